/*
 * Shows decoded YUV frames through an OpenGL ES 2.0 view that redraws only on request, and serves
 * the player through the ControlView contract. The VideoRenderer reports surface events to the
 * nested SurfaceStateHandler, which passes them to every registered RenderCallback wrapped in a
 * SurfaceTarget. Callbacks send frames back through SurfaceTarget.onYuvFrame, which feeds the
 * renderer and requests a redraw. Sizing and aspect mode are delegated to SizeHelper, whose
 * measured values feed both onMeasure and getViewWidth/getViewHeight.
 */
package com.belnenex.airplay.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import unnamed.Log2;

public class ESGLSurfaceView extends GLSurfaceView implements ControlView {
    public static final String TAG = "ESSurfaceView";
    /**
     * The handler and size helper are created in field initializers, so they already exist when
     * the constructor wires the renderer to mSurfaceCallback.
     */
    private SurfaceStateHandler mSurfaceCallback = new SurfaceStateHandler(this);
    private SizeHelper mSizeHelper = new SizeHelper(this);
    private VideoRenderer mRenderer;

    public ESGLSurfaceView(Context context) {
        this(context, null);
    }

    public ESGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The client version has to be set before setRenderer, because GLSurfaceView starts its
        // render thread there and rejects later context changes.
        setEGLContextClientVersion(2);
        mRenderer = new VideoRenderer(context);
        setRenderer(mRenderer);
        // 仅在请求时重绘
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // 渲染器有新帧时请求重绘
        mRenderer.setRenderListener(new VideoRenderer.RenderListener() {
            @Override
            public void onRequestRender() {
                requestRender();
            }
        });
        // Registering the handler lets surface creation and size changes reach callbacks added
        // through addRenderCallback.
        mRenderer.setSurfaceStateListener(mSurfaceCallback);
        Log2.info(TAG, "ESGLSurfaceView contructor");
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Non-positive sizes are ignored, so a 0x0 report keeps the last known size and triggers
        // no relayout.
        if (videoWidth > 0 && videoHeight > 0) {
            mSizeHelper.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoSarSize(int videoSarNum, int videoSarDen) {
        // A ratio with a zero or negative part, such as 0/1, is dropped the same way.
        if (videoSarNum > 0 && videoSarDen > 0) {
            mSizeHelper.setVideoSampleAspectRatio(videoSarNum, videoSarDen);
            requestLayout();
        }
    }

    @Override
    public boolean isRenderReady() {
        return false;
    }

    @Override
    public void removeRenderCallback(RenderCallback callback) {
        mSurfaceCallback.removeListener(callback);
    }

    @Override
    public void addRenderCallback(RenderCallback callback) {
        mSurfaceCallback.addListener(callback);
    }

    /**
     * SurfaceTarget uses this to push frames; it returns the renderer created in the constructor,
     * which is never replaced.
     */
    public VideoRenderer getMRender() {
        return mRenderer;
    }


    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getViewHeight() {
        // Reports the height chosen in the last onMeasure rather than the laid-out height.
        return mSizeHelper.getMeasuredHeight();
    }

    @Override
    public int getViewWidth() {
        return mSizeHelper.getMeasuredWidth();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log2.info(TAG, "onAttachedToWindow");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log2.info(TAG, "onDetachedFromWindow");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // SizeHelper works out the size from the specs and the stored video size, ratio and aspect
        // mode. setMeasuredDimension must follow, because the framework throws if onMeasure does
        // not set a size.
        mSizeHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mSizeHelper.getMeasuredWidth(), mSizeHelper.getMeasuredHeight());
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        // Unlike the video sizes, the mode is passed on without a check, and requestLayout makes
        // the next onMeasure apply it.
        mSizeHelper.setAspectRatio(aspectRatio);
        requestLayout();
    }

    /**
     * 显示类型：1 显示视频流，2 无视频数据
     *
     * @param type 显示类型
     */
    public void setRenderType(int type) {
        mRenderer.setRenderType(type);
    }

