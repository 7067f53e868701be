/*
 * Stand-in for the TV board's DTV CiManager (the board's tvapi library, not rebuilt): the app only asks
 * for the instance.
 */
package com.telteren.android.tvapi.dtv.common;

import unnamed.TvException;

public class CiManager {

    private static final CiManager INSTANCE = new CiManager();

    public static CiManager getInstance() throws TvException {
        return INSTANCE;
    }
}
