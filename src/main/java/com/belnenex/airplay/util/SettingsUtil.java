package com.belnenex.airplay.util;

import android.content.Context;
import android.provider.Settings;

public final class SettingsUtil {

    private SettingsUtil() {}

    /** The value in the global settings table, or null when unset. */
    public static String getGlobalString(Context context, String key) {
        return Settings.Global.getString(context.getContentResolver(), key);
    }
}
