package com.telteren.android.tvapi.common.vo;

/** The signal of the current DTV program. */
public class DtvProgramSignalInfo {
    public int quality;
    public int strength;
}
