/*
 * Receives WebRTC events for a single peer and routes them into PeerService. ICE, gathering,
 * signaling and connection changes trigger notifyPeerStateChanged, while local ICE candidates and
 * stream changes go to the callback. Incoming data channels are attached to the peer's session by
 * label, and a closed connection removes the peer from the shared map. Most handlers look the peer
 * up in that map first, so events arriving after a peer was removed are dropped.
 */
package unnamed;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

class PeerConnectionObserver implements PeerConnection.Observer {
    final PeerService peerService;
    final String peerId;

    PeerConnectionObserver(PeerService peerService, String peerId) {
        this.peerService = peerService;
        this.peerId = peerId;
    }

    /**
     * Runs on the signaling executor, and the lookup happens there, so a peer removed between
     * onAddStream and this task gets no onRemoteStream call.
     */
    private void addRemoteStream(String peerId, MediaStream stream) {
        PeerService.PeerSession peerSession = peerService.peers.get(peerId);
        if (null == peerSession) {
            Log2.warning("Peer " + peerId + " is not exist");
            return;
        }
        peerService.callback.onRemoteStream(
                peerId,
                stream,
                peerService.eglBaseContext);
    }

    private void removeRemoteStream(String peerId, MediaStream stream) {
        PeerService.PeerSession peerSession = peerService.peers.get(peerId);
        if (null == peerSession) {
            Log2.warning("Peer " + peerId + " is not exist");
            return;
        }
        peerService.callback.onRemoveStream(peerId, stream);
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        peerService.notifyPeerStateChanged(peerId);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        peerService.notifyPeerStateChanged(peerId);
    }

    @Override
    public void onIceConnectionReceivingChange(boolean b) {
        Log2.debug("IceConnectionReceivingChange:" + b);
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        peerService.notifyPeerStateChanged(peerId);
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        // Local candidates are forwarded only while the session still exists; after closePeer or a
        // CLOSED state they are discarded.
        if (null == peerService.peers.get(peerId))
            return;
        peerService.callback.onIceCandidate(peerId, iceCandidate);
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        Log2.debug("onIceCandidatesRemoved: " + iceCandidates.length + " removed");
    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        Log2.debug(Log2.peerTag(peerId) + "Add stream");
        // Stream events are queued on the single signaling thread, so the callback receives them
        // in arrival order on a thread separate from the WebRTC callback.
        peerService.signalingExecutor.execute(() -> addRemoteStream(peerId, mediaStream));
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        Log2.debug(Log2.peerTag(peerId) + "Remove stream");
        peerService.signalingExecutor.execute(() -> removeRemoteStream(peerId, mediaStream));
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        PeerService.PeerSession peerSession;
        Log2.warning("DC:" + dataChannel.label());
        // Channels are matched by label: "ctl" becomes the control channel and "media" the media
        // channel. Any other label is logged and left without an observer or a stored reference,
        // and so is any channel whose session is already gone.
        if (dataChannel.label().equals("ctl")) {
            peerSession = peerService.peers.get(peerId);
            if (null == peerSession)
                return;
            // control dc
            peerSession.controlChannel = dataChannel;
            dataChannel.registerObserver(new ControlChannelObserver(this));
            Log2.info(Log2.peerTag(peerId) + "Control DC created");
        } else if (dataChannel.label().equals("media")) {
            peerSession = peerService.peers.get(peerId);
            if (null == peerSession)
                return;
            // media dc
            peerSession.mediaChannel = dataChannel;
            dataChannel.registerObserver(new MediaChannelObserver(this));
            Log2.info(Log2.peerTag(peerId) + "Media DC created");
        } else {
            Log2.debug(Log2.peerTag(peerId) + "Unexpected DC with label:" + dataChannel.label());
        }
    }

    @Override
    public void onRenegotiationNeeded() {
        PeerService.PeerSession peerSession = peerService.peers.get(peerId);
        if (null != peerSession) {
            Log2.debug("onRenegotiationNeeded");
            // Renegotiation always sends a fresh offer without ICE restart, using the connection
            // already stored in the session.
            peerService.createOffer(peerId, peerSession.peerConnection, false);
        }
    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {

    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState state) {
        // CLOSED only drops the session from the map; the connection and its channels are not
        // closed or disposed here. Any other state refreshes the cached states and notifies the
        // callback.
        if (state == PeerConnection.PeerConnectionState.CLOSED) {
            // remove peer when connection is closed
            peerService.peers.remove(peerId);
            Log2.info("Peer " + peerId + " removed");
        } else {
            peerService.notifyPeerStateChanged(peerId);
        }
    }
}
