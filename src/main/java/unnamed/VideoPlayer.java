package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Plays the video URL an AirPlay sender pushes, on android.media.MediaPlayer, and reports its
 * state to DeviceManager: 0 loading, 1 playing, 2 paused, 3 stopped, 4 buffering, 5 buffered,
 * 6 error.
 */
public class VideoPlayer {
    public static final int STATE_LOADING = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_STOPPED = 3;
    public static final int STATE_BUFFERING = 4;
    public static final int STATE_BUFFERED = 5;
    public static final int STATE_ERROR = 6;

    private final DeviceManager.PlaybackListener listener;
    private MediaPlayer player;
    private Context context;
    private Uri uri;
    private Surface surface;
    private volatile int state = STATE_STOPPED;

    public VideoPlayer(DeviceManager.PlaybackListener listener) {
        this.listener = listener;
    }

    private void setState(int newState) {
        state = newState;
        listener.onStateChanged(newState);
    }

    /** Starts the URL at startSeconds; an earlier video is released without reporting STOPPED. */
    public synchronized void play(Context context, String url, float startSeconds, int duration) {
        if (player != null) {
            player.release();
        }
        this.context = context;
        this.uri = Uri.parse(url);
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> {
            if (startSeconds > 0) {
                p.seekTo((int) (startSeconds * 1000));
            }
            p.start();
            setState(STATE_PLAYING);
        });
        mp.setOnCompletionListener(p -> stop());
        mp.setOnErrorListener((p, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setState(STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setState(STATE_BUFFERED);
            }
            return false;
        });
        try {
            mp.setDataSource(context, uri);
            if (surface != null) {
                mp.setSurface(surface);
            }
            setState(STATE_LOADING);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Logger2.e("belnenex", "play " + url + " failed: " + e);
            setState(STATE_ERROR);
        }
    }

    public synchronized void stop() {
        if (player != null) {
            player.release();
            player = null;
            setState(STATE_STOPPED);
        }
    }

    public synchronized void pause() {
        if (player != null && (state == STATE_PLAYING || state == STATE_BUFFERING
                || state == STATE_BUFFERED)) {
            player.pause();
            setState(STATE_PAUSED);
        }
    }

    public synchronized void resume() {
        if (player != null && state == STATE_PAUSED) {
            player.start();
            setState(STATE_PLAYING);
        }
    }

    /** Seeks to the given second; returns the new position in ms, or -1 with no video loaded. */
    public synchronized int seek(float seconds) {
        if (player == null || state == STATE_LOADING || state == STATE_ERROR) {
            return -1;
        }
        int ms = (int) (seconds * 1000);
        player.seekTo(ms);
        return ms;
    }

    /**
     * Fills info as the play screen reads it: the URI, the video width, and the position (in
     * rotation) and duration (in height), both in ms.
     */
    public synchronized void setMediaInfo(DeviceManager.MediaInfo info) {
        info.uri = uri;
        if (player != null && state != STATE_LOADING && state != STATE_ERROR) {
            info.width = player.getVideoWidth();
            info.rotation = player.getCurrentPosition();
            info.height = player.getDuration();
        }
    }

    public int getPlayState() {
        return state;
    }

    public int getStatus() {
        return state;
    }

    public synchronized boolean setSurface(Context context, Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
        return true;
    }

    public synchronized void setHolder(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    public int getVolume() {
        return context == null ? 0
                : ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
