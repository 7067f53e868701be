package com.zalletia.eairplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.xbh.XbhServiceManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.belnenex.airplay.app.MirrorControlView;
import com.belnenex.airplay.util.FastClickUtils;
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
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLog;

import java.io.DataInputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.DeviceManager;

/** The mirror screen as an AirPlay sender and DeviceManager drive it, on an unlicensed board. */
@RunWith(RobolectricTestRunner.class)
public class MirrorTest {
    private final Launcher launcher = new Launcher();
    private Application app;
    private ActivityController<MirrorActivity> screen;
    private GridLayout grid;

    @Before
    public void setUp() throws Exception {
        XbhServiceManager.install();
        app = RuntimeEnvironment.getApplication();
        // The tiles' click filter keeps the last click's uptime, while Robolectric's clock restarts with each test.
        java.lang.reflect.Field lastClick = FastClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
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
        launcher.stopServices();
    }

    /** One packet of the mirror stream port: a 128-byte little-endian header, then the payload. */
    static byte[] streamPacket(int type, byte[] payload) {
        ByteBuffer packet = ByteBuffer.allocate(128 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
        packet.putInt(payload.length).putShort((short) type).position(128);
        return packet.put(payload).array();
    }

    /** Runs the main looper until the condition holds, as the screen's thread would. */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            idle(100);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The app as the board starts it, with its cast service's listeners. */
    private void start() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        launcher.run(1500);
    }

    /** A sender's SETUP on 7000 with the given headers; the mirror screen it launches is opened. */
    private void setUpSender(Socket rtsp, String headers) throws Exception {
        rtsp.setSoTimeout(5000);
        rtsp.getOutputStream().write(("SETUP rtsp://127.0.0.1/1 RTSP/1.0\r\nCSeq: 1\r\n" + headers + "\r\n").getBytes());
        assertTrue(BackChannelTest.readReply(rtsp.getInputStream())[0].startsWith("RTSP/1.0 200 OK\r\nCSeq: 1\r\n"));
        Intent launch = shadowOf(app).getNextStartedActivity();
        while (!MirrorActivity.class.getName().equals(launch.getComponent().getClassName())) {
            launch = shadowOf(app).getNextStartedActivity();
        }
        screen = Robolectric.buildActivity(MirrorActivity.class, launch).setup();
        idle(100);
        grid = screen.get().findViewById(R.id.mainLayout);
    }

