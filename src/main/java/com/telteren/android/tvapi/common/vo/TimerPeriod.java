package com.telteren.android.tvapi.common.vo;

/** The days a timer fires on. */
public enum TimerPeriod {
    E_ONCE, E_EVERYDAY, E_MON_FRI, E_MON_SAT, E_SAT_SUN, E_SUNDAY
}
