/*
 * Final step of offer creation: once the created offer is applied as the local description, it is
 * reported through the callback's onOfferCreated with the peer id and ICE-restart flag taken from
 * the OfferObserver that built it; a failed set is only logged.
 */
package unnamed;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

class LocalDescriptionObserver implements SdpObserver {
    final OfferObserver offerObserver;
    final SessionDescription description;

    LocalDescriptionObserver(OfferObserver offerObserver, SessionDescription description) {
        this.offerObserver = offerObserver;
        this.description = description;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
    }

    @Override
    public void onSetSuccess() {
        Log2.debug("Set offer as localDescription success");
        offerObserver.peerService.callback
                .onOfferCreated(offerObserver.peerId, description, offerObserver.iceRestart);
    }

    @Override
    public void onCreateFailure(String s) {

    }

    @Override
    public void onSetFailure(String s) {
        Log2.debug("Fail to set offer as localDescription! err:" + s);
    }
}
