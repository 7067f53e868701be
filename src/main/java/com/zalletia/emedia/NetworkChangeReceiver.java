/*
 * Makes the DlnaService given to the constructor reinitialize DLNA whenever Wi-Fi, hotspot,
 * connectivity or device-name broadcasts arrive. Connectivity changes reinitialize after a
 * five-second delay on the main thread. One custom action stops the service's media callback
 * instead.
 */
package com.zalletia.emedia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;

import com.zalletia.eairplay.NetworkUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {


    /**
     * Static, so every receiver instance posts to the same main-looper handler, and delayed
     * reinits run on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    public NetworkChangeReceiver(DlnaService dlnaService) {
        service = dlnaService;

    }

    private DlnaService service;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        Log.d("belnenex", "dlna recv: " + action);
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (null != parcelableExtra) {
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                boolean isConnected = networkInfo.isConnected();
                // Only a connected state triggers reinit; disconnect events fall through with no
                // action.
                if (isConnected) {
                    service.reinitDlna();
                }
            }
        } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
            switch (wifiState) {
                case WifiManager.WIFI_STATE_DISABLED: {
                    // When Wi-Fi goes off, reinit happens only if the device still reports a
                    // network connection.
                    if (NetworkUtils.isNetworkConnected(context)) {
                        service.reinitDlna();
                    }

                    break;
                }
                case WifiManager.WIFI_STATE_ENABLED: {
                    service.reinitDlna();

                    break;
                }
            }
        } else if ("android.net.wifi.WIFI_AP_STATE_CHANGED".equals(action)) {
            // The default 0 matches neither case below, so an intent without this extra does
            // nothing.
            int wifiState = intent.getIntExtra("wifi_state", 0);
            switch (wifiState) {
                case 11: {// WIFI_AP_STATE_DISABLED
                    if (NetworkUtils.isNetworkConnected(context)) {
                        service.reinitDlna();
                    }
                    break;
                }
                case 13: {// WIFI_AP_STATE_ENABLED

                    service.reinitDlna();

                    break;
                }
            }
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            // Each connectivity broadcast posts its own delayed runnable with no cancellation, so
            // three broadcasts within five seconds lead to three reinit calls.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    service.reinitDlna();

                }
            }, 5000);

        }
        else if(action.equals("com.belnenex.action.DEVICE_NAME_CHANGED") ||
                action.equals("com.cvtouch.device.DEVICE_NAME_CHANGED")
        || action.equals("com.belnenex.emedia_disconnect_device")){
            service.reinitDlna();
        }
        else if(action.equals("com.seewo.tvapp.changed")){
            try {
                // Any exception thrown while stopping the media callback is caught, and the method
                // simply returns.
                service.mediaCallback.stop();
            }
            catch (Exception e){
                return;
            }

        }
    }


}
