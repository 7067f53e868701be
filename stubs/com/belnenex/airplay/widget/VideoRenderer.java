/*
 * Stand-in for the app's OpenGL video renderer, which is not in the source. It gives decoders a
 * Surface over an external texture, keeps the last YUV frame and clears the view on each draw;
 * it draws no picture.
 */
package com.belnenex.airplay.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class VideoRenderer implements GLSurfaceView.Renderer {
    public interface RenderListener {
        void onRequestRender();
    }

    public interface SurfaceStateListener {
        void onSurfaceCreated(Surface surface);

        void onSurfaceChanged(Surface surface, int width, int height);
    }

    private RenderListener renderListener;
    private SurfaceStateListener surfaceStateListener;
    private SurfaceTexture texture;
    private Surface surface;
    private volatile int renderType = 2;
    private volatile byte[][] frame;

    public VideoRenderer(Context context) {
    }

    public void setRenderListener(RenderListener listener) {
        renderListener = listener;
    }

    public void setSurfaceStateListener(SurfaceStateListener listener) {
        surfaceStateListener = listener;
    }

    /** 1 shows the video stream, 2 shows no video. */
    public void setRenderType(int type) {
        renderType = type;
    }

    public void updateYuvFrame(int width, int height, int lineSizeY, int lineSizeU, int lineSizeV, byte[] y, byte[] u, byte[] v) {
        frame = new byte[][]{y, u, v};
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        texture = new SurfaceTexture(textures[0]);
        texture.setOnFrameAvailableListener(t -> {
            if (renderListener != null) {
                renderListener.onRequestRender();
            }
        });
        surface = new Surface(texture);
        if (surfaceStateListener != null) {
            surfaceStateListener.onSurfaceCreated(surface);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        if (surfaceStateListener != null) {
            surfaceStateListener.onSurfaceChanged(surface, width, height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (texture != null && renderType == 1) {
            texture.updateTexImage();
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
