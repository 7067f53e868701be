/*
 * Stand-in for the TV board's DTV EpgManager (the board's tvapi library, not rebuilt): the app only asks
 * for the instance.
 */
package com.telteren.android.tvapi.dtv.common;

import unnamed.TvException;

public class EpgManager {

    private static final EpgManager INSTANCE = new EpgManager();

    public static EpgManager getInstance() throws TvException {
        return INSTANCE;
    }
}
