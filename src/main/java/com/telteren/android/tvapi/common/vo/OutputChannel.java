package com.telteren.android.tvapi.common.vo;

/** The channels sound goes out on. */
public enum OutputChannel {
    E_LEFT, E_RIGHT, E_BOTH
}
