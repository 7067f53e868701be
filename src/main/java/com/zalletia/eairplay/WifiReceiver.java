/*
 * A broadcast receiver that asks the AirplayServer given at construction to run checkUpdate when a
 * network becomes usable. It tests four actions in order. A Wi-Fi network state change counts only
 * when connected, and Wi-Fi on/off changes are all ignored. A hotspot change counts when the
 * hotspot is enabled, or when it is disabled while another network is connected. A general
 * connectivity change counts when the network is connected or connecting.
 */
package com.zalletia.eairplay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Parcelable;

public class WifiReceiver extends BroadcastReceiver {

    private AirplayServer airplayServer;

    public WifiReceiver(AirplayServer airplayServer) {
        this.airplayServer = airplayServer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // WIFI 状态改变时执行
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            // 从广播接收器中获取网络状态信息
            Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            System.out.println(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            // The extra is cast to NetworkInfo, and a missing extra or a disconnected network is
            // ignored.
            if (null != parcelableExtra && ((NetworkInfo) parcelableExtra).isConnected()) {
                //有网络
                this.airplayServer.checkUpdate();
            }
        }
        // WIFI 开关改变时执行
        else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
            // No Wi-Fi on/off state triggers checkUpdate; every case just breaks.
            switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                case WifiManager.WIFI_STATE_ENABLING:// "WIFI ENABLING"
                    break;
                case WifiManager.WIFI_STATE_ENABLED:// "WIFI ENABLED"
                    break;
                case WifiManager.WIFI_STATE_DISABLING:// "WIFI DISABLING"
                    break;
                case WifiManager.WIFI_STATE_DISABLED:// "WIFI DISABLED"
                    break;
            }
        }
        // 热点状态改变时执行
        else if ("android.net.wifi.WIFI_AP_STATE_CHANGED".equals(action)) {
            // A missing extra defaults to 11, so it is handled like a disabled hotspot.
            int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 11);
            System.out.println("android.net.wifi.WIFI_AP_STATE_CHANGED");
            switch (state) {
                case 11:// AP DISABLED
                    // After the hotspot goes off, checkUpdate runs only if NetworkUtils reports
                    // another connection.
                    if (NetworkUtils.isNetworkConnected(context)) {
                        this.airplayServer.checkUpdate();
                    }
                    break;
                case 13:// AP ENABLED
                    this.airplayServer.checkUpdate();
                    break;
                default:
                    break;
            }
        }
        // 网络连接改变时执行
        else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            NetworkInfo networkInfo = (NetworkInfo) bundle.get(ConnectivityManager.EXTRA_NETWORK_INFO);
            // isConnectedOrConnecting also accepts a network that is still connecting, a wider
            // test than the isConnected check above.
            if (null != networkInfo && networkInfo.isConnectedOrConnecting()) {
                this.airplayServer.checkUpdate();
            }
        }
    }
}
