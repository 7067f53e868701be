package com.telteren.android.tvapi.common.vo;

/** How a picture is fitted to the panel. */
public enum ArcType {
    E_ARC_AUTO, E_ARC_LETTERBOX, E_ARC_PILLARBOX, E_ARC_FULL
}
