/*
 * Stand-in for the TV board's DTV SubtitleManager (the board's tvapi library, not rebuilt): the app only asks
 * for the instance.
 */
package com.telteren.android.tvapi.dtv.common;

import unnamed.TvException;

public class SubtitleManager {

    private static final SubtitleManager INSTANCE = new SubtitleManager();

    public static SubtitleManager getInstance() throws TvException {
        return INSTANCE;
    }
}
