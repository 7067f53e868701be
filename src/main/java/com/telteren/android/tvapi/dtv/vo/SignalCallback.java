package com.telteren.android.tvapi.dtv.vo;

/** Told when the DTV signal changes. */
public interface SignalCallback {
    void onSignalChanged(int quality, int strength);
}
