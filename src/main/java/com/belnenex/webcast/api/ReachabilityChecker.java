/*
 * Runs a background loop that sends HTTP GET requests to one server URL and tells a listener
 * whether the server answered with a success status. start4 launches one worker thread at a time
 * and stop ends it. The pacing flag forcedCheck lives on the outer object, so it carries over
 * between runs and sets the next run's interval. One failure triggers an immediate recheck, and a
 * second consecutive failure is reported as unreachable.
 */
package com.belnenex.webcast.api;

import android.os.SystemClock;

import com.belnenex.airplay.util.DeviceInfo;
import com.belnenex.airplay.util.PropertyStore;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.Logger2;

/**
 * Periodically checks whether the webcast server is reachable
 * and reports the result to a listener.
 */
public class ReachabilityChecker {
    private static final String TAG = "BelneNexWebcastChecker";
    private int checkIntervalMs = 60 * 1000;
    private ReachabilityListener listener;
    private CheckerTask task;
    /**
     * Set true after a success, which stretches the interval to 60 s; cleared after two failures,
     * which shortens it to 10 s, so recovery is detected within about 10 s.
     */
    private boolean forcedCheck = false;

    public void setListener(ReachabilityListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing while a task exists. Because stop clears the field, a stop followed by a start
     * creates a fresh task and thread, while the old thread ends after its current request or
     * sleep.
     */
    public void start4() {
        if (task == null) {
            task = new CheckerTask();
            new Thread(task).start();
        }
    }

    public void stop() {
        if (task != null) {
            task.stop();
            task = null;
        }
    }

    public class CheckerTask implements Runnable {
        private volatile boolean running = false;

        public void stop() {
            running = false;
        }

        @Override
        public void run() {
            running = true;
            // lastCheckTimestamp starts at 0, so the first check runs as soon as uptime exceeds
            // the interval.
            long lastCheckTimestamp = 0, failTimes = 0;
            boolean forced = false;
            // The target is picked once per thread start: the board property belnenex.webcast.server, else by
            // branding and device serial.
            String url = PropertyStore.get("belnenex.webcast.server", DeviceInfo.isCustomBranding() ? "https://partner-a.example" : (NetworkUtils.getDeviceSn().contains("boxlight") ? "https://partner-b.example" : "https://portal.example"));
            while (running) {
                checkIntervalMs = forcedCheck ? 60 * 1000 : 10 * 1000;
                // The 200 ms sleep turns this into a polling wait; a check runs once the interval
                // has passed since the previous one, or at once when forced is set.
                if (SystemClock.uptimeMillis() - lastCheckTimestamp < checkIntervalMs && !forced) {
                    SystemClock.sleep(200);
                    continue;
                }
                // A new client with 10 s connect and read timeouts is built each pass, so a
                // stalled server ends in the IOException path instead of blocking the loop.
                OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
                Request request = new Request.Builder().url(url).build();
                try (Response response = client.newCall(request).execute()) {
                    // Any 2xx status counts as reachable. The listener is told on every successful
                    // check, not only when the state changes, and it runs on this worker thread.
                    if (response.isSuccessful()) {
                        Logger2.log(TAG, "webcast is reachable");
                        forced = false;
                        failTimes = 0;
                        forcedCheck = true;
                        if (listener != null) {
                            listener.onServerReachable();
                        }
                    } else {
                        // Trace: the first failure sets forced, so the next pass checks again
                        // after about 200 ms without waiting for the interval. If that check also
                        // fails, failTimes is 2, the listener hears onServerUnreachable and pacing
                        // drops to 10 s. failTimes keeps growing, so every later failure repeats
                        // the report until a success resets it.
                        failTimes++;
                        if (failTimes == 1) {
                            forced = true;
                            Logger2.log(TAG, "Checking server is forced");
                            SystemClock.sleep(200);
                        } else if (failTimes >= 2) {
                            forced = false;
                            forcedCheck = false;
                            if (listener != null) {
                                listener.onServerUnreachable();
                            }
                            Logger2.log(TAG, "webcast is not reachable");
                        }
                    }
                } catch (IOException e) {
                    // Connection errors and timeouts follow the same one-retry-then-report rule as
                    // a non-success status.
                    e.printStackTrace();
                    Logger2.log(TAG, url + " is not reachable" + failTimes + " exception:  " + e.toString());
                    failTimes++;
                    if (failTimes == 1) {
                        forced = true;
                        Logger2.log(TAG, "Checking server is forced");
                        SystemClock.sleep(200);
                    } else if (failTimes >= 2) {
                        forced = false;
                        forcedCheck = false;
                        if (listener != null) {
                            listener.onServerUnreachable();
                        }
                        Logger2.log(TAG, "webcast is not reachable");
                    }
                }
                // Stamped after the check finishes, so the interval counts from the end of the
                // previous request, not from its start.
                lastCheckTimestamp = SystemClock.uptimeMillis();
            }

        }
    }

    /**
     * Listener for the server reachability.
     */
    public interface ReachabilityListener {
        /**
         * Triggered when the server answered successfully
         */
        public void onServerReachable();

        /**
         * Triggered when the server is not available
         */
        public void onServerUnreachable();
    }
}
