/*
 * Stand-in for the TV board's tvapi manager (the board's library, not rebuilt): it keeps the
 * selected input source and accepts the picture and player calls without a screen behind them.
 */
package com.telteren.android.tvapi.common;

import android.view.SurfaceHolder;

import com.telteren.android.tvapi.common.vo.ScalerWindow;
import com.telteren.android.tvapi.common.vo.SourceType;
import com.telteren.android.tvapi.common.vo.VideoWindowType;

import unnamed.TvException;

public class TvManager {

    private static final TvManager INSTANCE = new TvManager();
    private static volatile SourceType.InputSource inputSource = SourceType.InputSource.E_INPUT_SOURCE_STORAGE;

    protected TvManager() {
    }

    public static TvManager getInstance() {
        return INSTANCE;
    }

    public SourceType.InputSource getCurrentInputSource() throws TvException {
        return inputSource;
    }

    public void setInputSource(SourceType.InputSource source) throws TvException {
        inputSource = source;
    }

    public PictureManager getPictureManager() throws TvException {
        return new PictureManager();
    }

    public PlayerManager getPlayerManager() throws TvException {
        return new PlayerManager();
    }

    public static class PictureManager {
        public void selectWindow(ScalerWindow window) throws TvException {
        }

        public void setDisplayWindow(VideoWindowType window) throws TvException {
        }

        public void scaleWindow() throws TvException {
        }
    }

    public static class PlayerManager {
        public void setDisplay(SurfaceHolder holder) throws TvException {
        }
    }
}
