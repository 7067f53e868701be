package com.telteren.android.tvapi.common.vo;

/** Volume modes; E_VOLUME_NUM counts them. */
public enum VolumeMode {
    E_VOLUME_NORMAL, E_VOLUME_AUTO, E_VOLUME_NUM
}
