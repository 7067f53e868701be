package com.telteren.android.tvapi.common.vo;

/** How often a timer fires. */
public enum TimerMode {
    E_OFF, E_ONCE, E_REPEAT
}
