package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public final class Prefs {
    private Prefs() {}

    public static void saveString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }
}
