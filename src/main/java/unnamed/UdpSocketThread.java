package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

/** Receives datagrams on a bound socket and hands each to the listener until closed. */
public class UdpSocketThread extends Thread {
    public interface Listener {
        void onConnected(DatagramSocket socket);

        void onReceive(DatagramSocket socket, DatagramPacket packet);
    }

    private final DatagramSocket socket;
    private final Listener listener;

    public UdpSocketThread(DatagramSocket socket, Listener listener) {
        this.socket = socket;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onConnected(socket);
        byte[] buffer = new byte[65536];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
                listener.onReceive(socket, packet);
            } catch (IOException e) {
                break;
            }
        }
    }

    public void close() {
        socket.close();
    }
}
