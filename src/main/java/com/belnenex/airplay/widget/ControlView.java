package com.belnenex.airplay.widget;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A view that shows decoded video: SurfaceRenderView, TextureRenderView, GLRenderView or
 * ESGLSurfaceView. Decoders reach its surface through a RenderTarget handed to each
 * RenderCallback.
 */
public interface ControlView {
    int ASPECT_FILL = 1;
    int ASPECT_FIT = 2;

    View getView();

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSarSize(int videoSarNum, int videoSarDen);

    void setVideoRotation(int degrees);

    void setAspectRatio(int aspectRatio);

    boolean isRenderReady();

    int getViewWidth();

    int getViewHeight();

    void addRenderCallback(RenderCallback callback);

    void removeRenderCallback(RenderCallback callback);

    interface RenderTarget {
        ControlView getRenderView();

        Surface getSurface();

        SurfaceHolder getSurfaceHolder();

        SurfaceTexture getSurfaceTexture();

        void bindToMediaPlayer(IMediaPlayer mp);

        /** A software-decoded frame; 0x0 means there is no video. Views with a surface ignore it. */
        void onYuvFrame(int width, int height, int lineSizeY, int lineSizeU, int lineSizeV, byte[] y, byte[] u, byte[] v);
    }

    interface RenderCallback {
        void onSurfaceCreated(RenderTarget target, int width, int height);

        void onSurfaceChanged(RenderTarget target, int format, int width, int height);

        void onSurfaceDestroyed(RenderTarget target);

        default void onFirstFrame(int width, int height) {
        }
    }
}
