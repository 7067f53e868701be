/*
 * Keeps a binding to the remote webcast service in step with a setting and forwards requests to
 * it. After init, a main-thread Handler re-checks the setting every second, binding when it is on
 * and unbinding when it is off. The connection callback stores the service interface and starts
 * the local cast service; a disconnect or an unbind stops it again. The request methods go through
 * the stored interface and return false or an empty string while it is null. A single instance is
 * created lazily through the holder class.
 */
package com.belnenex.webcast.api;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.zalletia.eairplay.R;
import com.belnenex.airplay.util.SystemUtils;
import com.belnenex.airplay.util.ConnectionUtil;

import unnamed.IWebCastService;
import unnamed.Logger2;

/**
 * Controller for WebCast
 * 1. Look after service status
 * 2. Interactive with service
 */
public class WebCastController {
    private final String TAG = "BelneNexWebCastController";
    private Context context;
    private IWebCastService service;
    /**
     * Each message reposts itself one second later, so once init sends the first one the loop
     * never stops. The handler reads context, which is why init must set it before sending.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (ConnectionUtil.isWebCastEnabled(context)) {
                bindWebCastService();
            } else {
                unbindWebCastService();
            }
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    };

    /**
     * Only detaches itself from the dead binder; clearing the service field and stopping the local
     * service are left to onServiceDisconnected.
     */
    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            if (service == null) return;
            service.asBinder().unlinkToDeath(deathRecipient, 0);
        }
    };


    /**
     * Order matters: the initializing text is written through the remote service while it is still
     * bound, then the local cast service is stopped, then the connection is released. service is
     * cleared afterwards even if a step threw, so the next enabled tick binds again.
     */
    private void unbindWebCastService() {
        if (service != null) {
            try {
                try {
                    service.putSystemKeyValue(WebCastConstants.GUI_CONTENT_KEY, context.getString(R.string.cast_id_initializing));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopCastService();
                final Intent intent = new Intent();
                intent.setClassName("com.zalletia.belnenex.server", "com.belnenex.server.webcast.WebCastImplService");
                context.unbindService(serviceConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
            service = null;
        }
    }

    private void bindWebCastService() {
        // A non-null service means a connection is already live, so the one-second loop does not
        // bind twice once connected.
        if (service != null) return;
        final Intent intent = new Intent();
        intent.setClassName("com.zalletia.belnenex.server", "com.belnenex.server.webcast.WebCastImplService");
        // Targets the remote service by explicit package and class name; BIND_AUTO_CREATE lets the
        // system create it for the binding.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The holder class is loaded on the first call, so the instance is created lazily without
     * explicit locking.
     */
    public static WebCastController getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The static instance keeps this context for the life of the process. Each call posts another
     * self-repeating message, so calling init twice runs two loops.
     */
    public void init(Context context) {
        this.context = context;
        handler.sendEmptyMessage(0);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        public void onBindingDied(ComponentName name) {
            Logger2.log(TAG, "onBindingDied");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // The field is set before linkToDeath and startCastService, so a failure in either
                // still leaves the interface available for requests.
                WebCastController.this.service = IWebCastService.Stub.asInterface(service);
                try {
                    service.linkToDeath(deathRecipient, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                startCastService();
                Logger2.log(TAG, "onServiceConnected");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger2.log(TAG, "onServiceDisconnected");
            // Stops the local cast service and clears the field, so the next tick with the setting
            // on calls bindService again.
            stopCastService();
            WebCastController.this.service = null;
        }
    };

    private void startCastService() {
        SystemUtils.startServiceCompat(context, new Intent(context, BelneNexWebCastService.class));
    }

    private void stopCastService() {
        context.stopService(new Intent(context, BelneNexWebCastService.class));
    }

    /**
     * Sends a request to the webcast service.
     *
     * @return false if the service is not bound or the call failed
     */
    boolean sendRequest(String action, String key, int intentType, String extra) {
        if (service != null) {
            try {
                return service.sendRequest(action, key, intentType, extra);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean putSystemKeyValue(String key, String value) {
        if (service != null) {
            try {
                // The key and the full value are written to the log before the remote call.
                Logger2.log(TAG, "putSystemKeyValue " + key + " " + value);
                return service.putSystemKeyValue(key, value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public String getSystemValue(String key) {
        if (service != null) {
            try {
                return service.getSystemValue(key);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // An empty string stands for both an unbound service and a failed remote call, so it
        // cannot be told apart from a stored empty value.
        return "";
    }

    /**
     * Init a single instance.
     */
    private static class InstanceHolder {
        /**
         * The instance holds the context passed to init for the life of the process; the lint
         * warning about that static reference is suppressed here.
         */
        @SuppressLint("StaticFieldLeak")
        private static final WebCastController INSTANCE = new WebCastController();
    }

}
