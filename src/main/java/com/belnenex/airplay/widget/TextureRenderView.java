package com.belnenex.airplay.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * TextureView-backed ControlView. Its content can be transformed, which MirrorContentView uses to
 * rotate the picture of senders that send it unrotated.
 */
public class TextureRenderView extends TextureView implements ControlView, TextureView.SurfaceTextureListener {
    private final SizeHelper sizeHelper = new SizeHelper(this);
    private final Map<RenderCallback, Object> callbacks = new ConcurrentHashMap<>();
    private SurfaceTexture texture;
    private Surface surface;
    private int width;
    private int height;

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            sizeHelper.setVideoSize(videoWidth, videoHeight);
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
        setRotation(degrees);
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        sizeHelper.setAspectRatio(aspectRatio);
        requestLayout();
    }

    @Override
    public boolean isRenderReady() {
        return texture != null;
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

    @Override
    public void addRenderCallback(RenderCallback callback) {
        callbacks.put(callback, callback);
        if (texture != null) {
            callback.onSurfaceCreated(new Target(), width, height);
            callback.onSurfaceChanged(new Target(), 0, width, height);
        }
    }

    @Override
    public void removeRenderCallback(RenderCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        texture = surfaceTexture;
        surface = new Surface(surfaceTexture);
        this.width = width;
        this.height = height;
        for (RenderCallback callback : callbacks.keySet()) {
            callback.onSurfaceCreated(new Target(), width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.width = width;
        this.height = height;
        for (RenderCallback callback : callbacks.keySet()) {
            callback.onSurfaceChanged(new Target(), 0, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        for (RenderCallback callback : callbacks.keySet()) {
            callback.onSurfaceDestroyed(new Target());
        }
        texture = null;
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    private final class Target implements RenderTarget {
        private final SurfaceTexture surfaceTexture = texture;
        private final Surface targetSurface = surface;

        @Override
        public ControlView getRenderView() {
            return TextureRenderView.this;
        }

        @Override
        public Surface getSurface() {
            return targetSurface;
        }

        @Override
        public SurfaceHolder getSurfaceHolder() {
            return null;
        }

        @Override
        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }

        @Override
        public void bindToMediaPlayer(IMediaPlayer mp) {
        }

        @Override
        public void onYuvFrame(int width, int height, int lineSizeY, int lineSizeU, int lineSizeV, byte[] y, byte[] u, byte[] v) {
        }
    }
}
