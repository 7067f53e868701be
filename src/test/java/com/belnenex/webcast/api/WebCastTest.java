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
import com.belnenex.server.webcast.WebCastImplService;
import com.zalletia.eairplay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The web cast (job 22): WebCastController binds the server app and runs BelneNexWebCastService against the portal. */
@RunWith(RobolectricTestRunner.class)
public class WebCastTest {
    private Application app;
    private EsmcPortal portal;
    private ServiceController<? extends Service> webCast;

    @Before
    public void setUp() throws Exception {
        XbhServiceManager.install();
        app = RuntimeEnvironment.getApplication();
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The portal's ability answer names no zone.
        portal = new EsmcPortal(port, "{}");
        portal.start();
        PropertyStore.set("belnenex.esmc.server", "http://127.0.0.1:" + port);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.zalletia.belnenex.server",
                "com.belnenex.server.webcast.WebCastImplService"), WebCastImplService.binder);
    }

    @After
    public void tearDown() {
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

    @Test
    public void enabledWebCastRegistersWithThePortalAndDisabledUnbinds() throws Exception {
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

        Settings.Global.putInt(app.getContentResolver(), "belnenex_webcast_enable", 0);
        runUntil(() -> {
            Intent stopped = shadowOf(app).getNextStoppedService();
            return stopped != null && BelneNexWebCastService.class.getName().equals(stopped.getComponent().getClassName());
        });
        assertEquals(app.getString(R.string.cast_id_initializing), WebCastImplService.values.get("belnenex_webcast_gui_content"));
    }
}