    @Override
    public void setVideoRotation(int degrees) {
        // Rotation is only logged, and frames keep drawing unrotated.
        Log2.warn(TAG, "SurfaceView doesn't support rotation (" + degrees + ")!\n");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // super has to run so GLSurfaceView's render thread learns of the surface; the override
        // only adds logging.
        super.surfaceCreated(holder);
        Log2.info(TAG, "surfaceCreated");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);
        Log2.info(TAG, "surfaceDestroyed");
    }

    /**
     * Keeps the latest surface and its size so that listeners added later can be brought up to
     * date. It holds the view weakly.
     */
    private static final class SurfaceStateHandler implements VideoRenderer.SurfaceStateListener {
        private Surface mSurface;
        private boolean mSurfaceReady;
        private int mWidth;
        private int mHeight;
        /**
         * The map is used as a set, with each key mapped to itself. Its iteration does not throw
         * if a listener is added or removed on another thread during a callback loop.
         */
        private Map<RenderCallback, Object> mListeners = new ConcurrentHashMap<>();
        private WeakReference<ESGLSurfaceView> mViewRef;

        public SurfaceStateHandler(@NonNull ESGLSurfaceView view) {
            mViewRef = new WeakReference<>(view);
        }

        @Override
        public void onSurfaceChanged(Surface surface, int width, int height) {
            mSurface = surface;
            // Marks the surface as sized and gives each listener a new SurfaceTarget with 0 as the
            // second argument.
            mSurfaceReady = true;
            mWidth = width;
            mHeight = height;
            Log2.info(TAG, "onSurfaceChanged callback");
            RenderTarget target = new SurfaceTarget(mViewRef.get(), mSurface);
            for (RenderCallback listener : mListeners.keySet()) {
                listener.onSurfaceChanged(target, 0, width, height);
            }
        }

        @Override
        public void onSurfaceCreated(Surface surface) {
            mSurface = surface;
            // A new surface resets readiness and size to 0 until onSurfaceChanged reports them.
            mSurfaceReady = false;
            mWidth = 0;
            mHeight = 0;
            Log2.info(TAG, "onSurfaceCreate callback");
            RenderTarget target = new SurfaceTarget(mViewRef.get(), mSurface);
            for (RenderCallback listener : mListeners.keySet()) {
                listener.onSurfaceCreated(target, 0, 0);
            }
        }

        /**
         * Replays the current state to a new listener: created if a surface exists, then changed
         * if it has a size. For example, after onSurfaceChanged(s, 1280, 720) a new listener
         * receives onSurfaceCreated(target, 1280, 720) and then onSurfaceChanged(target, 0, 1280,
         * 720).
         */
        public void addListener(@NonNull RenderCallback listener) {
            mListeners.put(listener, listener);
            RenderTarget target = null;
            if (mSurface != null) {
                target = new SurfaceTarget(mViewRef.get(), mSurface);
                listener.onSurfaceCreated(target, mWidth, mHeight);
            }
            if (mSurfaceReady) {
                // Reuses the target built above, so both replays share one SurfaceTarget.
                if (target == null) {
                    target = new SurfaceTarget(mViewRef.get(), mSurface);
                }
                listener.onSurfaceChanged(target, 0, mWidth, mHeight);
            }
        }

        public void removeListener(@NonNull RenderCallback listener) {
            mListeners.remove(listener);
        }
    }


    /**
     * The render target handed to callbacks. Only the Surface and onYuvFrame carry data, while the
     * holder and texture getters return null.
     */
    private static final class SurfaceTarget implements ControlView.RenderTarget {
        private ESGLSurfaceView mView;
        private Surface mSurface;

        public SurfaceTarget(@NonNull ESGLSurfaceView view, @Nullable Surface surface) {
            mView = view;
            mSurface = surface;
        }

        @NonNull
        @Override
        public ControlView getRenderView() {
            return mView;
        }

        @Nullable
        @Override
        public Surface getSurface() {
            return mSurface;
        }

        @Override
        public void bindToMediaPlayer(IMediaPlayer mp) {

        }

        @Nullable
        @Override
        public SurfaceHolder getSurfaceHolder() {
            return null;
        }

        @Override
        public void onYuvFrame(int width, int height, int lineSizeY, int lineSizeU, int lineSizeV, byte[] y, byte[] u, byte[] v) {
            // A frame of exactly 0x0 switches the renderer to type 2, the no-video state. A frame
            // such as 0x720 still counts as video: the renderer switches to type 1, takes the
            // planes with their line sizes, and a redraw is requested because the view renders
            // only when dirty.
            VideoRenderer renderer = mView.getMRender();
            if (renderer != null) {
                if (width == 0 && height == 0) {
                    renderer.setRenderType(2);
                } else if (renderer != null) {
                    renderer.setRenderType(1);
                    renderer.updateYuvFrame(width, height, lineSizeY, lineSizeU, lineSizeV, y, u, v);
                    mView.requestRender();
                }
            }
        }

        @Nullable
        @Override
        public SurfaceTexture getSurfaceTexture() {
            return null;
        }
    }
}
