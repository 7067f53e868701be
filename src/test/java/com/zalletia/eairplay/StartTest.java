package com.zalletia.eairplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.xbh.XbhServiceManager;
import android.content.Intent;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.util.Arrays;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

/** The start: start screen, settings screen, boot, and the cast service's listeners and advert. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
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

    static String[] advertisedNames() throws Exception {
        JmDNS browser = JmDNS.create(InetAddress.getLoopbackAddress());
        try {
            ServiceInfo[] found = browser.list("_airplay._tcp.local.", 6000);
            return Arrays.stream(found).map(ServiceInfo::getName).toArray(String[]::new);
        } finally {
            browser.close();
        }
    }

    @Test
    public void startScreenShowsNameAndStartsTheCastService() {
        // The config singleton outlives earlier tests' applications: this one's box writes this app's settings.
        AirPlayConfig.instance = null;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TextView name = main.get().findViewById(R.id.belnenex);
        assertEquals(AirPlayConfig.getInstance(app).getServiceName(), name.getText().toString());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AirPlayService.class.getName(), started.getComponent().getClassName());
        for (int id : new int[]{R.id.start_server, R.id.stop_server, R.id.help_btn}) {
            assertEquals(View.GONE, main.get().findViewById(id).getVisibility());
        }

        CheckBox bootStart = main.get().findViewById(R.id.boot_start_server);
        assertTrue(bootStart.isChecked());
        bootStart.performClick();
        assertFalse(AirPlayConfig.getInstance(app).isAutoBoot());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("belnenex").stream().anyMatch(l -> l.msg.equals("Airplay disabled auto start...")));
    }

    @Test
    public void settingsButtonOpensSettingsWithLicenceSummary() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.setting).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SetttingPreference.class.getName(), next.getComponent().getClassName());
        SetttingPreference settings = Robolectric.buildActivity(SetttingPreference.class, next).setup().get();
        assertTrue(settings.findPreference("key_version").getSummary().toString().contains(" Not Activated "));
    }

    @Test
    public void bootDoesNotStartTheServiceWhileNotActivated() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void castServiceOpensListenersAndAdvertisesTheRenamedReceiver() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        launcher.run(2000);
        assertEquals("7000 7100 25123 51060 52020 52025 52030 52333 53000", Launcher.openPorts());
        String name = AirPlayConfig.getInstance(app).getServiceName();
        assertTrue(Arrays.asList(advertisedNames()).contains(name));

        SetttingPreference settings = Robolectric.buildActivity(SetttingPreference.class).setup().get();
        EditTextPreference editor = (EditTextPreference) settings.findPreference("key_service_name");
        assertEquals(name, editor.getText());
        Preference.OnPreferenceChangeListener listener = editor.getOnPreferenceChangeListener();
        assertTrue(listener.onPreferenceChange(editor, "Lobby TV"));
        editor.setText("Lobby TV");
        assertEquals("Lobby TV", AirPlayConfig.getInstance(app).getServiceName());
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.belnenex.action.DEVICE_NAME_CHANGED".equals(i.getAction())));

        launcher.stopServices();
        AirPlayService.startIfEnabled(app);
        launcher.run(2000);
        assertTrue(Arrays.asList(advertisedNames()).contains("Lobby TV"));
    }
}
