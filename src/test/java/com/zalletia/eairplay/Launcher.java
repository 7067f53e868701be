package com.zalletia.eairplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.xbh.XbhServiceManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.belnenex.airplay.util.PropertyStore;
import com.belnenex.miracast.MiracastApiService;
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
    /** The screens that are open, newest last. */
    final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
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
                open(screen);
            }
            for (ActivityController<? extends Activity> finished : new ArrayList<>(screens)) {
                if (finished.get().isFinishing()) {
                    screens.remove(finished);
                    finished.pause().stop().destroy();
                }
            }
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
    }

    /** Opens the screen the intent asks for; an open singleTask screen of its kind gets the intent instead. */
    void open(Intent intent) throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        for (ActivityController<? extends Activity> screen : screens) {
            if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && screen.get().getClass().getName().equals(info.name)
                    && !screen.get().isFinishing()) {
                screen.newIntent(intent);
                System.out.println("[launcher] new intent for " + intent.getComponent().getShortClassName());
                return;
            }
        }
        screens.add(Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup());
        System.out.println("[launcher] opened " + intent.getComponent().getShortClassName());
    }

    /**
     * The platform player's view of a data source, as a board's player finds it: a URL that answers plays for the
     * duration its MP4 header states (else a minute); one that does not answer cannot be set (an I/O error).
     */
    static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
        try {
            Field location = DataSource.class.getDeclaredField("dataSource");
            location.setAccessible(true);
            URLConnection connection = URI.create((String) location.get(source)).toURL().openConnection();
            connection.setConnectTimeout(2000);
            byte[] media;
            try (InputStream in = connection.getInputStream()) {
                media = in.readAllBytes();
            }
            // The movie header: version, flags, creation and modification times, then timescale and duration.
            int header = new String(media, StandardCharsets.ISO_8859_1).indexOf("mvhd");
            if (header > 0) {
                ByteBuffer box = ByteBuffer.wrap(media);
                boolean version1 = box.get(header + 4) == 1;
                long timescale = box.getInt(header + (version1 ? 24 : 16)) & 0xffffffffL;
                long duration = version1 ? box.getLong(header + 28) : box.getInt(header + 20) & 0xffffffffL;
                info.duration = (int) (duration * 1000 / timescale);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return info;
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
        boot();
        long seconds = Long.getLong("app.seconds", 0L);
        if (seconds > 0) {
            System.out.println("[launcher] running for " + seconds + " s");
            run(seconds * 1000);
        }
        stopServices();
    }

    /** The board's part up to the start screen: its middleware, the other apps it has installed, the platform's player and permissions. */
    void boot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        XbhServiceManager.install();
        // The server app and the Miracast app, installed on the board, serve the services the app binds to.
        Intent webCast = new Intent().setClassName("com.zalletia.belnenex.server", "com.belnenex.server.webcast.WebCastImplService");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(webCast, webCast.getComponent(), WebCastImplService.binder);
        PackageInfo miracast = new PackageInfo();
        miracast.packageName = MiracastHelper.MIRACAST_PACKAGE;
        miracast.versionCode = 20220710;
        miracast.applicationInfo = new ApplicationInfo();
        miracast.applicationInfo.packageName = miracast.packageName;
        shadowOf(app.getPackageManager()).installPackage(miracast);
        Intent miracastApi = new Intent().setClassName(MiracastHelper.MIRACAST_PACKAGE, MiracastHelper.MIRACAST_SERVICE);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(miracastApi, miracastApi.getComponent(), MiracastApiService.binder);
        // The board is on Wi-Fi, which the Miracast app needs, and lets the app draw over other apps.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowSettings.setCanDrawOverlays(true);
        ShadowMediaPlayer.setMediaInfoProvider(Launcher::mediaInfo);
        Settings.Global.putInt(app.getContentResolver(), "belnenex_webcast_enable", Integer.getInteger("app.webcast", 0));
        System.getProperties().stringPropertyNames().stream().filter(key -> key.startsWith("belnenex."))
                .forEach(key -> PropertyStore.set(key, System.getProperty(key)));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(main);
        openScreens = true;
        run(500);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        run(2000);
        TextView name = main.get().findViewById(R.id.belnenex);
        System.out.println("[launcher] screen: receiver name \"" + name.getText() + "\", Settings button");
        System.out.println("[launcher] listening on TCP " + openPorts());
        ShadowLog.getLogsForTag(RegisterManager.TAG).stream().filter(log -> log.msg.startsWith("handleMessage"))
                .forEach(log -> System.out.println("[launcher] registration " + log.msg));
    }

    /** Destroys the open screens and the started services, which closes their listeners. */
    void stopServices() {
        for (ActivityController<? extends Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
        for (ServiceController<? extends Service> service : services) {
            service.destroy();
        }
        services.clear();
    }
}
