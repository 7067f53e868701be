package com.belnenex.airplay.util;

import com.zalletia.eairplay.BuildConfig;

public final class Utils {
    private Utils() {}

    /** Only debug builds register with the built-in app key; release builds read the user's SN file. */
    public static boolean useBuiltInCredentials() {
        return BuildConfig.DEBUG;
    }
}
