package com.talrarex.sdk3.Audio;

/** Where the TV sends its sound; the middleware numbers them in this order. */
public enum EnumAudioOutput {
    SPEAKER, HEADPHONE, LINE_OUT, ARC, SPDIF
}
