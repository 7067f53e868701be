package com.zalletia.belnenex.server.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.ContentResolver;
import android.provider.Settings;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
}
