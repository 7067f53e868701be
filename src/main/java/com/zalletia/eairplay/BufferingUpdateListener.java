package com.zalletia.eairplay;

import android.media.MediaPlayer;

/** Keeps MyVideoView's buffered percentage for its media controller. */
class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    private final MyVideoView view;

    BufferingUpdateListener(MyVideoView view) {
        this.view = view;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        view.bufferPercentage = percent;
    }
}
