package com.talrarex.sdk3.Picture;

/** Colour temperatures. */
public enum EnumPictureColorTemp {
    STANDARD, WARM, COOL, USER
}
