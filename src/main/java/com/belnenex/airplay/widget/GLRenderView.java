/*
 * Adapts a WebRTC SurfaceViewRenderer to the ControlView contract, so the player can use it like
 * the GL view. It records each incoming frame's rotated size and reports it to one RenderCallback
 * when the renderer signals its first frame. Requests for video size, sample ratio and rotation
 * are ignored, and aspect mode maps onto the renderer's scaling type.
 */
package com.belnenex.airplay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;

import unnamed.Log2;

public class GLRenderView extends SurfaceViewRenderer implements ControlView {
    private static final String TAG = "GLRenderView";
    /**
     * Holds at most one callback; addRenderCallback replaces any earlier one.
     */
    private RenderCallback mCallback;
    private int mFrameWidth = 0;
    private int mFrameHeight = 0;

    public GLRenderView(Context context) {
        super(context);
    }

    public GLRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVideoSize(int width, int height) {

    }

    @Override
    public void setVideoSarSize(int videoSarNum, int videoSarDen) {

    }

    @Override
    public boolean isRenderReady() {
        return false;
    }

    @Override
    public void removeRenderCallback(@NonNull RenderCallback callback) {
        // Clears the slot only when the given callback is the current one, so removing a stale
        // callback leaves the newer one registered.
        if (mCallback == callback) {
            mCallback = null;
        }
    }

    @Override
    public void addRenderCallback(@NonNull RenderCallback callback) {
        mCallback = callback;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getViewHeight() {
        return getHeight();
    }

    @Override
    public int getViewWidth() {
        return getWidth();
    }

    @Override
    public void onFirstFrameRendered() {
        Log2.info(TAG, "onFirstFrameRendered");
        // The field is read once into a local, so the null check and the call see the same
        // reference.
        RenderCallback callback = mCallback;
        if (callback != null) {
            callback.onFirstFrame(mFrameWidth, mFrameHeight);
        }
        super.onFirstFrameRendered();
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        // Stores the rotated size of the latest frame, which onFirstFrameRendered passes on.
        mFrameWidth = videoFrame.getRotatedWidth();
        mFrameHeight = videoFrame.getRotatedHeight();
        super.onFrame(videoFrame);
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        // Mode 2 selects aspect fit; every other value, such as 0 or 1, selects aspect fill.
        setScalingType(aspectRatio == 2 ? RendererCommon.ScalingType.SCALE_ASPECT_FIT : RendererCommon.ScalingType.SCALE_ASPECT_FILL);
    }

    @Override
    public void setVideoRotation(int degrees) {
    }
}
