package com.zalletia.eairplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.app.xbh.XbhServiceManager;
import android.content.Context;
import android.content.ContentResolver;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import com.belnenex.airplay.app.PhotoFragment;
import com.belnenex.airplay.app.SurfaceVideoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.DeviceManager;
import unnamed.VideoPlayer;

/** AirPlay video and photo playback and the password window from a sender, and the settings observer. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private static final String URL = "http://127.0.0.1:7001/movie.mp4";
    private final Launcher launcher = new Launcher();
    private Application app;

    @Before
    public void setUp() {
        XbhServiceManager.install();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        launcher.stopServices();
    }

    /** One request of a sender to the receiver's AirPlay port; returns the reply's head. */
    static String send(String request, byte[] body) throws Exception {
        try (Socket sender = new Socket("127.0.0.1", 7000)) {
            sender.setSoTimeout(5000);
            sender.getOutputStream().write((request + "Content-Length: " + body.length + "\r\n\r\n").getBytes());
            sender.getOutputStream().write(body);
            return BackChannelTest.readReply(sender.getInputStream())[0];
        }
    }

    /** The app as the board starts it; the start opens the screens the app asks for. */
    private void startApp() throws Exception {
        launcher.boot();
    }

    static String play(String url) throws Exception {
        return send("POST /play HTTP/1.1\r\n", ("Content-Location: " + url + "\nStart-Position: 0\n").getBytes());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The open play screens, after the start has opened what the app asked for. */
    private List<PlayActivity> playScreens() throws Exception {
        launcher.run(300);
        return launcher.screens.stream().map(ActivityController::get).filter(PlayActivity.class::isInstance)
                .map(PlayActivity.class::cast).collect(Collectors.toList());
    }

    private static Fragment shown(PlayActivity screen) {
        return screen.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void videoUrlPlaysOnThePlayScreenAndTakesTheSendersControls() throws Exception {
        HttpServer media = HttpServer.create(new InetSocketAddress("127.0.0.1", 7001), 0);
        // movie.mp4 states 90 s in its movie header (timescale 600); clip.mp4 states nothing.
        byte[] movie = ByteBuffer.allocate(32).putInt(32).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0)
                .putInt(600).putInt(600 * 90).array();
        media.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().equals("/movie.mp4") ? movie : new byte[16];
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        media.start();
        try {
            DeviceManager manager = DeviceManager.getInstance();
            startApp();
            assertTrue(play(URL).startsWith("HTTP/1.1 200 OK"));
            PlayActivity screen = playScreens().get(0);
            assertTrue(shown(screen) instanceof SurfaceVideoFragment);
            assertEquals(VideoPlayer.STATE_PLAYING, manager.getVideoPlayerState());
            DeviceManager.MediaInfo info = new DeviceManager.MediaInfo();
            manager.setMediaInfo(info);
            assertEquals(90000, info.height);

            send("POST /rate?value=0 HTTP/1.1\r\n", new byte[0]);
            assertEquals(VideoPlayer.STATE_PAUSED, manager.getVideoPlayerState());
            send("POST /rate?value=1 HTTP/1.1\r\n", new byte[0]);
            assertEquals(VideoPlayer.STATE_PLAYING, manager.getVideoPlayerState());
            // A buffering stall that has ended leaves the video pausable.
            MediaPlayer platform = ReflectionHelpers.getField(ReflectionHelpers.getField(manager, "videoPlayer"), "player");
            shadowOf(platform).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
            shadowOf(platform).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
            send("POST /rate?value=0 HTTP/1.1\r\n", new byte[0]);
            assertEquals(VideoPlayer.STATE_PAUSED, manager.getVideoPlayerState());
            send("POST /rate?value=1 HTTP/1.1\r\n", new byte[0]);
            assertTrue(send("POST /scrub?position=12.5 HTTP/1.1\r\n", new byte[0]).startsWith("HTTP/1.1 200 OK"));
            idle();
            manager.setMediaInfo(info);
            assertEquals(Uri.parse(URL), info.uri);
            assertTrue(info.rotation >= 12500 && info.rotation < 13000);

            String second = "http://127.0.0.1:7001/clip.mp4";
            assertTrue(play(second).startsWith("HTTP/1.1 200 OK"));
            assertEquals(java.util.Collections.singletonList(screen), playScreens());
            assertEquals(VideoPlayer.STATE_PLAYING, manager.getVideoPlayerState());
            manager.setMediaInfo(info);
            assertEquals(Uri.parse(second), info.uri);
            assertEquals(60000, info.height);

            manager.stopVideo(URL);
            assertEquals(VideoPlayer.STATE_PLAYING, manager.getVideoPlayerState());
            send("POST /stop HTTP/1.1\r\n", new byte[0]);
            assertTrue(playScreens().isEmpty());
            assertEquals(VideoPlayer.STATE_STOPPED, manager.getVideoPlayerState());

            // Nothing answers on 7002: the player fails, and a seek finds no video.
            assertTrue(play("http://127.0.0.1:7002/missing.mp4").startsWith("HTTP/1.1 200 OK"));
            playScreens();
            assertEquals(VideoPlayer.STATE_ERROR, manager.getVideoPlayerState());
            assertTrue(send("POST /scrub?position=1 HTTP/1.1\r\n", new byte[0]).startsWith("HTTP/1.1 404 "));
        } finally {
            media.stop(0);
        }
    }

    @Test
    public void photoOpensThePhotoScreen() throws Exception {
        startApp();
        assertTrue(send("PUT /photo HTTP/1.1\r\nX-Apple-AssetKey: photo-1\r\n", new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2}).startsWith("HTTP/1.1 200 OK"));
        assertTrue(shown(playScreens().get(0)) instanceof PhotoFragment);
    }

    @Test
    public void senderPinRequestShowsTheServicePasswordAndOnlyThatPasswordPasses() throws Exception {
        startApp();
        assertTrue(send("POST /pair-pin-start HTTP/1.1\r\n", new byte[0]).startsWith("HTTP/1.1 200 OK"));
        View window = null;
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        for (int i = 0; i < 20 && window == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (View view : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windows)).getViews()) {
                if (view.findViewById(R.id.airplay_password) != null) {
                    window = view;
                }
            }
        }
        String shown = ((android.widget.TextView) window.findViewById(R.id.airplay_password)).getText().toString();
        assertTrue(shown.matches("\\d{4}"));
        assertEquals(AirPlayConfig.getInstance(app).getServicePassword(), shown);
        String wrong = shown.equals("0000") ? "1111" : "0000";
        assertTrue(send("POST /pair-setup-pin HTTP/1.1\r\nPassword: " + wrong + "\r\n", new byte[0]).startsWith("HTTP/1.1 401 "));
        assertTrue(send("POST /pair-setup-pin HTTP/1.1\r\nPassword: " + shown + "\r\n", new byte[0]).startsWith("HTTP/1.1 200 OK"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!window.isAttachedToWindow());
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
