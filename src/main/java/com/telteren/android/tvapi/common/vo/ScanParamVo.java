package com.telteren.android.tvapi.common.vo;

/** Parameters of a cable scan. */
public class ScanParamVo {
    public int frequency;
    public int symbolRate;
    public int networkId;
}
