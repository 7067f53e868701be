/*
 * Hosts one render child for a mirrored or cast video session and adapts it to the session's
 * device. setRenderType picks the render widget and setRenderView swaps it in, centred.
 * bindVideoStream feeds a WebRTC video track into a GLRenderView. onVideoSizeChanged either
 * transforms a texture view for devices with device_os 4 or passes the size on, then may create a
 * ControlHandler for touch forwarding. While the view is attached to a window, system music volume
 * is applied to the stream's first audio track. setDisplayDevice and setRenderType must come
 * before sizes or streams arrive.
 */
package com.belnenex.airplay.app;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.zalletia.display.DisplayDevice;
import com.zalletia.eairplay.AirPlayConfig;
import com.belnenex.airplay.widget.ControlView;
import com.belnenex.airplay.widget.ESGLSurfaceView;
import com.belnenex.airplay.widget.GLRenderView;
import com.belnenex.airplay.widget.SurfaceRenderView;
import com.belnenex.airplay.widget.TextureRenderView;
import com.belnenex.pointcontrol.ControlHandler;

import org.webrtc.AudioTrack;
import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.RendererCommon;
import org.webrtc.VideoTrack;

import unnamed.DeviceManager;
import unnamed.Log2;
import unnamed.VolumeObserver;

public class MirrorContentView extends FrameLayout {
    private final String TAG = "[MirrorContentView]";

    private ControlView renderView;
    /**
     * Video size from the last onVideoSizeChanged. It stays 0 until then, which makes
     * applyRotation skip and keeps setRenderView from pushing a size.
     */
    private int videoWidth, videoHeight;
    private int lastVideoWidth, lastVideoHeight;
    private int renderType = RENDER_SURFACE_VIEW;
    private DisplayDevice displayDevice;
    private ControlHandler pointControl;
    private MediaStream mediaStream;

    private DeviceManager.TouchListener watchTouchListener;
    private DeviceManager.HoverListener hoverListener;
    /**
     * Last positive rotation given to applyRotation; it is reused when -1 is passed and on every
     * video size change.
     */
    private int lastRotation = 0;
    private Context context;
    private VolumeObserver volumeObserver;
    // 1 scales the video to fill the view, 2 fits it inside
    private int aspectRatio        = 2;

    public static final int RENDER_NONE         = 0;
    public static final int RENDER_SURFACE_VIEW = 1;
    public static final int RENDER_TEXTURE_VIEW = 2;
    public static final int RENDER_GL_VIEW      = 3;
    public static final int RENDER_ES_GL_VIEW   = 4;

    public MirrorContentView(Context context) {
        super(context);
        this.context = context;
        volumeObserver = new VolumeObserver(context);
    }

