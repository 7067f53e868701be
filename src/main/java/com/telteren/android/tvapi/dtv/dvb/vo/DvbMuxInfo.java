package com.telteren.android.tvapi.dtv.dvb.vo;

/** A DVB multiplex. */
public class DvbMuxInfo {
    public int frequency;
    public int symbolRate;
    public int modulation;
}
