package com.telteren.android.tvapi.dtv.dvb.dvbs.vo;

/** A user location for dish pointing. */
public class LocationInfo {
    public String name;
    public int longitude;
    public int latitude;
}
