package com.belnenex.airplay.util;

import android.os.SystemClock;

/** Tells a click that follows the previous one too closely (a double press or a bounce). */
public final class FastClickUtils {

    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime;

    private FastClickUtils() {}

    public static synchronized boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = now - lastClickTime < MIN_INTERVAL_MS;
        lastClickTime = now;
        return fast;
    }
}
