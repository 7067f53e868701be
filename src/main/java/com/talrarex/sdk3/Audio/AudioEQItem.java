package com.talrarex.sdk3.Audio;

/** The equalizer bands. */
public enum AudioEQItem {
    EQ_120HZ, EQ_500HZ, EQ_1_5KHZ, EQ_5KHZ, EQ_10KHZ
}
