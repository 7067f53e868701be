package com.talrarex.sdk3.SystemUI;

/** A power-on or power-off time on one weekday. */
public class AutoPowerOnOffTimer {
    private final int week;
    private final int hour;
    private final int minute;
    private boolean enable;

    public AutoPowerOnOffTimer(int week, int hour, int minute) {
        this.week = week;
        this.hour = hour;
        this.minute = minute;
    }

    public int getWeek() { return week; }

    public int getHour() { return hour; }

    public int getMinute() { return minute; }

    public boolean isEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }
}
