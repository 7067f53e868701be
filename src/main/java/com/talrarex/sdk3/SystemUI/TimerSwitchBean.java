package com.talrarex.sdk3.SystemUI;

import java.util.ArrayList;
import java.util.List;

/** One timer of the board's switch list: power on or off at hour:minute on the given weekdays. */
public class TimerSwitchBean {
    private boolean enable;
    private boolean powerOff;
    private int hour;
    private int minute;
    private List<Integer> weeks = new ArrayList<>();

    public boolean isEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }

    public boolean isPowerOff() { return powerOff; }

    public void setPowerOff(boolean powerOff) { this.powerOff = powerOff; }

    public int getHour() { return hour; }

    public void setHour(int hour) { this.hour = hour; }

    public int getMinute() { return minute; }

    public void setMinute(int minute) { this.minute = minute; }

    public List<Integer> getWeeks() { return weeks; }

    public void setWeeks(List<Integer> weeks) { this.weeks = weeks; }
}
