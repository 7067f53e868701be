package com.telteren.android.tvapi.dtv.common;

import unnamed.TvException;

/** The calls every DTV player control shares. */
public interface DtvCommonControl {
    int getCcMode() throws TvException;

    void setCcMode(int mode) throws TvException;

    int[] getChannelLogoARGB() throws TvException;
}
