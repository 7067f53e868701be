package com.talrarex.middleware.sdkprovider.contentprovider;

/** The string values of the board's settings provider, keyed by the constant's name; none are named here. */
public enum EnumStringProvider {
}
