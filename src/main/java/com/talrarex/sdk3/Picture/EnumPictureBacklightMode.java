package com.talrarex.sdk3.Picture;

/** Backlight modes. */
public enum EnumPictureBacklightMode {
    MANUAL, AUTO
}
