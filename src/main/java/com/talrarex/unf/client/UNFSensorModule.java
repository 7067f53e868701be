package com.talrarex.unf.client;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import xbh.platform.middleware.IXBHMessageListener;

/**
 * A sensor of the board, as UNFSource handles its source module: one middleware listener for the
 * module id hands each reading (arg0 of the message) to the registered listeners.
 */
public abstract class UNFSensorModule<L> {

    private final List<L> listeners = new ArrayList<>();

    protected UNFSensorModule(final int module) {
        try {
            API.getInstance().registerMiddlewareListener(module, new IXBHMessageListener.Stub() {
                @Override
                public void notifyMessage(int msgModule, int value, int arg1, int arg2, List<String> args) {
                    if (msgModule != module) {
                        return;
                    }
                    synchronized (listeners) {
                        for (L listener : listeners) {
                            onValue(listener, value);
                        }
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    protected abstract void onValue(L listener, int value);

    protected void register(L listener) {
        synchronized (listeners) {
            listeners.remove(listener);
            listeners.add(listener);
        }
    }

    protected void unregister(L listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
