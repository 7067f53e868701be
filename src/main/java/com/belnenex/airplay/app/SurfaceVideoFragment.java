/*
 * Shows a video on a SurfaceView, with an overlay of a seek bar, time labels, a play icon and a
 * progress animation. When the surface is created it is handed to the DeviceManager singleton, and
 * the playback listener callbacks either resize the surface or change the overlay. All overlay
 * changes run through one main-looper Handler whose four message codes show the controls, hide
 * them, refresh the progress and send a seek. Showing the controls schedules an auto-hide after
 * five seconds and a progress poll every 800 ms. Key presses pause or resume playback, or move a
 * pending seek target in 10 s steps; the target is sent to the manager 500 ms after the last
 * press.
 */
package com.belnenex.airplay.app;

import android.app.Fragment;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalletia.eairplay.R;
import com.belnenex.airplay.util.DisplayHelper;

import java.util.Locale;

import unnamed.DeviceManager;
import unnamed.Logger2;

public class SurfaceVideoFragment extends Fragment implements SurfaceHolder.Callback, DeviceManager.PlaybackListener, View.OnKeyListener {

    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    /**
     * Area the video is fitted into. It is set to the screen size in onCreateView and read by
     * adjustSurfaceSize.
     */
    private int viewWidth = 0, viewHeight = 0;

    private ImageView progressImage;
    private TextView totalTimeText;
    private TextView currentTimeText;
    private LinearLayout controlLayout;

    /**
     * True while controlLayout is visible. The progress poll reschedules itself only while this is
     * true and seeking is false.
     */
    private boolean controlsVisible = false;
    /**
     * Set by each left or right arrow press and cleared when the pending seek is sent. While it is
     * set, the poll leaves the labels and bar showing the seek target.
     */
    private boolean seeking = false;

    private SeekBar progressBar;
    private String loadingText;
    private final String TAG = "VideoFragment";

    private ImageView playImage = null;

    private final int HIDE_DELAY_MS = 5000;
    private final int MSG_HIDE_CONTROLS = 1;
    private final int MSG_UPDATE_PROGRESS = 2;
    private final int MSG_SHOW_CONTROLS = 3;
    private final int MSG_APPLY_SEEK = 4;
    private int unusedWidth = 0;
    private int unusedHeight = 0;
    /**
     * Pending seek target in ms. A value of -1 means none, so the next arrow press starts
     * again from the current position.
     */
    private int seekTargetMs = -1;

    /**
     * Wall-clock time of the last restart of the progressImage animation. It limits restarts to
     * one per 2000 ms.
     */
    private long lastBufferAnimTime;

    /**
     * Bound to the main looper, so every message and posted Runnable changes the views on the UI
     * thread, in the order it was sent.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_HIDE_CONTROLS:
                    hideControls();
                    break;
                case MSG_UPDATE_PROGRESS:
                    // If the controls are hidden or a seek is pending, the poll stops rescheduling
                    // itself; the next MSG_SHOW_CONTROLS starts it again.
                    if (controlsVisible && !seeking) {
                        updateProgress();
                        // Removing any queued poll before sending a new one keeps at most one poll
                        // pending, so polls never pile up.
                        handler.removeMessages(MSG_UPDATE_PROGRESS);
                        handler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 800);
                    }
                    break;
                case MSG_SHOW_CONTROLS:
                    showControls();
                    // Each show, for example one per key press, restarts the 800 ms poll and
                    // pushes the hide deadline to five seconds after the latest show.
                    handler.removeMessages(MSG_UPDATE_PROGRESS);
                    handler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 800);
                    handler.removeMessages(MSG_HIDE_CONTROLS);
                    handler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, HIDE_DELAY_MS);
                    break;
                case MSG_APPLY_SEEK:
                    seeking = false;
                    // Converts the target from ms to seconds and adds 0.5, so 15000 becomes 15.5.
                    // The target is then reset to -1 so the next arrow press starts again from the
                    // live position.
                    DeviceManager.getInstance().getPlaybackPosition(seekTargetMs / 1000f + 0.5f);
                    seekTargetMs = -1;
                    break;
                default:
                    break;
            }
        }
    };

    private void showControls() {
        controlLayout.setVisibility(View.VISIBLE);
        controlsVisible = true;
    }

    /**
     * Passes a new MediaInfo to setMediaInfo, then reads its rotation field as the current
     * position and its height field as the duration, both in ms. Example: 150000 of 600000 shows
     * 00:02:30 and 00:10:00 and sets the bar to 100*150000/600000 = 25. If the duration is 0 or
     * less, the bar keeps its old value.
     */
    private void updateProgress() {
        DeviceManager.MediaInfo info = new DeviceManager.MediaInfo();
        DeviceManager.getInstance().setMediaInfo(info);
        currentTimeText.setText(formatTime(info.rotation));
        totalTimeText.setText(formatTime(info.height));
        if (info.height > 0)
            progressBar.setProgress(100 * info.rotation / info.height);
    }

