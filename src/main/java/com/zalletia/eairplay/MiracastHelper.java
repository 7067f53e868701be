/*
 * Connects to an external Miracast service app and relays its events into DeviceManager.
 * bindService binds only when that package's version code is at least 20220710. Once connected,
 * callback is registered, and the service's reports of devices appearing and leaving and of frame
 * data become DisplayDevice registrations, render and stream stops, and raw or photo frames. The
 * service field is set on connection and cleared on disconnect or unbindService; sendCommand and
 * dispatchTouch do nothing while it is null. requestIdr is a plain broadcast and needs no binding.
 */
package com.zalletia.eairplay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.MotionEvent;

import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;
import com.belnenex.airplay.util.SystemUtils;

import unnamed.AppleStreamRegistry;
import unnamed.DeviceManager;
import unnamed.IMiracastCallback;
import unnamed.IMiracastService;
import unnamed.Logger2;

public class MiracastHelper {
    private static final String tag = "MiracastHelper";
    private static MiracastHelper instance;
    public final static String MIRACAST_PACKAGE = "com.belnenex.miracast";
    public final static String MIRACAST_SERVICE = "com.belnenex.miracast.MiracastApiService";
    private Context context;
    private IMiracastService service;

    public MiracastHelper(Context context) {
        this.context = context;
    }

    /**
     * Caches the first instance under the class lock; the public constructor can still make
     * separate instances that do not share this binding.
     */
    public static MiracastHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (MiracastHelper.class) {
                if (instance == null) {
                    instance = new MiracastHelper(context);
                }
            }
        }
        return instance;
    }

    public void bindService() {
        int versionCode = SystemUtils.getVersionCode(context, MIRACAST_PACKAGE);
        // Example: a version code of 20220601 skips binding, while 20220710 or later proceeds.
        if (versionCode < 20220710) {
            return;
        }

        try {
            // A non-null service means a connection already exists; the reference is only set
            // later in onServiceConnected.
            if (service != null) {
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(MIRACAST_PACKAGE, MIRACAST_SERVICE);
            context.bindService(intent, serviceConnection, android.content.Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.debug("belnenex", "attachCCast failed.");
        }
    }

    /**
     * Unbinds and also stops the remote service; does nothing if it never connected.
     */
    public void unbindService() {
        try {
            if (service == null) {
                return;
            }
            context.unbindService(serviceConnection);
            Intent intent = new Intent();
            intent.setClassName(MIRACAST_PACKAGE, MIRACAST_SERVICE);
            context.stopService(intent);
            service = null;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    private IMiracastCallback callback = new IMiracastCallback.Stub() {
        @Override
        public int onDeviceAdded(String ip, String deviceName) throws RemoteException {
            DisplayDevice device = new DisplayDevice();
            device.ipAddr = ip;
            device.deviceName = deviceName;
            device.device_os = 12;
            // Shows the device on the mirror screen before its stream is registered.
            DeviceManager.getInstance().removeRendererDevice(device);
            AppleStreamRegistry.register(context, device);
            return 0;
        }

        @Override
        public int onDeviceRemoved(String deviceIp, String deviceName) throws RemoteException {
            // Uses a fresh DisplayDevice with the same IP, name and os value as in onDeviceAdded
            // rather than a stored one.
            DisplayDevice device = new DisplayDevice();
            device.ipAddr = deviceIp;
            device.deviceName = deviceName;
            device.device_os = 12;
            DeviceManager.getInstance().stopDeviceRender(device);
            DeviceManager.getInstance().stopDeviceStream(device);
            return 0;
        }

        @Override
        public int onRawFrame(String ip, byte[] data, byte[] extra) throws RemoteException {
            // The data and extra bytes are handed on unchanged, keyed by sender IP.
            DeviceManager.getInstance().sendRawFrame(ip, data, extra);
            return 0;
        }

        @Override
        public int onFrame(String ip, byte[] data, int type) throws RemoteException {
            // Frames of type 4 are dropped; every other type is wrapped whole, with data.length as
            // its size, and sent as a photo frame.
            if (type != 4) {
                MediaFrame frame = new MediaFrame(data, data.length, 1, 0L);
                DeviceManager.getInstance().sendPhotoFrame(ip, frame);
            }
            return 0;
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                MiracastHelper.this.service = IMiracastService.Stub.asInterface(service);
                MiracastHelper.this.service.registerCallback(callback);
                Logger2.debug(tag, "Miracast service connected.");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            MiracastHelper.this.service = null;
            Logger2.debug(tag, "Miracast service disconnected.");
        }
    };

    /**
     * Remote failures are printed and not passed to the caller.
     */
    public void sendCommand(String command) {
        try {
            if (service != null) {
                service.sendCommand(command);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestIdr(DisplayDevice device) {
        // Sends the action_req_idr broadcast with the device's IP in the device_ip extra.
        Intent intent = new Intent("com.belnenex.miracast.action_req_idr");
        intent.putExtra("device_ip", device.ipAddr);
        context.sendBroadcast(intent);
    }


    /**
     * Forwards the touch event with the width and height supplied by the caller; ignored while
     * unbound, and failures are only printed.
     */
    public void dispatchTouch(String deviceIp, MotionEvent event, int width, int height) {
        try {
            if (service != null) {
                service.sendTouch(deviceIp, event, width, height);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
