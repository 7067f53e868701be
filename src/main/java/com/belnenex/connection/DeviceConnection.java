/*
 * Serves one TCP peer on its own thread. run reads header blocks that end in a blank line, and
 * handleRequest records the peer's headers, registers it with DeviceConnectionManager on first
 * contact and answers with an RTSP 200 whose JSON body gives the cast size plus either a queued
 * command or a frame rate. Other threads queue commands through setCastStatus, and handleRequest
 * takes and clears the command under this object's lock. Every handled request restarts a 6500 ms
 * timer on the main thread; if it fires, the connection leaves the manager and, unless the system
 * type is 1, a disconnect is reported. close cancels the timer and closes the socket, which ends
 * the read loop.
 */
package com.belnenex.connection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zalletia.display.DisplayDevice;
import com.zalletia.eairplay.MirrorActivity;
import com.zalletia.eairplay.AirPlayConfig;
import com.belnenex.airplay.util.PlatformUtils;
import com.belnenex.airplay.util.FeatureUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import unnamed.HeaderBuilder;
import unnamed.AppleStreamRegistry;
import unnamed.Logger2;
import unnamed.DeviceManager;

public class DeviceConnection extends Thread {
    private Socket socket;
    private InputStream inputStream;
    private String ipAddress = "";
    private String deviceName = "";
    private String macAddress = "";
    private String firmwareVersion = "";
    private int systemType = 0;
    private boolean closed = false;
    /**
     * Command waiting for the next reply, or -1 when there is none; setCastStatus writes it and
     * handleRequest takes it, both under this object's lock.
     */
    private int pendingCommand = -1;
    /**
     * Volatile because setCastStatus writes it from other threads while getStatus and
     * handleRequest read it; it is -1 only until the constructor sets it to idle.
     */
    private volatile int castStatus = -1;
    /**
     * Wall-clock time until which the peer's Status header is ignored; setCastStatus sets it one
     * second ahead.
     */
    private long statusDeadline = 0;
    /**
     * Size sent to the peer, recomputed on every request; 1920x1080 is also the ceiling applied
     * when 4K output isn't allowed.
     */
    private int castWidth = 1920;
    private int castHeight = 1080;
    private int screenWidth = 0;
    private int screenHeight = 0;
    public String uuid = UUID.randomUUID().toString();
    private DisplayDevice device = new DisplayDevice();
    private Context context;
    /**
     * Uptime of the last logged reply body, used to log at most once every 10 seconds.
     */
    private long lastLogTime = 0;
    private final int threadCount = 1;
    /**
     * Silence allowed between requests before the timeout handler drops this connection from the
     * manager.
     */
    private final int timeoutMs = 6500;

