package com.belnenex.airplay.util;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {}

    public static void log(String msg) {
        Log.i("belnenex", msg);
    }
}
