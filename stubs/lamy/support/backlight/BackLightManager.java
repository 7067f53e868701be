/*
 * Stand-in for a TV board's backlight service (vendor firmware library). It keeps the state the
 * app asks for.
 */
package lamy.support.backlight;

import android.content.Context;

public class BackLightManager {
    private static boolean enabled = true;

    public BackLightManager(Context context) {
    }

    public void enableBacklight(boolean enable) {
        enabled = enable;
    }
}
