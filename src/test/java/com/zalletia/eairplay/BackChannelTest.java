package com.zalletia.eairplay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.xbh.XbhServiceManager;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.belnenex.airplay.widget.SurfaceRenderView;
import com.belnenex.connection.CastStatus;
import com.belnenex.connection.DeviceConnectionManager;
import com.belnenex.pointcontrol.ControlHandler;
import com.belnenex.pointcontrol.KeyCodeTables;
import com.belnenex.pointcontrol.RemoteKeyHandler;
import com.belnenex.pointcontrol.RemoteTouchHandler;
import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;

import unnamed.DeviceManager;

/** The cast service's listeners on 127.0.0.1, each with one exchange as a sender makes it. */
@RunWith(RobolectricTestRunner.class)
public class BackChannelTest {
    private final Launcher launcher = new Launcher();

    @Before
    public void setUp() throws Exception {
        XbhServiceManager.install();
        Robolectric.buildActivity(MainActivity.class).setup();
        launcher.run(1500);
    }

    @After
    public void tearDown() {
        launcher.stopServices();
    }

    static DisplayDevice device(String ip, int os) {
        DisplayDevice device = new DisplayDevice();
        device.ipAddr = ip;
        device.deviceName = "Phone";
        device.device_os = os;
        return device;
    }

    /** One reply of the connection service: headers up to the blank line, then Content-Length bytes. */
    static String[] readReply(InputStream in) throws Exception {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int c;
        while (!head.toString().endsWith("\r\n\r\n") && (c = in.read()) >= 0) {
            head.write(c);
        }
        String headers = head.toString();
        int length = Integer.parseInt(headers.replaceAll("(?s).*Content-Length: (\\d+).*", "$1"));
        byte[] body = new byte[length];
        new DataInputStream(in).readFully(body);
        return new String[]{headers, new String(body, StandardCharsets.UTF_8)};
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void connectionServiceAnswersHeadersWithTheWindowAndAPendingCommand() throws Exception {
        try (Socket socket = new Socket("127.0.0.1", 51060)) {
            socket.setSoTimeout(5000);
            OutputStream out = socket.getOutputStream();
            out.write("OPTIONS * RTSP/1.0\r\nCSeq: 3\r\nName: Dongle\r\nSystem: 3\r\n\r\n".getBytes());
            String[] reply = readReply(socket.getInputStream());
            assertTrue(reply[0].startsWith("RTSP/1.0 200 OK\r\nCSeq: 3\r\n"));
            assertTrue(reply[1], reply[1].contains("\"command\":-1") && reply[1].contains("casting_win_width"));

            DeviceConnectionManager.getInstance(RuntimeEnvironment.getApplication()).sendCommand("127.0.0.1", CastStatus.CAST_START);
            out.write("OPTIONS * RTSP/1.0\r\nCSeq: 4\r\n\r\n".getBytes());
            reply = readReply(socket.getInputStream());
            assertTrue(reply[1], reply[1].contains("\"command\":" + CastStatus.CAST_START));
        }
    }

    @Test
    public void keysMapToTheirOwnScanAndUsageCodes() {
        assertEquals(0x29, KeyCodeTables.toScanCode(KeyEvent.KEYCODE_GRAVE));
        assertEquals(0x10, KeyCodeTables.toScanCode(KeyEvent.KEYCODE_Q));
        assertEquals(0x14, KeyCodeTables.toHidUsageCode(KeyEvent.KEYCODE_Q));
        assertEquals(0x38, KeyCodeTables.toHidUsageCode(KeyEvent.KEYCODE_SLASH));
    }

    @Test
    public void keysAndTouchesReachTheSenderOnTheControlPort() throws Exception {
        try (Socket sender = new Socket("127.0.0.1", 52020)) {
            sender.setSoTimeout(5000);
            waitFor(() -> PointControlServer.getInstance().getClient("127.0.0.1") != null);
            DataInputStream in = new DataInputStream(sender.getInputStream());

            new RemoteKeyHandler().postKeyEvent(device("127.0.0.1", 0), new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            byte[] key = new byte[8];
            in.readFully(key);
            int scanCode = KeyCodeTables.toScanCode(KeyEvent.KEYCODE_A);
            assertArrayEquals(new byte[]{7, 1, 0, 0, 0, 0, (byte) (scanCode >> 8), (byte) scanCode}, key);

            SurfaceRenderView view = new SurfaceRenderView(RuntimeEnvironment.getApplication());
            view.layout(0, 0, 1100, 1100);
            ControlHandler handler = ControlHandler.create(RuntimeEnvironment.getApplication(), device("127.0.0.1", 2));
            handler.attach(view, null);
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 550, 110, 0));
            byte[] touch = new byte[16];
            in.readFully(touch);
            ByteBuffer packet = ByteBuffer.wrap(touch);
            assertEquals(8, packet.getInt());
            assertEquals(5500, packet.getInt());
        }
    }

