package com.talrarex.unf.sensor.presencesensor;

import com.talrarex.unf.client.UNFSensorModule;

/** The board's presence sensor; the middleware sends its readings as module 40963. */
public final class UNFPresence extends UNFSensorModule<UNFPresenceNotifyListener> {

    private static volatile UNFPresence instance;

    private UNFPresence() {
        super(40963);
    }

    public static UNFPresence getInstance() {
        if (instance == null) {
            synchronized (UNFPresence.class) {
                if (instance == null) {
                    instance = new UNFPresence();
                }
            }
        }
        return instance;
    }

    @Override
    protected void onValue(UNFPresenceNotifyListener listener, int value) {
        listener.UNFOnPresenceChanged(value);
    }

    public void UNFRegisterUNFPresenceNotifyListener(UNFPresenceNotifyListener listener) {
        register(listener);
    }

    public void UNFUnregisterUNFPresenceNotifyListener(UNFPresenceNotifyListener listener) {
        unregister(listener);
    }
}
