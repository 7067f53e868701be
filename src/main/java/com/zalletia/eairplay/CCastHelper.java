/*
 * Bridges an external cast app's bound service to the display layer. attachService binds the
 * service, and on connection castCallback is registered so session events arrive here. Accept
 * requests are checked against Wi-Fi, existing connections and user approval. Started sessions
 * become DisplayDevice entries and arm a 12-second blank timer, and the first video size cancels
 * that timer and goes to the registered VideoSizeListeners. If the timer fires first, the handle
 * is sent back through setPosition and new sessions are refused for one second.
 */
package com.zalletia.eairplay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.Surface;

import com.zalletia.display.AuthHelper;
import com.zalletia.display.AuthListener;
import com.zalletia.display.DisplayDevice;
import com.zalletia.display.RequestCastHelper;
import com.belnenex.airplay.util.SystemUtils;
import com.belnenex.airplay.util.ConnectionUtil;
import com.belnenex.airplay.util.LatchUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import unnamed.DeviceManager;
import unnamed.ICCastCallback;
import unnamed.Logger2;
import unnamed.RemoteAppApi;

public class CCastHelper {
    private final String tag = "CCastHelper";
    private RemoteAppApi castService;
    private Context context;
    private boolean allowed = false;
    private static CCastHelper instance;
    private final int BLANK_WHAT = 1;
    /**
     * Delay in milliseconds after which a started session that has reported no video size counts
     * as blank.
     */
    private int blankTimeoutMs = 12000;
    /**
     * Holds the uptime at which the last blank timeout fired, not the time a cast started;
     * onCastSessionAccept measures its one-second refusal window from it.
     */
    private long lastCastStartTime = 0;
    public interface VideoSizeListener{
        public void onVideoSizeChanged(long handle, int width, int height);
    }

