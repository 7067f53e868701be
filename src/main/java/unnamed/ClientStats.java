package unnamed;

import org.webrtc.PeerConnection;
import org.webrtc.RTCStatsReport;

/** The latest WebRTC statistics and connection state of one sender's peer connection. */
public class ClientStats {
    private final String sessionId;
    private final PeerConnection peerConnection;
    private volatile RTCStatsReport report;

    public ClientStats(String sessionId, PeerConnection peerConnection) {
        this.sessionId = sessionId;
        this.peerConnection = peerConnection;
    }

    public void collect() {
        peerConnection.getStats(result -> report = result);
    }

    public String getSessionId() {
        return sessionId;
    }

    public PeerConnection.PeerConnectionState getState() {
        return peerConnection.connectionState();
    }

    public RTCStatsReport getReport() {
        return report;
    }
}
