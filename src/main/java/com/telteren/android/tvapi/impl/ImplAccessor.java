/*
 * Static helpers that return PlayerImpl and ScanManagerImpl instances from their
 * getInstance(owner) methods.
 */
package com.telteren.android.tvapi.impl;

public class ImplAccessor {
	protected static PlayerImpl getPlayerImpl(Object owner) {
		return PlayerImpl.getInstance(owner);
	}

	protected static ScanManagerImpl getScanManagerImpl(Object owner) {
		return ScanManagerImpl.getInstance(owner);
	}
}
