package com.telteren.android.tvapi.common.vo;

/** Speaker layouts; E_NUM counts them. */
public enum SpeakerLayout {
    E_LL, E_LR, E_STEREO, E_NUM
}
