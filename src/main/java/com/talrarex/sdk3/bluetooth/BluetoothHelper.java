/*
 * Wraps the platform Bluetooth adapter and the UNFBluetooth singleton so callers can switch the
 * radio, scan, pair, connect and disconnect by device, and reports results through listener
 * interfaces. A registered broadcast receiver turns system Bluetooth intents into scan, pair,
 * state and connect callbacks. The handler serialises connect reporting: connect() arms a
 * 15-second timeout and a once-a-second status poll, and whichever of the poll, the delayed
 * ACL-connected report or the timeout acts first reports the result and cancels the pending
 * timeout. registBluetoothReceiver must run before any broadcast callbacks arrive, and
 * unregistBluetoothReceiver must be given the same context afterwards.
 */
package com.talrarex.sdk3.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.talrarex.unf.bluetooth.UNFBluetooth;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.google.gson.Gson;

public class BluetoothHelper {

    private static final String TAG = "BluetoothHelper";

    private static final int MSG_DISCOVERY = 100;
    private static final int MSG_CONNECT_TIMEOUT = 101;
    private static final int MSG_CONNECT_SUCCESS = 102;
    private static final int MSG_PARIED_SUCCESS = 103;
    private static final int MSG_REFRESH_CONNECT_STATUS = 104;
    /**
     * Delay in milliseconds before a pending MSG_CONNECT_TIMEOUT reports failure; connect()
     * re-arms it on every call.
     */
    private static final int CONNECT_TIME_OUT = 15 * 1000;
    private final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    private final Gson mGson = new Gson();
    private IBluetoothInterface.OnScanBluetoothCallBack mScanCallBack;
    private IBluetoothInterface.OnPairBluetoothCallBack mPairCallBack;
    private IBluetoothInterface.OnStateChangeCallBack mStateChangeCallBack;
    /**
     * Unlike the single scan, pair and state listeners, connect listeners are kept in a list and
     * are all notified in insertion order; adding the same listener twice makes it get each report
     * twice.
     */
    private final List<IBluetoothInterface.OnConnectBluetoothCallBack> mConnectCallBacks = new ArrayList<>();
    /**
     * Number of consecutive polls that found the device not connected; connect(), a successful
     * poll, an exhausted poll and the timeout all reset it to zero.
     */
    private int mTempCount = 0;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == MSG_DISCOVERY) {
                // Restarts discovery through startDiscovery(), which cancels a scan already in
                // progress first.
                startDiscovery();
            } else if (what == MSG_CONNECT_TIMEOUT) {
                Log.e(TAG, "mHandler: bluetooth connect timeout!");
                // The timeout ends the attempt: the poll counter is reset and the pending poll
                // removed, so no later poll can report a second result for the same attempt.
                mTempCount = 0;
                removeMessages(MSG_REFRESH_CONNECT_STATUS);
                BluetoothDevice device = (BluetoothDevice) msg.obj;
                connectFailed(device, "timeout");

            } else if (what == MSG_CONNECT_SUCCESS) {
                Log.e(TAG, "mHandler: bluetooth connect success .");
                BluetoothDevice device = (BluetoothDevice) msg.obj;
                // Reached 2 seconds after the last ACL-connected broadcast, unless a successful
                // poll removed this message first.
                connectSuccess(device);

            } else if (what == MSG_PARIED_SUCCESS) {
                BluetoothDevice device = (BluetoothDevice) msg.obj;
                if (null != mPairCallBack) {
                    // Delivered 1 second after the bond-state broadcast reported BOND_BONDED,
                    // while connect() for the same device has already started.
                    mPairCallBack.onBondSuccess(device);
                }

            } else if (what == MSG_REFRESH_CONNECT_STATUS) {
                // Poll the connection state once a second, giving up after 20 attempts.
                BluetoothDevice device = (BluetoothDevice) msg.obj;
                boolean connect = isConnect(device);
                Log.d(TAG, "MSG_REFRESH_CONNECT_STATUS isConnect  = " + connect);
                if (connect) {
                    // A success report still queued by the ACL broadcast path is dropped here, so
                    // listeners get onConnectSuccess once for this connection.
                    removeMessages(MSG_CONNECT_SUCCESS);
                    connectSuccess(device);
                    mTempCount = 0;
                    removeMessages(MSG_REFRESH_CONNECT_STATUS);
                } else {
                    mTempCount++;
                    // With the first poll sent immediately and each retry 1 second later, the
                    // counter would pass 20 only after about 20 seconds, so the 15-second timeout
                    // normally ends the attempt first and removes this poll.
                    if (mTempCount > 20) {
                        mTempCount = 0;
                        connectFailed(device, "timeout");
                    } else {
                        Message msg1 = new Message();
                        msg1.what = MSG_REFRESH_CONNECT_STATUS;
                        msg1.obj = msg.obj;
                        // A fresh Message is built because the one being handled is recycled by
                        // the Looper after handleMessage returns.
                        sendMessageDelayed(msg1, 1000);
                    }

                }

            }
        }
    };

    /**
     * Notifies every connect listener of the failure, then drops the pending timeout so the same
     * attempt is not reported as failed a second time by the timer.
     */
    private void connectFailed(BluetoothDevice device, String reason) {
        if (!mConnectCallBacks.isEmpty()) {
            for (int i = 0; i < mConnectCallBacks.size(); i++) {
                mConnectCallBacks.get(i).onConnectFail(device, reason);
            }
        }
        removeConnectTimeOutMessage();
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // May be null for adapter-level actions such as state or name changes; only the
            // device-specific branches use it.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            Log.e(TAG, "bluetooth receive ACTION = " + action + " , device = " + device);
            int state;
            if (action == null) {
                return;
            }
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // The state is read from the adapter rather than from the intent extras.
                    state = mBluetoothAdapter.getState();
                    Log.e(TAG, "bluetooth receive state change " + state);
                    switch (state) {
                        case BluetoothAdapter.STATE_ON:
                            // When the radio comes on the device is made connectable and
                            // discoverable; when it goes off the mode is set back to connectable
                            // only.
                            setScanMode(BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE);
                            if (null != mStateChangeCallBack) {
                                mStateChangeCallBack.onOpened();
                            }

                            break;
                        case BluetoothAdapter.STATE_OFF:
                            setScanMode(BluetoothAdapter.SCAN_MODE_CONNECTABLE);
                            if (null != mStateChangeCallBack) {
                                mStateChangeCallBack.onCloseed();
                            }
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            if (null != mStateChangeCallBack) {
                                mStateChangeCallBack.onOpening();
                            }
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            if (null != mStateChangeCallBack) {
                                mStateChangeCallBack.onClosing();
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case BluetoothAdapter.ACTION_LOCAL_NAME_CHANGED:
                    if (null != mStateChangeCallBack) {
                        mStateChangeCallBack.onNameChange();
                    }
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    if (null != mScanCallBack) {
                        mScanCallBack.onScanStarted();
                    }
                    Log.e(TAG, "bluetooth receive discovery started");
                    break;
                case BluetoothDevice.ACTION_FOUND:
                    Bundle extras = intent.getExtras();
                    // Bundle.getShort returns 0 when the RSSI extra is absent, so listeners then
                    // see an RSSI of 0.
                    short rssi = extras.getShort(BluetoothDevice.EXTRA_RSSI);

                    if (null != mScanCallBack) {
                        mScanCallBack.onScanning(device, rssi);
                    }
                    Log.e(TAG, "bluetooth receive  found RSSI = " + rssi);
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    if (null != mScanCallBack) {
                        mScanCallBack.onScanFinished();
                    }
                    Log.e(TAG, "bluetooth receive discovery finished");
                    break;

                case BluetoothDevice.ACTION_PAIRING_REQUEST:
                    // A pairing request without a device throws from onReceive instead of being
                    // ignored.
                    if (device == null) {
                        throw new NullPointerException("bluetooth device is null.");
                    }
                    if (null != mPairCallBack) {
                        mPairCallBack.onBondRequest();
                    }

                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    switch (device.getBondState()) {
                        case BluetoothDevice.BOND_BONDING:
                            if (null != mPairCallBack) {
                                mPairCallBack.onBonding(device);
                            }
                            Log.e(TAG, "bluetooth bonding...");
                            break;
                        case BluetoothDevice.BOND_NONE:
                            if (null != mPairCallBack) {
                                mPairCallBack.onBondFail(device);
                            }
                            Log.e(TAG, "bluetooth bond failed");
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            // Success is posted with a 1-second delay, while connect(device) below
                            // starts the connect attempt at once, arming the timeout and the
                            // status poll.
                            Message msg = new Message();
                            msg.what = MSG_PARIED_SUCCESS;
                            msg.obj = device;
                            mHandler.sendMessageDelayed(msg, 1000);
                            Log.e(TAG, "bluetooth bonded");
                            connect(device);
                            break;
                        default:
                            break;
                    }

                    break;
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                    // Asks UNFBluetooth whether the headset profile is connected for this address;
                    // false for a null device.
                    boolean connected = isHeadSetConnected(device);

                    Log.e(TAG, "bluetooth 连接成功广播通知 " + connected + " , name = " + device.getName());
                    BluetoothClass bluetoothClass = device.getBluetoothClass();
                    if (bluetoothClass != null) {
                        int deviceClass = bluetoothClass.getMajorDeviceClass();
                        // Computers and phones are dropped unless their headset profile is connected.
                        if ((deviceClass == BluetoothClass.Device.Major.COMPUTER) || (deviceClass == BluetoothClass.Device.Major.PHONE)) {
                            if (!connected) {
                                disconnect(device);
                                return;
                            }
                        }

                    }

                    // Any earlier pending success report is replaced, so several ACL-connected
                    // broadcasts within 2 seconds produce one onConnectSuccess, for the last
                    // device.
                    mHandler.removeMessages(MSG_CONNECT_SUCCESS);
                    Message msg = new Message();
                    msg.what = MSG_CONNECT_SUCCESS;
                    msg.obj = device;
                    mHandler.sendMessageDelayed(msg, 2000);

                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    // Reported as a connect failure to every listener and clears the connect
                    // timeout.
                    connectFailed(device, "failed");
                    Log.e(TAG, "bluetooth acl disconnected");
                    break;
                default:
                    break;

            }
        }
    };

    private boolean isHeadSetConnected(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        return UNFBluetooth.getInstance().isHeadSetConnected(device.getAddress());
    }

    /**
     * Same reporting path as connectFailed: every listener gets onConnectSuccess, then the pending
     * timeout is removed so the attempt cannot later be reported as a timeout.
     */
    private void connectSuccess(BluetoothDevice device) {
        if (null != mConnectCallBacks && mConnectCallBacks.size() > 0) {

            for (int i = 0; i < mConnectCallBacks.size(); i++) {
                mConnectCallBacks.get(i).onConnectSuccess(device);
            }
        }

        removeConnectTimeOutMessage();
    }

    private void removeConnectTimeOutMessage() {
        mHandler.removeMessages(MSG_CONNECT_TIMEOUT);
    }

    public void addOnConnectBluetoothCallBack(IBluetoothInterface.OnConnectBluetoothCallBack back) {
        if (back == null) {
            return;
        }
        mConnectCallBacks.add(back);
    }

    public boolean cancelDiscovery() {
        // Returns true when Bluetooth is unsupported or no scan is running; otherwise returns
        // whatever the adapter's cancelDiscovery returns.
        return !isSupportBluetooth() || !getBluetoothAdapter().isDiscovering() || getBluetoothAdapter().cancelDiscovery();
    }

    public void cancelPair(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        UNFBluetooth.getInstance().cancelPair(device.getAddress());
    }

    public void closeProfileProxy() {
        UNFBluetooth.getInstance().closeProfileProxy();
    }

    /**
     * A null device is ignored without starting timers.
     */
    public void connect(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        UNFBluetooth.getInstance().connect(device.getAddress());
        // Any timeout left from an earlier attempt is replaced, so only the newest attempt's
        // 15-second window applies.
        mHandler.removeMessages(MSG_CONNECT_TIMEOUT);
        Message msg = new Message();
        msg.what = MSG_CONNECT_TIMEOUT;
        msg.obj = device;
        mHandler.sendMessageDelayed(msg, CONNECT_TIME_OUT);
        // The poll is restarted from zero and its first check runs as soon as the handler
        // processes it, then once a second after that.
        mHandler.removeMessages(MSG_REFRESH_CONNECT_STATUS);
        mTempCount = 0;
        Message msg1 = new Message();
        msg1.what = MSG_REFRESH_CONNECT_STATUS;
        msg1.obj = device;
        mHandler.sendMessage(msg1);
    }

    public boolean disconnect(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        return UNFBluetooth.getInstance().disconnect(device.getAddress());
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    public String getBluetoothName() {
        return UNFBluetooth.getInstance().getBluetoothName();
    }

    public List<BluetoothDevice> getBondedDevices() {
        if (!isSupportBluetooth()) {
            // Returns null rather than an empty list when Bluetooth is unsupported, so callers
            // must check for null.
            return null;
        }
        Set<BluetoothDevice> devices = mBluetoothAdapter.getBondedDevices();
        // The adapter's set is copied into a new list; its order follows the set's iteration
        // order.
        List<BluetoothDevice> list = new ArrayList<BluetoothDevice>(devices);
        return list;
    }

    public boolean isConnect(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        return UNFBluetooth.getInstance().isConnect(device.getAddress());
    }

    public boolean isEnable() {
        return UNFBluetooth.getInstance().isEnable();
    }

    public boolean isSupportBluetooth() {
        return UNFBluetooth.getInstance().isSupportBluetooth();
    }

    public void openProfileProxy() {
        UNFBluetooth.getInstance().openProfileProxy();

    }

    public void registBluetoothReceiver(Context context) {
        // The profile proxy is opened before the receiver is registered, and
        // unregistBluetoothReceiver closes it again.
        openProfileProxy();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_LOCAL_NAME_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Scan-mode changes are received but fall to the default branch of the receiver, so they
        // are only logged.
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        // The receiver runs on the main thread of the given context; unregistBluetoothReceiver
        // must later be called with the same context.
        context.registerReceiver(mReceiver, filter);
    }

    public void removeOnConnectBluetoothCallBack(IBluetoothInterface.OnConnectBluetoothCallBack back) {
        if (back == null) {
            // Unlike addOnConnectBluetoothCallBack, which ignores null, removal throws on a null
            // listener.
            throw new NullPointerException("callback is null.");
        }
        mConnectCallBacks.remove(back);
        // Removing any listener also stops the connection poll, so an attempt in progress then
        // ends only by the timeout or by ACL broadcasts.
        mHandler.removeMessages(MSG_REFRESH_CONNECT_STATUS);
    }

    public boolean setEnable(boolean enable) {
        return UNFBluetooth.getInstance().setEnable(enable);
    }

    public void setOnPairBluetoothCallBack(IBluetoothInterface.OnPairBluetoothCallBack callBack) {
        mPairCallBack = callBack;
    }

    public void setOnScanBluetoothCallBack(IBluetoothInterface.OnScanBluetoothCallBack callBack) {
        mScanCallBack = callBack;
    }

    public void setOnStateChangeCallBack(IBluetoothInterface.OnStateChangeCallBack callBack) {
        this.mStateChangeCallBack = callBack;
    }

    public void setScanMode(int mode) {
        UNFBluetooth.getInstance().setScanMode(mode);
    }

    /**
     * Returns false when Bluetooth is unsupported; otherwise the adapter's result for starting a
     * new scan.
     */
    public boolean startDiscovery() {
        if (!isSupportBluetooth()) {
            return false;
        }
        if (getBluetoothAdapter().isDiscovering()) {
            // A running scan is cancelled first so that a new one starts from the beginning.
            getBluetoothAdapter().cancelDiscovery();
        }

        return getBluetoothAdapter().startDiscovery();
    }

    public void startPair(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        // Only requests bonding; progress and results come back through the bond-state and
        // pairing-request broadcasts handled by the receiver.
        UNFBluetooth.getInstance().startPair(device.getAddress());
    }

    public void unregistBluetoothReceiver(Context context) {
        // Closes the profile proxy opened by registBluetoothReceiver before the receiver is
        // removed.
        closeProfileProxy();
        if (null != mReceiver) {
            // The platform throws IllegalArgumentException if this receiver was never registered
            // with this context.
            context.unregisterReceiver(mReceiver);
        }
    }
}
