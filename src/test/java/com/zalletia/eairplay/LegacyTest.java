package com.zalletia.eairplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.xbh.XbhServiceManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

/** The legacy server screen and its players. */
@RunWith(RobolectricTestRunner.class)
public class LegacyTest {
    private Application app;

    @Before
    public void setUp() {
        XbhServiceManager.install();
        app = RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void startAndStopButtonsRunTheServer() throws Exception {
        EAirPlayActivity screen = Robolectric.buildActivity(EAirPlayActivity.class).setup().get();
        screen.findViewById(R.id.start_server).performClick();
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(20);
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals(AirplayServer.class.getName(), started.getComponent().getClassName());
        AirplayServer server = Robolectric.buildService(AirplayServer.class, started).create().get();
        for (int i = 0; i < 50 && !server.running; i++) {
            Thread.sleep(50);
        }
        assertTrue(server.running);
        assertEquals(AirplayServer.buildDeviceName(app), AirplayServer.mdns.getName());

        screen.findViewById(R.id.stop_server).performClick();
        Intent stopped = null;
        for (int i = 0; i < 50 && stopped == null; i++) {
            Thread.sleep(20);
            stopped = shadowOf(app).getNextStoppedService();
        }
        assertEquals(AirplayServer.class.getName(), stopped.getComponent().getClassName());
        server.onDestroy();
    }

    @Test
    public void testPlayBroadcastOpensThePlayerWithTheUrl() throws Exception {
        Launcher launcher = new Launcher();
        Robolectric.buildActivity(MainActivity.class).setup();
        launcher.run(1500);
        try {
            app.sendBroadcast(new Intent(AirPlayService.ACTION_TEST_PLAY).putExtra("url", "http://10.0.0.5/clip.mp4"));
            idle();
            Intent opened = shadowOf(app).getNextStartedActivity();
            while (opened != null && !VideoPlayerActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = shadowOf(app).getNextStartedActivity();
            }
            assertEquals("http://10.0.0.5/clip.mp4", opened.getStringExtra("url"));
        } finally {
            launcher.stopServices();
        }
    }

    @Test
    public void imageHandedToTheImageSlotIsShown() {
        ImagePlayer player = Robolectric.buildActivity(ImagePlayer.class).setup().get();
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        ((AppContext) app).getPrimaryListener().showImage(png.toByteArray(), "a.png");
        idle();
        assertNotNull(player.currentBitmap);
        assertEquals(40, player.currentBitmap.getWidth());
        assertEquals(player.currentImageView, player.findViewById(R.id.image_next));
    }

    @Test
    public void videoHandedToTheVideoSlotPlays() {
        String url = "http://10.0.0.5/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(30000, 0));
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, new Intent().setData(Uri.parse(url))).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(player.videoView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        ((AppContext) app).getSecondaryListener().play(url, 0f);
        idle();
        assertEquals(1, ((AppContext) app).getSecondaryListener().getStatus());
        assertEquals(30000, player.getDuration());
    }
}
