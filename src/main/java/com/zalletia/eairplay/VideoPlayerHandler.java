package com.zalletia.eairplay;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * VideoPlayer's states: 0 opens the media, 1 restores the resume position and plays, 2 closes
 * the player, 3 hides the progress bar, 5 shows the music picture for audio.
 */
class VideoPlayerHandler extends Handler {
    private final VideoPlayer player;

    VideoPlayerHandler(VideoPlayer player) {
        super(Looper.getMainLooper());
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                player.videoView.setVideoURI(player.mediaUri);
                player.videoView.start();
                break;
            case 1:
                if (player.resumePosition > 0) {
                    player.videoView.seekTo(player.resumePosition);
                    player.resumePosition = -1;
                }
                player.videoView.start();
                break;
            case 2:
                player.finish();
                break;
            case 3:
                player.progressBar.setVisibility(View.GONE);
                break;
            case 5:
                player.backgroundLayout.setVisibility(View.VISIBLE);
                player.musicPhotoButton.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