    public MirrorContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        volumeObserver = new VolumeObserver(context);
    }

    public MirrorContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        volumeObserver = new VolumeObserver(context);
    }

    private String describeDevice() {
        return displayDevice != null ? displayDevice.toString() : "";
    }

    public void addViewListener(ControlView.RenderCallback listener) {
        renderView.addRenderCallback(listener);
    }

    /**
     * Does nothing unless the current render view is a GLRenderView. A previously bound stream is
     * torn down first: its sink is removed, the stream is disposed, and the canvas is cleared and
     * released, so the old track no longer feeds the canvas.
     */
    public void bindVideoStream(MediaStream stream, EglBase.Context sharedContext) {
        final View view = renderView.getView();
        if (view instanceof GLRenderView) {
            if (mediaStream != null) {
                Log2.info(TAG, "remove exist video sink");
                GLRenderView canvas = (GLRenderView) view;
                if (!mediaStream.videoTracks.isEmpty()) {
                    VideoTrack videoTrack = mediaStream.videoTracks.get(0);
                    videoTrack.removeSink(canvas);
                }
                mediaStream.dispose();
                mediaStream = null;
                canvas.clearImage();
                canvas.release();
            }

            GLRenderView canvas = (GLRenderView) view;
            // The canvas is released before init whether or not a stream was bound, so init always
            // starts from a released renderer.
            canvas.release();
            canvas.setMirror(false);
            canvas.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT, RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            canvas.setEnableHardwareScaler(true);
            canvas.init(sharedContext, null /* RendererCommon.RendererEvents */);

            // Only the first video track is rendered. The stream must carry at least one, since
            // get(0) on an empty list throws.
            VideoTrack videoTrack = stream.videoTracks.get(0);
            videoTrack.addSink(canvas);

            mediaStream = stream;
        }
    }

    public void sendRemoteControl(int level) {
        // The configuration switch takes precedence. Before onVideoSizeChanged has created the
        // point control, the call has no effect.
        if (AirPlayConfig.getInstance(context).isPointControlDisabled()) {
            return;
        }
        if (pointControl != null) {
            pointControl.setDisplayMode(level);
        }
    }

    public int getAspectRatio() {
        return aspectRatio;
    }

    public DisplayDevice getDisplayDevice() {
        return displayDevice;
    }

    public int getRenderType() {
        return renderType;
    }

    public void resetPointControl() {
        if (pointControl != null) {
            pointControl.stop();
        }
    }

    public boolean isMirrorDevice() {
        // Only device_os 4 counts as a mirror device. These devices get the texture transform in
        // applyRotation instead of the render view's own sizing.
        return displayDevice != null && displayDevice.device_os == 4;
    }

    public void removeViewListener(ControlView.RenderCallback listener) {
        renderView.removeRenderCallback(listener);
    }

    /**
     * Performs the same teardown as the start of bindVideoStream without binding anything new. It
     * has no effect for non-GL render views or when no stream is bound.
     */
    public void releaseVideoStream() {
        final View view = renderView.getView();
        if (view instanceof GLRenderView) {
            GLRenderView canvas = (GLRenderView) view;
            if (mediaStream != null) {
                if (!mediaStream.videoTracks.isEmpty()) {
                    VideoTrack videoTrack = mediaStream.videoTracks.get(0);
                    videoTrack.removeSink(canvas);
                }
                mediaStream.dispose();
                mediaStream = null;
                canvas.clearImage();
                canvas.release();
            }
        }
    }

    /**
     * Only mirror devices are handled. A positive rotation is remembered, -1 means reuse the
     * remembered one, and 0 is applied without being stored. A surface view keeps the stored value
     * but gets no transform.
     */
    public void applyRotation(int rotation) {
        if (!isMirrorDevice())
            return;

        if (rotation > 0)
            lastRotation = rotation;

        if (renderType == RENDER_SURFACE_VIEW) {
            return;
        }

        if (rotation == -1) {
            rotation = lastRotation;
        }

        int videoWidth = MirrorContentView.this.videoWidth;
        int videoHeight = MirrorContentView.this.videoHeight;
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (videoWidth != 0 && videoHeight != 0) {
            // Past the surface-view check the render view is cast to TextureRenderView, so this
            // path expects the texture render type.
            TextureRenderView textureView = (TextureRenderView) renderView.getView();
            Matrix matrix = new Matrix();
            RectF videoRect = new RectF(getX(), getY(), videoWidth, videoHeight);
            RectF viewRect = new RectF(getX(), getY(), viewWidth, viewHeight);
            RectF originRect = new RectF(viewRect);
            // Rotates the view rectangle about its centre and takes its bounds, fits the video
            // into those bounds, then maps the view onto that fitted box and rotates it back.
            // Example with the view at 0,0: a 1920x1080 view, 1080x1920 video and rotation 90 give
            // rotated bounds of 420,-420 to 1500,1500. The video fits those bounds at scale 1, and
            // the final matrix squeezes the content into that box and rotates it by 90, filling
            // the landscape view.
            matrix.postRotate(rotation, viewWidth / 2, viewHeight / 2);
            matrix.mapRect(viewRect);
            matrix.setRectToRect(videoRect, viewRect, aspectRatio == 1 ? Matrix.ScaleToFit.FILL : Matrix.ScaleToFit.CENTER);
            matrix.mapRect(videoRect);
            matrix.setRectToRect(originRect, videoRect, Matrix.ScaleToFit.FILL);
            matrix.postRotate(rotation, viewWidth / 2, viewHeight / 2);
            textureView.setTransform(matrix);
            textureView.invalidate();
            Log2.info("belnenex", "##################" + rotation + " videoWidth " + videoWidth + " height " + videoHeight + " " + viewWidth + " " + viewHeight);
        }
    }

    public void setRenderType(Context context, int renderType) {
        // renderType is stored before the switch, so an unknown value is recorded even though the
        // previous render view stays in place. RENDER_NONE removes the current view.
        this.renderType = renderType;
        switch (renderType) {
            case RENDER_NONE:
                setRenderView(null);
                break;
            case RENDER_SURFACE_VIEW:
                setRenderView(new SurfaceRenderView(getContext()));
                Log2.info(TAG, TAG + this.describeDevice() + "Use surfaceview");
                break;
            case RENDER_TEXTURE_VIEW:
                setRenderView(new TextureRenderView(getContext()));
                Log2.info(TAG, TAG + this.describeDevice() + "Use textureview");
                break;
            case RENDER_GL_VIEW:
                setRenderView(new GLRenderView(getContext()));
                Log2.info(TAG, TAG + this.describeDevice() + "Use webcastview");
                break;
            case RENDER_ES_GL_VIEW:
                setRenderView(new ESGLSurfaceView(getContext()));
                Log2.info(TAG, TAG + this.describeDevice() + "Use glview");
                break;
            default:
                Log2.warn(TAG, String.format("invalid render %d\n", renderType));
                break;
        }
    }

    public void onVideoSizeChanged(int width, int height) {
        videoWidth = width;
        videoHeight = height;

        // Mirror devices get the new size through the rotation transform, using the last rotation.
        // Other devices pass it to the render view, which must already exist.
        if (isMirrorDevice()) {
            applyRotation(lastRotation);
        } else {
            renderView.setVideoSize(width, height);
        }

        // Group streams always go on to touch setup. Otherwise, devices with device_os 4 or 2 stop
        // here and never get a point control. displayDevice must already be set.
        if (displayDevice.groupstream == 1) {
            Log2.info("belnenex", describeDevice() + "this is group stream.");
        } else if (displayDevice.device_os == 4
                || displayDevice.device_os == 2) {
            return;
        }

        Log2.info("belnenex", describeDevice() + "setVideoSize: " + width + " " + height + " " + pointControl);
        // The point control is created only once and is attached with the touch listener current
        // at that moment.
        if (pointControl == null) {
            pointControl = ControlHandler.create(context, displayDevice);
            pointControl.attach(renderView, watchTouchListener);
        }

        if (renderView != null) {
            // hoverListener is read when each event arrives, so setHoverListener can be called
            // before or after this. Returning false leaves the event unconsumed.
            renderView.getView().setOnHoverListener(new OnHoverListener() {
                @Override
                public boolean onHover(View v, MotionEvent event) {
                    if (hoverListener != null) {
                        hoverListener.onHover(v, event);
                    }
                    return false;
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attaches the point control that onDetachedFromWindow detached, so touch forwarding
        // resumes when the view rejoins a window.
        if (pointControl != null && renderView != null) {
            pointControl.attach(renderView, watchTouchListener);
        }
        volumeObserver.register(new VolumeObserver.VolumeListener() {
            @Override
            public void onVolumeChanged(int volume) {
                AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // System music volume is scaled to 0..1 for the WebRTC track; for example, volume
                // 6 with a maximum of 15 gives 0.4. Without a bound stream or audio track, the
                // change is ignored.
                float v = 1.0f * volume / am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                if (mediaStream != null && !mediaStream.audioTracks.isEmpty()) {
                    AudioTrack track = mediaStream.audioTracks.get(0);
                    track.setVolume(v);
                    Log2.info(TAG, "setvolume: " + v);
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pointControl != null) {
            pointControl.detach(renderView);
        }
        volumeObserver.unregister();
    }

    public void setAspectRatio(int aspectRatio) {
        // Any value other than 1 is stored as 2. Mirror devices skip the render view because
        // applyRotation reads aspectRatio on its next call.
        if (aspectRatio == 1) {
            this.aspectRatio = 1;
        } else {
            this.aspectRatio = 2;
        }

        if (!isMirrorDevice())
            renderView.setAspectRatio(this.aspectRatio);
    }

    public void setBoxightMacRemoteMode(int level) {
        // Forwards the level to the point control; before onVideoSizeChanged has created it, the
        // call has no effect.
        if (pointControl != null) {
            pointControl.setLevel(level);
        }
    }

    public void setDisplayDevice(DisplayDevice device) {
        displayDevice = device;
    }

    public void setHoverListener(DeviceManager.HoverListener hoverListener){
        this.hoverListener = hoverListener;
    }

    public void setMute(boolean mute) {
        // Muting disables the first audio track and sets its volume to 0. Unmuting restores volume
        // 1.0 regardless of the system volume last applied by the observer.
        if (mediaStream != null && !mediaStream.audioTracks.isEmpty()) {
            AudioTrack track = mediaStream.audioTracks.get(0);
            track.setEnabled(!mute);
            track.setVolume(mute ? 0.0 : 1.0);
        }
    }

    public void setRenderView(ControlView renderView) {
        if (this.renderView != null) {
            View tmp = this.renderView.getView();
            this.renderView = null;
            removeView(tmp);
        }

        if (renderView == null)
            return;

        this.renderView = renderView;

        AirPlayConfig config = AirPlayConfig.getInstance(context);
        // A fullscreen configuration forces fill mode each time a render view is set, overriding
        // an earlier setAspectRatio.
        if (config.isFullscreen()) {
            this.aspectRatio = 1;
        }
        renderView.setAspectRatio(this.aspectRatio);
        // A size that is already known is pushed into the new view, so switching render types
        // mid-session keeps the video dimensions.
        if (videoWidth > 0 && videoHeight > 0) {
            renderView.setVideoSize(videoWidth, videoHeight);
        }

        View view = renderView.getView();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        view.setLayoutParams(layoutParams);
        addView(view);
    }

    public void setTouchEnabled(boolean touchEnable) {
        // A value set before the point control exists is not remembered.
        if (pointControl == null) {
            return;
        }
        pointControl.setActive(touchEnable);
        Log2.info("belnenex", "touch enable: " + touchEnable);
    }

    public void setWatchTouchListener(DeviceManager.TouchListener listener) {
        watchTouchListener = listener;
    }
}
