package com.talrarex.sdk3.Audio;

/** The line-out state. */
public enum EnumAudioLineOut {
    OFF, ON
}
