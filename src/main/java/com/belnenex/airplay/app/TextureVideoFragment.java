/*
 * Shows a video on a TextureView that is turned and scaled to match a rotation setting from
 * AirPlayConfig, with an overlay of seek bar, time labels, play icon and progress animation.
 * onCreateView turns the whole view by the difference between the configured rotation and the
 * display's own rotation. Each size that arrives through onProgress then sets a matrix that
 * letterboxes the frame inside the view. While the texture exists, a Surface wrapped around it is
 * given to the DeviceManager singleton, and it is released when the texture goes. A main-looper
 * Handler orders the overlay messages, including a delayed seek built from arrow key presses.
 */
package com.belnenex.airplay.app;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalletia.eairplay.AirPlayConfig;
import com.zalletia.eairplay.R;
import com.belnenex.airplay.util.DisplayHelper;

import java.util.Locale;

import unnamed.DeviceManager;
import unnamed.Logger2;

public class TextureVideoFragment extends Fragment implements TextureView.SurfaceTextureListener, DeviceManager.PlaybackListener, View.OnKeyListener {

    private TextureView textureView;
    /**
     * Area the frame is fitted into. It starts at the screen size, is swapped in onCreateView for
     * a quarter turn, and is recomputed from the real display size on each applyVideoTransform.
     */
    private int viewWidth = 0, viewHeight = 0;

    private ImageView progressImage;
    private TextView totalTimeText;
    private TextView currentTimeText;
    private LinearLayout controlLayout;

    /**
     * applyVideoTransform reads the window service through this context. Playback callbacks start
     * only in onResume, after onCreateView has set it.
     */
    private Context appContext = null;
    private boolean controlsVisible = false;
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
     * Pending seek target in ms, or -1 when there is none. It carries over between arrow presses
     * until MSG_APPLY_SEEK sends it.
     */
    private int seekTargetMs = -1;
    /**
     * Configured rotation times 90. If that is 0 or less, the display's own rotation in degrees is
     * used instead.
     */
    private int rotationDegrees = 0;
    /**
     * Scale applied to the view in onCreateView. applyVideoTransform divides its offsets by these
     * values.
     */
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;

    /**
     * Wall-clock time of the last restart of the progressImage animation, so restarts happen at
     * most once per 2000 ms.
     */
    private long lastBufferAnimTime;

    /**
     * Created in onSurfaceTextureAvailable and released by this fragment in
     * onSurfaceTextureDestroyed.
     */
    private Surface videoSurface;

