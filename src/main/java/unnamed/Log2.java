package unnamed;

import android.util.Log;

/** Log facade used by the web-cast and view code, over android.util.Log; a message alone goes under TAG. */
public final class Log2 {

    private static final String TAG = "belnenex";

    private Log2() {}

    public static void d(String msg) { Log.d(TAG, msg); }

    public static void d(String tag, String msg) { Log.d(tag, msg); }

    public static void i(String msg) { Log.i(TAG, msg); }

    public static void i(String tag, String msg) { Log.i(tag, msg); }

    public static void w(String msg) { Log.w(TAG, msg); }

    public static void w(String tag, String msg) { Log.w(tag, msg); }

    public static void e(String msg) { Log.e(TAG, msg); }

    public static void e(String tag, String msg) { Log.e(tag, msg); }

    public static void v(String msg) { Log.v(TAG, msg); }

    public static void v(String tag, String msg) { Log.v(tag, msg); }

    public static void debug(String msg) { Log.d(TAG, msg); }

    public static void debug(String tag, String msg) { Log.d(tag, msg); }

    public static void info(String msg) { Log.i(TAG, msg); }

    public static void info(String tag, String msg) { Log.i(tag, msg); }

    public static void warn(String tag, String msg) { Log.w(tag, msg); }

    public static void warning(String msg) { Log.w(TAG, msg); }

    public static void error(String msg) { Log.e(TAG, msg); }

    public static void error(String tag, String msg) { Log.e(tag, msg); }

    public static void verbose(String msg) { Log.v(TAG, msg); }

    public static void log(String tag, String msg) { Log.i(tag, msg); }

    public static void logError(String tag, String msg, Throwable tr) { Log.e(tag, msg, tr); }

    /** The prefix that marks a line as about one peer. */
    public static String peerTag(String peerId) { return "[" + peerId + "] "; }
}
