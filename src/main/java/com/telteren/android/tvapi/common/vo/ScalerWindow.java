package com.telteren.android.tvapi.common.vo;

/** The scaler windows of the TV picture. */
public enum ScalerWindow {
    E_MAIN_WINDOW, E_SUB_WINDOW
}
