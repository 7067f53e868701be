/*
 * Wraps a MediaPlayer in a SurfaceView and exposes it through MediaController.MediaPlayerControl,
 * so a MediaController can drive playback and the view can be sized to the video. setVideoURI
 * stores the source and calls openVideo. openVideo builds and asynchronously prepares a player
 * only once both a URI and a surface holder exist, wiring in the listener objects created as
 * fields. Two integers track the lifecycle: currentState is what the player has reached, and
 * targetState is what callers asked for. start, pause and seekTo called before preparation
 * therefore record their request instead of acting, and key, touch and trackball input act only
 * while in a playback state.
 */
package com.zalletia.eairplay;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.MediaController;

import java.io.IOException;
import java.util.Map;

public class MyVideoView extends SurfaceView implements MediaPlayer.OnInfoListener, MediaController.MediaPlayerControl {
    int bufferPercentage;
    BufferingListener viewCallback;
    MediaPlayer.OnCompletionListener completionListener;
    MediaPlayer.OnErrorListener errorListener;
    MediaController mediaController;
    MediaPlayer.OnPreparedListener preparedListener;
    boolean pausable;
    boolean seekBackwardable;
    boolean seekForwardable;
    /**
     * Seek target in ms held while not in a playback state; seekTo sets it, and both a successful
     * seek and setVideoURI clear it to 0.
     */
    int seekWhenPrepared;
    String TAG = "MyVideoView";
    /**
     * Values set in this class: -1 when opening fails, 0 when idle or released, 1 after
     * prepareAsync, 3 by start and 4 by pause. isInPlaybackState treats every value except -1, 0
     * and 1 as playable.
     */
    int currentState = 0;
    /**
     * The state callers requested. start and pause set it even when the player cannot act yet, and
     * releasePlayer(false) keeps it across a reopen.
     */
    int targetState = 0;
    /**
     * Nothing in the constructors assigns it, and openVideo does nothing while it is null.
     */
    SurfaceHolder surfaceHolder = null;
    MediaPlayer mediaPlayer = null;
    private Map headers;
    private int duration;
    int videoHeight;
    int videoSarDen;
    int videoSarNum;
    int videoWidth;
    private Uri videoUri;

    /**
     * When true, seekTo drops targets below 15000 ms.
     */
    private boolean seekRestricted = false;

    Handler handler = new PlaybackHandler(this);
    MediaPlayer.OnVideoSizeChangedListener sizeChangedListener = new VideoSizeListener(this);
    MediaPlayer.OnPreparedListener internalPreparedListener = new PreparedListener(this);
    private MediaPlayer.OnCompletionListener internalCompletionListener = new CompletionListener(this);
    private MediaPlayer.OnErrorListener internalErrorListener = new ErrorListener(this);
    private MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener = new BufferingUpdateListener(this);
    SurfaceHolder.Callback surfaceCallback = new SurfaceCallback(this);
    private Context context;

    public MyVideoView(Context context) {
        super(context);
        this.context = context;

        initVideoView();
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.initVideoView();
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initVideoView();
    }

