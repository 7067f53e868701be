package com.talrarex.sdk3.Audio;

/** Sound modes. */
public enum EnumAudioMode {
    STANDARD, MUSIC, MOVIE, SPORTS, USER
}
