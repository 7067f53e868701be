package com.telteren.android.tvapi.common.vo;

/** Aspect ratios. */
public enum ArcAspectRatio {
    E_AR_4_3, E_AR_16_9, E_AR_14_9, E_AR_AUTO
}
