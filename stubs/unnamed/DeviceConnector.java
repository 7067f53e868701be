/*
 * Stand-in for the AirPlay session engine (RTSP control on port 7000, pairing and FairPlay key
 * exchange), which lives in a native library that is not in the source and is not rebuilt here.
 * It keeps one RtspResponder per sender address and records the requests the app makes of it.
 */
package unnamed;

import java.security.PrivateKey;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceConnector {
    static final Map<String, RtspResponder> responders = new ConcurrentHashMap<>();
    private final String name;
    private volatile boolean running;

    public DeviceConnector(String name, PrivateKey key) {
        this.name = name;
    }

    public void start() {
        running = true;
        Logger2.info("DeviceConnector", "session engine stand-in started for " + name);
    }

    public void stop() {
        running = false;
        disconnectAll();
    }

    public static RtspResponder getResponder(String ip) {
        return ip == null ? null : responders.get(ip);
    }

    public static void disconnect(String ip, boolean notify) {
        RtspResponder responder = ip == null ? null : responders.remove(ip);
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
