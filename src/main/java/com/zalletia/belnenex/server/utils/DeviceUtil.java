package com.zalletia.belnenex.server.utils;

public final class DeviceUtil {

    private DeviceUtil() {}

    /** The board offers lamy's backlight service. */
    public static boolean hasBackLightManager() {
        try {
            Class.forName("lamy.support.backlight.BackLightManager");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
