/*
 * Static client for the ESMC service, in two patterns. Telemetry, assignment and heartbeat calls
 * first check AppInfo.enabled and AppInfo.isRegistered(). They then build a request object,
 * serialise it with the shared Gson instance and post it through that object's own sendRequest or
 * sendRequestForBody with AppInfo.key. The fetchers check the enabled flag only, except
 * fetchAbility, which checks neither. Each fetcher builds a fresh OkHttp client with a five-second
 * connect timeout, sends a GET with the User-Agent header and maps the JSON reply onto a response
 * type. configure stores the app ID, key, enabled flag and host that every other method reads back
 * from AppInfo. Apart from configure, failures are logged and reported as false or null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class EsmcClient2 {
    /**
     * One Gson instance serves every serialisation and parse; Gson instances are thread-safe, so
     * concurrent static calls can share it.
     */
    private static final Gson gson = new Gson();
    /**
     * A single static slot: a later setCallback replaces the earlier one, and no method here reads
     * it except getCallback.
     */
    private static PlayerCallback callback;

    public static void setCallback(PlayerCallback cb) {
        callback = cb;
    }

    public static PlayerCallback getCallback() {
        return callback;
    }

    /**
     * Returns false without sending when ESMC is disabled, not registered, or any of the three
     * strings is null or empty. Otherwise it posts a DEBUG-level TelemetryEvent to the telemetry
     * report URL and returns the sender's result.
     */
    public static boolean sendDebugTelemetry(String source, String eventType, String detail) {
        if (!AppInfo.enabled) {
            Log3.warn("Telemetry report won't send, esmc is disabled");
            return false;
        }

        if (!AppInfo.isRegistered()) {
            Log3.warn("Telemetry report won't send, esmc not registered");
            return false;
        }

        // Empty input is rejected without a log entry, unlike the two gates above.
        if (source == null || source.isEmpty() || eventType == null || eventType.isEmpty() || detail == null || detail.isEmpty()) {
            return false;
        }

        // The event is both the serialised body and the sender, so the JSON is taken from the same
        // object that sends it.
        EsmcClient request = new TelemetryEvent(source, LogLevel.DEBUG, eventType, detail);
        return request.sendRequest(AppInfo.reportTelemetryUrl(), gson.toJson(request), AppInfo.key);
    }

    /**
     * Same gates and payload as sendDebugTelemetry, with level ERROR.
     */
    public static boolean sendErrorTelemetry(String source, String eventType, String detail) {
        if (!AppInfo.enabled) {
            Log3.warn("Telemetry report won't send, esmc is disabled");
            return false;
        }

        if (!AppInfo.isRegistered()) {
            Log3.warn("Telemetry report won't send, esmc not registered");
            return false;
        }

        if (source == null || source.isEmpty() || eventType == null || eventType.isEmpty() || detail == null || detail.isEmpty()) {
            return false;
        }

        EsmcClient request = new TelemetryEvent(source, LogLevel.ERROR, eventType, detail);
        return request.sendRequest(AppInfo.reportTelemetryUrl(), gson.toJson(request), AppInfo.key);
    }

    /**
     * Same gates and payload as sendDebugTelemetry, with level FATAL.
     */
    public static boolean sendFatalTelemetry(String source, String eventType, String detail) {
        if (!AppInfo.enabled) {
            Log3.warn("Telemetry report won't send, esmc is disabled");
            return false;
        }

        if (!AppInfo.isRegistered()) {
            Log3.warn("Telemetry report won't send, esmc not registered");
            return false;
        }

        if (source == null || source.isEmpty() || eventType == null || eventType.isEmpty() || detail == null || detail.isEmpty()) {
            return false;
        }

        EsmcClient request = new TelemetryEvent(source, LogLevel.FATAL, eventType, detail);
        return request.sendRequest(AppInfo.reportTelemetryUrl(), gson.toJson(request), AppInfo.key);
    }

    /**
     * This method checks neither the enabled flag nor registration, so the request is sent even
     * when ESMC is disabled. It returns null on a transport error, when response.isSuccessful() is false, or
     * when the body can't be read or parsed.
     */
    public static EsmcZone fetchAbility() {
        // Only the connect timeout is set; read and write timeouts keep OkHttp's defaults.
        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(5, TimeUnit.SECONDS).build();
        Request request = new Request.Builder()
                .url(AppInfo.abilityUrl())
                .addHeader("User-Agent", AppInfo.userAgent())
                .build();

        Response response;
        try {
            response = httpClient.newCall(request).execute();
        } catch (Exception e) {
            Log3.error("ESMC detect ability fail, err:" + e.getMessage());
            e.printStackTrace();
            return null;
        }

        if (!response.isSuccessful()) {
            Log3.error("ESMC ability detect fail, status:" + response.code());
            // The body is never read on this path, so the response is closed here. On the success
            // path, string() reads the body and closes it.
            response.close();
            return null;
        }

        String body;
        try {
            body = response.body().string();
        } catch (Exception e) {
            Log3.error("ESMC read ability body fail");
            e.printStackTrace();
            return null;
        }

        EsmcZone resp;
        try {
            // Gson maps an empty body to null, so a successful but empty reply also yields null.
            resp = gson.fromJson(body, EsmcZone.class);
        } catch (Exception e) {
            Log3.error("ESMC parse ability fail");
            e.printStackTrace();
            return null;
        }

        return resp;
    }

    /**
     * Joins the app ID, sequence and source with '|'. For example, app ID "a1", sequence 42 and
     * source "cam" give "a1|42|cam". Locale.ENGLISH keeps the number in ASCII digits whatever the
     * device locale is.
     */
    public static String buildTrackingKey(String source, long sequence) {
        if (AppInfo.appId == null || AppInfo.appId.isEmpty() || source == null || source.isEmpty()) {
            return null;
        }

        return String.format(Locale.ENGLISH, "%s|%d|%s", AppInfo.appId, sequence, source);
    }

    /**
     * 获取指定文件的元数据
     * @param guid 需要获取元数据的文件的标识
     * @return 返回文件数据
     */
    public static FileMetadata fetchFileMetadata(@NonNull String guid) {
        // Checks the enabled flag but not registration, so this can run before registration
        // completes.
        if (!AppInfo.enabled) {
            Log3.warn("Heartbeat won't send, esmc is disabled");
            return null;
        }

        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(5, TimeUnit.SECONDS).build();
        Request request = new Request.Builder()
                .url(AppInfo.fileMetadataUrl(guid))
                .addHeader("User-Agent", AppInfo.userAgent())
                .build();

        String body;
        try {
            // The HTTP status is not checked, so an error reply's body is still parsed. A null
            // body throws here and is handled as a fetch failure.
            body = httpClient.newCall(request).execute().body().string();
        } catch (Exception e) {
            Log3.error("Fail to get file[" + guid + "]'s metadata");
            e.printStackTrace();
            return null;
        }

        FileMetadataResponse resp;
        try {
            resp = gson.fromJson(body, FileMetadataResponse.class);
        } catch (Exception e) {
            Log3.error("Fail to parse file[" + guid + "]'s metadata response");
            e.printStackTrace();
            return null;
        }

        // Null when the body parses to null; otherwise the metadata field, which stays null if the
        // JSON lacks it.
        return resp == null ? null : resp.metadata;
    }

    /**
     * 获取指定的Profile的值
     * @param id 设置的Profile的ID
     * @return 返回对应配置的内容
     */
    public static String fetchProfile(@NonNull String id) {
        if (!AppInfo.enabled) {
            Log3.warn("Profile request won't send, esmc is disabled");
            return null;
        }

        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(5, TimeUnit.SECONDS).build();
        Request request = new Request.Builder()
                .url(AppInfo.profileUrl(id))
                .addHeader("User-Agent", AppInfo.userAgent())
                .build();

        String body;
        try {
            body = httpClient.newCall(request).execute().body().string();
        } catch (Exception e) {
            Log3.error("Fail to get profile[" + id + "]");
            e.printStackTrace();
            return null;
        }

        // The empty instance is always replaced by the parse result, which can itself be null for
        // an empty body.
        ProfileResponse resp = new ProfileResponse();
        try {
            // Only JsonParseException and its subclasses are caught here; any other runtime
            // exception from parsing propagates to the caller.
            resp = gson.fromJson(body, ProfileResponse.class);
        } catch (JsonParseException jE) {
            jE.printStackTrace();
            Log3.error("error" + jE.getMessage());
            return null;
        }

        return resp == null ? null : resp.content;
    }

    /**
     * Same gates and payload as sendDebugTelemetry, with level INFO.
     */
    public static boolean sendInfoTelemetry(String source, String eventType, String detail) {
        if (!AppInfo.enabled) {
            Log3.warn("Telemetry report won't send, esmc is disabled");
            return false;
        }

        if (!AppInfo.isRegistered()) {
            Log3.warn("Telemetry report won't send, esmc not registered");
            return false;
        }

        if (source == null || source.isEmpty() || eventType == null || eventType.isEmpty() || detail == null || detail.isEmpty()) {
            return false;
        }

        EsmcClient request = new TelemetryEvent(source, LogLevel.INFO, eventType, detail);
        return request.sendRequest(AppInfo.reportTelemetryUrl(), gson.toJson(request), AppInfo.key);
    }

    /**
     * ESMC服务配置
     *
     * @param appID 应用ID
     * @param key 密钥
     * @param enabled 是否开启ESMC服务
     * @param regionHost ESMC服务地址，为空时使用默认值
     */
    public static void configure(String appID, String key, boolean enabled,
                                 String regionHost) throws Exception {
        // Both checks run before any AppInfo field is written, so an IllegalArgumentException
        // leaves the previous configuration in place.
        if (appID == null || appID.isEmpty()) {
            throw new IllegalArgumentException();
        }

        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException();
        }

        AppInfo.appId = appID;
        AppInfo.key = key;
        AppInfo.enabled = enabled;

        // A null or empty regionHost is stored as an empty string, never as null.
        if (regionHost == null || regionHost.isEmpty()) {
            Log3.info("esmc_host is unset, default value[" + AppInfo.defaultHost + "] will be used");
            AppInfo.host = "";
        } else {
            AppInfo.host = regionHost;
        }

        Log3.info("esmc_host [" + AppInfo.defaultHost + "] will be used");
    }

    /**
     * Returns null when a gate fails, when walking the network interfaces throws, when
     * sendRequestForBody returns null, or when the reply can't be parsed.
     */
    public static AssignResponse requestAssignment(String hwID, boolean updateAllowed, String ipAddress,
                                                   int maxReported) {
        if (!AppInfo.enabled) {
            Log3.warn("Heartbeat won't send, esmc is disabled");
            return null;
        }

        if (!AppInfo.isRegistered()) {
            Log3.warn("Heartbeat won't send, esmc not registered");
            return null;
        }
        AssignRequest request = new AssignRequest(hwID, updateAllowed, ipAddress, maxReported);

        try {
            // Any exception during the interface walk abandons the whole request rather than
            // sending a partial address list.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface net = interfaces.nextElement();
                String name = net.getName();

                Enumeration<InetAddress> inetAddresses = net.getInetAddresses();

                // first non-loopback IPv4 address of the interface
                String ip = "0.0.0.0";
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddr = inetAddresses.nextElement();
                    if (inetAddr == null || inetAddr.isLoopbackAddress()) {
                        continue;
                    }
                    if (inetAddr.getAddress().length == 4) {
                        if (!inetAddr.getHostAddress().equals("0.0.0.0")) {
                            ip = inetAddr.getHostAddress();
                            break;
                        }
                    }
                }

                if (!ip.equals("0.0.0.0") && !request.addresses.contains(ip)) {
                    request.addresses.add(ip);
                }
            }

        } catch (Exception e) {
            Log3.error("Fail to create assign request, err:" + e.getMessage());
            e.printStackTrace();
            return null;
        }

        String respBody = request.sendRequestForBody(AppInfo.assignUrl(), gson.toJson(request), AppInfo.key);
        if (respBody == null) {
            return null;
        }

        AssignResponse resp;
        try {
            resp = gson.fromJson(respBody, AssignResponse.class);
        } catch (Exception e) {
            Log3.error("Fail to parse assignment response");
            e.printStackTrace();
            return null;
        }

        return resp;
    }

    /**
     * Only trackID and castID must be non-empty; state and detail are sent as given, including
     * null.
     */
    public static boolean sendCastTelemetry(String trackID, String castID, TelemetryState state, String detail) {
        if (!AppInfo.enabled) {
            Log3.warn("Telemetry cast won't send, esmc is disabled");

            return false;
        }

        if (!AppInfo.isRegistered()) {
            Log3.warn("Telemetry cast won't send, esmc not registered");
            return false;
        }

        if (trackID == null || trackID.isEmpty()) {
            Log3.error("Telemetry won't be sent for conn_id is empty or null");
            return false;
        }

        if (castID == null || castID.isEmpty()) {
            Log3.error("Telemetry won't be sent for cast_id is empty or null");
            return false;
        }

        EsmcClient request = new CastTelemetry(trackID, castID, state, detail);
        return request.sendRequest(AppInfo.castTelemetryUrl(), gson.toJson(request), AppInfo.key);
    }

    /**
     * Checks the enabled flag only. As in fetchFileMetadata, the body is parsed whatever the HTTP
     * status.
     */
    public static DeviceConnectResponse fetchDeviceConnect(@NonNull String connId) {
        if (!AppInfo.enabled) {
            Log3.warn("Device connect request won't send, esmc is disabled");
            return null;
        }

        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(5, TimeUnit.SECONDS).build();
        Request request = new Request.Builder()
                .url(AppInfo.connectUrl(connId))
                .addHeader("User-Agent", AppInfo.userAgent())
                .build();

        String body;
        try {
            body = httpClient.newCall(request).execute().body().string();
        } catch (Exception e) {
            Log3.error("Fail to get connect[" + connId + "]'s response");
            e.printStackTrace();
            return null;
        }

        DeviceConnectResponse resp;
        try {
            resp = gson.fromJson(body, DeviceConnectResponse.class);
        } catch (Exception e) {
            Log3.error("Fail to parse connect[" + connId + "]'s response");
            e.printStackTrace();
            return null;
        }

        return resp;
    }

    /**
     * Returns the raw reply body, not a flag, and returns null when a gate fails. Unlike the other
     * telemetry senders, it does not validate its arguments before sending.
     */
    public static String sendConnectionTelemetry(String trackID, ConnectionState state,
                                                 DeviceInfo casting, DeviceInfo source,
                                                 String errorCode) {
        if (!AppInfo.enabled) {
            Log3.warn("Telemetry connection won't send, esmc is disabled");

            return null;
        }

        if (!AppInfo.isRegistered()) {
            Log3.warn("Telemetry connection won't send, esmc not registered");
            return null;
        }

        EsmcClient request = new ConnectionTelemetry(trackID, state, casting, source, errorCode);
        return request.sendRequestForBody(AppInfo.connectionTelemetryUrl(), gson.toJson(request), AppInfo.key);
    }

    /**
     * Lists, for each interface keyed by name, its MAC address and, when it has one, its first
     * non-loopback IPv4 address. It then posts the heartbeat and parses the reply, returning null
     * on any gate, walk, send or parse failure.
     */
    public static HeartbeatResponse sendHeartbeat(String appID, String debug1, String debug2, long debug3) {
        if (!AppInfo.enabled) {
            Log3.warn("Heartbeat won't send, esmc is disabled");
            return null;
        }

        if (!AppInfo.isRegistered()) {
            Log3.warn("Heartbeat won't send, esmc not registered");
            return null;
        }

        HeartbeatRequest request = new HeartbeatRequest(appID, debug1, debug2, debug3);
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface net = interfaces.nextElement();
                String name = net.getName();

                // Check mac address
                List<String> hexBytes = new ArrayList<>();
                byte[] mac = net.getHardwareAddress();
                // Interfaces without a six-byte hardware address are skipped entirely, including
                // their IP, which drops loopback and interfaces with no address.
                if (mac == null || mac.length != 6) {
                    continue;
                }

                for (byte b : mac) {
                    // b & 0xFF maps the signed byte to 0–255 so that every byte prints as exactly
                    // two hex digits. For example, byte -86 becomes 170, which prints as "aa", and
                    // {0x00,0x1A,0x2B,0x3C,0x4D,0x5E} joins to "00:1a:2b:3c:4d:5e".
                    hexBytes.add(String.format(Locale.ENGLISH, "%02x", b & 0xFF).toLowerCase());
                }
                String macHex = TextUtils.join(":", hexBytes);


                Enumeration<InetAddress> inetAddresses = net.getInetAddresses();

                String ip = "0.0.0.0";
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddr = inetAddresses.nextElement();
                    if (inetAddr == null || inetAddr.isLoopbackAddress()) {
                        continue;
                    }

                    if (inetAddr.getAddress().length == 4) {
                        if (!inetAddr.getHostAddress().equals("0.0.0.0")) {
                            ip = inetAddr.getHostAddress();
                            break;
                        }
                    }
                }

                // The MAC is added for every interface that passed the MAC check, while the IP is
                // added only when a non-zero IPv4 address was found.
                request.addMacAddress(name, macHex);
                if  (!ip.equals("0.0.0.0")) {
                    request.addIpAddress(name, ip);
                }
            }
        } catch (Exception e) {
            Log3.error("Fail to create heartbeat request, err:" + e.getMessage());
            e.printStackTrace();
            return null;
        }

        String respBody = request.sendRequestForBody(AppInfo.heartbeatUrl(), gson.toJson(request), AppInfo.key);
        if (respBody == null) {
            return null;
        }

        HeartbeatResponse resp;
        try {
            resp = gson.fromJson(respBody, HeartbeatResponse.class);
        } catch (Exception e) {
            Log3.error("Fail to parse assignment response");
            e.printStackTrace();
            return null;
        }

        return resp;
    }

    /**
     * Same gates and payload as sendDebugTelemetry, with level WARN.
     */
    public static boolean sendWarnTelemetry(String source, String eventType, String detail) {
        if (!AppInfo.enabled) {
            Log3.warn("Telemetry report won't send, esmc is disabled");
            return false;
        }

        if (!AppInfo.isRegistered()) {
            Log3.warn("Telemetry report won't send, esmc not registered");
            return false;
        }

        if (source == null || source.isEmpty() || eventType == null || eventType.isEmpty() || detail == null || detail.isEmpty()) {
            return false;
        }

        EsmcClient request = new TelemetryEvent(source, LogLevel.WARN, eventType, detail);
        return request.sendRequest(AppInfo.reportTelemetryUrl(), gson.toJson(request), AppInfo.key);
    }
}