    /**
     * Runs on the main looper; handleRequest posts message 1 and close cancels it.
     */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // removeConnection matches by uuid, so a newer connection from the same IP is left
                // alone, and the disconnect notice goes out only if this object was still listed.
                if (DeviceConnectionManager.getInstance(
                        context).removeConnection(DeviceConnection.this)) {
                    Logger2.info("screencast",
                            "Device connection timeout notify other..."
                                    + ipAddress + " system: " + systemType
                                    + " " + uuid);
                    if (systemType != 1) {
                        AppleStreamRegistry.notifyDisconnected(context,
                                DeviceConnection.this);
                    }
                }
                Logger2.info("screencast", "Device connection timeout..."
                        + ipAddress + " system: " + systemType + " " + uuid);
            }
        }
    };

    /**
     * CR LF CR LF, the blank line that ends a header block.
     */
    private final byte[] headerEnd = new byte[] { '\r', '\n', '\r', '\n' };

    /**
     * Only records the socket and the peer address; the connection joins the manager on its first
     * request, not here.
     */
    public DeviceConnection(Context ctx, Socket sock) throws IOException {
        context = ctx;
        socket = sock;
        inputStream = socket.getInputStream();
        ipAddress = sock.getInetAddress().getHostAddress();
        castStatus = CastStatus.STATUS_IDLE;
        device.ipAddr = ipAddress;
        // Closes and drops any listed connection from the same IP, so a reconnecting peer replaces
        // its old connection.
        DeviceConnectionManager.getInstance(ctx).removeByIp(this);
        Map<String, Integer> info = DeviceManager.getInstance().getScreenSize();
        screenWidth = info.get("screen_width");
        screenHeight = info.get("screen_height");
        Logger2.info("screencast", "DeviceConnection add " + systemType + " " + uuid);
    }

    // Reads until the terminator sequence is found; returns the byte count, or a negative value at end of stream.
    private int readHeader(ByteBuffer buffer, InputStream inputStream,
            byte[] value) throws IOException {
        int watchPos = 0;
        int ipos = 0;
        try {
            int ret = -1;
            do {
                // Bytes are read one at a time, so nothing past the terminator is consumed and the
                // body stays in the stream for readBody.
                ret = inputStream.read();
                if (ret < 0) {
                    // Only the end-of-stream value -1 reaches the caller; the bytes already read
                    // are discarded.
                    return ret;
                }
                ipos += 1;
                byte newdata = (byte) (ret & 0xFF);
                // A header longer than the buffer's remaining space makes put throw
                // BufferOverflowException, which run's outer catch turns into the end of the
                // connection.
                buffer.put(newdata);
                // watchPos counts the terminator bytes matched in a row and drops to 0 on any
                // mismatch; for example, after \r\n\r one more \n completes the match.
                if (newdata == value[watchPos]) {
                    watchPos += 1;
                } else {
                    watchPos = 0;
                }
            } while (watchPos != value.length);
        } catch (SocketTimeoutException e) {
            // On a read timeout the partial count is returned, and run parses those bytes as a
            // request.
            return ipos;
        }
        return ipos;
    }

    /**
     * Updates peer state from the request headers and builds the reply; run writes the returned
     * bytes to the socket.
     */
    private HeaderBuilder handleRequest(RtspRequest req) {
        HeaderBuilder resp = new HeaderBuilder("RTSP/1.0 200 OK");
        String macAddr = req.getHeader("MacAddress");
        // A MacAddress header also names the device by its IP. Because Name applies only while the
        // name is empty, a first Name of TV sets deviceName to TV, and a later MacAddress switches
        // it to the IP for good.
        if (macAddr != null) {
            macAddress = macAddr;
            deviceName = ipAddress;
        }
        String name = req.getHeader("Name");
        if (name != null && TextUtils.isEmpty(deviceName)) {
            deviceName = name;
        }
        String firmwareVer = req.getHeader("firmwareVersion");
        if (firmwareVer != null) {
            firmwareVersion = firmwareVer;
        }
        String x = req.getHeader("System");
        if (x != null) {
            // Integer.valueOf throws on a non-numeric value; the exception reaches run, which
            // sends no reply for that request, and the timeout is not restarted.
            systemType = Integer.valueOf(x);
        }
        // Within one second of setCastStatus the peer's own Status is ignored, so an older report
        // can't overwrite the status just set.
        if (System.currentTimeMillis() > statusDeadline) {
            String s = req.getHeader("Status");
            if (s != null) {
                castStatus = Integer.valueOf(s);
            }
        }
        // hasConnection compares IPs, so registration and the connect notice happen once per IP
        // while that IP stays listed.
        if (!DeviceConnectionManager.getInstance(context).hasConnection(
                DeviceConnection.this)) {
            DeviceConnectionManager.getInstance(context).removeByIp(this);
            DeviceConnectionManager.getInstance(context).addConnection(this);
            if (systemType != 1) {
                AppleStreamRegistry.notifyConnected(context, this);
            }
        }
        x = req.getHeader("CSeq");
        // The request's CSeq is echoed so the peer can pair the reply with its request.
        resp.addHeader("CSeq", x);
        String y = req.getHeader("SwitchFullscreen");
        if (y != null) {
            // parseInt throws on a non-numeric value; the mode is applied to a device carrying
            // only this IP.
            int mode = Integer.parseInt(y);
            DisplayDevice dev = new DisplayDevice();
            dev.ipAddr = ipAddress;
            DeviceManager.getInstance().setRendererOption(dev, mode);
        }
        // The fullscreen device gets the whole screen size, and any other device gets the casting
        // window size.
        if (isMainDevice()) {
            Map<String, Integer> info = DeviceManager.getInstance()
                    .getScreenSize();
            castWidth = info.get("screen_width");
            castHeight = info.get("screen_height");
        } else {
            Map<String, Integer> info = DeviceManager.getInstance()
                    .getCastingWindowSize(false);
            castWidth = info.get("casting_win_width");
            castHeight = info.get("casting_win_height");
        }
        String requestOutput = req.getHeader("max-ouput-video");
        // Sizes above 1920x1080 are clamped unless the max-ouput-video header contains 3840x2160
        // and isByomMode is false; for example, a 3840x2160 screen with no such header is sent as
        // 1920x1080.
        if((requestOutput == null || !requestOutput.contains("3840x2160") || FeatureUtils.isByomMode(context))
                && (castWidth * castHeight > 1920 * 1080)) {
            castWidth = 1920;
            castHeight = 1080;
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("casting_win_width", castWidth);
        map.put("casting_win_height", castHeight);
        int command;
        // Reading and clearing happen together under the lock, so a command queued by
        // setCastStatus goes out in exactly one reply and none is lost between the two steps.
        synchronized (this) {
            command = pendingCommand;
            pendingCommand = -1;
        }
        // A reply that carries a command has no Framerate or edid keys.
        if (command != -1) {
            map.put("command", command);
            x = gson.toJson(map);
            byte[] d = x.getBytes();
            resp.addHeader("Content-Length", d.length);
            resp.setBody(d, 0, d.length);
            Logger2.info("screencast", "send command to dongle: " + command);
        } else {
            map.put("command", -1);
            // A positive HDMI refresh rate stays 60 or becomes 24, and a negative one uses the
            // configured default or 60; later rules only lower it. For example, 60 on an
            // isFpsCappedAt30 platform with two mirrors goes to 60, then 30, then 24. A reading of
            // 0 stays 0 unless a platform rule sets 24 or 15.
            int Framerate = DeviceManager.readHdmiRefreshRate();
            if (Framerate > 0) {
                if (Framerate != 60) {
                    Framerate = 24;
                }
            }
            if (Framerate < 0) {
                if (!PlatformUtils.isFixed60Fps()) {
                    Framerate = AirPlayConfig.instance.getDefaultFramerate();
                } else {
                    Framerate = 60;
                }
            }
            if (PlatformUtils.isLowFpsPlatform()) {
                Framerate = 24;
            }
            // This rule sets 15 when the platform is low-fps or soft-decode-limited and this
            // device is soft decoding, overriding the 24 set just above.
            if ((PlatformUtils.isLowFpsPlatform() || PlatformUtils.isSoftDecodeLimited())
                    && DeviceManager.getInstance().isSoftDecode(
                            device)) {
                Framerate = 15;
            }
            if (PlatformUtils.isFpsCappedAt30()
                    && Framerate >= 30) {
                Framerate = 30;
            }
            if (MirrorActivity.mirrorCount > 1
                    && Framerate >= 30) {
                Framerate = 24;
            }
            // With isByomMode on, 24 is sent whatever was computed.
            map.put("Framerate", !FeatureUtils.isByomMode(context) ? Framerate
                    : 24);
            if (AirPlayConfig.instance.isEdidEnabled()) {
                // getHdmiMode's int is formatted and then parsed back, so edid is a code from 0 to
                // 4, or -1 if the mode file can't be read.
                String edid = String.format("%d", getHdmiMode());
                try {
                    map.put("edid", Integer.valueOf(edid));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            x = gson.toJson(map);
            if (SystemClock.uptimeMillis() - lastLogTime >= 10000) {
                lastLogTime = SystemClock.uptimeMillis();
                Logger2.info(
                        "screencast",
                        ipAddress
                                + " : "
                                + x
                                + " soft: "
                                + DeviceManager.getInstance().isSoftDecode(device)
                                + " byoming: "
                                + FeatureUtils.isByomMode(context));
            }
            // getBytes uses the platform default charset, and Content-Length counts those bytes,
            // not characters.
            byte[] d = x.getBytes();
            resp.addHeader("Content-Length", d.length);
            resp.setBody(d, 0, d.length);
        }

        // The timer restarts only after a reply is built, so only requests handled without an
        // exception keep the connection alive.
        timeoutHandler.removeMessages(1);
        timeoutHandler.sendEmptyMessageDelayed(1, timeoutMs);
        resp.endHeadersIfNeeded();
        return resp;
    }

    public boolean isActive() {
        // True only when this IP is the last entry of the active-device list and hasAvailableSlots
        // is true; an empty list gives false, and an exception such as a null ipAddr is printed
        // and gives false.
        boolean ret = false;
        boolean f = DeviceManager.getInstance().hasAvailableSlots();
        CopyOnWriteArrayList<DisplayDevice> list = DeviceManager.getInstance()
                .getActiveDevices();
        try {
            if (list.size() > 0) {
                if (list.get(list.size() - 1).ipAddr.equals(ipAddress) && f) {
                    ret = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Cancelling message 1 keeps the timeout from firing for a closed connection. Closing the
     * socket makes a blocking read in run throw, which ends that thread through its finally block.
     * The connection is not removed from the manager here.
     */
    public void close() {
        closed = true;
        timeoutHandler.removeMessages(1);
        Socket s = socket;
        try {
            if (s != null)
                s.close();
        } catch (IOException ignored) {
        }
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getStatus() {
        return castStatus;
    }

    public int getSystemType() {
        return systemType;
    }

    /**
     * handleRequest uses this to choose between the screen size and the casting window size.
     */
    public boolean isMainDevice() {
        return DeviceManager.getInstance().getFullscreenDevice().ipAddr
                .equals(ipAddress);
    }

    /**
     * Queues status as the next command and sets the local status at once: CAST_START makes it
     * active and any other value makes it idle. The one-second deadline keeps the peer's Status
     * header from overriding this on requests that arrive in the meantime.
     */
    public void setCastStatus(int status) {
        statusDeadline = System.currentTimeMillis() + 1000;
        if (status == CastStatus.CAST_START)
            castStatus = CastStatus.STATUS_ACTIVE;
        else
            castStatus = CastStatus.STATUS_IDLE;
        synchronized (this) {
            pendingCommand = status;
        }
        Logger2.info("screencast", "mCastStatus===" + castStatus);
    }

    /**
     * Reads the first line of /sys/class/display/mode and maps four modes to codes 1 to 4; any
     * other mode, and an empty or missing line, give 0, and an IOException gives -1.
     */
    public static int getHdmiMode() {
        String hdmiMode;
        FileReader reader = null;
        BufferedReader bufferReader;
        try {
            String HDMI_MODE = "/sys/class/display/mode";
            reader = new FileReader(HDMI_MODE);
            bufferReader = new BufferedReader(reader);
            hdmiMode = bufferReader.readLine();
            reader.close();
            bufferReader.close();
        } catch (IOException e) {
            return -1;
        }
        int edid = 0;
        if (!TextUtils.isEmpty(hdmiMode)) {
            if (TextUtils.equals("1024x768p60hz", hdmiMode)) {
                edid = 1;
            } else if (TextUtils.equals("1360x768p60hz", hdmiMode)) {
                edid = 2;
            } else if (TextUtils.equals("1280x800p60hz", hdmiMode)) {
                edid = 3;
            } else if (TextUtils.equals("1280x720p60hz", hdmiMode)
                    || hdmiMode.startsWith("720")) {
                edid = 4;
            }

            Logger2.info("screencast", "hdmi: " + hdmiMode + " edid: " + edid);
        }

        return edid;
    }

    public void run() {
        try {
            // One 4096-byte buffer is reused for every header; rewind moves the position back to 0
            // so each header is written from the start.
            ByteBuffer buffer = ByteBuffer.allocate(4096);
            while (true) {
                buffer.rewind();
                int ret = readHeader(buffer, inputStream, headerEnd);
                if (ret == -1) {
                    // End of stream: the peer closed the connection.
                    Logger2.info("screencast",
                            "DeviceConnection read ret = -1 " + ipAddress
                                    + uuid);
                    socket.close();
                    // Setting the socket to null keeps the finally block from closing it a second
                    // time.
                    socket = null;
                    break;
                }
                // Only the first ret bytes belong to this header; later bytes may be left over
                // from a longer earlier one.
                String in = new String(buffer.array(), 0, ret);
                RtspRequest req = new RtspRequest(in);
                // The body is read before handling, so the stream is positioned at the next
                // header.
                req.readBody(inputStream);
                try {
                    HeaderBuilder resp = handleRequest(req);
                    OutputStream os = socket.getOutputStream();
                    os.write(resp.toBytes());
                    os.flush();
                } catch (Exception e) {
                    // a failed request does not end the connection
                }

            }
        } catch (Exception e) {
            // Reached when a read throws, for example after close shuts the socket; the finally
            // block still closes the stream and socket.
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException ignored) {
            }
            try {
                if (socket != null)
                    socket.close();
            } catch (Exception ignored) {
            }
        }
    }
}
