package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The senders in the room, one PeerTask each. */
public class PeerManager {
    private final Map<String, PeerTask> tasks = new ConcurrentHashMap<>();

    public PeerTask find(String peerId) {
        return peerId == null ? null : tasks.get(peerId);
    }

    /** A new task for the sender, or null when it already has one. */
    public PeerTask create(String peerId, SignallingClient signaling, DeviceInfo local, DeviceInfo remote) {
        PeerTask task = new PeerTask(peerId, signaling, local, remote);
        return tasks.putIfAbsent(peerId, task) == null ? task : null;
    }

    /** Forgets the sender and closes its peer connection. */
    public boolean remove(String peerId, PeerService rtcClient) {
        boolean known = peerId != null && tasks.remove(peerId) != null;
        return rtcClient.closePeer(peerId) || known;
    }

    public void closeAll(PeerService rtcClient) {
        for (String peerId : tasks.keySet()) {
            remove(peerId, rtcClient);
        }
    }
}
