/*
 * Stand-in for the TV board's DTV CaManager (the board's tvapi library, not rebuilt): the app only asks
 * for the instance.
 */
package com.telteren.android.tvapi.dtv.common;

import unnamed.TvException;

public class CaManager {

    private static final CaManager INSTANCE = new CaManager();

    public static CaManager getInstance() throws TvException {
        return INSTANCE;
    }
}
