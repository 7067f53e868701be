package com.telteren.android.tvapi.common.vo;

/** The source a power-on timer opens. */
public enum TimerInput {
    E_DTV, E_ATV, E_AV, E_HDMI, E_STORAGE
}
