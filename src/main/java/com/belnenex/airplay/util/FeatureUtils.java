package com.belnenex.airplay.util;

import android.content.Context;
import android.provider.Settings;

import unnamed.SettingsChangeDispatcher;

public final class FeatureUtils {

    private FeatureUtils() {}

    /** Bring-your-own-meeting mode: the TV is a meeting room display driven by a laptop. */
    public static boolean isByomMode(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), "belnenex_byom_mode", 0) == 1;
    }

    /** The list of casting senders is shown on the TV. */
    public static boolean isSourceListEnabled(Context context) {
        return new SettingsChangeDispatcher(context).isShowDevicesWindow();
    }
}
