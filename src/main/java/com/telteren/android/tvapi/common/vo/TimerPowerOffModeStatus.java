/*
 * Extends Android Time with a timer mode that is stored as the TimerMode ordinal, and converted
 * back by getMode and setMode.
 */
package com.telteren.android.tvapi.common.vo;

import android.text.format.Time;

public class TimerPowerOffModeStatus extends Time {
    private int mode;

    public TimerPowerOffModeStatus() {
        super();
        mode = 0;
    }

    public TimerMode getMode() {
        return TimerMode.values()[mode];
    }

    public void setMode(TimerMode timerMode) {
        mode = timerMode.ordinal();
    }
}
