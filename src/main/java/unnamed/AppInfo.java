package unnamed;

import com.belnenex.airplay.util.PropertyStore;
import com.zalletia.eairplay.BuildConfig;

import java.util.Collections;
import java.util.Map;

/**
 * What the ESMC client shares: the app's ESMC id and key (set by EsmcClient2.configure), the
 * server it talks to, and the URLs of its calls. The server is the configured region host, else
 * the board property belnenex.esmc.server, else the vendor's default.
 */
public class AppInfo {
    public static final String version = BuildConfig.VERSION_NAME;
    public static final String defaultHost = PropertyStore.get("belnenex.esmc.server", "https://esmc.vendor.example");
    public static volatile String appId = "";
    public static volatile String key = "";
    public static volatile boolean enabled = false;
    public static volatile String host = "";
    /** Seconds between interval reports. */
    public static int telemetryInterval = 60;
    public static int telemetryIntervalSeconds = telemetryInterval;

    public static boolean isRegistered() {
        return appId != null && !appId.isEmpty() && key != null && !key.isEmpty();
    }

    public static String getAppId() {
        return appId;
    }

    public static String userAgent() {
        return "EAirPlay/" + version + " (Android " + android.os.Build.VERSION.RELEASE + "; " + android.os.Build.MODEL + ")";
    }

    /** Headers the signalling socket sends when it connects. */
    public static Map<String, String> options() {
        return Collections.singletonMap("User-Agent", userAgent());
    }

    private static String base() {
        return host == null || host.isEmpty() ? defaultHost : host;
    }

    public static String abilityUrl() {
        return base() + "/api/esmc/ability";
    }

    public static String assignUrl() {
        return base() + "/api/esmc/assign";
    }

    public static String heartbeatUrl() {
        return base() + "/api/esmc/heartbeat";
    }

    public static String reportTelemetryUrl() {
        return base() + "/api/esmc/telemetry/report";
    }

    public static String castTelemetryUrl() {
        return base() + "/api/esmc/telemetry/cast";
    }

    public static String connectionTelemetryUrl() {
        return base() + "/api/esmc/telemetry/connection";
    }

    public static String connectUrl(String connId) {
        return base() + "/api/esmc/connect/" + connId;
    }

    public static String fileMetadataUrl(String guid) {
        return base() + "/api/esmc/file/" + guid;
    }

    public static String profileUrl(String id) {
        return base() + "/api/esmc/profile/" + id;
    }
}
