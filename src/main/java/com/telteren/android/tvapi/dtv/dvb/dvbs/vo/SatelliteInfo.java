package com.telteren.android.tvapi.dtv.dvb.dvbs.vo;

/** A satellite. */
public class SatelliteInfo {
    public String name;
    public int angle;
    public int lnbType;
}
