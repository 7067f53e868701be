/*
 * Stand-in for the TV board's DTV OadManager (the board's tvapi library, not rebuilt): the app only asks
 * for the instance.
 */
package com.telteren.android.tvapi.dtv.common;

import unnamed.TvException;

public class OadManager {

    private static final OadManager INSTANCE = new OadManager();

    public static OadManager getInstance() throws TvException {
        return INSTANCE;
    }
}
