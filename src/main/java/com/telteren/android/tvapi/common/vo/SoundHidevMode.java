/*
 * Five HIDEV levels: OFF, three bandwidth levels, then MAX at ordinal 4.
 */
package com.telteren.android.tvapi.common.vo;

public enum SoundHidevMode {
    E_SOUND_HIDEV_OFF, 
    E_SOUND_HIDEV_BW_LV1, 
    E_SOUND_HIDEV_BW_LV2, 
    E_SOUND_HIDEV_BW_LV3, 
    E_SOUND_HIDEV_BW_MAX
}
