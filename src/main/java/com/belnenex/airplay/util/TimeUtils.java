/*
 * Keeps static millisecond state: getElapsed measures wall-clock time from a base set by
 * setElapsedOffset, and savedValue is a separate stored long.
 */
package com.belnenex.airplay.util;

public class TimeUtils {
    static long baseTime;
    static long savedValue;

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long getElapsed() {
        return now() - baseTime;
    }

    public static long getSavedValue() {
        return savedValue;
    }

    /**
     * An offset of 500 makes getElapsed return about 500 at once, then rise. Before any call the
     * base is 0, so getElapsed equals now().
     */
    public static void setElapsedOffset(long offset) {
        baseTime = now() - offset;
    }

    public static void setSavedValue(long value) {
        savedValue = value;
    }
}
