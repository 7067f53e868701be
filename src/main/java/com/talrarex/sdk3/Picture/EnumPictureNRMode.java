package com.talrarex.sdk3.Picture;

/** Noise reduction levels. */
public enum EnumPictureNRMode {
    OFF, LOW, MIDDLE, HIGH, AUTO
}
