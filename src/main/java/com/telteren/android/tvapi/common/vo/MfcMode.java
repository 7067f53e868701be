/*
 * Five MFC modes; note that MIDDLE's ordinal, 3, follows HIGH's, 2.
 */
package com.telteren.android.tvapi.common.vo;

public enum MfcMode {
    E_MFC_OFF, 
    E_MFC_LOW, 
    E_MFC_HIGH, 
    E_MFC_MIDDLE, 
    E_MFC_BYPASS
}