    /**
     * Runs on the main looper; msg.obj carries the session handle boxed as a Long, which is
     * unboxed before sendBlankTimeout.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case BLANK_WHAT:
                    Logger2.warn(tag, "ccast video blanck timeout!!!!!");
                    lastCastStartTime = SystemClock.uptimeMillis();
                    long h =  (long) msg.obj;
                    sendBlankTimeout(h);
                    break;
                default:
            }
        }
    };

    private List<VideoSizeListener> listeners = new ArrayList<>();
    private CCastHelper(Context context) {
        this.context = context;
    }

    /**
     * Keeps the first Context passed in; later calls return the same instance whatever Context
     * they pass.
     */
    public static CCastHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PreemptionServer.class) {
                if (instance == null) {
                    instance = new CCastHelper(context);
                }
            }
        }
        return instance;
    }

    private ICCastCallback castCallback = new ICCastCallback.Stub() {
        @Override
        public void onCastSessionEnded(long handle) throws RemoteException {
            // Without this capability, end-of-session events are dropped, just as
            // onCastSessionStarted returns early.
            if (!DeviceManager.getInstance().checkCapability()) {
                Logger2.warn(tag, "Platform not support multi ccast!!!");
                return;
            }
            DisplayDevice device = DeviceManager.getInstance().findActiveDeviceByHandle(handle);
            Logger2.debug(tag, "onCastSessionEnded " + handle + " device: " + device);
            if (device != null) {
                DeviceManager.getInstance().stopDeviceRender(device);
                DeviceManager.getInstance().detachDevice(device);
            }

        }

        @Override
        public boolean onCastSessionAccept(String ip) throws RemoteException {
            Logger2.debug(tag, "onCastSessionAccept " + ip);
            // Example: if a blank timeout fired at uptime 50000 ms, a request at 50800 is refused,
            // while one at 51200 goes on to shouldAcceptCast.
            if (SystemClock.uptimeMillis() - lastCastStartTime <= 1000) {
                return false;
            }
            return shouldAcceptCast(ip);
        }

        @Override
        public void onCastSessionStarted(long handle, String ip) throws RemoteException {
            if (!DeviceManager.getInstance().checkCapability()) {
                Logger2.warn(tag, "Platform not support multi ccast!!!");
                return;
            }
            String deviceIpAddr = ip + ".cc";
            DisplayDevice device = new DisplayDevice();
            device.ipAddr = deviceIpAddr;
            device.deviceName = deviceIpAddr;
            device.handle = handle;
            device.device_os = 13;
            DeviceManager.getInstance().removeRendererDevice(device);
            DeviceManager.getInstance().stopDeviceStream(device);
            // The handle rides in msg.obj so the delayed message can report which session stayed
            // blank.
            Message msg = new Message();
            msg.what = BLANK_WHAT;
            msg.obj = handle;
            handler.sendMessageDelayed(msg, blankTimeoutMs);
            Logger2.debug(tag, "onCastSessionStarted " + deviceIpAddr + " h " + handle);
        }

        @Override
        public void onCastInvalidSystemTime() throws RemoteException {
            Logger2.debug(tag,"onCastInvalidSystemTime");
        }

        @Override
        public void onCastSessionSetVideoSize(long handle, int width, int height) throws RemoteException {
            Logger2.debug(tag, "onCastSessionSetVideoSize " + width + " x " + height);
            // Removes every pending blank message, whichever handle it was posted for, before
            // notifying listeners.
            handler.removeMessages(BLANK_WHAT);
            for (VideoSizeListener listener:listeners) {
                listener.onVideoSizeChanged(handle, width, height);
            }
        }
    };

    /**
     * Decides in this order: no Wi-Fi refuses, and no existing connection accepts at once. A
     * platform with mirror support delegates to RequestCastHelper, and otherwise the user is asked
     * through AuthHelper. That last path blocks the caller for up to 12 seconds on a latch, and
     * the answer comes back through the shared allowed field set by the listener.
     */
    public boolean shouldAcceptCast(String ip) {
        if (!DeviceManager.getInstance().isWifiConnected()) {
            Logger2.debug(tag,"canAllowPlayUrl dlna deny: " +ip +" - ");
            return false;
        }

        boolean isBusy = ConnectionUtil.isConnected(context);

        Logger2.debug(tag, "onCastSessionAccept : " + ip + " - " + isBusy);
        if (isBusy == false) {
            return true;
        }

        if (DeviceManager.getInstance().isMirrorSupported()) {
            return RequestCastHelper.getInstance().requestMirror(ip, ip);
        }

        CountDownLatch latch = new CountDownLatch(1);
        DisplayDevice devcie = new DisplayDevice();
        devcie.deviceName = ip;
        devcie.ipAddr = ip;
        AuthHelper.getInstance().acquireScreen(devcie, new AuthListener(){

            @Override
            public void onAllowAcquireScreen() {
                Logger2.debug(tag,"onAllowAcquireScreen");
                allowed = true;
                latch.countDown();
            }

            @Override
            public void onDenyAcquireScreen() {
                Logger2.debug(tag,"onDenyAcquireScreen");
                allowed = false;
                latch.countDown();
            }

            @Override
            public void onTimeoutAcquireScreen() {
                allowed = false;
                Logger2.debug(tag,"onTimeoutAcquireScreen");
                latch.countDown();
            }
        });
        // A true result from awaitLatchTimeout counts as a timeout and overrides whatever the
        // listener set.
        if (LatchUtils.awaitLatchTimeout(latch, 12000L)) {
            Logger2.debug(tag, "requestAllowPlayUrl Message timeout");
            allowed = false;
        }

        return allowed;
    }

    public void addListener(VideoSizeListener listener) {
        if (listener == null) {
            return;
        }

        // Duplicates are skipped, so a listener receives each size change once.
        if (listeners.contains(listener) == false) {
            listeners.add(listener);
        }
    }

    /**
     * Binds only when the cast app is installed and no service reference exists yet; castService
     * is filled in later by onServiceConnected, not here.
     */
    public void attachService() {

        if (SystemUtils.isPackageInstalled(context, "com.allshare.chromcast.castapp")) {
            try {
                if (castService != null) {
                    return;
                }

                Intent intent = new Intent();
                intent.setClassName("com.allshare.chromcast.castapp", "com.allshare.chromcast.app.AllShareAppService");
                context.bindService(intent, serviceConnection, android.content.Context.BIND_AUTO_CREATE);
                Logger2.debug("belnenex", "attachCCast.........");
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.debug("belnenex", "attachCCast failed.");
            }
        }
    }

    /**
     * Reports a blank session to the remote service via setPosition; does nothing while unbound.
     */
    public void sendBlankTimeout(long handle) {
        if (castService != null) {
            try {
                castService.setPosition(handle);
            } catch (RemoteException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Unbinds, stops the remote service and clears the reference; skipped when the app is absent
     * or the service never connected.
     */
    public void detachService() {

        if (SystemUtils.isPackageInstalled(context, "com.allshare.chromcast.castapp")) {
            try {
                if (castService == null) {
                    return;
                }
                Logger2.debug("belnenex", "detachCCast.........");
                context.unbindService(serviceConnection);
                Intent intent = new Intent();
                intent.setClassName("com.allshare.chromcast.castapp", "com.allshare.chromcast.app.AllShareAppService");
                context.stopService(intent);
                castService = null;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection(){

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                castService = RemoteAppApi.Stub.asInterface(service);
                // Registering castCallback is what makes the session events above reach this
                // class.
                castService.registerCallback(castCallback);
                Logger2.debug(tag, "CCast service connected.");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference turns sendBlankTimeout, setCastSurface and detachService into
            // no-ops until the next connection.
            castService = null;
            Logger2.debug(tag, "CCast service disconnected.");
        }
    };

    public void removeListener(VideoSizeListener listener) {
        if (listener == null) {
            return;
        }

        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Passes the surface for the given session handle to the remote service; ignored while
     * unbound, and remote errors are only printed.
     */
    public void setCastSurface(long hanlde, Surface surface) {
        if (castService != null) {
            try {
                Logger2.debug(tag, "setCastSessionSurface " + surface);
                castService.attachSurface(hanlde, surface);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
