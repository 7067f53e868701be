package unnamed;

import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

/** The app's main log facade over android.util.Log; tag first, message second. */
public final class Logger2 {

    private Logger2() {}

    public static void d(String tag, String msg) { Log.d(tag, msg); }

    public static void debug(String tag, String msg) { Log.d(tag, msg); }

    public static void i(String tag, String msg) { Log.i(tag, msg); }

    public static void info(String tag, String msg) { Log.i(tag, msg); }

    public static void log(String tag, String msg) { Log.i(tag, msg); }

    public static void verbose(String tag, String msg) { Log.v(tag, msg); }

    public static void w(String tag, String msg) { Log.w(tag, msg); }

    public static void warn(String tag, String msg) { Log.w(tag, msg); }

    public static void e(String tag, String msg) { Log.e(tag, msg); }

    public static void error(String tag, String msg) { Log.e(tag, msg); }

    public static void error(String tag, String msg, Throwable tr) { Log.e(tag, msg, tr); }

    /** A fatal condition: logged at the highest level. */
    public static void f(String tag, String msg) { Log.wtf(tag, msg); }

    /** Logs the first len bytes of data in hex. */
    public static void dump(byte[] data, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.min(len, data.length); i++) {
            sb.append(String.format("%02x ", data[i]));
        }
        Log.d("dump", sb.toString());
    }

    /** Appends data to the file at path. */
    public static void writeFile(String path, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(path, true)) {
            out.write(data);
        } catch (IOException e) {
            Log.w("dump", "write " + path + " failed: " + e.getMessage());
        }
    }
}
