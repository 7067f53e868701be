package com.zalletia.emedia.mediarenderer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Plays a URI with the platform MediaPlayer, showing video on this view once it has a surface;
 * without one (as the audio player uses it) only the sound plays. Calls made before the player is
 * prepared are held and applied when it is.
 */
public class IjkVideoView extends SurfaceView implements SurfaceHolder.Callback {
    private final MediaPlayer player = new MediaPlayer();
    private final IMediaPlayer playerInfo = new IMediaPlayer() {
        @Override
        public long getDuration() {
            return IjkVideoView.this.getDuration();
        }

        @Override
        public long getCurrentPosition() {
            return IjkVideoView.this.getCurrentPosition();
        }
    };
    private boolean prepared;
    private boolean playWhenReady;
    private int pendingSeek = -1;
    private IMediaPlayer.OnErrorListener errorListener;

    public IjkVideoView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public void setVideoUri(Uri uri) {
        player.reset();
        prepared = false;
        try {
            player.setDataSource(getContext(), uri);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            if (errorListener != null) {
                errorListener.onError(playerInfo, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    public void setOnPreparedListener2(final IMediaPlayer.OnPreparedListener listener) {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (pendingSeek >= 0) {
                mp.seekTo(pendingSeek);
                pendingSeek = -1;
            }
            listener.onPrepared(playerInfo);
            if (playWhenReady) {
                mp.start();
            }
        });
    }

    public void setOnCompletionListener(final IMediaPlayer.OnCompletionListener listener) {
        player.setOnCompletionListener(mp -> listener.onCompletion(playerInfo));
    }

    public void setOnErrorListener(final IMediaPlayer.OnErrorListener listener) {
        errorListener = listener;
        player.setOnErrorListener((mp, what, extra) -> listener.onError(playerInfo, what, extra));
    }

    public void start() {
        playWhenReady = true;
        if (prepared) {
            player.start();
        }
    }

    public void pause() {
        playWhenReady = false;
        if (prepared) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public boolean canSeekForward() {
        return prepared;
    }

    public boolean canSeekBackward() {
        return prepared;
    }

    public void seekInternal(int positionMs) {
        if (prepared) {
            player.seekTo(positionMs);
        } else {
            pendingSeek = positionMs;
        }
    }

    public void stopPlayback() {
        playWhenReady = false;
        prepared = false;
        player.reset();
    }

    public void resetPlayer() {
        stopPlayback();
        player.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        player.setDisplay(null);
    }
}
