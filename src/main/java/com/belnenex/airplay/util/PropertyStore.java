package com.belnenex.airplay.util;

import android.os.SystemProperties;

/** System properties of the board, read and written through android.os.SystemProperties. */
public final class PropertyStore {

    private PropertyStore() {}

    public static String get(String key, String def) {
        return SystemProperties.get(key, def);
    }

    public static String getProperty(String key, String def) {
        return get(key, def);
    }

    public static void set(String key, String value) {
        SystemProperties.set(key, value);
    }

    public static void setProperty(String key, String value) {
        set(key, value);
    }

    public static void put(String key, Object value) {
        set(key, String.valueOf(value));
    }
}
