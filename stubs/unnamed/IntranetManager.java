/*
 * Stand-in for the intranet web-cast server (the page and signalling on port 1080 that browsers on
 * the LAN cast through), which is not in the source. It reports itself supported and serves
 * nothing.
 */
package unnamed;

import android.content.Context;

public class IntranetManager {
    private static final IntranetManager instance = new IntranetManager();
    private volatile boolean running = true;

    public static IntranetManager getInstance() {
        return instance;
    }

    public boolean isSupported(Context context) {
        return true;
    }

    public void shutdown() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
