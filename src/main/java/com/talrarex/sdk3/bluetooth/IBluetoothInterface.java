package com.talrarex.sdk3.bluetooth;

import android.bluetooth.BluetoothDevice;

/** The callbacks BluetoothHelper reports scanning, pairing, connection and adapter state through. */
public interface IBluetoothInterface {

    interface OnScanBluetoothCallBack {
        void onScanStarted();

        void onScanning(BluetoothDevice device, short rssi);

        void onScanFinished();
    }

    interface OnPairBluetoothCallBack {
        void onBondRequest();

        void onBonding(BluetoothDevice device);

        void onBondSuccess(BluetoothDevice device);

        void onBondFail(BluetoothDevice device);
    }

    interface OnStateChangeCallBack {
        void onOpening();

        void onOpened();

        void onClosing();

        void onCloseed();

        void onNameChange();
    }

    interface OnConnectBluetoothCallBack {
        void onConnectSuccess(BluetoothDevice device);

        void onConnectFail(BluetoothDevice device, String reason);
    }
}