    @Test
    public void windowsSenderGetsOneClickForATwoFingerTapAndPagesByFlingWhileTouchIsOff() throws Exception {
        try (Socket sender = new Socket("127.0.0.1", 52020)) {
            sender.setSoTimeout(5000);
            waitFor(() -> PointControlServer.getInstance().getClient("127.0.0.1") != null);
            DataInputStream in = new DataInputStream(sender.getInputStream());
            SurfaceRenderView view = new SurfaceRenderView(RuntimeEnvironment.getApplication());
            view.layout(0, 0, 960, 540);
            ControlHandler.create(RuntimeEnvironment.getApplication(), device("127.0.0.1", 0)).attach(view, null);
            long now = SystemClock.uptimeMillis();
            MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
            ids[1].id = 1;
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = 100;
            at[0].y = 100;
            at[1].x = 300;
            at[1].y = 100;
            int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | second, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_UP | second, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 100, 0));
            byte[] packet = new byte[8];
            in.readFully(packet);
            assertEquals(3, packet[1]);
            in.readFully(packet);
            assertEquals(RemoteTouchHandler.BUTTON_HOLD, packet[1]);

            // A Windows 8 receiver with touch off: a rightward fling is the left arrow key.
            DisplayDevice win8 = device("127.0.0.1", 0);
            win8.isWin8Up = 1;
            DeviceManager.getInstance().addActiveDevice(win8);
            ControlHandler pager = ControlHandler.create(RuntimeEnvironment.getApplication(), win8);
            pager.attach(view, null);
            pager.setActive(false);
            now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 250, 100, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 400, 100, 0));
            in.readFully(packet);
            assertArrayEquals(new byte[]{4, 1, 0, 0, 0, 0, (byte) 0xff, 0x51}, packet);
        }
    }

    @Test
    public void groupSenderTouchesStopWhileTouchIsOff() throws Exception {
        try (ServerSocket group = new ServerSocket(8121, 1, InetAddress.getLoopbackAddress())) {
            group.setSoTimeout(5000);
            DisplayDevice sender = device("127.0.0.1", 1);
            sender.groupstream = 1;
            SurfaceRenderView view = new SurfaceRenderView(RuntimeEnvironment.getApplication());
            view.layout(0, 0, 1280, 720);
            ControlHandler handler = ControlHandler.create(RuntimeEnvironment.getApplication(), sender);
            handler.attach(view, null);
            try (Socket connection = group.accept()) {
                connection.setSoTimeout(5000);
                long now = SystemClock.uptimeMillis();
                handler.setActive(false);
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
                handler.setActive(true);
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                assertEquals("MIRRORTOUCHEVENT", reader.readLine());
                assertEquals(String.valueOf(MotionEvent.ACTION_UP), reader.readLine());
            } finally {
                handler.detach(view);
            }
        }
    }

    @Test
    public void dongleTouchReachesTheDongleOnItsPort() throws Exception {
        try (Socket dongle = new Socket("127.0.0.1", 52025)) {
            dongle.setSoTimeout(5000);
            waitFor(() -> PointDongleControlServer.getInstance().getClient("127.0.0.1") != null);
            SurfaceRenderView view = new SurfaceRenderView(RuntimeEnvironment.getApplication());
            view.layout(0, 0, 1000, 500);
            ControlHandler handler = ControlHandler.create(RuntimeEnvironment.getApplication(), device("127.0.0.1", 3));
            handler.attach(view, null);
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 250, 250, 0));
            byte[] report = new byte[6];
            new DataInputStream(dongle.getInputStream()).readFully(report);
            // Absolute report: pressed, x 2048 and y 4096 of 8192, low byte first.
            assertArrayEquals(new byte[]{31, 1, 0x00, 0x08, 0x00, 0x10}, report);
            handler.stop();
        }
    }

    @Test
    public void preemptionTellsTheSenderToStop() throws Exception {
        try (Socket sender = new Socket("127.0.0.1", 52030)) {
            sender.setSoTimeout(5000);
            Thread.sleep(300);
            PreemptionServer.getInstance().stopMirror(device("127.0.0.1", 1));
            byte[] message = new byte[11];
            new DataInputStream(sender.getInputStream()).readFully(message);
            assertEquals("STOP_MIRROR", new String(message, StandardCharsets.US_ASCII));
        }
    }

    /** Records what the cast service hands to the screen. */
    static class Screen implements DeviceManager.RendererBackend {
        final List<Object[]> audio = new CopyOnWriteArrayList<>();

        @Override public void addDevice(DisplayDevice device) {}
        @Override public void removeDevice(DisplayDevice device) {}
        @Override public void setDeviceState(DisplayDevice device, int state) {}
        @Override public boolean isDeviceAttached(DisplayDevice device) { return false; }
        @Override public void setDeviceOption(DisplayDevice device, int option) {}
        @Override public void setDeviceVolume(DisplayDevice device, int volume) {}
        @Override public void stopRendering(DisplayDevice device) {}
        @Override public void sendFrame(String ipAddr, MediaFrame frame) {}
        @Override public void sendRawData(String ipAddr, byte[] title, byte[] coverArt) {}
        @Override public void sendImage(String ip, byte[] order) {}
        @Override public void sendAudio(String ipAddr, byte[] data, int size, int frm, boolean pad) {
            audio.add(new Object[]{ipAddr, data, size, frm, pad});
        }
        @Override public void startStream(String ipAddr, MediaStream stream, EglBase.Context glContext) {}
        @Override public void sendVideoData(String ipAddr, int frameCount, int dataIdx, int quality, int pkgLen, int targetBuf, byte[] spsPps, byte[] data, byte[] info) {}
    }

    @Test
    public void audioDatagramReachesTheScreen() throws Exception {
        Screen screen = new Screen();
        DeviceManager.getInstance().addRendererCallback(screen);
        ByteBuffer packet = ByteBuffer.allocate(36).order(ByteOrder.LITTLE_ENDIAN);
        packet.putInt(10537).putInt(1).putInt(4).putInt(77).putInt(4).position(32);
        packet.put(new byte[]{1, 2, 3, 4});
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(packet.array(), 36, InetAddress.getLoopbackAddress(), 51050));
        }
        waitFor(() -> !screen.audio.isEmpty());
        Object[] audio = screen.audio.get(0);
        assertEquals("127.0.0.1", audio[0]);
        assertArrayEquals(new byte[]{1, 2, 3, 4}, (byte[]) audio[1]);
        assertEquals(77, audio[3]);
        assertEquals(true, audio[4]);
    }

    @Test
    public void voiceIsPlayedFromTheCurrentDeviceOnly() throws Exception {
        List<Integer> written = new CopyOnWriteArrayList<>();
        ShadowAudioTrack.addAudioDataListener((AudioTrack track, byte[] data, android.media.AudioFormat format) -> written.add(data.length));
        List<String> states = new CopyOnWriteArrayList<>();
        DeviceManager.getInstance().registerStateListener(new DeviceManager.StateListener() {
            @Override public void onConnected() { states.add("connected"); }
            @Override public void onDisconnected() { states.add("disconnected"); }
            @Override public void onPaused() { states.add("paused"); }
            @Override public void onResumed() { states.add("resumed"); }
        }, false);
        DeviceManager.getInstance().removeDeviceStream(device("127.0.0.1", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("resumed"), states);
        try (Socket other = new Socket()) {
            other.bind(new InetSocketAddress("127.0.0.2", 0));
            other.connect(new InetSocketAddress("127.0.0.1", 25123));
            other.getOutputStream().write(new byte[2048]);
            Thread.sleep(500);
            assertTrue(written.isEmpty());
        }
        try (Socket current = new Socket("127.0.0.1", 25123)) {
            current.getOutputStream().write(new byte[12000]);
            waitFor(() -> written.stream().mapToInt(Integer::intValue).sum() == 12000);
        }
    }

    static int get(String path, StringBuilder body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:52333" + path).openConnection();
        int code = connection.getResponseCode();
        if (code == 200) {
            body.append(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        }
        return code;
    }

    @Test
    public void playlistServerServesThePlaylistAndRefusesUnknownPaths() throws Exception {
        File playlist = new File("/data/data/com.zalletia.eairplay/video.m3u8");
        playlist.getParentFile().mkdirs();
        Files.write(playlist.toPath(), "#EXTM3U\nsegment0.ts\n".getBytes());
        try {
            StringBuilder body = new StringBuilder();
            assertEquals(200, get("/video.m3u8?t=1", body));
            assertEquals("#EXTM3U\nsegment0.ts\n", body.toString());
            assertEquals(404, get("/other.m3u8", new StringBuilder()));
        } finally {
            playlist.delete();
        }
    }

    @Test
    public void answeredPingsReportTheRoundTrip() throws Exception {
        com.zalletia.ping.PingBean before = DeviceManager.getInstance().getPingManager();
        com.zalletia.ping.PingService.setHost("127.0.0.1");
        long end = System.currentTimeMillis() + 15000;
        while (DeviceManager.getInstance().getPingManager() == before && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        assertTrue(DeviceManager.getInstance().getPingManager() != before);
        assertTrue(DeviceManager.getInstance().getPingManager().getPingDelay() < 250);
    }
}
