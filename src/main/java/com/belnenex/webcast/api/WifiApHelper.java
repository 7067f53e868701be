package com.belnenex.webcast.api;

import android.content.Context;
import android.graphics.Rect;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

public final class WifiApHelper
{
    public static final String WIFI_STATE_KEY = "wifi_state";

    private static Rect cachedRect;
    private static Method setWifiApStateMethod;
    private static Method getWifiApStateMethod;

    /**
     * Get wifi AP state through reflection
     * @param context
     * @return state, or WIFI_AP_STATE_DISABLED if it cannot be read
     */
    public static int getWifiApState(@NonNull Context context) {
        // Reads the framework's getWifiApState by reflection. Any exception gives
        // WIFI_AP_STATE_DISABLED, so callers cannot tell "off" apart from "unreadable".
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int state = WifiApHelper.WIFI_AP_STATE_DISABLED;
        try {
            Method method = WifiManager.class.getDeclaredMethod("getWifiApState");
            state = (int) method.invoke(wifi);
            return state;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return WifiApHelper.WIFI_AP_STATE_DISABLED;
    }

    /**
     * wifi ap is being disabled
     */
    public static final int WIFI_AP_STATE_DISABLING = 10;

    /**
     * wifi ap is disabled
     */
    public static final int WIFI_AP_STATE_DISABLED = 11;

    /**
     * wifi ap is being enabled
     */
    public static final int WIFI_AP_STATE_ENABLING = 12;

    /**
     * The reflected int is compared directly with these constants, so they must equal the
     * framework's AP state codes.
     */
    public static final int WIFI_AP_STATE_ENABLED = 13;

    public static final int WIFI_AP_STATE_FAILED = 14;

}
