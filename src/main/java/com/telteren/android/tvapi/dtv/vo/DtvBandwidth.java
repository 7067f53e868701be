/*
 * Names the two supported channel bandwidths, each carrying its width in megahertz as an int.
 */
package com.telteren.android.tvapi.dtv.vo;

/**
 * Dtv Bandwidth
 */
public enum DtvBandwidth {
    /**
     * 7MHz.
     */
    E_7_MHZ(7),
    /**
     * 8MHz.
     */
    E_8_MHZ(8);

    private final int mhz;

    private DtvBandwidth(int mhz) {
        this.mhz = mhz;
    }

    public int getMhz() {
        return mhz;
    }

}
