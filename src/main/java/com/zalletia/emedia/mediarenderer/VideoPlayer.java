package com.zalletia.emedia.mediarenderer;

import android.app.Activity;
import android.os.Bundle;

import com.zalletia.emedia.PlaybackManager;
import com.zalletia.emedia.PlayerControl;
import com.zalletia.emedia.PlayerEventListener;
import com.zalletia.emedia.UPnP;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The DLNA video screen: plays the pushed URL full screen and takes the controller's transport
 * commands, reporting its state back through the session's PlayerEventListener.
 */
public class VideoPlayer extends Activity implements PlayerControl {
    private IjkVideoView videoView;
    private PlaybackManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new IjkVideoView(this);
        setContentView(videoView);
        session = PlaybackManager.getInstance(getApplicationContext());
        if (session.getCallback() != null) {
            session.getCallback().setBinder(this);
        }
        videoView.setOnPreparedListener2(mp -> {
            if (listener() != null) {
                listener().onDuration((int) mp.getDuration());
                listener().play();
            }
        });
        videoView.setOnCompletionListener(mp -> stop());
        videoView.setOnErrorListener((mp, what, extra) -> {
            stop();
            return true;
        });
        videoView.setVideoUri(getIntent().getData());
        videoView.start();
    }

    private PlayerEventListener listener() {
        return session.getListener();
    }

    @Override
    public String getDuration() {
        return UPnP.formatDuration(videoView.getDuration() / 1000);
    }

    @Override
    public String getPosition() {
        return UPnP.formatDuration(videoView.getCurrentPosition() / 1000);
    }

    @Override
    public String getType() {
        return "video";
    }

    @Override
    public void open(String url, String title, String preStart) {
        videoView.setVideoUri(android.net.Uri.parse(url));
        videoView.start();
    }

    @Override
    public void pause() {
        videoView.pause();
        if (listener() != null) {
            listener().pause();
        }
    }

    @Override
    public void play() {
        videoView.start();
        if (listener() != null) {
            listener().play();
        }
    }

    @Override
    public void seek(String position) {
        videoView.seekInternal(UPnP.toSeconds(position) * 1000);
    }

    @Override
    public void setPlayMode(String playMode) {
    }

    @Override
    public void stop() {
        finish();
    }

    @Override
    protected void onDestroy() {
        videoView.resetPlayer();
        if (session.getCallback() != null && session.getCallback().getBinder() == this) {
            if (listener() != null) {
                listener().stop();
            }
            session.getCallback().setBinder(null);
        }
        super.onDestroy();
    }
}
