package com.zalletia.eairplay;

import android.view.SurfaceHolder;

/** Opens MyVideoView's video once its surface exists and drops the player when the surface goes. */
class SurfaceCallback implements SurfaceHolder.Callback {
    private final MyVideoView view;

    SurfaceCallback(MyVideoView view) {
        this.view = view;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        view.surfaceHolder = holder;
        view.openVideo();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (view.mediaPlayer != null && view.targetState == 3) {
            if (view.seekWhenPrepared != 0) {
                view.seekTo(view.seekWhenPrepared);
            }
            view.start();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        view.surfaceHolder = null;
        if (view.mediaController != null) {
            view.mediaController.hide();
        }
        view.releasePlayer(true);
    }
}
