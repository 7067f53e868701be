/*
 * Handles one peer's control data channel. Text messages are copied and queued on the peer
 * service's signaling executor, which decodes them with the platform default charset and reports
 * them through the callback's onPeerError; binary messages are dropped.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.webrtc.DataChannel;

class ControlChannelObserver implements DataChannel.Observer {
    final PeerConnectionObserver peerConnectionObserver;

    ControlChannelObserver(PeerConnectionObserver peerConnectionObserver) {
        this.peerConnectionObserver = peerConnectionObserver;
    }

    private void dispatchControlMessage(DataChannel.Buffer buffer, String peerId) {
        ByteBuffer data = buffer.data;
        // Capacity equals the payload length here, because onMessage allocates the copy with
        // exactly remaining() bytes.
        byte[] bytes = new byte[data.capacity()];
        data.get(bytes);
        String payload = new String(bytes);
        peerConnectionObserver.peerService.callback.onPeerError(peerId, payload);
    }

    @Override
    public void onBufferedAmountChange(long l) {

    }

    @Override
    public void onStateChange() {

    }

    @Override
    public void onMessage(DataChannel.Buffer buffer) {
        if (buffer.binary) {
            // unexpected response
            Log2.warning("Unexpected binary message received from control dc, drop it");
        } else {
            // move to remote handler
            ByteBuffer copy = ByteBuffer.allocate(buffer.data.remaining());
            copy.put(buffer.data);
            // Flip moves position back to 0 with the limit at the end so the bytes can be read
            // from the start; for example, putting 5 bytes leaves position 5, and flip turns that
            // into 0..5 for reading.
            copy.flip();
            DataChannel.Buffer copied = new DataChannel.Buffer(copy, false);
            peerConnectionObserver.peerService.signalingExecutor.execute(
                    () -> dispatchControlMessage(copied, peerConnectionObserver.peerId));
        }
    }
}
