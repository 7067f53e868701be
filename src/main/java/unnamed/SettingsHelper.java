package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads the vendor's settings provider, a name/value table where each change is notified as
 * CONTENT_URI/&lt;table prefix&gt;&lt;name&gt;. When the provider is absent every read gives null.
 */
public final class SettingsHelper {

    public static final String AUTHORITY = "com.belnenex.settings";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    public static final String PREFIX_GLOBAL = "/global:";
    public static final String PREFIX_SYSTEM = "/system:";
    public static final String PREFIX_SECURE = "/secure:";

    private SettingsHelper() {}

    public static String getString(Context context, String name) {
        try (Cursor cursor = context.getContentResolver().query(CONTENT_URI, new String[] {"value"},
                "name=?", new String[] {name}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            Logger2.warn("belnenex", "settings provider: " + e.getMessage());
        }
        return null;
    }

    public static int getInt(Context context, String name, int def) {
        try {
            return Integer.parseInt(getString(context, name));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
