/*
 * Stand-in for the TV board's input-source manager (the board's tvapi library, not rebuilt): it
 * keeps the current source that setInputSource switches to, and powers on into storage (the
 * Android side).
 */
package com.telteren.android.tv;

import com.telteren.android.tvapi.common.vo.SourceType;

public class TvCommonManager {

    private static final TvCommonManager INSTANCE = new TvCommonManager();
    private volatile int currentSource = SourceType.InputSource.E_INPUT_SOURCE_STORAGE.ordinal();

    public static TvCommonManager getInstance() {
        return INSTANCE;
    }

    public int getCurrentTvInputSource() {
        return currentSource;
    }

    public void setInputSource(int source) {
        currentSource = source;
    }

    public SourceType.InputSource getPowerOnSource() {
        return SourceType.InputSource.E_INPUT_SOURCE_STORAGE;
    }
}
