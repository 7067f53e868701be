/*
 * Stand-in for one sender's session in the native AirPlay engine (see DeviceConnector).
 */
package unnamed;

public class RtspResponder {
    final String ip;
    volatile boolean streaming = true;
    volatile int idrRequests;
    volatile int[] encoderParameters;
    volatile int audioQueueSize;
    volatile boolean closed;

    RtspResponder(String ip) {
        this.ip = ip;
    }

    public int getAudioQueueSize() {
        return audioQueueSize;
    }

    /** Estimated bandwidth in kbit/s; the stand-in measures none. */
    public int getSessionState() {
        return 0;
    }

    void close() {
        closed = true;
    }
}