    /**
     * Runs every message and posted Runnable on the UI thread, in the order sent.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_HIDE_CONTROLS:
                    hideControls();
                    break;
                case MSG_UPDATE_PROGRESS:
                    // The poll stops while the controls are hidden or a seek is pending; the next
                    // show restarts it.
                    if (controlsVisible && !seeking) {
                        updateProgress();
                        handler.removeMessages(MSG_UPDATE_PROGRESS);
                        handler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 800);
                    }
                    break;
                case MSG_SHOW_CONTROLS:
                    showControls();
                    // Each show restarts the 800 ms poll and moves the hide deadline to five
                    // seconds after the latest show.
                    handler.removeMessages(MSG_UPDATE_PROGRESS);
                    handler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 800);
                    handler.removeMessages(MSG_HIDE_CONTROLS);
                    handler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, HIDE_DELAY_MS);
                    break;
                case MSG_APPLY_SEEK:
                    seeking = false;
                    // Example: a target of 15000 ms is passed as 15.5. Resetting to -1 makes the
                    // next arrow press start from the live position.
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
     * Reads MediaInfo.rotation as the position and height as the duration, in ms, after
     * setMediaInfo. Example: 30000 of 120000 sets the bar to 25. The bar is left unchanged if the
     * duration is 0 or less.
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
     * Letterboxes the frame inside the real display size. The size is swapped when the configured
     * rotation is 1 or 3, the smaller scale factor is applied, and the result is centred. Example:
     * a 720x1280 frame on 1920x1080 with rotation 0 gives nw 2.67 and nh 0.84, so the frame
     * becomes 607x1080 with offsetX (1920-607)/2 = 656.
     */
    private void applyVideoTransform(int vw, int vh) {
        final float EPSINON = 0.00001f;
        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        Point pt = new Point();
        int rotateAngle = AirPlayConfig.getInstance(getActivity()).getRotation();
        // getRealSize reports the full display, including areas such as system bars that getSize
        // leaves out.
        wm.getDefaultDisplay().getRealSize(pt);
        if (rotateAngle == 1 || rotateAngle == 3) {
            viewWidth = pt.y;
            viewHeight = pt.x;
        } else {
            viewWidth = pt.x;
            viewHeight = pt.y;
        }
        int newWidth;
        int newHeight;
        float nw = 1.0f * viewWidth / vw;
        float nh = 1.0f * viewHeight / vh;
        if (nw > nh) {
            newWidth = (int) (vw * nh);
            newHeight = viewHeight;
        } else {
            newHeight = (int) (vh * nw);
            newWidth = viewWidth;
        }
        int offsetX = (viewWidth - newWidth) / 2;
        int offsetY = (viewHeight - newHeight) / 2;
        Logger2.info("belnenex", "video="+vw+"x"+vh+" view="+viewWidth+"x"+viewHeight+" newView="+newWidth+"x"+newHeight+" off="+offsetX+","+offsetY);

        Matrix m = new Matrix();
        textureView.getTransform(m);

        // A TextureView stretches its frame to fill the view, so scaling by newWidth/viewWidth and
        // newHeight/viewHeight restores the aspect ratio; in the example above bx is about 0.316.
        // Both factors and both offsets are multiplied by 1 + EPSINON.
        float bx = 1.0f * newWidth * (1.0f + EPSINON) / viewWidth;
        float by = 1.0f * newHeight * (1.0f + EPSINON) / viewHeight;
        m.setScale(bx, by);
        // The view scale set in onCreateView also multiplies this translation, so each offset is
        // divided by it first.
        m.postTranslate(offsetX * (1.0f + EPSINON) / scaleX, offsetY * (1.0f + EPSINON) / scaleY);

        textureView.setTransform(m);
        textureView.invalidate();
    }

