package com.belnenex.airplay.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * SurfaceView-backed ControlView: decoders render straight onto the holder's surface.
 */
public class SurfaceRenderView extends SurfaceView implements ControlView, SurfaceHolder.Callback {
    private final SizeHelper sizeHelper = new SizeHelper(this);
    private final Map<RenderCallback, Object> callbacks = new ConcurrentHashMap<>();
    private SurfaceHolder holder;
    private int width;
    private int height;

    public SurfaceRenderView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            sizeHelper.setVideoSize(videoWidth, videoHeight);
            getHolder().setFixedSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoSarSize(int videoSarNum, int videoSarDen) {
        if (videoSarNum > 0 && videoSarDen > 0) {
            sizeHelper.setVideoSampleAspectRatio(videoSarNum, videoSarDen);
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degrees) {
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        sizeHelper.setAspectRatio(aspectRatio);
        requestLayout();
    }

    @Override
    public boolean isRenderReady() {
        return holder != null;
    }

    @Override
    public int getViewWidth() {
        return sizeHelper.getMeasuredWidth();
    }

    @Override
    public int getViewHeight() {
        return sizeHelper.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        sizeHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(sizeHelper.getMeasuredWidth(), sizeHelper.getMeasuredHeight());
    }

    /** A callback added after the surface exists is told about it at once. */
    @Override
    public void addRenderCallback(RenderCallback callback) {
        callbacks.put(callback, callback);
        if (holder != null) {
            callback.onSurfaceCreated(new Target(), width, height);
            callback.onSurfaceChanged(new Target(), 0, width, height);
        }
    }

    @Override
    public void removeRenderCallback(RenderCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        for (RenderCallback callback : callbacks.keySet()) {
            callback.onSurfaceCreated(new Target(), 0, 0);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.holder = holder;
        this.width = width;
        this.height = height;
        for (RenderCallback callback : callbacks.keySet()) {
            callback.onSurfaceChanged(new Target(), format, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        for (RenderCallback callback : callbacks.keySet()) {
            callback.onSurfaceDestroyed(new Target());
        }
        this.holder = null;
    }

    private final class Target implements RenderTarget {
        private final SurfaceHolder surfaceHolder = holder;

        @Override
        public ControlView getRenderView() {
            return SurfaceRenderView.this;
        }

        @Override
        public Surface getSurface() {
            return surfaceHolder != null ? surfaceHolder.getSurface() : null;
        }

        @Override
        public SurfaceHolder getSurfaceHolder() {
            return surfaceHolder;
        }

        @Override
        public SurfaceTexture getSurfaceTexture() {
            return null;
        }

        @Override
        public void bindToMediaPlayer(IMediaPlayer mp) {
        }

        @Override
        public void onYuvFrame(int width, int height, int lineSizeY, int lineSizeU, int lineSizeV, byte[] y, byte[] u, byte[] v) {
        }
    }
}
