package com.belnenex.webcast.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.xbh.XbhServiceManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.belnenex.airplay.util.PropertyStore;
import com.belnenex.esmc.EsmcPortal;
import com.belnenex.airplay.widget.GridLayout;
import com.belnenex.server.webcast.WebCastImplService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalletia.eairplay.MirrorActivity;
import com.zalletia.eairplay.R;
import com.zalletia.eairplay.SleepingClock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import unnamed.IntranetManager;

/** The web cast: WebCastController binds the server app and runs BelneNexWebCastService against the portal. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SleepingClock.class)
public class WebCastTest {
    private Application app;
    private static int port;
    private EsmcPortal portal;
    private ServiceController<? extends Service> webCast;

    @Before
    public void setUp() throws Exception {
        XbhServiceManager.install();
        app = RuntimeEnvironment.getApplication();
        // One port for the class: the app keeps the portal's address once it has read it.
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        // The portal's ability answer names no zone.
        portal = new EsmcPortal(port, "{}");
        portal.start();
        PropertyStore.set("belnenex.esmc.server", "http://127.0.0.1:" + port);
        PropertyStore.set("belnenex.webcast.server", "http://127.0.0.1:" + port);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.zalletia.belnenex.server",
                "com.belnenex.server.webcast.WebCastImplService"), WebCastImplService.binder);
    }

    @After
    public void tearDown() {
        // The controller (a singleton) unbinds on its next poll, so the next test binds afresh.
        Settings.Global.putInt(app.getContentResolver(), "belnenex_webcast_enable", 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        if (webCast != null) {
            webCast.destroy();
        }
        portal.stop();
    }

    /** Runs the main looper (and its clock) until the condition holds, creating the services the app starts. */
    private void runUntil(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(app).getNextStartedService();
            if (started != null && BelneNexWebCastService.class.getName().equals(started.getComponent().getClassName())) {
                webCast = Robolectric.buildService(BelneNexWebCastService.class, started).create().startCommand(0, 1);
            }
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(message));
    }

    @Test
    public void enabledWebCastRegistersJoinsItsInternetRoomAndDisabledUnbinds() throws Exception {
        Settings.Global.putInt(app.getContentResolver(), "belnenex_webcast_enable", 1);
        WebCastController.getInstance().init(app);

        runUntil(() -> WebCastImplService.values.containsKey("belnenex_webcast_register_info"));
        assertTrue(portal.paths.toString(), portal.paths.containsAll(java.util.Arrays.asList(
                "/api/esmc/ability", "/api/webcast/rx/ping", "/api/esmc/register")));
        // Without a zone the ESMC id is kept under the zone id "null" and shown with no remark.
        String authId = WebCastImplService.values.get("eswebcast_null_authid");
        assertEquals("rx1", authId);
        assertEquals(portal.credentials.get(authId), WebCastImplService.values.get("belnenex_webcast_credential"));
        assertEquals("rx1(null)", WebCastImplService.values.get("belnenex_webcast_register_info"));
        // Internet mode: the signed access check gets a relay room, and joining it shows the cast ID.
        String castId = NetworkUtils.getMacAddress();
        runUntil(() -> castId.substring(castId.length() - 6).equals(WebCastImplService.values.get("belnenex_webcast_gui_id")));
        assertTrue(portal.paths.contains("/api/webcast/rx/access"));
        // The tip names the access check's domain; the reachability check reaches the portal, so internet mode stays;
        // the registered receiver's signed assignment and heartbeat succeed.
        assertTrue(WebCastImplService.values.get("belnenex_webcast_gui_content").contains("<b>127.0.0.1:1080</b>"));
        runUntil(() -> portal.paths.contains("/") && logged("onAssignRequestSuccess") && logged("onHeartbeatRequestSuccess"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(WebCastImplService.values.get("belnenex_webcast_gui_content").contains("<b>127.0.0.1:1080</b>"));

        Settings.Global.putInt(app.getContentResolver(), "belnenex_webcast_enable", 0);
        runUntil(() -> {
            Intent stopped = shadowOf(app).getNextStoppedService();
            return stopped != null && BelneNexWebCastService.class.getName().equals(stopped.getComponent().getClassName());
        });
        assertEquals(app.getString(R.string.cast_id_initializing), WebCastImplService.values.get("belnenex_webcast_gui_content"));
    }

    /** The payload of the last frame of this event the browser received, or null. */
    private static JsonObject last(List<JsonArray> frames, String event) {
        JsonObject found = null;
        for (JsonArray frame : frames) {
            if (frame.get(0).getAsString().equals(event)) {
                found = frame.get(1).getAsJsonObject();
            }
        }
        return found;
    }

    @Test
    public void browserOfferInIntranetModeIsAnsweredAndItsStreamShownUntilItExits() throws Exception {
        // No internet web-cast server answers, so the receiver runs in intranet mode.
        portal.stop();
        Settings.Global.putInt(app.getContentResolver(), "belnenex_webcast_enable", 1);
        WebCastController.getInstance().init(app);
        runUntil(() -> webCast != null && IntranetManager.getInstance().isRunning());

        List<JsonArray> frames = new CopyOnWriteArrayList<>();
        WebSocket browser = new OkHttpClient().newWebSocket(new Request.Builder().url("ws://127.0.0.1:1080/signal").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket socket, String text) {
                        frames.add(JsonParser.parseString(text).getAsJsonArray());
                    }
                });
        browser.send("[\"join\",{\"role\":\"caster\",\"name\":\"Chrome\",\"roomId\":\"lan\"}]");
        // The receiver is in the room when the browser joins, or joins after it.
        runUntil(() -> last(frames, "other_joined") != null
                || (last(frames, "joined") != null && last(frames, "joined").getAsJsonArray("peers").size() > 0));
        String receiver = last(frames, "other_joined") != null ? last(frames, "other_joined").get("peerId").getAsString()
                : last(frames, "joined").getAsJsonArray("peers").get(0).getAsJsonObject().get("peerId").getAsString();
        String browserId = last(frames, "joined").get("peerId").getAsString();

        JsonObject offer = new JsonObject();
        offer.addProperty("toId", receiver);
        offer.addProperty("roomId", IntranetManager.ROOM);
        offer.addProperty("sdp", "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=group:BUNDLE v1\r\n"
                + "m=video 9 UDP/TLS/RTP/SAVPF 96\r\nc=IN IP4 0.0.0.0\r\na=mid:v1\r\na=sendonly\r\na=msid:screen screen-video\r\n"
                + "a=candidate:1 1 udp 1 127.0.0.1 5000 typ host\r\na=rtpmap:96 VP8/90000\r\n");
        browser.send("[\"offer\"," + offer + "]");
        runUntil(() -> last(frames, "answer") != null);
        String answer = last(frames, "answer").get("sdp").getAsString();
        assertTrue(answer, answer.contains("m=video 9 UDP/TLS/RTP/SAVPF 96\r\n") && answer.contains("a=mid:v1\r\n")
                && answer.contains("a=rtpmap:96 VP8/90000\r\n") && answer.contains("a=recvonly") && !answer.contains("candidate"));

        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<MirrorActivity> screen = Robolectric.buildActivity(MirrorActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        GridLayout grid = screen.get().findViewById(R.id.mainLayout);
        runUntil(() -> grid.getChildCount() == 1);
        assertEquals(browserId, ((com.belnenex.airplay.app.MirrorControlView) grid.getChildAt(0)).getDisplayDevice().ipAddr);

        browser.send("[\"exit\",{}]");
        runUntil(() -> grid.getChildCount() == 0);
        browser.close(1000, "bye");
        screen.pause().stop().destroy();
    }
}
