package com.talrarex.sdk3.System;

/** Gamma curves. */
public enum GammaItem {
    LOW, MIDDLE, HIGH
}
