package unnamed;

import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Log facade of the web-cast management client, with its clock and request signature. */
public final class Log3 {

    private static final String TAG = "esmc";

    private Log3() {}

    public static void debug(String msg) { Log.d(TAG, msg); }

    public static void info(String msg) { Log.i(TAG, msg); }

    public static void log(String msg) { Log.i(TAG, msg); }

    public static void warn(String msg) { Log.w(TAG, msg); }

    public static void error(String msg) { Log.e(TAG, msg); }

    public static void logError(String msg) { Log.e(TAG, msg); }

    public static long now() { return System.currentTimeMillis(); }

    public static long currentTime() { return System.currentTimeMillis(); }

    /**
     * The X-Device-Sign header of a request body. The management server's own algorithm is not in
     * this source: this is a plain keyed hash, HMAC-SHA256 of the body in lower-case hex.
     */
    public static String sign(String body, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder sb = new StringBuilder();
        for (byte b : mac.doFinal(body.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
