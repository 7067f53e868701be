/*
 * Observes the media data channel, which PeerService uses for outgoing binary data; every incoming
 * message is logged and dropped, and state and buffered-amount changes are ignored.
 */
package unnamed;

import org.webrtc.DataChannel;

class MediaChannelObserver implements DataChannel.Observer {
    private final PeerConnectionObserver peerConnectionObserver;

    MediaChannelObserver(PeerConnectionObserver peerConnectionObserver) {
        this.peerConnectionObserver = peerConnectionObserver;
    }

    @Override
    public void onBufferedAmountChange(long l) {

    }

    @Override
    public void onStateChange() {

    }

    @Override
    public void onMessage(DataChannel.Buffer buffer) {
        // no message is expected on the media dc
        Log2.warning("Unexpected binary message received from media dc, drop it");
    }

}
