package com.zalletia.eairplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.xbh.XbhServiceManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.belnenex.airplay.util.PropertyStore;
import com.belnenex.server.webcast.WebCastImplService;

import unnamed.RegisterManager;

/**
 * Starts the app the way the board does: the launcher opens MainActivity, every service the app
 * starts is created and started, and BOOT_COMPLETED is delivered. It then keeps the main looper
 * (and its clock) running for -Dapp.seconds (default 0) and prints what it sees. Run it with
 * mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false -Dapp.seconds=60
 * -Dapp.webcast=1 turns on the board's web-cast setting; -Dbelnenex.* values become board properties.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SleepingClock.class)
public class Launcher {
    static final int[] PORTS = {1080, 7000, 7100, 25123, 51060, 52020, 52025, 52030, 52333, 53000};
    final List<ServiceController<? extends Service>> services = new ArrayList<>();
    /** The start opens the screens the app asks for, as the board does; tests open their own. */
    boolean openScreens;

    /** Creates and starts each service the app has asked to start since the last call. */
    void startRequestedServices() throws Exception {
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        Intent intent;
        while ((intent = app.getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            boolean running = false;
            for (ServiceController<? extends Service> service : services) {
                running |= type.isInstance(service.get());
            }
            if (!running) {
                services.add(Robolectric.buildService(type, intent).create().startCommand(0, 1));
                System.out.println("[launcher] started " + type.getSimpleName());
            }
        }
    }

    void run(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            startRequestedServices();
            Intent screen;
            while (openScreens && (screen = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                Robolectric.buildActivity(Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class), screen).setup();
                System.out.println("[launcher] opened " + screen.getComponent().getShortClassName());
            }
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
    }

    static String openPorts() {
        StringBuilder open = new StringBuilder();
        for (int port : PORTS) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", port), 200);
                open.append(' ').append(port);
            } catch (Exception e) {
                // closed
            }
        }
        return open.toString().trim();
    }

    @Test
    public void start() throws Exception {
        XbhServiceManager.install();
        // The server app, installed on the board, serves the web-cast settings the app binds to.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(
                "com.zalletia.belnenex.server", "com.belnenex.server.webcast.WebCastImplService"), WebCastImplService.binder);
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "belnenex_webcast_enable",
                Integer.getInteger("app.webcast", 0));
        System.getProperties().stringPropertyNames().stream().filter(key -> key.startsWith("belnenex."))
                .forEach(key -> PropertyStore.set(key, System.getProperty(key)));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        openScreens = true;
        run(500);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        run(2000);
        TextView name = main.get().findViewById(R.id.belnenex);
        System.out.println("[launcher] screen: receiver name \"" + name.getText() + "\", Settings button");
        System.out.println("[launcher] listening on TCP " + openPorts());
        ShadowLog.getLogsForTag(RegisterManager.TAG).stream().filter(log -> log.msg.startsWith("handleMessage"))
                .forEach(log -> System.out.println("[launcher] registration " + log.msg));
        long seconds = Long.getLong("app.seconds", 0L);
        if (seconds > 0) {
            System.out.println("[launcher] running for " + seconds + " s");
            run(seconds * 1000);
        }
        stopServices();
    }

    /** Destroys the started services, which closes their listeners. */
    void stopServices() {
        for (ServiceController<? extends Service> service : services) {
            service.destroy();
        }
        services.clear();
    }
}
