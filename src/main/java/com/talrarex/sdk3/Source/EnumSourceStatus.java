package com.talrarex.sdk3.Source;

/** The signal state of an input source. */
public enum EnumSourceStatus {
    NO_SIGNAL, STABLE, UNSTABLE, UNSUPPORTED
}