    /**
     * Rounds ms to whole seconds and always includes an hours field. Example: 600000 ms gives 600
     * s, which is 00:10:00.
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
        // Treats the two values as the frame size and rebuilds the transform on every call.
        applyVideoTransform(width, height);
    }

    @Override
    public void onBuffering(int value) {
    }

    @Override
    public void onStateChanged(final int state) {
        Logger2.info("belnenex", "onVideoStateChanged  " + state);

        // Posting runs the overlay changes on the UI thread whatever thread delivers the callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // State 2 returns early and keeps the play icon visible. States 1, 4 and 5 fall
                // through and hide it, and any other state changes nothing.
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
                        // state repeats.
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
        View view = inflater.inflate(R.layout.layout_texture_video, container, false);
        textureView = (TextureView) view.findViewById(R.id.surface);
        // Set before the view is attached, so onSurfaceTextureAvailable runs as soon as the
        // texture exists.
        textureView.setSurfaceTextureListener(this);
        loadingText = getString(R.string.loading_text);
        appContext = getActivity().getApplicationContext();
        progressImage = (ImageView) view.findViewById(R.id.progressImage);
        // The cast requires the progressImage background to be an AnimationDrawable; the animation
        // starts before any state arrives.
        AnimationDrawable frameAnimation = (AnimationDrawable) progressImage.getBackground();
        frameAnimation.start();
        currentTimeText = (TextView) view.findViewById(R.id.time_current);
        totalTimeText = (TextView) view.findViewById(R.id.time_total);
        progressBar = (SeekBar) view.findViewById(R.id.mediacontroller_progress);
        progressBar.setMax(100);
        controlLayout = (LinearLayout) view.findViewById(R.id.mediacontroller_layout);
        playImage = (ImageView) view.findViewById(R.id.iv_video_paz_play);

        viewWidth = DisplayHelper.getScreenWidth(getActivity());
        viewHeight = DisplayHelper.getScreenHeight(getActivity());
        Logger2.debug("belnenex", TAG + "................onCreateView......");
        handler.sendEmptyMessage(MSG_SHOW_CONTROLS);

        // handle key event
        view.setOnKeyListener(this);
        playImage.setOnKeyListener(this);
        progressBar.setOnKeyListener(this);
        textureView.setOnKeyListener(this);
        view.setFocusable(true);

        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        // Display.getRotation returns 0 to 3 for 0, 90, 180 and 270 degrees, so this gives the
        // display rotation in degrees.
        int baseRotation = wm.getDefaultDisplay().getRotation() * 90;
        // A configured 0 falls back to the display rotation, which makes the net turn 0.
        rotationDegrees = AirPlayConfig.getInstance(getActivity()).getRotation() * 90;
        if (rotationDegrees <= 0) rotationDegrees = baseRotation;
        // Net turn for the view, kept within 0 to 359 by adding 360 before the modulo. Example:
        // configured 1 on a display at 0 gives 90; configured 3 on a display at 90 gives
        // (270-90+360)%360 = 180.
        int rotation = (rotationDegrees - baseRotation + 360) % 360;
        // A quarter turn swaps the fit area and scales the view. For a 1920x1080 screen, the area
        // becomes 1080x1920, scaleX is 1080/1920 = 0.5625 and scaleY is 1920/1080, about 1.78, so
        // a view laid out at screen size turns into a 1920x1080 area.
        if (rotation==90 || rotation==270) {
            int t = viewWidth;
            viewWidth = viewHeight;
            viewHeight = t;
            scaleX = 1.0f * viewWidth / viewHeight;
            scaleY = 1.0f  * viewHeight / viewWidth;
        } else {
            scaleX = scaleY = 1.0f;
        }
        textureView.setRotation(rotation);
        textureView.setScaleX(scaleX);
        textureView.setScaleY(scaleY);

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
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT: {
                    handler.sendEmptyMessage(MSG_SHOW_CONTROLS);
                    DeviceManager.MediaInfo info = new DeviceManager.MediaInfo();
                    DeviceManager.getInstance().setMediaInfo(info);
                    // Presses made before the seek is sent add to the same target. Example: two
                    // right presses from 20000 give 30000 and then 40000.
                    if (seekTargetMs < 0) seekTargetMs = info.rotation;
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        seekTargetMs -= 10000;
                        // Example: a left press at 4000 gives -6000, which is clamped to 0.
                        if (seekTargetMs <= 0)
                            seekTargetMs = 0;

                        // Stops the poll from replacing the target preview.
                        seeking = true;
                        if (info.height > 0)
                            progressBar.setProgress(100 * seekTargetMs / info.height);
                        currentTimeText.setText(formatTime(seekTargetMs));

                        // Only the target from the last press within 500 ms is sent.
                        handler.removeMessages(MSG_APPLY_SEEK);
                        handler.sendEmptyMessageDelayed(MSG_APPLY_SEEK, 500);
                    } else {
                        seekTargetMs += 10000;
                        // Stops 10 s before the end: with a 45000 ms duration, 40000 + 10000 =
                        // 50000 becomes 35000. A duration of 10000 ms or less gives 0. With no
                        // known duration there is no upper limit.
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
                default:
                    break;
            }
        }
        Logger2.debug("belnenex", "keycode ============== " + keyCode + seekTargetMs);
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.debug("belnenex", TAG + " onResume..");
        // Callbacks start here, so onProgress and onStateChanged arrive only after onCreateView
        // has built the views.
        DeviceManager.getInstance().registerPlaybackListener(this, true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture paramSurfaceHolder, int paramInt1, int paramInt2) {
        // Wraps the view's current texture in a new Surface, which the manager receives as the
        // video target.
        videoSurface = new Surface(textureView.getSurfaceTexture());
        DeviceManager.getInstance().setVideoSurface(videoSurface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Clears the manager's surface before releasing the Surface this fragment created.
        DeviceManager.getInstance().setVideoSurface(null);
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }


}
