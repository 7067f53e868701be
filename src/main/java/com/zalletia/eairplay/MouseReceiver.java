/*
 * Listens for UDP datagrams on port 51050 on a background worker running at audio thread priority.
 * Datagrams whose header type equals expectedType are passed to DeviceManager.sendAudioData,
 * tagged with the sender's IP. One instance is shared through getInstance; start launches the
 * worker once, and stop closes the socket and detaches the worker. The worker and stop share
 * socket and receiveThread under socketLock, so once stop has run, the worker breaks out instead
 * of binding the port again.
 */
package com.zalletia.eairplay;

import android.content.Context;
import android.view.WindowManager;

import com.belnenex.airplay.util.WorkerThread;

import java.net.DatagramPacket;
import java.net.DatagramSocket;

import unnamed.DeviceManager;
import unnamed.Log2;

public class MouseReceiver {
    private static MouseReceiver instance;
    private WindowManager windowManager;
    private DatagramSocket socket;
    private ReceiveThread receiveThread;
    private final Object socketLock = new Object();

    private final int port = 51050;
    private final int expectedType = 10537;
    private Context context;

    private int screenWidth = 1920;
    private int screenHeight = 1080;
    private int offsetX = 0;
    private int offsetY = 0;

    private MouseReceiver(Context ctx) {
        context = ctx;
        windowManager = (WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE);

    }

    /**
     * Assembles four bytes as a little-endian int: bytes 01 02 00 00 give 0x0201 = 513. The caller
     * must keep index + 3 inside the array.
     */
    private int readIntLe(byte[] data, int index) {
        int result = (data[index] & 0x00ff) |
                     (data[index + 1] & 0xff) << 8 |
                     (data[index + 2] & 0xff) << 16 |
                     (data[index + 3] & 0xff) << 24;
        return result;
    }

    /**
     * Double-checked creation. The ctx from the first call is kept and later arguments are
     * ignored.
     */
    public static MouseReceiver getInstance(Context ctx) {
        if (instance == null) {
            synchronized (MouseReceiver.class) {
                if (instance == null) {
                    instance = new MouseReceiver(ctx);
                }
            }
        }
        return instance;
    }

    /**
     * Header layout: offset 0 is the type, 4 the AAC flag, 8 the length, 12 pts and 16 the payload
     * size, with the payload starting at 32. Datagrams shorter than 32 bytes or of another type
     * are ignored.
     */
    private void handlePacket(DatagramSocket socket,DatagramPacket packet) {
        String ipAddr = packet.getAddress().getHostAddress();
        byte[] data = packet.getData();
        int received = packet.getLength();
        int type = readIntLe(data, 0);
        int isAAC = readIntLe(data, 4);
        int length = readIntLe(data, 8);
        int pts = readIntLe(data, 12);
        if (type == expectedType && received >= 32) {
            // payload size at offset 16, payload starts at offset 32
            int dataLength = readIntLe(data, 16);
            byte[] realData = null;
            // The payload is copied only when 0 < size <= received - 32. For example, 132 bytes
            // received with size 100 copies bytes 32 through 131; otherwise a null payload is
            // forwarded. isAAC is true only when the flag equals exactly 1.
            if (dataLength > 0 && dataLength <= received - 32) {
                realData = new byte[dataLength];
                System.arraycopy(data, 32, realData, 0, dataLength);
            }
            DeviceManager.getInstance().sendAudioData(ipAddr, realData, length, pts, (isAAC == 0x01) ? true : false);
        }
    }

    public synchronized void start() {
        // Synchronized, so a second call while a worker exists does nothing.
        if (receiveThread == null) {
            receiveThread = new ReceiveThread();
            receiveThread.start();
        }
    }

    public synchronized void stop() {
        ReceiveThread thread;
        // Closing the socket makes a blocked receive throw, which ends the inner loop. Clearing
        // receiveThread makes the outer loop's identity check break.
        synchronized (socketLock) {
            if (socket != null) {
                socket.close();
                socket = null;
            }
            thread = receiveThread;
            receiveThread = null;
        }
        if (thread != null) {
            thread.stop();
        }
    }

    public class ReceiveThread extends WorkerThread {
        @Override
        protected void run() {
            try {
                Log2.log("belnenex", "mouse receiver start...");
                android.os.Process.setThreadPriority(android.os.Process.myTid(), android.os.Process.THREAD_PRIORITY_AUDIO);
                // The outer loop binds a fresh socket after any receive error and pauses 500 ms
                // between attempts.
                while (isRunning()) {
                    synchronized (socketLock) {
                        if (receiveThread != ReceiveThread.this) {
                            break;
                        }
                        socket = new DatagramSocket(port);
                    }
                    socket.setReuseAddress(true);
                    // 1500-byte buffer: a longer datagram is truncated by DatagramSocket, and
                    // getLength then reports only the bytes kept.
                    byte buf[] = new byte[1500];
                    DatagramPacket packet = new DatagramPacket(buf, buf.length);
                    while (isRunning()) {
                        try {
                            socket.receive(packet);
                            handlePacket(socket,packet);
                        }catch (Exception e) {
                            e.printStackTrace();
                            Log2.log("belnenex", "  mouse reciever  exception");
                            break;
                        }
                    }
                    if (socket != null) {
                        socket.close();
                    }
                    Thread.sleep(500);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log2.log("belnenex", "  mouse reciever  exception");
            } finally {
                try {
                    // One more 500 ms pause, then the last socket is closed before the worker
                    // exits.
                    Thread.sleep(500);
                    if (socket != null) {
                        socket.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log2.log("belnenex", "  mouse reciever thread exit...");
            }
        }
    }

}
