package com.zalletia.eairplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.app.xbh.XbhServiceManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.belnenex.airplay.app.PhotoFragment;
import com.belnenex.airplay.app.SurfaceVideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.ByteBuffer;
import java.time.Duration;

import unnamed.DeviceManager;
import unnamed.VideoPlayer;

/** AirPlay video and photo playback (job 6) and the settings observer (job 21), as the cast service drives them. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private static final String URL = "http://10.0.0.5:7001/movie.mp4";
    private Application app;

    @Before
    public void setUp() {
        XbhServiceManager.install();
        app = RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private ActivityController<PlayActivity> playScreen() {
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<PlayActivity> screen = Robolectric.buildActivity(PlayActivity.class, launch).setup();
        idle();
        return screen;
    }

    private static Fragment shown(PlayActivity screen) {
        return screen.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void videoUrlPlaysOnThePlayScreenAndTakesTheSendersControls() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(URL)), new ShadowMediaPlayer.MediaInfo(60000, 0));
        DeviceManager manager = DeviceManager.getInstance();
        manager.playVideo(URL, "10.0.0.5", 0f, 60);
        idle();
        ActivityController<PlayActivity> screen = playScreen();
        assertTrue(shown(screen.get()) instanceof SurfaceVideoFragment);
        assertEquals(VideoPlayer.STATE_PLAYING, manager.getVideoPlayerState());

        manager.pauseVideo();
        assertEquals(VideoPlayer.STATE_PAUSED, manager.getVideoPlayerState());
        manager.resumeVideo();
        assertEquals(VideoPlayer.STATE_PLAYING, manager.getVideoPlayerState());
        assertEquals(12500, manager.getPlaybackPosition(12.5f));
        idle();
        DeviceManager.MediaInfo info = new DeviceManager.MediaInfo();
        manager.setMediaInfo(info);
        assertEquals(Uri.parse(URL), info.uri);
        assertTrue(info.rotation >= 12500 && info.rotation < 13000);

        manager.stopVideo("http://10.0.0.5:7001/other.mp4");
        assertEquals(VideoPlayer.STATE_PLAYING, manager.getVideoPlayerState());
        manager.stopVideo(URL);
        idle();
        assertEquals(VideoPlayer.STATE_STOPPED, manager.getVideoPlayerState());
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void photoOpensThePhotoScreen() {
        DeviceManager.getInstance().showPhoto("photo-1", true, ByteBuffer.wrap(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2}));
        idle();
        ActivityController<PlayActivity> screen = playScreen();
        assertTrue(shown(screen.get()) instanceof PhotoFragment);
    }

    @Test
    public void screenCountSettingIsBroadcast() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Launcher launcher = new Launcher();
        launcher.run(500);
        try {
            ContentResolver resolver = app.getContentResolver();
            Settings.Global.putInt(resolver, "belnenex_multi_screens", 4);
            resolver.notifyChange(Settings.Global.getUriFor("belnenex_multi_screens"), null);
            idle();
            assertTrue(shadowOf(app).getBroadcastIntents().stream()
                    .anyMatch(i -> "com.belnenex.action.multiscreen_NUMBER_CHANGE".equals(i.getAction())));
        } finally {
            launcher.stopServices();
        }
    }
}
