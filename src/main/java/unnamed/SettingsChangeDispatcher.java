/*
 * Listens for Android settings changes and turns each change of a known key into a fresh read of
 * that key. That value goes to every registered SettingsListener, and for some keys also to
 * AirPlayConfig or a broadcast Intent. register() picks what to watch: the Global and System
 * tables when DeviceInfo.useGlobalSettings is true, otherwise the SettingsHelper provider. The
 * single ContentObserver routes each change by URI path prefix to one of three switches. The typed
 * getters use the same store choice through readInt, readString and readBoolean, and listeners
 * live in a Vector guarded by this object's monitor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletia.eairplay.AirPlayConfig;
import com.zalletia.eairplay.PreemptionServer;
import com.zalletia.belnenex.server.utils.FileUtils;
import com.belnenex.airplay.util.ConnectionUtil;
import com.belnenex.airplay.util.DeviceInfo;

import java.util.Vector;

/**
 * Watches Android settings for belnenex keys and forwards each change to the registered listeners,
 * AirPlayConfig or a broadcast. Keys in the global table, the system table and the SettingsHelper
 * provider are handled by separate switches.
 */
public class SettingsChangeDispatcher {
    /**
     * The observer posts its callbacks to the main looper, so listener callbacks and the
     * AirPlayConfig calls in the switches run on the main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final String ADDRESS_FILE_PATH = "/data/data/com.zalletia.eairplay/airplay_address";

    /**
     * Routes by path: a change to "/global/belnenex_pin_code" goes to onGlobalChanged as key
     * "belnenex_pin_code". Paths outside /global/ and /system/, such as those from the
     * SettingsHelper provider, go to onSettingChanged, and a null path is ignored.
     */
    private final ContentObserver settingsObserver = new ContentObserver(MAIN_HANDLER) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            String path = uri.getPath();
            if (path == null) return;

