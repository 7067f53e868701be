package com.zalletia.emedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.xbh.XbhServiceManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.zalletia.eairplay.R;
import com.zalletia.emedia.mediarenderer.AudioPlayer;
import com.zalletia.emedia.mediarenderer.ImagePlayer;
import com.zalletia.emedia.mediarenderer.VideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The DLNA renderer: MediaCallback called as the native UPnP stack calls it. */
@RunWith(RobolectricTestRunner.class)
public class DlnaTest {
    private Application app;
    private ServiceController<DlnaService> service;
    private MediaCallback renderer;
    private final List<String> reported = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        XbhServiceManager.install();
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(DlnaService.class).create();
        renderer = service.get().mediaCallback;
        PlaybackManager.getInstance(app).setListener(new PlayerEventListener() {
            @Override public int onLastChange(String serviceId, String value) { return 0; }
            @Override public int onStateVariable(String name, String value) { reported.add(name + "=" + value); return 0; }
            @Override public void onDuration(int duration) { reported.add("duration=" + duration); }
            @Override public void pause() { reported.add("PAUSED"); }
            @Override public void play() { reported.add("PLAYING"); }
            @Override public void stop() { reported.add("STOPPED"); }
        });
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    static String didl(String upnpClass, String url) {
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"1\"><dc:title>Item</dc:title>"
                + (upnpClass == null ? "" : "<upnp:class>" + upnpClass + "</upnp:class>")
                + "<res>" + url + "</res></item></DIDL-Lite>";
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Intent opened(Class<?> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void audioItemPlaysAndReportsTheControllersCommands() {
        String url = "http://10.0.0.5:8200/song.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(180000, 0));
        renderer.setAVTransportURI(url, didl("object.item.audioItem.musicTrack", url));
        AudioPlayer player = Robolectric.buildActivity(AudioPlayer.class, opened(AudioPlayer.class)).setup().get();
        idle(100);
        assertTrue(reported.toString(), reported.contains("PLAYING") && reported.contains("duration=180000"));

        reported.clear();
        renderer.pause();
        idle(100);
        assertEquals("[PAUSED]", reported.toString());
        renderer.play();
        idle(100);
        assertTrue(reported.contains("PLAYING"));
        renderer.seek("00:01:05");
        assertEquals("00:01:05", renderer.getPosition());
        renderer.stop();
        idle(100);
        assertTrue(reported.contains("STOPPED"));
        assertEquals("audio", player.getType());
    }

    @Test
    public void unmuteRestoresTheVolumeAndLeavesAnUnmutedOneAlone() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        renderer.setMute("0");
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        renderer.setMute("1");
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        renderer.setMute("0");
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void imageItemShowsThePictureFromTheController() throws Exception {
        Bitmap picture = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/photo.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png.toByteArray());
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/photo.png";
            // No upnp:class: the item is taken for an image from the URL's MIME type.
            renderer.setAVTransportURI(url, didl(null, url));
            ImagePlayer player = Robolectric.buildActivity(ImagePlayer.class, opened(ImagePlayer.class)).setup().get();
            ImageView shown = player.findViewById(R.id.image_view);
            for (int i = 0; i < 50 && shown.getDrawable() == null; i++) {
                idle(100);
                Thread.sleep(50);
            }
            assertNotNull(shown.getDrawable());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void videoItemOpensTheVideoScreen() {
        String url = "http://10.0.0.5:8200/clip.mp4";
        renderer.setAVTransportURI(url, didl("object.item.videoItem", url));
        assertEquals(Uri.parse(url), opened(VideoPlayer.class).getData());
    }
}
