package com.zalletia.belnenex.server.utils;

import android.os.Build;

import java.util.Locale;

public final class DeviceModel {

    private DeviceModel() {}

    /** An XH board, by its model name. */
    public static boolean isXh() {
        return Build.MODEL.toLowerCase(Locale.ROOT).startsWith("xh");
    }
}
