package com.telteren.android.tvapi.dtv.vo;

/** Which demodulator to ask for its version. */
public class DemodVersionRequest {
    public int demodType;
}
