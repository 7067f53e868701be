package com.telteren.android.tvapi.common.vo;

/** Champagne sound modes. */
public enum ChampagneMode {
    E_CHAMPAIGN, E_OFF
}
