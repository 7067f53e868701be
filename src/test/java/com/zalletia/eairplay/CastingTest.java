package com.zalletia.eairplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.xbh.XbhServiceManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.belnenex.airplay.app.MirrorControlView;
import com.belnenex.airplay.widget.GridLayout;
import com.belnenex.decoder.ccprotocol;
import com.belnenex.miracast.MiracastApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;
import java.time.Duration;
import java.util.Arrays;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

/** Casting approval on 53000 and the Chromecast and Miracast senders. */
@RunWith(RobolectricTestRunner.class)
public class CastingTest {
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
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    private ActivityController<MirrorActivity> screen;

    private MirrorControlView firstTile(Intent launch) {
        screen = Robolectric.buildActivity(MirrorActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (MirrorControlView) ((GridLayout) screen.get().findViewById(R.id.mainLayout)).getChildAt(0);
    }

    private void startApp() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        launcher.run(1500);
    }

    /** The prompt's window once it is on screen. */
    private View prompt() throws Exception {
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (View view : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windows)).getViews()) {
                if (view.findViewById(R.id.btn_control_allow) != null && view.isAttachedToWindow()) {
                    return view;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no prompt");
    }

    private String ask(Socket socket, int button, long waitMillis) throws Exception {
        socket.getOutputStream().write("Connected\r\nPhone\r\n1".getBytes());
        View prompt = prompt();
        if (button != 0) {
            prompt.findViewById(button).performClick();
        }
        long end = System.currentTimeMillis() + waitMillis;
        BufferedReader reply = new BufferedReader(new InputStreamReader(socket.getInputStream()));
        while (!reply.ready() && System.currentTimeMillis() < end) {
            launcher.run(200);
        }
        return reply.readLine();
    }

    @Test
    public void approvalPromptAnswersAllowDenyAndTimeout() throws Exception {
        PackageInfo server = new PackageInfo();
        server.packageName = "com.zalletia.belnenex.server";
        server.versionName = "v10.2";
        server.applicationInfo = new ApplicationInfo();
        server.applicationInfo.packageName = server.packageName;
        shadowOf(app.getPackageManager()).installPackage(server);
        startApp();
        try (Socket socket = new Socket("127.0.0.1", 53000)) {
            socket.setSoTimeout(5000);
            assertEquals("allowed", ask(socket, R.id.btn_control_allow, 3000));
        }
        try (Socket socket = new Socket("127.0.0.1", 53000)) {
            socket.setSoTimeout(5000);
            assertEquals("Denyed", ask(socket, R.id.btn_control_deny, 3000));
        }
        try (Socket socket = new Socket("127.0.0.1", 53000)) {
            socket.setSoTimeout(5000);
            assertEquals("timeout", ask(socket, 0, 15000));
        }
        // A second sender asks while the first one's prompt is up: the first is answered at once.
        try (Socket first = new Socket("127.0.0.1", 53000);
             Socket second = new Socket(InetAddress.getLoopbackAddress(), 53000, InetAddress.getByName("127.0.0.2"), 0)) {
            first.setSoTimeout(5000);
            first.getOutputStream().write("Connected\r\nPhone\r\n1".getBytes());
            prompt();
            second.setSoTimeout(5000);
            second.getOutputStream().write("Connected\r\nTablet\r\n1".getBytes());
            BufferedReader reply = new BufferedReader(new InputStreamReader(first.getInputStream()));
            String heard = "";
            long end = System.currentTimeMillis() + 3000;
            while (!heard.contains("timeout") && System.currentTimeMillis() < end) {
                launcher.run(200);
                while (reply.ready()) {
                    heard += reply.readLine() + "\n";
                }
            }
            assertTrue(heard, heard.endsWith("timeout\n"));
            prompt().findViewById(R.id.btn_control_allow).performClick();
            assertEquals("allowed", new BufferedReader(new InputStreamReader(second.getInputStream())).readLine());
        }
    }

    @Test
    public void chromecastSenderFromTheNativeSideBecomesATile() {
        ccprotocol.getInstance().start("10.0.0.7");
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(MirrorActivity.class.getName(), launch.getComponent().getClassName());
        MirrorControlView tile = firstTile(launch);
        assertEquals("10.0.0.7", tile.getDisplayDevice().ipAddr);
        assertEquals(15, tile.getDisplayDevice().device_os);
    }

    @Test
    public void chromecastServiceAdvertisesTheReceiver() throws Exception {
        startApp();
        launcher.run(3000);
        String name = AirPlayConfig.getInstance(app).getServiceName();
        JmDNS browser = JmDNS.create(InetAddress.getLoopbackAddress());
        try {
            ServiceInfo[] found = browser.list("_googlecast._tcp.local.", 6000);
            assertTrue(Arrays.stream(found).anyMatch(info -> name.equals(info.getName())
                    && info.getPort() == 8009 && name.equals(info.getPropertyString("fn"))));
        } finally {
            browser.close();
        }
    }

    @Test
    public void miracastSenderAnnouncedByTheMiracastAppBecomesATile() throws Exception {
        // The start puts the board on Wi-Fi, installs the Miracast app as the board has it and binds its service for the app.
        launcher.boot();
        for (int i = 0; i < 50 && !MiracastApiService.connect("10.0.0.8", "Laptop"); i++) {
            launcher.run(100);
        }
        launcher.run(300);
        MirrorActivity mirror = (MirrorActivity) launcher.screens.get(launcher.screens.size() - 1).get();
        MirrorControlView tile = (MirrorControlView) ((GridLayout) mirror.findViewById(R.id.mainLayout)).getChildAt(0);
        assertEquals("10.0.0.8", tile.getDisplayDevice().ipAddr);
        assertEquals(12, tile.getDisplayDevice().device_os);
    }
}
