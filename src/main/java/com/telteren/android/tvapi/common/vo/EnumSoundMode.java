package com.telteren.android.tvapi.common.vo;

/** Sound modes. */
public enum EnumSoundMode {
    E_STANDARD, E_MUSIC, E_MOVIE, E_SPORTS, E_USER
}
