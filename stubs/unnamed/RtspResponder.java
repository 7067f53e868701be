/*
 * Stand-in for one sender's session in the native AirPlay engine (see DeviceConnector): it holds
 * the sender's control connection, which closing the session ends.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

public class RtspResponder {
    final String ip;
    final Socket socket;
    volatile boolean streaming = true;
    volatile int idrRequests;
    volatile int[] encoderParameters;
    volatile int audioQueueSize;
    volatile boolean closed;

    RtspResponder(String ip, Socket socket) {
        this.ip = ip;
        this.socket = socket;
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
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
