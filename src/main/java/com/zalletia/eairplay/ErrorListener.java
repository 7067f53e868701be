package com.zalletia.eairplay;

import android.media.MediaPlayer;

/** Marks MyVideoView failed (-1) and passes the error on; the error counts as handled. */
class ErrorListener implements MediaPlayer.OnErrorListener {
    private final MyVideoView view;

    ErrorListener(MyVideoView view) {
        this.view = view;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        view.currentState = -1;
        view.targetState = -1;
        if (view.mediaController != null) {
            view.mediaController.hide();
        }
        if (view.errorListener != null) {
            view.errorListener.onError(view.mediaPlayer, what, extra);
        }
        return true;
    }
}
