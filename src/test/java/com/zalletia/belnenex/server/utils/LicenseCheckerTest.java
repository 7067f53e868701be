package com.zalletia.belnenex.server.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.os.Looper;
import android.provider.Settings;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import unnamed.RegisterHelper;
import unnamed.RegisterManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenseCheckerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    @Test
    public void refusingLibraryWithoutSettingsModeOrTrialLeavesTheAppUnactivated() {
        Settings.System.putString(resolver, "belnenex_series", "0123456789abcdef");
        assertFalse(LicenseChecker.isSettingsEnabled());
        assertEquals(-1, LicenseChecker.checkLicense(app));
        assertEquals(-1, LicenseChecker.checkActivation(app));
        assertEquals(-1, LicenseChecker.getLicenseState(app));
    }

    @Test
    public void trialSeriesIsParsedAndHeldToThisDevicesMac() {
        Settings.System.putString(resolver, "try_series", "not-a-series");
        assertEquals(-1, LicenseChecker.getTrySeriesDiff(app));

        // Five days ahead, inside the ten-day window, for a MAC ending in "ff".
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 5);
        String series = String.format("100%02d%04d%02d255", end.get(Calendar.MONTH) + 1,
                end.get(Calendar.YEAR) + 100, end.get(Calendar.DAY_OF_MONTH));
        Settings.System.putString(resolver, "try_series", series);
        Settings.System.putString(resolver, "belnenex_mac", "aa:bb:cc:dd:ee:01");

        assertEquals(0, LicenseChecker.getTrySeriesDiff(app));
        assertEquals(-1, LicenseChecker.checkActivation(app));
    }

    @Test
    public void registrationWithAProKeyReachesTheLicenceServerWhichRefuses() throws Exception {
        // A board's library holds a MAC natively; a host without one hands it over as the static block does.
        if (LicenseChecker.getMacAddress().replace(":", "").length() != 12) {
            LicenseChecker.m("aabbccddeeff");
        }
        new File(RegisterHelper.SN_FILE_PATH).getParentFile().mkdirs();
        Files.write(new File(RegisterHelper.SN_FILE_PATH).toPath(), "boardpro:secret".getBytes());
        RegisterManager.getInstance(app).register();
        long end = System.currentTimeMillis() + 10000;
        while (ShadowLog.getLogsForTag(RegisterManager.TAG).stream().noneMatch(l -> l.msg.startsWith("handleMessage msg = 10 "))
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(ShadowLog.getLogsForTag(RegisterManager.TAG).stream().anyMatch(l -> l.msg.startsWith("handleMessage msg = 10 ")));
        assertEquals(-1, LicenseChecker.checkActivation(app));
    }
}
