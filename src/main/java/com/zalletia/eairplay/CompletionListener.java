package com.zalletia.eairplay;

import android.media.MediaPlayer;

/** Marks MyVideoView completed (5) and passes the end on. */
class CompletionListener implements MediaPlayer.OnCompletionListener {
    private final MyVideoView view;

    CompletionListener(MyVideoView view) {
        this.view = view;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        view.currentState = 5;
        view.targetState = 5;
        if (view.mediaController != null) {
            view.mediaController.hide();
        }
        if (view.completionListener != null) {
            view.completionListener.onCompletion(view.mediaPlayer);
        }
    }
}
