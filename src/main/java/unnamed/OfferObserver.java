/*
 * Starts the local-offer chain for one peer: after createOffer succeeds, the offer is set as the
 * peer connection's local description through a LocalDescriptionObserver, which then reports it to
 * the callback.
 */
package unnamed;

import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

class OfferObserver implements SdpObserver {
    final PeerService peerService;
    final PeerConnection connection;
    final String peerId;
    final boolean iceRestart;

    OfferObserver(PeerService peerService, PeerConnection connection, String peerId, boolean iceRestart) {
        this.peerService = peerService;
        this.connection = connection;
        this.peerId = peerId;
        this.iceRestart = iceRestart;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        Log2.debug("Offer create success");
        // The SDP is handed to LocalDescriptionObserver because its onSetSuccess receives no
        // description and must still pass the offer to onOfferCreated.
        connection.setLocalDescription(
                new LocalDescriptionObserver(this, sessionDescription),
                sessionDescription);
    }

    @Override
    public void onSetSuccess() {

    }

    @Override
    public void onCreateFailure(String s) {
        Log2.error("Fail to create offer for remote! err:" + s);
    }

    @Override
    public void onSetFailure(String s) {

    }
}
