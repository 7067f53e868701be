package com.belnenex.airplay.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.belnenex.connection.DeviceConnection;
import com.belnenex.connection.DeviceConnectionManager;
import com.belnenex.webcast.api.WifiApHelper;
import com.google.gson.Gson;
import com.zalletia.display.DisplayDevice;
import com.zalletia.eairplay.BuildConfig;

import java.util.ArrayList;
import java.util.List;

import unnamed.SettingsChangeDispatcher;

/**
 * Reads the receiver's settings where the rest of the code writes them: the belnenex_* settings
 * (through SettingsChangeDispatcher's readers), the app's preferences, and the state of the board
 * and its connections.
 */
public final class ConnectionUtil {

    private ConnectionUtil() {}

    private static SettingsChangeDispatcher settings(Context context) {
        return new SettingsChangeDispatcher(context);
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static boolean globalFlag(Context context, String key) {
        return Settings.Global.getInt(context.getContentResolver(), key, 0) == 1;
    }

    public static String getDefaultPassword(Context context) {
        return settings(context).getPinCode();
    }

    /** PIN code mode 0 turns the password off. */
    public static boolean isPasswordEnabled(Context context) {
        return settings(context).getPinCodeMode() != 0;
    }

    public static String getSettingsDeviceName(Context context) {
        return settings(context).getDeviceName();
    }

    /** The code the server app shows for connecting; written to the system table. */
    public static String getConnectCode(Context context) {
        return Settings.System.getString(context.getContentResolver(), "belnenex_connect_code");
    }

    public static String getValue(Context context, String key) {
        return Settings.System.getString(context.getContentResolver(), key);
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    /** Auto start at boot, the one value that both the settings screen and the legacy screen write. */
    public static boolean isAutoStartEnabled(Context context) {
        return context.getSharedPreferences("setting", 0).getBoolean("auto_start", true);
    }

    public static boolean isAutoBoot(Context context) {
        return isAutoStartEnabled(context);
    }

    public static void setAutoBoot(Context context, boolean enabled) {
        context.getSharedPreferences("setting", 0).edit().putBoolean("auto_start", enabled).commit();
    }

    /** The number of mirror screens: the settings screen's choice, else the server's multi-screen mode. */
    public static int getSdkType(Context context) {
        return prefs(context).getInt("key_multiscreen", settings(context).getMultiScreenMode());
    }

    public static int getScreenCount(Context context) {
        return getSdkType(context);
    }

    /** The server pins the receiver to one screen. */
    public static boolean isFixedSdkType(Context context) {
        return globalFlag(context, "belnenex_multi_screens");
    }

    public static String getDeviceType(Context context) {
        return Settings.Global.getString(context.getContentResolver(), "belnenex_device_type");
    }

    public static boolean isShowFps(Context context) {
        return globalFlag(context, "belnenex_show_fps");
    }

    public static boolean isSoftDecoderEnabled(Context context) {
        return prefs(context).getBoolean("key_softdecoder", false);
    }

    /** Ask the TV user before a cast plays: the "confirm before casting" preference. */
    public static boolean isScreenAuthEnabled(Context context) {
        return prefs(context).getBoolean("key_airplay_comfirm", false);
    }

    public static boolean isWebCastEnabled(Context context) {
        return globalFlag(context, "belnenex_webcast_enable");
    }

    public static boolean isHdmi1Connected(Context context) {
        return globalFlag(context, "belnenex_hdmi1_connected");
    }

    public static boolean isHdmi2Connected(Context context) {
        return globalFlag(context, "belnenex_hdmi2_connected");
    }

    /** The server app shows the password instead of this app's window. */
    public static boolean isRemotePasswordDisplay(Context context) {
        return SystemUtils.isAirStreamServerInstalled(context);
    }

    public static boolean isReverseControlSupported(Context context) {
        return !DeviceInfo.isRestrictedInputDevice();
    }

    /** A system app needs no overlay permission. */
    public static boolean isOverlayExempt(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public static boolean isApModeActive(Context context) {
        return WifiApHelper.getWifiApState(context) == WifiApHelper.WIFI_AP_STATE_ENABLED;
    }

    /** Another sender is casting: MirrorActivity raises belnenex_casting while it shows one. */
    public static boolean isConnected(Context context) {
        return "1".equals(PropertyStore.get("belnenex_casting", "0"));
    }

    public static boolean isTvOn(Context context) {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }

    public static boolean isHdmiOutput(Context context) {
        return DeviceInfo.isTvBox();
    }

    public static boolean isLegacyTv(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    }

    public static boolean isProVersion(Context context) {
        return BuildConfig.VERSION_NAME.endsWith(".pro");
    }

    public static boolean isLiteVersion(Context context) {
        return BuildConfig.VERSION_NAME.contains("lite");
    }

    public static boolean isLitePro(Context context) {
        return isLiteVersion(context) && isProVersion(context);
    }

    public static boolean isTclLitePro(Context context) {
        return isLitePro(context) && "tcl".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** The senders that were on screen when the mirror screen last closed (MirrorActivity saves them). */
    public static List<DisplayDevice> getSavedDevices(Context context) {
        List<DisplayDevice> devices = new ArrayList<>();
        String json = prefs(context).getString("backup_devices", "");
        String[] ips = json.isEmpty() ? new String[0] : new Gson().fromJson(json, String[].class);
        for (String ip : ips) {
            DisplayDevice device = new DisplayDevice();
            device.ipAddr = ip;
            devices.add(device);
        }
        return devices;
    }

    public static List<DeviceConnection> getConnectedList(Context context) {
        return DeviceConnectionManager.getInstance(context).getConnections();
    }

    public static int getConnectionCount(Context context) {
        return DeviceConnectionManager.getInstance(context).getConnectionCount();
    }
}
