package com.talrarex.sdk3.Picture;

/** Aspect modes. */
public enum EnumPictureAspectMode {
    AUTO, RATIO_16_9, RATIO_4_3, FULL, ZOOM
}
