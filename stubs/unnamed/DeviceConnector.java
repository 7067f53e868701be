/*
 * Stand-in for the AirPlay session engine, a native library that is not in the source and is not
 * rebuilt here. It listens on TCP 7000 and serves each sender's connection on its own thread:
 * requests of a request line, headers, an empty line and Content-Length bytes of body, answered
 * with "RTSP/1.0 200 OK" (or "HTTP/1.1 200 OK") echoing CSeq, or a 4xx status. SETUP announces a
 * mirror sender to the app (AirPlay, or the device_os of a "System" header; "HdmiDongle: 1" marks an
 * HDMI dongle; its frames then come to StreamServer on 7100) and TEARDOWN, the connection's end or the
 * app's disconnect takes it off; /play, /stop, /photo, /scrub and /rate drive the app's video
 * and photo playback; /pair-pin-start shows the receiver's password and a later Password header is
 * checked against it. It does no pairing cryptography, no FairPlay and no RAOP audio, and records
 * the app's requests (IDR, encoder parameters, stop) in the sender's RtspResponder.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belnenex.airplay.util.ConnectionUtil;
import com.zalletia.display.DisplayDevice;
import com.zalletia.eairplay.AirPlayConfig;
import com.zalletia.eairplay.PointControlServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceConnector {
    public static final int PORT = 7000;
    private static final String TAG = "DeviceConnector";
    static final Map<String, RtspResponder> responders = new ConcurrentHashMap<>();
    /** Senders whose password window is open, waiting for the password. */
    private static final Set<String> pinPending = ConcurrentHashMap.newKeySet();
    /** The password window is a view of the main thread. */
    private static final Handler mainThread = new Handler(Looper.getMainLooper());
    private final String name;
    private volatile ServerSocket server;

    public DeviceConnector(String name, PrivateKey key) {
        this.name = name;
    }

    public void start() {
        try {
            ServerSocket socket = new ServerSocket();
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(PORT));
            server = socket;
        } catch (IOException e) {
            Logger2.error(TAG, "bind " + PORT + " failed: " + e);
            return;
        }
        final ServerSocket listening = server;
        new Thread(() -> {
            while (server == listening) {
                try {
                    Socket sender = listening.accept();
                    new Thread(() -> serve(sender), TAG + "-" + sender.getInetAddress().getHostAddress()).start();
                } catch (IOException e) {
                    break;
                }
            }
        }, TAG).start();
        Logger2.info(TAG, "session engine stand-in for " + name + " on port " + PORT);
    }

    public void stop() {
        ServerSocket socket = server;
        server = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        disconnectAll();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != '\n') {
            if (c < 0) {
                return line.size() == 0 ? null : line.toString("UTF-8");
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("UTF-8");
    }

    private static void serve(Socket socket) {
        String ip = socket.getInetAddress().getHostAddress();
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String line;
            while ((line = readLine(in)) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                String[] request = line.split(" ");
                Map<String, String> headers = new HashMap<>();
                String header;
                while ((header = readLine(in)) != null && !header.isEmpty()) {
                    int colon = header.indexOf(':');
                    if (colon > 0) {
                        headers.put(header.substring(0, colon).trim().toLowerCase(Locale.ROOT), header.substring(colon + 1).trim());
                    }
                }
                byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
                new DataInputStream(in).readFully(body);
                boolean http = request.length > 2 && request[2].startsWith("HTTP");
                int status;
                try {
                    status = request.length < 3 ? 400 : handle(ip, s, request[0], request[1], headers, body, http);
                } catch (NumberFormatException e) {
                    status = 400;
                }
                StringBuilder reply = new StringBuilder(http ? "HTTP/1.1 " : "RTSP/1.0 ").append(status)
                        .append(status == 200 ? " OK" : " Error").append("\r\n");
                if (headers.containsKey("cseq")) {
                    reply.append("CSeq: ").append(headers.get("cseq")).append("\r\n");
                }
                out.write(reply.append("Content-Length: 0\r\n\r\n").toString().getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException | RuntimeException e) {
            Logger2.info(TAG, ip + " connection ended: " + e);
        } finally {
            endSession(ip, socket);
        }
    }

    private static int handle(String ip, Socket socket, String method, String uri, Map<String, String> headers,
                              byte[] body, boolean http) {
        DeviceManager manager = DeviceManager.getInstance();
        Context context = manager.getContext();
        if (headers.containsKey("password") && pinPending.contains(ip)) {
            if (!headers.get("password").equals(AirPlayConfig.getInstance(context).getServicePassword())) {
                return 401;
            }
            pinPending.remove(ip);
            mainThread.post(manager::hidePasswordWindow);
            return 200;
        }
        if (!http) {
            if (!headers.containsKey("cseq")) {
                return 400;
            }
            switch (method) {
                case "SETUP":
                    startSession(ip, socket, headers.getOrDefault("x-apple-device-name", ip),
                            Integer.parseInt(headers.getOrDefault("system", "2")), "1".equals(headers.get("hdmidongle")));
                    return 200;
                case "TEARDOWN":
                    endSession(ip, socket);
                    return 200;
                case "OPTIONS":
                case "RECORD":
                case "GET_PARAMETER":
                case "SET_PARAMETER":
                    return 200;
                default:
                    return 405;
            }
        }
        String path = uri.contains("?") ? uri.substring(0, uri.indexOf('?')) : uri;
        String query = uri.contains("=") ? uri.substring(uri.indexOf('=') + 1) : "";
        switch (method + " " + path) {
            case "POST /play": {
                Map<String, String> params = new HashMap<>();
                for (String param : new String(body, StandardCharsets.UTF_8).split("\n")) {
                    int colon = param.indexOf(':');
                    if (colon > 0) {
                        params.put(param.substring(0, colon).trim(), param.substring(colon + 1).trim());
                    }
                }
                if (!params.containsKey("Content-Location")) {
                    return 400;
                }
                manager.playVideo(params.get("Content-Location"), ip,
                        Float.parseFloat(params.getOrDefault("Start-Position", "0")), 0);
                return 200;
            }
            case "POST /stop":
                manager.stopVideo(null);
                manager.stopPhoto();
                return 200;
            case "PUT /photo":
                if (!headers.containsKey("x-apple-assetkey")) {
                    return 400;
                }
                manager.showPhoto(headers.get("x-apple-assetkey"), true, ByteBuffer.wrap(body));
                return 200;
            case "POST /scrub":
                return manager.getPlaybackPosition(Float.parseFloat(query)) < 0 ? 404 : 200;
            case "POST /rate":
                if (Float.parseFloat(query) == 0) {
                    manager.pauseVideo();
                } else {
                    manager.resumeVideo();
                }
                return 200;
            case "POST /pair-pin-start":
                if (ConnectionUtil.isPasswordEnabled(context)) {
                    pinPending.add(ip);
                    mainThread.post(manager::showPasswordWindow);
                }
                return 200;
            default:
                return 404;
        }
    }

    /** Announces a mirror sender (AirPlay unless its System header says otherwise) to the app as the engine does; its tile opens. */
    private static void startSession(String ip, Socket socket, String deviceName, int os, boolean hdmiDongle) {
        responders.put(ip, new RtspResponder(ip, socket));
        DisplayDevice device = new DisplayDevice();
        device.ipAddr = ip;
        device.deviceName = deviceName;
        device.device_os = os;
        device.isAppleStream = os == 2;
        device.isHdmiDongle = hdmiDongle ? 1 : 0;
        // A sender that opened the reverse-control channel takes the screen's keys.
        device.supportAllKeyboard = PointControlServer.getInstance().getClient(ip) != null;
        DeviceManager manager = DeviceManager.getInstance();
        manager.cacheDeviceName(device);
        manager.addMirrorDevice(device);
        AppleStreamRegistry.register(manager.getContext(), device);
        manager.removeRendererDevice(device);
    }

    /** The sender's session on this connection ended: its tile closes. */
    private static void endSession(String ip, Socket socket) {
        RtspResponder responder = responders.get(ip);
        if (responder == null || responder.socket != socket || !responders.remove(ip, responder)) {
            return;
        }
        DeviceManager manager = DeviceManager.getInstance();
        DisplayDevice device = manager.findMirrorDeviceByIp(ip);
        if (device != null) {
            manager.removeMirrorDevice(device);
            manager.stopDeviceRender(device);
            manager.stopDeviceStream(device);
            AppleStreamRegistry.unregister(manager.getContext(), device);
        }
    }

    public static RtspResponder getResponder(String ip) {
        return ip == null ? null : responders.get(ip);
    }

    /** Closes the sender's connection; its session then ends as on TEARDOWN. */
    public static void disconnect(String ip, boolean notify) {
        RtspResponder responder = getResponder(ip);
        if (responder != null) {
            responder.close();
        }
    }

    public static void disconnectAll() {
        for (String ip : responders.keySet()) {
            disconnect(ip, true);
        }
    }

    public static void stopStream(String ip, boolean notify) {
        RtspResponder responder = getResponder(ip);
        if (responder != null) {
            responder.streaming = false;
        }
    }

    public static void requestIdr(String ip) {
        RtspResponder responder = getResponder(ip);
        if (responder != null) {
            responder.idrRequests++;
        }
    }

    public static void setEncParameters(String ip, int fps, int width, int height, int bitrate, int interval) {
        RtspResponder responder = getResponder(ip);
        if (responder != null) {
            responder.encoderParameters = new int[]{fps, width, height, bitrate, interval};
        }
    }

    /** A sender's mirror ended on this side; the engine is told when notify is set. */
    public static void report(String ip, boolean notify) {
        stopStream(ip, notify);
    }

    public static void clear() {
        for (RtspResponder responder : responders.values()) {
            responder.audioQueueSize = 0;
        }
    }
}
