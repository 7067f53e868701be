/*
 * Declares an abstract media player contract so playback code can drive any implementation the
 * same way. A caller sets a data source and a display surface, prepares synchronously or
 * asynchronously, then starts, seeks, stops, resets or releases. Events come back through seven
 * nested listener interfaces. Each callback receives the player itself, so one listener can serve
 * several players. Implementations supply every operation, and the class itself holds only
 * listener fields and no playback state.
 */
package com.belnenex.airplay.util;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

public abstract class AbstractMediaPlayer
{
    /**
     * Public listener slots shared with subclasses. Nothing here assigns them, so each stays null
     * until an implementation's setter or a caller stores one, and code that fires an event must
     * check for null first.
     */
    public OnPreparedListener preparedListener;
    public OnCompletionListener completionListener;
    public OnErrorListener errorListener;
    public OnInfoListener infoListener;
    public OnVideoSizeChangedListener videoSizeChangedListener;
    public OnSeekCompleteListener seekCompleteListener;
    public OnBufferingUpdateListener bufferingUpdateListener;
    
    public AbstractMediaPlayer() {
    }
    
    public abstract void setOnSeekCompleteListener(final OnSeekCompleteListener p0) ;
    
    public abstract void setOnVideoSizeChangedListener(final OnVideoSizeChangedListener p0);
    
    public abstract void prepare();
    
    public abstract void prepareAsync() throws IllegalStateException;
    
    public abstract void setOnPreparedListener(final OnPreparedListener p0);
    
    public abstract void setOnCompletionListener(final OnCompletionListener p0);
    
    public abstract void setOnErrorListener(final OnErrorListener p0);
    
    public abstract void setOnInfoListener(final OnInfoListener p0);
    
    public abstract void setOnBufferingUpdateListener(final OnBufferingUpdateListener p0) ;
    
    public abstract void setDisplay(final SurfaceHolder p0);
    
    public abstract void setAudioStreamType(final int p0);
    
    /**
     * Only data-source setup declares the checked IOException, so callers must handle it here. The
     * IllegalStateException declared here and on prepareAsync and seekTo is unchecked and need not
     * be caught.
     */
    public abstract void setDataSource(final Context p0, final Uri p1, final Map<String, String> p2) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;
    
    public abstract void stop();
    
    public abstract void seekTo(final int p0) throws IllegalStateException;
    
    public abstract void start();
    
    public abstract void release();
    
    public abstract void reset();
    
    public abstract int getVideoHeight();
    
    public abstract int getVideoWidth();
    
    public interface OnBufferingUpdateListener
    {
        void onBufferingUpdate(final AbstractMediaPlayer p0, final int p1);
    }
    
    public interface OnSeekCompleteListener
    {
        void onSeekComplete(final AbstractMediaPlayer p0);
    }
    
    public interface OnPreparedListener
    {
        void onPrepared(final AbstractMediaPlayer p0);
    }
    
    public interface OnVideoSizeChangedListener
    {
        void onVideoSizeChanged(final AbstractMediaPlayer p0, final int p1, final int p2);
    }
    
    public interface OnCompletionListener
    {
        void onCompletion(final AbstractMediaPlayer p0);
    }
    
    public interface OnErrorListener
    {
        boolean onError(final AbstractMediaPlayer p0, final int p1, final int p2);
    }
    
    public interface OnInfoListener
    {
        boolean onInfo(final AbstractMediaPlayer p0, final int p1, final int p2);
    }
}
