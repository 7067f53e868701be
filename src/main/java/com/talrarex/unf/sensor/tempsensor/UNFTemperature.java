package com.talrarex.unf.sensor.tempsensor;

import com.talrarex.unf.client.UNFSensorModule;

/** The board's temperature sensor; the middleware sends its readings as module 40961. */
public final class UNFTemperature extends UNFSensorModule<UNFTempNotifyListener> {

    private static volatile UNFTemperature instance;

    private UNFTemperature() {
        super(40961);
    }

    public static UNFTemperature getInstance() {
        if (instance == null) {
            synchronized (UNFTemperature.class) {
                if (instance == null) {
                    instance = new UNFTemperature();
                }
            }
        }
        return instance;
    }

    @Override
    protected void onValue(UNFTempNotifyListener listener, int value) {
        listener.UNFOnTempChanged(value);
    }

    public void UNFRegisterUNFTempNotifyListener(UNFTempNotifyListener listener) {
        register(listener);
    }

    public void UNFUnregisterUNFTempNotifyListener(UNFTempNotifyListener listener) {
        unregister(listener);
    }
}
