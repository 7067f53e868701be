package unnamed;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/** One sender in the room: sends its signalling messages and keeps its connection state. */
public class PeerTask {
    private final String clientId;
    private final SignallingClient signaling;
    private final DeviceInfo local;
    private final DeviceInfo remote;
    private final ReentrantReadWriteLock stateLock = new ReentrantReadWriteLock();
    private volatile boolean casting;
    private volatile String connStats = "";

    public PeerTask(String clientId, SignallingClient signaling, DeviceInfo local, DeviceInfo remote) {
        this.clientId = clientId;
        this.signaling = signaling;
        this.local = local;
        this.remote = remote;
    }

    public String getClientId() {
        return clientId;
    }

    public ReentrantReadWriteLock getStateLock() {
        return stateLock;
    }

    public void setCasting(boolean casting) {
        this.casting = casting;
    }

    public void checkConnStats(String stats) {
        connStats = stats;
    }

    public boolean sendCandidate(String peerId, IceCandidate candidate) {
        return signaling != null && signaling.sendCandidate(peerId, candidate);
    }

    public boolean sendDescriptionWithFlag(String peerId, SessionDescription offer, boolean initial) {
        return signaling != null && signaling.sendOffer(peerId, offer, initial);
    }

    /** The local description answering the sender's offer. */
    public boolean sendOffer(String peerId, SessionDescription answer) {
        return signaling != null && signaling.sendAnswer(peerId, answer);
    }
}
