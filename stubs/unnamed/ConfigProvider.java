/*
 * Stand-in for the TV vendor's configuration provider, which is not on this machine: it holds no
 * configuration, so every lookup finds nothing.
 */
package unnamed;

import android.content.Context;

public final class ConfigProvider {

    private ConfigProvider() {}

    /** The vendor's value for key; none here. */
    public static String getString(Context context, String key) {
        return null;
    }
}