    @Test
    public void airPlaySenderSessionOpensItsTilePlaysItsVoiceTakesKeysAndTeardownClosesIt() throws Exception {
        start();
        try (Socket control = new Socket("127.0.0.1", 52020); Socket rtsp = new Socket("127.0.0.1", 7000);
             Socket stream = new Socket("127.0.0.1", 7100)) {
            control.setSoTimeout(5000);
            BackChannelTest.waitFor(() -> PointControlServer.getInstance().getClient("127.0.0.1") != null);
            setUpSender(rtsp, "X-Apple-Device-Name: iPad\r\n");
            assertEquals("iPad", tile(0).getDisplayDevice().deviceName);
            assertEquals("AirPlay", DeviceManager.getInstance().getDeviceTypeName(tile(0).getDisplayDevice()));

            ShadowLog.clear();
            byte[] nal = {0, 0, 0, 1, 0x65, 1, 2, 3};
            stream.getOutputStream().write(streamPacket(0x100, new byte[]{0, 0, 0, 1, 0x67, 0x42, 0, 0, 0, 1, 0x68, 0x43}));
            stream.getOutputStream().write(streamPacket(0x101, nal));
            java.util.function.BooleanSupplier configured = () -> ShadowLog.getLogsForTag("HWDecoder").stream()
                    .anyMatch(log -> log.msg.contains("iPad 127.0.0.1 os=2 status=") && log.msg.contains("} MirrorContext setup sps ......12"));
            idleUntil(configured);

            screen.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
            idle(20);
            byte[] key = new byte[8];
            new DataInputStream(control.getInputStream()).readFully(key);
            assertEquals(7, key[0]);

            List<Integer> voice = new CopyOnWriteArrayList<>();
            ShadowAudioTrack.addAudioDataListener((track, data, format) -> voice.add(data.length));
            idle(600);
            tile(0).findViewById(R.id.btnVoice).performClick();
            try (Socket pcm = new Socket("127.0.0.1", 25123)) {
                pcm.getOutputStream().write(new byte[12000]);
                BackChannelTest.waitFor(() -> voice.stream().mapToInt(Integer::intValue).sum() == 12000);
            }

            rtsp.getOutputStream().write("TEARDOWN rtsp://127.0.0.1/1 RTSP/1.0\r\nCSeq: 2\r\n\r\n".getBytes());
            idleUntil(() -> grid.getChildCount() == 0);
            assertTrue(BackChannelTest.readReply(rtsp.getInputStream())[0].startsWith("RTSP/1.0 200 OK\r\nCSeq: 2\r\n"));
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
    public void closingTheTileEndsTheSenderAndTheScreen() throws Exception {
        start();
        try (Socket rtsp = new Socket("127.0.0.1", 7000)) {
            setUpSender(rtsp, "X-Apple-Device-Name: iPad\r\n");
            idle(600);
            tile(0).findViewById(R.id.btnClose).performClick();
            idleUntil(() -> DeviceManager.getInstance().findMirrorDeviceByIp("127.0.0.1") == null);
            assertEquals(0, grid.getChildCount());
            assertTrue(screen.get().isFinishing());
            assertEquals(-1, rtsp.getInputStream().read());
        }
    }

    @Test
    public void stopAllClosesTheSendersTile() throws Exception {
        start();
        try (Socket rtsp = new Socket("127.0.0.1", 7000)) {
            setUpSender(rtsp, "X-Apple-Device-Name: iPad\r\n");
            app.sendBroadcast(new Intent(AirPlayService.ACTION_RECEIVER_STOP_ALL));
            idleUntil(() -> grid.getChildCount() == 0 && DeviceManager.getInstance().findMirrorDeviceByIp("127.0.0.1") == null);
        }
    }

    @Test
    public void anAndroidSendersTouchOnItsTileReachesItOnTheControlPort() throws Exception {
        start();
        try (Socket control = new Socket("127.0.0.1", 52020); Socket rtsp = new Socket("127.0.0.1", 7000)) {
            control.setSoTimeout(5000);
            BackChannelTest.waitFor(() -> PointControlServer.getInstance().getClient("127.0.0.1") != null);
            setUpSender(rtsp, "X-Apple-Device-Name: Pixel\r\nSystem: 1\r\n");
            // The decoder tells the tile the video's size once it has a surface, which Robolectric never gives.
            tile(0).setVideoSize(640, 480);
            idle(100);
            View view = ((android.view.ViewGroup) tile(0).findViewById(R.id.mirrorView)).getChildAt(0);
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0));
            String touch = new java.io.BufferedReader(new java.io.InputStreamReader(control.getInputStream())).readLine();
            assertTrue(touch, touch.contains("\"mouse_action\":\"0\""));
        }
    }

    @Test
    public void anHdmiDongleGetsTheScreensKeysOnItsPort() throws Exception {
        start();
        try (Socket dongle = new Socket("127.0.0.1", 52025); Socket rtsp = new Socket("127.0.0.1", 7000)) {
            dongle.setSoTimeout(5000);
            BackChannelTest.waitFor(() -> PointDongleControlServer.getInstance().getClient("127.0.0.1") != null);
            setUpSender(rtsp, "X-Apple-Device-Name: Dongle\r\nSystem: 3\r\nHdmiDongle: 1\r\n");
            screen.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            byte[] report = new byte[9];
            new DataInputStream(dongle.getInputStream()).readFully(report);
            assertEquals(0x20, report[0]);
            assertEquals(0x4c, report[3]);
        }
    }

    @Test
    public void framesPushedToTheSenderReachItsDecoder() {
        DisplayDevice apple = sender("10.0.0.5", "Phone A");
        apple.isAppleStream = true;
        showFirstSender(apple);
        ShadowLog.clear();
        // An Apple stream starts decoding at a key frame: an H.264 P slice (nal_ref_idc 2) before it is dropped.
        byte[] slice = {0, 0, 0, 1, 0x41, (byte) 0x9a, 2, 3, 4};
        DeviceManager.getInstance().sendPhotoFrame("10.0.0.5", new MediaFrame(slice, slice.length, 1, 0L));
        byte[] nal = {0, 0, 0, 1, 0x65, (byte) 0x88, 2, 3};
        DeviceManager.getInstance().sendPhotoFrame("10.0.0.5", new MediaFrame(nal, nal.length, 1, 0L));
        idle(100);
        assertTrue(ShadowLog.getLogsForTag("HWDecoder").stream()
                .anyMatch(log -> log.msg.contains("hw pushFrame Frame === " + nal.length)));
        assertTrue(ShadowLog.getLogsForTag("HWDecoder").stream()
                .noneMatch(log -> log.msg.contains("hw pushFrame Frame === " + slice.length)));
    }
}
