package com.talrarex.middleware.sdkprovider.contentprovider;

/** The float values of the board's settings provider, keyed by the constant's name; none are named here. */
public enum EnumFloatProvider {
}
