package com.talrarex.sdk3.Picture;

/** Picture modes. */
public enum EnumPictureMode {
    STANDARD, VIVID, SOFT, USER, ENERGY_SAVING
}
