package com.telteren.android.tvapi.common.vo;

/** What a stream component carries. */
public enum ComponentCategory {
    E_VIDEO, E_AUDIO, E_SUBTITLE, E_DATA
}
