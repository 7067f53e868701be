package com.talrarex.unf.sensor.pmsensor;

import com.talrarex.unf.client.UNFSensorModule;

/** The board's PM2.5 sensor; the middleware sends its readings as module 40962. */
public final class UNFPM2P5 extends UNFSensorModule<UNFPM2P5NotifyListener> {

    private static volatile UNFPM2P5 instance;

    private UNFPM2P5() {
        super(40962);
    }

    public static UNFPM2P5 getInstance() {
        if (instance == null) {
            synchronized (UNFPM2P5.class) {
                if (instance == null) {
                    instance = new UNFPM2P5();
                }
            }
        }
        return instance;
    }

    @Override
    protected void onValue(UNFPM2P5NotifyListener listener, int value) {
        listener.UNFOnPM2P5Changed(value);
    }

    public void UNFRegisterUNFPM2P5NotifyListener(UNFPM2P5NotifyListener listener) {
        register(listener);
    }

    public void UNFUnregisterUNFPM2P5NotifyListener(UNFPM2P5NotifyListener listener) {
        unregister(listener);
    }
}
