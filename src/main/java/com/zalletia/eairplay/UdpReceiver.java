/*
 * Listens for UDP datagrams on port 12333 on a background UdpSocketThread and logs a size for each
 * packet that arrives; the payload itself is not examined.
 */
package com.zalletia.eairplay;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;

import unnamed.Log2;
import unnamed.UdpSocketThread;

public class UdpReceiver {
	private DatagramSocket sendSocket;
	private DatagramSocket receiveSocket;
	private UdpSocketThread sender;
	private UdpSocketThread receiver;
	
	private final UdpSocketThread.Listener packetListener = new UdpSocketThread.Listener() {
        @Override
        public void onConnected(DatagramSocket socket) {
        }

        @Override
        public void onReceive(DatagramSocket socket, DatagramPacket packet) {
        	// The logged size is the length of the packet's buffer array, not the number of bytes
        	// received.
        	byte[] receiveData = packet.getData();
        	packet.getLength();
        	Log2.debug("belnenex", "receive data: " + receiveData.length);
        }
    };
	
	public void start2() {
        try {
            // If the port is already taken, the SocketException is only printed and receiver stays
            // null, so a later stop does nothing.
            receiveSocket = new DatagramSocket(12333);

            receiver = new UdpSocketThread(receiveSocket, packetListener);
            receiver.start();
            Log2.debug("belnenex", "start receiver....");
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }
	
    public void stop() {
        // Closes the thread and clears the reference, so a second stop does nothing.
        if(receiver != null) {
            receiver.close();
            receiver = null;
        }
     }


    
}
