package com.zalletia.eairplay;

import android.media.MediaPlayer;

/** Moves MyVideoView to prepared (2), applies a pending seek and starts it if asked to. */
class PreparedListener implements MediaPlayer.OnPreparedListener {
    private final MyVideoView view;

    PreparedListener(MyVideoView view) {
        this.view = view;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        view.currentState = 2;
        view.pausable = view.seekBackwardable = view.seekForwardable = true;
        if (view.preparedListener != null) {
            view.preparedListener.onPrepared(view.mediaPlayer);
        }
        if (view.mediaController != null) {
            view.mediaController.setEnabled(true);
        }
        view.videoWidth = mp.getVideoWidth();
        view.videoHeight = mp.getVideoHeight();
        if (view.seekWhenPrepared != 0) {
            view.seekTo(view.seekWhenPrepared);
        }
        if (view.targetState == 3) {
            view.start();
        }
    }
}
