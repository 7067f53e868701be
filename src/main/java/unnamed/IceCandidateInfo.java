package unnamed;

import org.webrtc.PeerConnection;

/** An ICE (STUN or TURN) server the signalling service hands out. */
public class IceCandidateInfo {
    public String url = "";
    public String username = "";
    public String credential = "";

    public PeerConnection.IceServer toIceServer() {
        return PeerConnection.IceServer.builder(url).setUsername(username).setPassword(credential).createIceServer();
    }
}
