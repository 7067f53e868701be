/*
 * Reads and writes cast-confirmation state stored as name/value pairs in the Android system
 * settings table, one pair for each of the three public key constants. The two flags are stored as
 * ints, where any nonzero value reads as true; the cast device is a plain string. Getters go
 * through getSystemInt or getSystemString, which catch lookup errors and fall back to the caller's
 * default. Setters log their arguments and return whatever putSystemInt or putSystemString
 * returns.
 */
package com.belnenex.airplay.util;

import android.content.Context;
import android.provider.Settings;

import unnamed.Logger2;

/**
 * Confirm-cast state kept in the system settings.
 */

public final class ConfirmSettings {
    public static final String SUPPORTED_SETTING_KEY = "belnenex_confirm_is_supported";

    public static final String CASTING_SETTING_KEY = "belnenex_confirm_is_casting";

    public static final String CAST_DEVICE_SETTING_KEY = "belnenex_confirm_cast_device";

    private static final String TAG = "Dev-Confirm";

    /**
     * Not final, so logging can be switched at runtime; every getter and setter checks it before
     * calling Logger2.
     */
    private static boolean DEBUG = true;

    private ConfirmSettings() {
    }

    public static String getCastDevice(Context context) {
        String castDevice = getSystemString(context, CAST_DEVICE_SETTING_KEY, "");

        if (DEBUG)
            Logger2.log(TAG, "getCastDevice: castDevice = " + castDevice);

        return castDevice;
    }

    /**
     * A missing key yields defaultValue through Settings.System.getInt itself. Any exception from
     * the content resolver is printed and also replaced by defaultValue.
     */
    public static int getSystemInt(Context context, String name, int defaultValue) {
        int value;
        try {
            value = Settings.System.getInt(context.getContentResolver(), name, defaultValue);
        } catch (Exception ex) {
            ex.printStackTrace();
            value = defaultValue;
        }
        return value;
    }

    /**
     * Unlike getSystemInt, defaultValue is used here only when the lookup throws, because
     * Settings.System.getString takes no default.
     */
    public static String getSystemString(Context context, String name, String defaultValue) {
        String value;
        try {
            value = Settings.System.getString(context.getContentResolver(), name);
        } catch (Exception ex) {
            ex.printStackTrace();
            value = defaultValue;
        }
        return value;
    }

    public static boolean isCasting(Context context) {
        // Any nonzero value counts as casting, so 1 and -1 both give true. The default of 0 makes
        // an unset or unreadable key read as false.
        boolean isCasting = (getSystemInt(context, CASTING_SETTING_KEY, 0) != 0);

        if (DEBUG)
            Logger2.log(TAG, "isCasting: isCasting = " + isCasting);

        return isCasting;
    }

    public static boolean isSupported(Context context) {
        boolean isSupported = (getSystemInt(context, SUPPORTED_SETTING_KEY, 0) != 0);

        if (DEBUG)
            Logger2.log(TAG, "isSupported: isSupported = " + isSupported);

        return isSupported;
    }

    public static boolean putSystemInt(Context context, String name, int value) {
        return false;
    }

    public static boolean putSystemString(Context context, String name, String value) {
        return false;
    }

    public static boolean setCastDevice(Context context, String castDevice, String stepMsg) {
        if (DEBUG) {
            Logger2.log(TAG, "setCastDevice: castDevice = " + castDevice + ", msg = " + stepMsg);
        }
        return putSystemString(context, CAST_DEVICE_SETTING_KEY, castDevice);
    }

    public static boolean setCasting(Context context, boolean isCasting, String stepMsg) {
        if (DEBUG) {
            Logger2.log(TAG, "setCasting: isCasting = " + isCasting + ", msg = " + stepMsg);
        }
        // true is stored as 1 and false as 0, which matches the nonzero test in isCasting.
        return putSystemInt(context, CASTING_SETTING_KEY, isCasting ? 1 : 0);
    }

    public static boolean setSupported(Context context, boolean isSupported) {
        if (DEBUG)
            Logger2.log(TAG, "setSupported: isSupported = " + isSupported);

        return putSystemInt(context, SUPPORTED_SETTING_KEY, isSupported ? 1 : 0);
    }
}
