package com.belnenex.airplay.util;

import android.content.Context;

/**
 * Holds the tile that watches for board motion. The boards here report no motion events, so a
 * listener has nothing to receive.
 */
public class MotionSensor {
    public interface MotionSensorListener {
    }

    private MotionSensorListener listener;

    public MotionSensor(Context context) {
    }

    public void register(MotionSensorListener listener) {
        this.listener = listener;
    }

    public void unregister() {
        listener = null;
    }
}
