package com.telteren.android.tvapi.common.vo;

/** BBE sound enhancement modes. */
public enum BbeMode {
    E_BBE, E_BBE_VIVA, E_OFF
}
