/*
 * Extends Android Time with power-on timer settings: hour and minute are public fields, while
 * period, mode and input source are kept as enum ordinals behind getters and setters.
 */
package com.telteren.android.tvapi.common.vo;

import android.text.format.Time;

public class TimerPowerOn extends Time {

    private int mode;
    private int source;
    public int timerHour;
    public short timerMinute;
    private int period;

    public TimerPowerOn() {
        super();
        mode = 0;
        source = 0;
        timerHour = 0;
        timerMinute = 0;
        period = 0;
    }

    public TimerPeriod getPeriod() {
        // The stored int indexes values(), so the default 0 gives the enum's first constant, and
        // an ordinal past the last constant throws ArrayIndexOutOfBoundsException.
        return TimerPeriod.values()[period];
    }

    public TimerMode getMode() {
        return TimerMode.values()[mode];
    }

    public TimerInput getSource() {
        return TimerInput.values()[source];
    }

    public void setPeriod(TimerPeriod timerPeriod) {
        period = timerPeriod.ordinal();
    }

    public void setMode(TimerMode timerMode) {
        mode = timerMode.ordinal();
    }

    public void setSource(TimerInput timerInput) {
        source = timerInput.ordinal();
    }
}