    /**
     * reset before release tears down the current source first. State drops to 0, and with
     * clearTargetState false a pending start or pause request survives, which openVideo relies on.
     * Without a player the call does nothing.
     */
    final void releasePlayer(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            if (clearTargetState) {
                targetState = 0;
            }
        }
    }

    /*
    * Initializes the video view.
    */
    private void initVideoView() {
        videoWidth = 0;
        videoHeight = 0;
        getHolder().addCallback(surfaceCallback);
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // The view takes focus so that onKeyDown receives key events.
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        currentState = 0;
        targetState = 0;
    }

    /**
     * Needs both videoUri and surfaceHolder; if either is null the call is a no-op and the current
     * player is kept.
     */
    final void openVideo() {
        if ((videoUri != null) && (surfaceHolder != null)) {
            // Sends a pause command on the music service action so that other audio playback can
            // stop before this player starts.
            Intent intent = new Intent("com.android.music.musicservicecommand");
            intent.putExtra("command", "pause");
            context.sendBroadcast(intent);

            // Passing false keeps targetState, so a start requested earlier still applies to the
            // new player.
            releasePlayer(false);
            try {
                mediaPlayer = new MediaPlayer();
                // Listeners are installed before setDataSource and prepareAsync so that no
                // preparation, size or error callback is missed.
                mediaPlayer.setOnPreparedListener(internalPreparedListener);
                mediaPlayer.setOnVideoSizeChangedListener(sizeChangedListener);
                // duration and bufferPercentage are reset so getDuration and getBufferPercentage
                // do not report values from the previous source.
                duration = 0;
                mediaPlayer.setOnCompletionListener(internalCompletionListener);
                mediaPlayer.setOnErrorListener(internalErrorListener);
                mediaPlayer.setOnBufferingUpdateListener(bufferingUpdateListener);
                mediaPlayer.setOnInfoListener(this);
                bufferPercentage = 0;
                mediaPlayer.setDataSource(context, videoUri, headers);
                mediaPlayer.setDisplay(surfaceHolder);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.prepareAsync();
                // Preparation runs asynchronously, and state 1 keeps isInPlaybackState false until
                // a later state is set.
                currentState = 1;
                // Called while the state is 1, so the controller is attached but disabled.
                attachMediaController();
            } catch (IOException e) {
                Log.w(TAG,
                        "Unable to open content: " + videoUri, e);
                // Both catch blocks mark current and target state -1 and report
                // MEDIA_ERROR_UNKNOWN with extra 0 through the same internal listener the player
                // uses for runtime errors.
                currentState = -1;
                targetState = -1;
                internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            } catch (IllegalArgumentException e) {
                Log.w(TAG,
                        "Unable to open content: " + videoUri, e);
                currentState = -1;
                targetState = -1;
                internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    private void attachMediaController() {
        if ((mediaPlayer != null) && (mediaController != null)) {
            mediaController.setMediaPlayer(this);
            View anchorView = this.getParent() instanceof View ? (View) this.getParent() : this;
            mediaController.setAnchorView(anchorView);
            // Enabled only in a playback state, so a controller attached during preparation starts
            // out disabled.
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    /**
     * Requires a non-null mediaController; every caller checks for it first.
     */
    private void toggleController() {
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }
    }

    private boolean isInPlaybackState() {
        return (mediaPlayer != null) && (currentState != -1) && (currentState != 0) && (currentState != 1);
    }

    /**
     * Unlike releasePlayer, this calls stop before release and always clears targetState, so no
     * pending start survives.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            this.currentState = 0;
            this.targetState = 0;
        }
    }

    @Override
    public boolean canPause() {
        return this.pausable;
    }

    @Override
    public boolean canSeekBackward() {
        return this.seekBackwardable;
    }

    @Override
    public boolean canSeekForward() {
        return this.seekForwardable;
    }

    @Override
    public int getBufferPercentage() {
        // openVideo resets bufferPercentage to 0, and the method reports 0 when there is no
        // player.
        return this.mediaPlayer != null ? this.bufferPercentage : 0;
    }

    @Override
    public int getCurrentPosition() {
        return this.isInPlaybackState() ? this.mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Caches the player's duration on the first call in a playback state. For example, a reported
     * 120000 is served from the cache afterwards, while a reported 0 or negative value is queried
     * again next time. Outside a playback state the cache is cleared and 0 is returned.
     */
    @Override
    public int getDuration() {
        int duration;
        if (this.isInPlaybackState()) {
            if (this.duration > 0) {
                duration = this.duration;
            } else {
                this.duration = this.mediaPlayer.getDuration();
                duration = this.duration;
            }
        } else {
            duration = this.duration = 0;
        }
        return duration;
    }

    @Override
    public boolean isPlaying() {
        return this.isInPlaybackState() && this.mediaPlayer.isPlaying();
    }

    /**
     * Forwards info 701 to onBufferingStart and 702 to onBufferingEnd, but only when a callback is
     * set. Returning false leaves the event unhandled.
     */
    @Override
    public boolean onInfo(MediaPlayer mp, int arg1, int arg2) {

        if (this.viewCallback != null) {
            if (arg1 == 701) {
                this.viewCallback.onBufferingStart();
            } else if (arg1 == 702) {
                this.viewCallback.onBufferingEnd();
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // media is false for seven key codes, and those skip all handling here and go straight to
        // super.onKeyDown.
        boolean media = (keyCode != 4) && (keyCode != 24) && (keyCode != 25) && (keyCode != 164) && (keyCode != 82) && (keyCode != 5) && (keyCode != 6);
        if (this.isInPlaybackState() && (media) && (this.mediaController != null)) {
            // This pair toggles playback: pausing shows the controller with no timeout, starting
            // hides it, and the key is consumed.
            if ((keyCode == 79) || (keyCode == 85)) {
                if (this.mediaPlayer.isPlaying()) {
                    this.pause();
                    this.mediaController.show(0);
                } else {
                    this.start();
                    this.mediaController.hide();
                }
                return true;
            }
            // Start-only key, consumed even when playback is already running.
            if (keyCode == 126) {
                if (!this.mediaPlayer.isPlaying()) {
                    this.start();
                    this.mediaController.hide();
                }
                return true;
            }
            // Pause-only keys, consumed even when playback is already paused.
            if ((keyCode == 86) || (keyCode == 127)) {
                if (this.mediaPlayer.isPlaying()) {
                    this.pause();
                    this.mediaController.show(0);
                }
                return true;
            }
            // Any other key toggles the controller and is still passed to super afterwards.
            this.toggleController();
        }
        boolean superKeyEvent = super.onKeyDown(keyCode, event);
        return superKeyEvent;
    }

    /**
     * Shrinks one side so the measured box keeps the video's aspect ratio. Example: a 1920x1080
     * video offered 1000x1000 gives 1920*1000 > 1080*1000, so h = 1080*1000/1920 = 562 and the
     * view measures 1000x562. With an unknown size of 0 the default size is used unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(videoWidth, widthMeasureSpec);
        int h = getDefaultSize(videoHeight, heightMeasureSpec);

        if (videoWidth > 0 && videoHeight > 0) {
            if (videoWidth * h > videoHeight * w) {
                h = videoHeight * w / videoWidth;
            } else if (videoWidth * h < videoHeight * w) {
                w = videoWidth * h / videoHeight;
            }
        }
        setMeasuredDimension(w, h);
    }

    /**
     * Returns false, so the touch is never consumed. The controller toggles only in a playback
     * state with a controller attached.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.isInPlaybackState() && (this.mediaController != null)) {
            this.toggleController();
        }
        return false;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        if (this.isInPlaybackState() && (this.mediaController != null)) {
            this.toggleController();
        }
        return false;
    }

    /**
     * targetState becomes 4 even when nothing is playing, so the pause request is still recorded.
     */
    @Override
    public void pause() {
        if (this.isInPlaybackState() && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            currentState = 4;
        }
        this.targetState = 4;
    }

    /**
     * In a playback state it seeks at once and clears the pending target; otherwise it stores msec
     * for later. With seekRestricted set, targets under 15000 ms are dropped: seekTo(9000) does
     * nothing, while seekTo(20000) seeks.
     */
    @Override
    public void seekTo(int msec) {
        if (this.isInPlaybackState()) {
            if (this.seekRestricted && (msec >= 15000)) {
                this.mediaPlayer.seekTo(msec);
            }

            if (!this.seekRestricted) {
                this.mediaPlayer.seekTo(msec);
            }

            this.seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    /**
     * Sets the media controller shown for this view.
     *
     * @param val the media controller
     */
    public void setMediaController(MediaController val) {
        // The old controller is hidden before it is replaced so that it is not left showing.
        if (this.mediaController != null) {
            this.mediaController.hide();
        }
        this.mediaController = val;
        attachMediaController();
    }

    /**
     * Register a callback to be invoked when the end of a media file
     * has been reached during playback.
     *
     * @param l The callback that will be run
     */
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        this.completionListener = l;
    }

    /**
     * Register a callback to be invoked when an error occurs
     * during playback or setup.
     *
     * @param l The callback that will be run
     */
    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        this.errorListener = l;
    }

    /**
     * Register a callback to be invoked when the media file
     * is loaded and ready to go.
     *
     * @param l The callback that will be run
     */
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        this.preparedListener = l;
    }

    /**
     * Sets video path.
     *
     * @param path the path of the video.
     */
    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    /**
     * Sets video URI.
     *
     * @param uri the URI of the video.
     */
    public void setVideoURI(Uri uri) {
        setVideoURI(uri, null);
    }

    /**
     * Sets video URI using specific headers.
     *
     * @param uri    the URI of the video.
     * @param headers the headers for the URI.
     */
    public void setVideoURI(Uri uri, Map headers) {
        this.videoUri = uri;
        this.headers = headers;
        // A new source discards any pending seek, and layout is requested because the new video
        // can change the measured size.
        this.seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    @Override
    public int getAudioSessionId() {
        return mediaPlayer != null ? mediaPlayer.getAudioSessionId() : 0;
    }

    public void setVideoViewCallback(BufferingListener val) {
        this.viewCallback = val;
    }

    /**
     * Like pause, this records targetState 3 even before preparation. When VideoPlayer's static
     * audioOnly flag is set, the controller is shown with no timeout.
     */
    @Override
    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = 3;
        }
        targetState = 3;
        if (mediaController != null) {
            if (VideoPlayer.audioOnly) {
                mediaController.show(0);
            }
        }
    }
}
