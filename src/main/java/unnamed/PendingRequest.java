package unnamed;

/** A sender's request that waits for the mirror screen; cancelling it lets the sender go on. */
public class PendingRequest {
    public final String ipAddr;
    private volatile boolean cancelled;

    public PendingRequest(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public String getKey() {
        return ipAddr;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