            if (path.startsWith("/global/")) {
                onGlobalChanged(path);
            } else if (path.startsWith("/system/")) {
                onSystemChanged(path);
            } else {
                onSettingChanged(path);
            }
        }
    };

    /**
     * addListener keeps it free of duplicates, and notifyListeners copies it under the lock before
     * iterating.
     */
    private final Vector<SettingsListener> listeners;
    private final Context context;
    private final ContentResolver resolver;

    public SettingsChangeDispatcher(@NonNull Context context) {
        this.context = context;
        this.resolver = context.getContentResolver();
        this.listeners = new Vector<>();
    }

    /**
     * Every occurrence of the three SettingsHelper prefixes is stripped from the path. The value
     * passed on is re-read through a getter rather than taken from the URI, and a key missing from
     * the switch is only logged.
     */
    private void onSettingChanged(String key) {
        key = key.replace(SettingsHelper.PREFIX_GLOBAL, "")
                .replace(SettingsHelper.PREFIX_SYSTEM, "")
                .replace(SettingsHelper.PREFIX_SECURE, "");
        Logger2.info("belnenex", "airplay onSettingsChanged, " + key);

        switch (key) {
            // Both keys notify with getMultiScreenMode(), which reads belnenex_multi_screen_mode,
            // under whichever key changed.
            case "belnenex_multi_screen_mode":
            case "belnenex_multi_screens":
                notifyListeners(key, getMultiScreenMode());
                DeviceManager.getInstance().sendBroadcastToServer(new Intent("com.belnenex.action.multiscreen_NUMBER_CHANGE"));
                break;
            case "belnenex_chromecast_enable":
                notifyListeners(key, isChromecastEnabled());
                break;
            case "belnenex_pin_code_mode":
                notifyListeners(key, getPinCodeMode());
                // Listeners are notified before AirPlayConfig refreshes its password, so they see
                // the new value first.
                AirPlayConfig.getInstance(context).refreshPassword();
                break;
            case "belnenex_device_name":
                notifyListeners(key, getDeviceName());
                AirPlayConfig.getInstance(context).refreshPassword();
                context.sendBroadcast(new Intent("com.belnenex.eswebcast.action_devicename_changed"));
                break;
            case "belnenex_pin_code":
                notifyListeners(key, getPinCode());
                AirPlayConfig.getInstance(context).refreshPassword();
                break;
            case "belnenex_cast_auth_mode":
                notifyListeners(key, getCastAuthMode());
                break;
            case "belnenex_cast_frame_rate":
                notifyListeners(key, getCastFrameRate());
                break;
            case "belnenex_mirror_auth_mode":
                notifyListeners(key, getMirrorAuthMode());
                break;
            case "belnenex_cast_fullscreen":
                // Fullscreen changes reach only AirPlayConfig; no listener is notified for this
                // key.
                AirPlayConfig.getInstance(context).setFullscreenMode(isCastFullscreen());
                break;
            case "belnenex_client_airplay_enable":
                notifyListeners(key, isClientAirplayEnabled());
                break;
            case "belnenex_groups_enable":
                notifyListeners(key, isGroupsEnabled());
                break;
            case "belnenex_groups_list":
                notifyListeners(key, getGroupsList());
                break;
            case "belnenex_show_cast_client":
                notifyListeners(key, isShowCastClient());
                context.sendBroadcast(new Intent("com.zalletia.display.action.UPDATE_SUBVIEWS"));
                break;
            case "belnenex_boot_start":
                notifyListeners(key, isBootStart());
                break;
        }
    }

    /**
     * Mirrors onSettingChanged for the Global table and also handles the input-source key.
     */
    private void onGlobalChanged(String key) {
        key = key.replace("/global/", "");
        Logger2.info("belnenex", "onGlobalChange: " + key);

        switch (key) {
            case "belnenex_multi_screen_mode":
            case "belnenex_multi_screens":
                notifyListeners(key, getMultiScreenMode());
                DeviceManager.getInstance().sendBroadcastToServer(new Intent("com.belnenex.action.multiscreen_NUMBER_CHANGE"));
                break;
            case "belnenex_chromecast_enable":
                notifyListeners(key, isChromecastEnabled());
                break;
            case "belnenex_pin_code_mode":
                notifyListeners(key, getPinCodeMode());
                AirPlayConfig.getInstance(context).refreshPassword();
                break;
            case "belnenex_pin_code":
                notifyListeners(key, getPinCode());
                AirPlayConfig.getInstance(context).refreshPassword();
                break;
            case "belnenex_cast_auth_mode":
                notifyListeners(key, getCastAuthMode());
                break;
            case "belnenex_cast_frame_rate":
                notifyListeners(key, getCastFrameRate());
                break;
            case "belnenex_mirror_auth_mode":
                notifyListeners(key, getMirrorAuthMode());
                break;
            case "belnenex_cast_fullscreen":
                AirPlayConfig.getInstance(context).setFullscreenMode(isCastFullscreen());
                break;
            case "belnenex_client_airplay_enable":
                notifyListeners(key, isClientAirplayEnabled());
                break;
            case "belnenex_groups_enable":
                notifyListeners(key, isGroupsEnabled());
                break;
            case "belnenex_groups_list":
                notifyListeners(key, getGroupsList());
                break;
            case "belnenex_device_name":
                notifyListeners(key, getDeviceName());
                AirPlayConfig.getInstance(context).refreshPassword();
                context.sendBroadcast(new Intent("com.belnenex.eswebcast.action_devicename_changed"));
                break;
            case "cur_source":
                //cur_source值改变说明切换信源，停止镜像
                Logger2.warn("belnenex", "Source Change reset cast!!!!");
                // A source change only stops the mirror and releases resources; no listener hears
                // about it.
                PreemptionServer.getInstance().stopMirror(null);
                DeviceManager.getInstance().releaseResources();
                break;
            case "belnenex_boot_start":
                notifyListeners(key, isBootStart());
                break;
            case "belnenex_show_cast_client":
                notifyListeners(key, isShowCastClient());
                context.sendBroadcast(new Intent("com.zalletia.display.action.UPDATE_SUBVIEWS"));
                break;
        }
    }

    /**
     * Only the connect code and the two multi-screen keys are acted on; every other System key is
     * just logged together with its current value.
     */
    private void onSystemChanged(String key) {
        key = key.replace("/system/", "");
        Logger2.info("belnenex", "onSystemChange: " + key + " --> " + ConnectionUtil.getValue(context, key));

        switch (key) {
            case "belnenex_connect_code":
                // The connect code is read through ConnectionUtil, not through readString, and
                // becomes the service password.
                AirPlayConfig.getInstance(context).setServicePassword(ConnectionUtil.getConnectCode(context));
                break;
            case "belnenex_multi_screen_mode":
            case "belnenex_multi_screens":
                notifyListeners(key, getMultiScreenMode());
                DeviceManager.getInstance().sendBroadcastToServer(new Intent("com.belnenex.action.multiscreen_NUMBER_CHANGE"));
                break;
        }
    }

    @Nullable
    public static String getAirplayMacAddress(@NonNull Context context) {
        // Always reads the Global table, whatever useGlobalSettings returns, and gives null when
        // the key is unset.
        return Settings.Global.getString(context.getContentResolver(), "belnenex_airplay_mac_address");
    }

    /**
     * In the global branch, any nonzero int counts as true, so a stored 2 gives true. Otherwise
     * Boolean.valueOf is applied to the string, where only "true" in any letter case gives true,
     * and defaultValue is not consulted.
     */
    private boolean readBoolean(@NonNull String key, int defaultValue) {
        if (DeviceInfo.useGlobalSettings(context)) {
            return readInt(key, defaultValue) != 0;
        }
        return Boolean.valueOf(SettingsHelper.getString(context, key));
    }

    /**
     * Settings.Global.getInt returns defaultValue when the key is missing or not an integer.
     */
    private int readInt(@NonNull String key, int defaultValue) {
        if (DeviceInfo.useGlobalSettings(context)) {
            return Settings.Global.getInt(resolver, key, defaultValue);
        }
        return SettingsHelper.getInt(context, key, defaultValue);
    }

    /**
     * The global branch turns a missing key into an empty string; the other branch returns
     * whatever SettingsHelper gives.
     */
    @NonNull
    private String readString(@NonNull String key) {
        if (DeviceInfo.useGlobalSettings(context)) {
            String value = Settings.Global.getString(resolver, key);
            return value == null ? "" : value;
        }
        return SettingsHelper.getString(context, key);
    }

    /**
     * Takes a snapshot under the lock, so listeners can add or remove listeners during a callback
     * and no callback runs while the lock is held. Iteration runs from last to first, so the most
     * recently added listener is called first.
     */
    private void notifyListeners(@NonNull String key, @Nullable Object value) {
        Object[] array;
        synchronized (this) {
            array = listeners.toArray();
        }
        for (int i = array.length - 1; i >= 0; i--) {
            ((SettingsListener) array[i]).onValueChanged(key, value);
        }
    }

    /**
     * With notifyForDescendants set to true, per-key URIs under each table trigger onChange. In
     * the provider branch, an exception during registration is printed and swallowed, leaving
     * nothing registered.
     */
    public void register() {
        // 注册设置变化的监听
        if (DeviceInfo.useGlobalSettings(context)) {
            resolver.registerContentObserver(Settings.Global.CONTENT_URI, true, settingsObserver);
            resolver.registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
        } else {
            try {
                resolver.registerContentObserver(SettingsHelper.CONTENT_URI, true, settingsObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Removing null or an unregistered listener changes nothing.
     */
    public synchronized void removeListener(@Nullable SettingsListener listener) {
        listeners.removeElement(listener);
    }


    // 投屏授权模式为0时不允许镜像
    public boolean isMirrorEnabled(Context context) {
        // An auth mode of 0 disables mirroring; any other value, including the default 1, allows
        // it.
        Logger2.info("belnenex", " belnenex_cast_auth_mode: " + getCastAuthMode());

        if (getCastAuthMode() == 0) {
            Logger2.warn("belnenex", "belnenex7.xxx disable mirror");
            return false;
        }
        return true;
    }

    /**
     * If the settings MAC is non-empty, the lower-cased file text is compared with it. On a
     * mismatch the file is deleted and the MAC appended, so the file then holds only the MAC, and
     * a missing file is simply written. The password and fullscreen refresh run regardless of the
     * MAC.
     */
    public void syncAirplayAddress(Context context) {
        String macAddress = getAirplayMacAddress(context);
        if (!TextUtils.isEmpty(macAddress)) {
            String address = FileUtils.readTextFile(ADDRESS_FILE_PATH);
            if (address != null && !address.toLowerCase().equals(macAddress)) {
                FileUtils.deleteFile(ADDRESS_FILE_PATH);
            }
            if (address == null || !address.toLowerCase().equals(macAddress)) {
                FileUtils.appendToFile(ADDRESS_FILE_PATH, macAddress.getBytes());
            }
        }
        AirPlayConfig.instance.refreshPassword();
        AirPlayConfig.instance.setFullscreenMode(isCastFullscreen());
        // The connect code is applied only when casting is not locked and the code is non-empty.
        if (!DeviceManager.getInstance().isCastingLocked()) {
            String connectCode = ConnectionUtil.getConnectCode(context);
            if (!TextUtils.isEmpty(connectCode))
                AirPlayConfig.getInstance(context).setServicePassword(connectCode);
        }

    }

    /**
     * A null listener throws. contains uses equals, so an equal listener added twice is stored
     * once.
     */
    public synchronized void addListener(@Nullable SettingsListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }

        if (!listeners.contains(listener)) {
            listeners.addElement(listener);
        }
    }

    public synchronized void clearListeners() {
        listeners.removeAllElements();
    }

    /**
     * Defaults to 1 when unset, which keeps isMirrorEnabled returning true.
     */
    public int getCastAuthMode() {
        return readInt("belnenex_cast_auth_mode", 1);
    }

    public int getCastFrameRate() {
        return readInt("belnenex_cast_frame_rate", 30);
    }

    @NonNull
    public String getDeviceName() {
        return readString("belnenex_device_name");
    }

    @NonNull
    public String getGroupsList() {
        return readString("belnenex_groups_list");
    }

    public int getMirrorAuthMode() {
        return readInt("belnenex_mirror_auth_mode", 1);
    }

    /**
     * Defaults to 4 when unset; both multi-screen keys report this value.
     */
    public int getMultiScreenMode() {
        return readInt("belnenex_multi_screen_mode", 4);
    }

    @NonNull
    public String getPinCode() {
        return readString("belnenex_pin_code");
    }

    public int getPinCodeMode() {
        return readInt("belnenex_pin_code_mode", 2);
    }

    /**
     * Goes through readBoolean, so in the global branch any nonzero value counts as true.
     */
    public boolean isBootStart() {
        return readBoolean("belnenex_boot_start", 1);
    }

    /**
     * Only exactly 1 counts as enabled, so a stored 2 gives false, unlike readBoolean where 2
     * gives true.
     */
    public boolean isChromecastEnabled() {
        return readInt("belnenex_chromecast_enable", 1) == 1;
    }

    public boolean isClientAirplayEnabled() {
        return readInt("belnenex_client_airplay_enable", 1) == 1;
    }

    /**
     * Defaults to off: an unset key reads 0, and 0 is not 1.
     */
    public boolean isCastFullscreen() {
        return readInt("belnenex_cast_fullscreen", 0) == 1;
    }

    public boolean isGroupsEnabled() {
        return readInt("belnenex_groups_enable", 0) == 1;
    }

    /**
     * Uses readBoolean, so the default of 0 applies only in the global branch.
     */
    public boolean isShowDevicesWindow() {
        return readBoolean("belnenex_show_devices_window", 0);
    }

    public boolean isShowCastClient() {
        return readInt("belnenex_show_cast_client", 1) == 1;
    }

    /**
     * One call removes the observer from every URI that register() added it to.
     */
    public void unregister() {
        resolver.unregisterContentObserver(settingsObserver);
    }
}
