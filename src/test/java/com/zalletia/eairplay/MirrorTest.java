package com.zalletia.eairplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.xbh.XbhServiceManager;
import android.content.Intent;
import android.os.Looper;

import com.belnenex.airplay.app.MirrorControlView;
import com.belnenex.airplay.widget.GridLayout;
import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import unnamed.DeviceManager;

/** The mirror screen (job 5) as DeviceManager drives it for senders, on an unlicensed board. */
@RunWith(RobolectricTestRunner.class)
public class MirrorTest {
    private Application app;
    private ActivityController<MirrorActivity> screen;
    private GridLayout grid;

    @Before
    public void setUp() {
        XbhServiceManager.install();
        app = RuntimeEnvironment.getApplication();
    }

    static DisplayDevice sender(String ip, String name) {
        DisplayDevice device = new DisplayDevice();
        device.ipAddr = ip;
        device.deviceName = name;
        device.device_os = 1;
        return device;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The first sender launches the mirror screen, which then takes the sender over. */
    private void showFirstSender(DisplayDevice device) {
        DeviceManager.getInstance().removeRendererDevice(device);
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(MirrorActivity.class.getName(), launch.getComponent().getClassName());
        screen = Robolectric.buildActivity(MirrorActivity.class, launch).setup();
        idle(100);
        grid = screen.get().findViewById(R.id.mainLayout);
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    private MirrorControlView tile(int index) {
        return (MirrorControlView) grid.getChildAt(index);
    }

    @Test
    public void unlicensedScreenShowsOneSenderAndReplacesItWithTheNext() {
        showFirstSender(sender("10.0.0.5", "Phone A"));
        assertEquals(1, grid.getChildCount());
        assertEquals("10.0.0.5", tile(0).getDisplayDevice().ipAddr);

        DeviceManager.getInstance().removeRendererDevice(sender("10.0.0.6", "Phone B"));
        idle(100);
        assertEquals(1, grid.getChildCount());
        assertEquals("10.0.0.6", tile(0).getDisplayDevice().ipAddr);
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i ->
                "com.zalletia.display.action.disconnected".equals(i.getAction())
                        && "10.0.0.5".equals(i.getStringExtra("device_ip"))));
    }

    @Test
    public void closingTheTileEndsTheSenderAndTheScreen() {
        showFirstSender(sender("10.0.0.5", "Phone A"));
        MirrorControlView tile = tile(0);
        idle(600);
        tile.findViewById(R.id.btnClose).performClick();
        idle(100);
        assertEquals(0, grid.getChildCount());
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void framesPushedToTheSenderReachItsDecoder() {
        showFirstSender(sender("10.0.0.5", "Phone A"));
        ShadowLog.clear();
        byte[] nal = {0, 0, 0, 1, 0x65, 1, 2, 3};
        DeviceManager.getInstance().sendPhotoFrame("10.0.0.5", new MediaFrame(nal, nal.length, 1, 0L));
        idle(100);
        assertTrue(ShadowLog.getLogsForTag("HWDecoder").stream()
                .anyMatch(log -> log.msg.contains("hw pushFrame Frame === " + nal.length)));
    }
}
