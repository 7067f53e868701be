/*
 * Stand-in for the Miracast app's API service (com.belnenex.miracast, another app that is not
 * here). It takes the receiver's callback and commands; a Wi-Fi Display sender that connects or
 * leaves is announced through that callback with connect/disconnect.
 */
package com.belnenex.miracast;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.IMiracastCallback;
import unnamed.IMiracastService;

public class MiracastApiService extends Service {
    private static volatile IMiracastCallback callback;
    public static final List<String> commands = new CopyOnWriteArrayList<>();

    public static final IMiracastService.Stub binder = new IMiracastService.Stub() {
        @Override
        public void registerCallback(IMiracastCallback cb) {
            callback = cb;
        }

        @Override
        public void sendCommand(String command) {
            commands.add(command);
        }

        @Override
        public void sendTouch(String ip, MotionEvent event, int width, int height) {
        }
    };

    public static boolean connect(String ip, String name) throws RemoteException {
        return callback != null && callback.onDeviceAdded(ip, name) == 0;
    }

    public static boolean disconnect(String ip, String name) throws RemoteException {
        return callback != null && callback.onDeviceRemoved(ip, name) == 0;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
