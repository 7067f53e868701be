package unnamed;

/** Records the casting session's events in the log: when casting starts and stops and what the user did. */
public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();
    private long startTime;

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        startTime = System.currentTimeMillis();
        Logger2.i("analytics", "casting started");
    }

    public synchronized void stop() {
        if (startTime > 0) {
            Logger2.i("analytics", "casting stopped after " + (System.currentTimeMillis() - startTime) + " ms");
            startTime = 0;
        }
    }

    public void onEvent(String event) {
        Logger2.i("analytics", "event " + event);
    }

    public void logEvent(String event) {
        onEvent(event);
    }
}
