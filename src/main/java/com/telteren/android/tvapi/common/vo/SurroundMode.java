package com.telteren.android.tvapi.common.vo;

/** Surround modes; E_NUM counts them. */
public enum SurroundMode {
    E_OFF, E_SURROUND, E_VIRTUAL, E_NUM
}
