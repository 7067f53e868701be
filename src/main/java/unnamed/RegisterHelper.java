/*
 * Static helpers: a whitelist-filtered dump of android.os.Build fields, a loader for a two-part
 * credential, a network check and a quiet close. getDeviceDetails reads static fields by
 * reflection and keeps only the names isWantedBuildField accepts. loadCredentials either returns
 * the built-in constants or reads a key file, preferring the external-storage path over the system
 * path, and releases its stream through closeQuietly. The methods share no mutable state.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;

public class RegisterHelper
{
    private static final String TAG = "RegisterHelper";
    private static final String KEY = "YOUR_APP_KEY";
    private static final String FALLBACK_TOKEN = "YOUR_APP_SECRET";
    public static final String SYSTEM_SN_PATH = "/system/ecloud/ecloud.user.sn";
    public static final String SN_FILE_PATH = Environment.getExternalStorageDirectory() + "/" + ("ecloud.user.sn");

    /**
     * Null is ignored, and an IOException from close is printed rather than rethrown, so a finally
     * block can call this without masking an earlier exception.
     */
    public static void closeQuietly(@androidx.annotation.Nullable Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Exact, case-sensitive match against a fixed list of eight names; null yields false.
     */
    private static boolean isWantedBuildField(String field) {
        String fields[] = new String[]{"DISPLAY", "FINGERPRINT","HOST", "MANUFACTURER", "MODEL","PRODUCT","USER","BRAND"};
        if (field != null) {
            for (String str : fields) {
                if (str.equals(field)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getDeviceDetails(Context context)
    {
        try{
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);

            StringBuilder result = new StringBuilder();

            // Each static Build field whose name passes the whitelist is appended as NAME:value
            // plus a newline, e.g. a MODEL field gives "MODEL:" followed by its value. f.get(null)
            // works because the fields are static, and a failure on one field is printed and
            // skipped.
            for (Field f : Build.class.getDeclaredFields())
            {
                try
                {
                    f.setAccessible(true);
                    if (isWantedBuildField(f.getName()))
                    {
                        result.append(f.getName());
                        result.append(":");
                        result.append(f.get(null));
                        result.append('\n');
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            // Same filter over Build.VERSION, with each line prefixed "VERSION.".
            for (Field f : Build.VERSION.class.getDeclaredFields())
            {
                try
                {
                    f.setAccessible(true);
                    if (isWantedBuildField(f.getName()))
                    {
                        result.append("VERSION.");
                        result.append(f.getName());
                        result.append(":");
                        result.append(f.get(null));
                        result.append('\n');
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            return result.toString();
        }catch (Exception e){
            return ("DisplayDetails:null");
        }

    }

    /**
     * Returns a two-element array; when no file exists, reading fails or the content has no colon,
     * both entries stay null, and a rejected key gives two empty strings.
     */
    public static String[] loadCredentials() {
        String[] result = new String[2];

        if(com.belnenex.airplay.util.Utils.useBuiltInCredentials()) {
            result[0] = KEY;
            result[1] = FALLBACK_TOKEN;

            return result;
        }

        String path = SN_FILE_PATH;

        File pf = new File(path);
        // The external-storage file is used when it exists; the system path is tried only when it
        // is absent.
        if (!pf.exists()) {
            path = SYSTEM_SN_PATH;
            pf = new File(path);
        }

        if (pf.exists()) {
            ByteArrayOutputStream bytes = null;
            FileInputStream fis = null;
            try {
                bytes = new ByteArrayOutputStream(1024);
                byte[] buffer = new byte[1024];
                int len;
                fis = new FileInputStream(path);
                while ((len = fis.read(buffer)) != -1) {
                    bytes.write(buffer, 0, len);
                }

                // File content is "key:secret"; only keys ending in "pro" are accepted
                String RES = new String(bytes.toByteArray());
                // Bytes are decoded with the platform default charset, and trimming drops a
                // trailing newline before the split. E.g. "abcpro:xyz\n" gives abcpro and xyz,
                // "abc:xyz" gives two empty strings, and any parts after the second colon are
                // ignored.
                String[] keys = RES.trim().split(":");
                if (keys.length > 1) {
                    result[0] = keys[0];
                    result[1] = keys[1];
                    if (!result[0].endsWith("pro")) {
                        result[0] = "";
                        result[1] = "";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeQuietly(fis);
            }
        }

        return result;
    }

    static boolean isNetworkAvailable(Context context) {
        // False for a null context or when there is no active network; otherwise whatever
        // isAvailable reports.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            } else {
                return false;
            }
        }
        return false;
    }

}
