/*
 * A full-screen Activity that plays one media URI in MyVideoView and also serves as the
 * PlayerListener through which outside code plays, pauses, seeks, queries and closes playback. The
 * URI comes either from the launching Intent in onCreate or from play(). Both paths flag .mp3 as
 * audio-only and may copy a .mov (or, with transcodeMp4, an .mp4) into a temporary directory and
 * play the local copy, which finish or the next play deletes. Player events update playState,
 * finished and the ImageFrame callback, and post numbered messages to VideoPlayerHandler.
 */
package com.zalletia.eairplay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belnenex.airplay.util.AppConfig;
import com.zalletia.airplay.core.PlayerListener;
import com.zalletia.belnenex.server.utils.EnvironmentCheck;

import java.io.File;
import java.util.Random;

public class VideoPlayer extends Activity implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener,
        PlayerListener {
    /**
     * Static so that MyVideoView.start can read it; finish resets it so the next player starts
     * from false.
     */
    public static boolean audioOnly = false;

    MyVideoView videoView;
    Uri mediaUri;
    /**
     * Position in milliseconds: onPrepared derives it from startPosition, and onPause stores the
     * current position.
     */
    int resumePosition = -1;
    ImageFrame playbackCallback;
    /**
     * True once playback has ended or failed, or close has run; getStatus then reports -1, and
     * onPrepared clears it.
     */
    private volatile boolean finished;
    RelativeLayout backgroundLayout;
    Button musicPhotoButton;
    private MediaController mediaController;
    ProgressBar progressBar;
    private AppContext app;
    /**
     * A fraction of the total duration, not a time.
     */
    private float startPosition;
    private int duration;// 单位 毫秒
    private int playState = -1;
    private String tempPath;
    /**
     * %s receives a random 4-letter directory name.
     */
    private String tempDirPattern = "/data/netfs/sdcard/%s";
    private AppConfig settings;
    /**
     * Gates the .mp4 copy path and starts false.
     */
    private boolean transcodeMp4 = false;

    /*
    * Handler发送消息,用来标识player的状态。
    */
    Handler handler = new VideoPlayerHandler(this);

    /*
    * 生成字符串,用来随机创建文件名
    */
    public static String generateRandomString(int count) {
        // Draws count letters uniformly from 52. A count of 4 gives 52^4 = 7,311,616 possible
        // names, and a count of 0 gives an empty string.
        StringBuffer buffer = new StringBuffer();
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        int charLength = chars.length();
        Random random = new Random();
        for (int i = 0; i < count; ++i) {
            int number = random.nextInt(charLength);
            buffer.append(chars.charAt(number));
        }
        return buffer.toString();
    }

    /*
    * 关闭播放器
    */
    @Override
    public void close() {
        // finish runs first and does the cleanup; finished then makes getStatus report stopped.
        finish();
        finished = true;
    }

    /*
    * 调整播放进度
    */
    @Override
    public void setPosition(int position) {
        videoView.seekTo(position);
    }

    /*
    * 设置播放时调用callback
    */
    @Override
    public void showFrame(ImageFrame callback) {
        this.playbackCallback = callback;
    }

    /*
    * 播放path指定的媒体,startPosition是起始位置占总时长的比例。
    */
    @Override
    public void play(String path, float startPosition) {
        // mediaUri may be replaced below by the local copy, while the original string stays in uri
        // for copying.
        mediaUri = Uri.parse(path);
        String uri = mediaUri.toString();
        try {
            // This suffix test is case-sensitive, unlike the lowercased .mov and .mp4 tests below.
            if (uri.endsWith(".mp3")) {
                audioOnly = true;
                handler.sendEmptyMessage(5);
            } else {
                audioOnly = false;
            }
        } catch (Exception e) {
        }

        String uriLowcase = mediaUri.toString().toLowerCase();
        // A copy is needed only when settings has no stream mime entry for the suffix, and a null
        // map counts as no entry. settings is loaded in onCreate, so play must run after it.
        boolean playMov = uriLowcase.endsWith(".mov") && (settings.getHttpStreamMimes() == null
                || settings.getHttpStreamMimes().get(".mov") == null);
        boolean playMp4 = transcodeMp4 &&
                (uriLowcase.endsWith(".mp4") && (settings.getHttpStreamMimes() == null
                        || settings.getHttpStreamMimes().get(".mp4") == null));

        if (playMov || playMp4) {
            String tempname = generateRandomString(4);

            // Only one temp copy exists at a time: the previous one is deleted before a new name
            // is made.
            if (tempPath != null) {
                FileUtils.delete(tempPath);
            }
            tempPath = String.format(tempDirPattern, tempname);
            FileUtils.copyToDir(uri, tempPath);
            mediaUri = Uri.parse("file://" + tempPath + "/" + new File(uri).getName());
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Stored for onPrepared, which converts the fraction into milliseconds.
        this.startPosition = startPosition;
        handler.sendEmptyMessage(0);
    }

    @Override
    public void showImage(byte[] eams, String label) {

    }

    /*
    * 开始播放
    */
    @Override
    public void resume() {
        // Exceptions are swallowed, so a failure skips the callback update.
        try {
            if (!videoView.isPlaying()) {
                videoView.start();
            }
            if (playbackCallback != null) {
                playbackCallback.setState("playing");
            }
        } catch (Exception localException) {
        }
    }

    /*
    * 暂停播放
    */
    @Override
    public void pause() {
        try {
            if (videoView.isPlaying()) {
                videoView.pause();
            }
            if (playbackCallback != null) {
                playbackCallback.setState("paused");
            }
        } catch (Exception localException) {
        }
    }

    /*
    * 获取媒体时长
    */
    @Override
    public int getDuration() {
        // Once finishing has started, the last cached duration is returned instead of querying the
        // view.
        if (!this.isFinishing()) {
            duration = videoView.getDuration();
        }
        return duration;// 单位 毫秒
    }

    /*
    * 获取当前播放位置
    */
    @Override
    public int getCurrentPosition() {
        return !isFinishing() ? videoView.getCurrentPosition() : 0;// 单位 毫秒
    }

    /*
    * 获取播放状态
    */
    @Override
    public int getStatus() {
        if (!finished) {
            if (videoView.isPlaying())
                playState = 1;// PLAYING
            else
                playState = 0;// PAUSED_PLAYBACK
        } else {
            playState = -1;// STOPPED
        }
        return playState;
    }

    /*
    * 结束播放并删除临时目录
    */
    @Override
    public void finish() {
        // close, onPause and the environment check in onCreate all exit through this override.
        // Each sets status -1, resets the audio flag, posts message 3, notifies and then drops the
        // callback, and deletes the temp copy.
        try {
            sendBroadcast(new Intent("com.eeshare.HIDE_ICON"));
        } catch (Exception e) {
        }
        playState = -1;
        audioOnly = false;
        handler.sendEmptyMessage(3);

        if (playbackCallback != null) {
            playbackCallback.onStopped();
        }
        // Cleared so that a later finish or event does not notify the caller again.
        playbackCallback = null;
        if (tempPath != null) {
            FileUtils.delete(tempPath);
        }
        super.finish();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Only a full buffer posts message 3; intermediate percentages are ignored.
        if (percent == 100)
            handler.sendEmptyMessage(3);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // finished is set before the callback, so getStatus already reports stopped. Message 2
        // follows after 3000 ms.
        finished = true;
        if (playbackCallback != null) {
            playbackCallback.onStopped();
        }
        handler.sendEmptyMessageDelayed(2, 3000);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launch data consists of the URI and a StartPosition fraction extra that defaults to 0.
        this.mediaUri = getIntent().getData();
        this.startPosition = getIntent().getFloatExtra("StartPosition", 0);

        setContentView(R.layout.videoplayer);
        this.app = ((AppContext) this.getApplication());

        // 强制为横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        videoView = (MyVideoView) this.findViewById(R.id.video_view);
        backgroundLayout = (RelativeLayout) findViewById(R.id.lloutbg);
        musicPhotoButton = (Button) findViewById(R.id.musicphoto);
        try {
            if (mediaUri.toString().endsWith(".mp3")) {
                audioOnly = true;
                handler.sendEmptyMessage(5);
            } else {
                audioOnly = false;
            }
        } catch (Exception e) {
        }

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        // Loaded here, before any play() call, which reads it.
        this.settings = AppConfig.getInstance("/system/ecloud/eeshare_settings.xml");
        // Registers this activity with the view's setters for buffering, completion, error and
        // prepared callbacks.
        videoView.setVideoViewCallback(new ViewCallbackAdapter(this));
        mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnPreparedListener(this);

        this.finished = false;

        // A nonzero check result calls finish, but the method keeps running.
        if (EnvironmentCheck.check(this) != 0)
            finish();

        // Without launch data nothing more is prepared here; playback can still come from play().
        if (mediaUri == null)
            return;
        String uri = mediaUri.toString();
        String uriLowcase = mediaUri.toString().toLowerCase();
        boolean playMov = uriLowcase.endsWith(".mov") && (settings.getHttpStreamMimes() == null || settings.getHttpStreamMimes().get(".mov") == null);
        boolean playMp4 = transcodeMp4 && (uriLowcase.endsWith(".mp4") && (settings.getHttpStreamMimes() == null
                || settings.getHttpStreamMimes().get(".mp4") == null));

        // Same copy rule as play(); tempPath is still null at creation, so there is nothing to
        // delete first.
        if (playMov || playMp4) {
            String tempname = generateRandomString(4);

            tempPath = String.format(tempDirPattern, new Object[]{tempname});
            FileUtils.copyToDir(uri, tempPath);
            mediaUri = Uri.parse("file://" + tempPath + "/" + new File(uri).getName());
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int Extra) {
        // Message 2 is posted after a 2000 ms delay, returning true reports the error as handled,
        // and finished makes getStatus report -1.
        handler.sendEmptyMessageDelayed(2, 2000);
        if (playbackCallback != null)
            playbackCallback.onError();
        finished = true;
        return true;
    }

    @Override
    public void onPause() {
        // Leaving the foreground ends the activity: the listener set in onResume is removed, the
        // position is saved, the player is released, and finish runs after super.onPause.
        app.clearSecondaryListener();
        resumePosition = videoView.getCurrentPosition();
        videoView.stopPlayback();
        if (playbackCallback != null) {
            playbackCallback.setState("paused");
        }
        super.onPause();
        finish();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // These replace any seek-complete and buffering listeners on this player, including the
        // buffering listener openVideo installed.
        mp.setOnSeekCompleteListener(this);
        mp.setOnBufferingUpdateListener(this);

        try {
            sendBroadcast(new Intent("com.eeshare.HIDE_ICON"));
        } catch (Exception e) {
        }

        this.duration = mp.getDuration();// 单位 毫秒
        // Example: a startPosition of 0.25 with a 200000 ms duration gives a resumePosition of
        // 50000.
        resumePosition = (int) (startPosition * duration);
        handler.sendEmptyMessage(1);
        handler.sendEmptyMessage(3);
        // Stays 0 until getStatus next samples isPlaying.
        playState = 0;

        if (playbackCallback != null) {
            playbackCallback.setState("playing");
        }

        // Clears a finished flag left by an earlier completion or error, so status sampling
        // resumes.
        finished = false;
    }

    @Override
    public void onResume() {
        handler.sendEmptyMessage(1);
        // Paired with clearSecondaryListener in onPause.
        app.setSecondaryListener(this);
        if (playbackCallback != null) {
            playbackCallback.setState("playing");
        }
        super.onResume();
    }

    @Override
    public void onSeekComplete(MediaPlayer arg0) {
        // Every completed seek resumes playback.
        resume();

        if (playbackCallback != null) {
            playbackCallback.setState("playing");
        }
    }

    @Override
    protected void onStart() {
        // Message 0 is posted only when a URI is known, whether from the Intent or from a copy
        // made in onCreate.
        if (mediaUri != null)
            handler.sendEmptyMessage(0);
        if (playbackCallback != null) {
            playbackCallback.setState("loading");
        }
        super.onStart();
    }
}
