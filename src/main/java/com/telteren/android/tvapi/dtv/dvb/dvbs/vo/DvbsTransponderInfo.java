package com.telteren.android.tvapi.dtv.dvb.dvbs.vo;

/** A satellite transponder. */
public class DvbsTransponderInfo {
    public int frequency;
    public int symbolRate;
    public int polarity;
}