    /**
     * Fits the given size into viewWidth x viewHeight and keeps its aspect ratio by using the
     * smaller of the two scale factors. Example: 1440x1080 on a 1920x1080 screen gives nw 1.33 and
     * nh 1.0, so the result is 1440x1080. Each *= truncates the float product back to int. A zero
     * or negative size skips the fit and is applied to the layout params unchanged.
     */
    private void adjustSurfaceSize(int width, int height) {
        if (width > 0 && height > 0) {
            float nw = 1.0f * viewWidth / width;
            float nh = 1.0f * viewHeight / height;
            if (nw > nh) {
                width *= nh;
                height = viewHeight;
            } else {
                height *= nw;
                width = viewWidth;
            }
        }
        ViewGroup.LayoutParams lp = this.surfaceView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        this.surfaceView.setLayoutParams(lp);
        this.surfaceView.requestLayout();
    }

    /**
     * Rounds ms to the nearest second and always includes an hours field. Example: 3725400 ms
     * rounds to 3725 s, which is 1 h 2 min 5 s, so the result is 01:02:05. 59600 ms rounds up to
     * 60 s and gives 00:01:00.
     */
    private String formatTime(long paramLong) {
        int seconds = (int) (paramLong / 1000.0 + 0.5);
        int minutes = seconds / 60 % 60;
        int hours = seconds / 3600;
        seconds %= 60;
        return (hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "00:%02d:%02d", minutes, seconds));
    }

    private void hideControls() {
        controlLayout.setVisibility(View.GONE);
        controlsVisible = false;
    }

    @Override
    public void onProgress(int width, int height) {
        // Treats the two values as the video size and refits the surface to them on every call.
        adjustSurfaceSize(width, height);
    }

    @Override
    public void onBuffering(int value) {
    }

    @Override
    public void onStateChanged(final int state) {
        Logger2.info("belnenex", "onVideoStateChanged  " + state);

        // Posting to the main-looper handler applies the view changes on the UI thread, whichever
        // thread delivers the callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only states 1, 2, 4 and 5 change the overlay; any other value returns without
                // touching it. State 2 returns early so the play icon stays visible, while 1, 4
                // and 5 fall through and hide it.
                switch (state) {
                    case 1:
                        progressImage.setVisibility(View.GONE);
                        handler.sendEmptyMessage(MSG_SHOW_CONTROLS);
                        break;
                    case 2:
                        // paused: show the controls and the play icon
                        showControls();
                        progressImage.setVisibility(View.GONE);
                        playImage.setBackgroundResource(R.drawable.media_play);
                        playImage.setVisibility(View.VISIBLE);
                        return;
                    case 4:
                        // Restarts the animation at most once per 2000 ms, however often this
                        // state is reported.
                        if (System.currentTimeMillis() - lastBufferAnimTime > 2000) {
                            progressImage.setVisibility(View.VISIBLE);
                            AnimationDrawable frameAnimation = (AnimationDrawable) progressImage.getBackground();
                            frameAnimation.start();
                            lastBufferAnimTime = System.currentTimeMillis();
                        }
                        break;
                    case 5:
                        progressImage.setVisibility(View.GONE);
                        break;
                    default:
                        return;
                }
                playImage.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.layout_video, container, false);
        surfaceView = (SurfaceView) view.findViewById(R.id.surface);
        loadingText = getString(R.string.loading_text);
        progressImage = (ImageView) view.findViewById(R.id.progressImage);
        // The cast requires the progressImage background to be an AnimationDrawable. The animation
        // is started here, before any playback state arrives.
        AnimationDrawable frameAnimation = (AnimationDrawable) progressImage.getBackground();
        frameAnimation.start();
        currentTimeText = (TextView) view.findViewById(R.id.time_current);
        totalTimeText = (TextView) view.findViewById(R.id.time_total);
        progressBar = (SeekBar) view.findViewById(R.id.mediacontroller_progress);
        // Progress is shown as a percentage, so the bar's range is 0 to 100.
        progressBar.setMax(100);
        controlLayout = (LinearLayout) view.findViewById(R.id.mediacontroller_layout);
        playImage = (ImageView) view.findViewById(R.id.iv_video_paz_play);

        viewWidth = DisplayHelper.getScreenWidth(getActivity());
        viewHeight = DisplayHelper.getScreenHeight(getActivity());
        Logger2.debug("belnenex", TAG + "................onCreateView......");
        // surfaceCreated passes the surface to the manager once it exists.
        surfaceView.getHolder().addCallback(this);
        // The controls start visible and hide themselves after HIDE_DELAY_MS.
        handler.sendEmptyMessage(MSG_SHOW_CONTROLS);

        // handle key event
        view.setOnKeyListener(this);
        // The root view and three children share this listener, so key presses reach onKey
        // whichever of them has focus.
        playImage.setOnKeyListener(this);
        progressBar.setOnKeyListener(this);
        surfaceView.setOnKeyListener(this);
        view.setFocusable(true);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.debug("belnenex", TAG + " destroy..");
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    // toggle between playing and paused
                    if (DeviceManager.getInstance().getVideoPlayerState() == 2) {
                        DeviceManager.getInstance().resumeVideo();
                    } else {
                        DeviceManager.getInstance().pauseVideo();
                    }
                    break;
                // Any other key shows the controls; only the left and right arrows move the seek
                // target.
                default: {
                    handler.sendEmptyMessage(MSG_SHOW_CONTROLS);
                    DeviceManager.MediaInfo info = new DeviceManager.MediaInfo();
                    DeviceManager.getInstance().setMediaInfo(info);
                    // Presses made before the seek is sent keep adding to the same target, because
                    // only MSG_APPLY_SEEK resets it to -1. Example: three left presses from 45000
                    // give 35000, 25000 and then 15000.
                    if (seekTargetMs < 0) seekTargetMs = info.rotation;
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        seekTargetMs -= 10000;
                        // Example: a left press at 5000 gives -5000, which is clamped to 0.
                        if (seekTargetMs <= 0)
                            seekTargetMs = 0;

                        // Stops the poll from overwriting the target preview shown on the bar and
                        // label.
                        seeking = true;
                        if (info.height > 0)
                            progressBar.setProgress(100 * seekTargetMs / info.height);
                        currentTimeText.setText(formatTime(seekTargetMs));

                        // Restarting the 500 ms delay on each press means only the final target is
                        // sent. The delay ends before the 800 ms poll scheduled by the same press,
                        // so that poll finds seeking cleared.
                        handler.removeMessages(MSG_APPLY_SEEK);
                        handler.sendEmptyMessageDelayed(MSG_APPLY_SEEK, 500);
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        seekTargetMs += 10000;
                        // Stops 10 s before the end: with a 600000 ms duration, 595000 + 10000 =
                        // 605000 becomes 590000. A duration of 10000 ms or less gives 0. If no
                        // duration is known, there is no upper limit.
                        if (info.height > 0 && seekTargetMs >= info.height)
                            seekTargetMs = Math.max(0, info.height - 10000);

                        seeking = true;
                        if (info.height > 0)
                            progressBar.setProgress(100 * seekTargetMs / info.height);
                        currentTimeText.setText(formatTime(seekTargetMs));

                        handler.removeMessages(MSG_APPLY_SEEK);
                        handler.sendEmptyMessageDelayed(MSG_APPLY_SEEK, 500);
                    }
                    break;
                }
            }
        }
        Logger2.debug("belnenex", "keycode ============== " + keyCode + seekTargetMs);
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback callbacks stop while the fragment is paused and are registered again in
        // onResume.
        DeviceManager.getInstance().removePlaybackListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.debug("belnenex", TAG + " onResume..");
        DeviceManager.getInstance().registerPlaybackListener(this, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops the video through the manager.
        DeviceManager.getInstance().stopVideo(null);
    }

    @Override
    public void surfaceChanged(SurfaceHolder paramSurfaceHolder, int paramInt1, int paramInt2, int paramInt3) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder paramSurfaceHolder) {
        surfaceHolder = paramSurfaceHolder;
        // The holder is kept so that refreshSurface can send the same surface again later.
        DeviceManager.getInstance().setVideoSurface(surfaceHolder.getSurface());
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder paramSurfaceHolder) {
        DeviceManager.getInstance().setSurfaceHolder(null);
    }

    /**
     * Sends the current surface to the manager again. Does nothing if surfaceCreated has not yet
     * run.
     */
    public void refreshSurface() {
        if (surfaceHolder != null)
            DeviceManager.getInstance().setVideoSurface(surfaceHolder.getSurface());
    }

}
