package com.talrarex.middleware.sdkprovider.contentprovider;

/** The integer values of the board's settings provider, keyed by the constant's name; none are named here. */
public enum EnumIntegerProvider {
}
