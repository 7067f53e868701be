package com.talrarex.sdk3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.xbh.XbhServiceManager;

import com.talrarex.sdk3.Source.EnumSource;
import com.talrarex.sdk3.Source.EnumSourceStatus;
import com.talrarex.sdk3.Source.SourceHelper;
import com.talrarex.sdk3.System.SystemHelper;
import com.talrarex.sdk3.client.UserAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the API singleton is initialised once per process
public class TvSdkTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aHelperCallFailsBeforeInitThenReachesTheMiddleware() {
        // A board whose log cache size is not a number: the SDK's log falls back to its default.
        ShadowSystemProperties.override("persist.xbh.logfile_cache.size", "5M");
        // Before init there is no "xbh" service: the helper reports failure instead of throwing.
        assertFalse(new SystemHelper().setEnvironmentProp("frame.check", "0"));

        XbhServiceManager middleware = XbhServiceManager.install();
        assertTrue(UserAPI.getInstance().init(app));
        assertTrue(new SystemHelper().setEnvironmentProp("frame.check", "0"));

        List<String> calls = middleware.getCalls();
        String last = calls.get(calls.size() - 1);
        assertTrue(last, last.startsWith("24637 0 0 0 "));
        assertTrue(last, last.contains("\"paramsStr\":[\"frame.check\",\"0\"]"));
    }

    @Test
    public void aMiddlewareMessageReachesARegisteredSourceListener() throws Exception {
        XbhServiceManager middleware = XbhServiceManager.install();
        UserAPI.getInstance().init(app);
        List<String> seen = new ArrayList<>();
        new SourceHelper().registerNotifyListener(new SourceHelper.ISourceNotifyListener() {
            @Override public void onAvailableInputsChanged(EnumSource src, boolean added) { }
            @Override public void onBeforeSourceSwitch(EnumSource src) { }
            @Override public void onSourceNameChanged(EnumSource src) { }
            @Override public void onSourcePlugIn(EnumSource src) { seen.add("in " + src); }
            @Override public void onSourcePlugOut(EnumSource src) { }
            @Override public void onSourceSelectComplete(EnumSource src) { }
            @Override public void onSourceSignalChanged(EnumSourceStatus status) { seen.add("signal " + status); }
        });

        middleware.sendMessage(8193, 0, 9, 0, Collections.emptyList());
        middleware.sendMessage(8193, 3, -1, 0, Collections.emptyList());

        assertEquals(List.of("in HDMI1", "signal null"), seen);
    }
}
