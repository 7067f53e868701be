/*
 * Receives raw 16-bit mono PCM audio at 22050 Hz over TCP and plays it through a single shared
 * AudioTrack. run accepts connections and starts a VoiceHandler thread for each one. Each handler
 * reads data in chunks and creates the track lazily under the shared lock. It plays a chunk only
 * when the sender's address matches the current device or the saved audio device. stop shuts down
 * the track, every handler and the listener, while release frees only the track.
 */
package com.zalletia.eairplay;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Process;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.DeviceManager;
import unnamed.Logger2;
import unnamed.Prefs;

public class VoicePlayer implements Runnable {

    private static final String TAG = "VoicePlayerByTCPSocket";
    private Context context;
    private int sampleRate = 22050;
    private int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private AudioTrack track;
    private String name;
    private int port = 25123;
    private ServerSocket serverSocket;
    /**
     * A copy-on-write list lets stop iterate the handlers while handler threads remove themselves.
     */
    private CopyOnWriteArrayList<VoiceHandler> handlers = new CopyOnWriteArrayList();
    /**
     * Volatile because the accept loop and the handler threads read the flag while stop and
     * release set it from other threads.
     */
    private volatile boolean stopped;
    /**
     * Used only as a monitor object in synchronized blocks; it guards creation of the shared track
     * and writes to it.
     */
    private ReentrantLock lock = new ReentrantLock();

    public VoicePlayer(Context ctx) {
        context = ctx;
        boolean isListen = false;
        // try successive ports until one can be bound
        do {
            try {
                serverSocket = new ServerSocket(port);
                isListen=true;
                Logger2.info("belnenex", "AirPlay listen 25123 success");
            } catch (Exception localIOException) {
                port++;
            }
        } while (!isListen);

        try {
            serverSocket.setReuseAddress(true);
            serverSocket.setReceiveBufferSize(4096);
            // A 6.5 s accept timeout makes accept throw regularly, so run rechecks the stopped
            // flag even when no one connects.
            serverSocket.setSoTimeout(6500);
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Order: the flag is set first so the accept loop and handlers stop taking data, then the
     * track is released, then every handler, and the listener last.
     */
    public void stop() {
        stopped = true;
        try {
            if (track != null) {
                track.flush();
                track.stop();
                track.release();
                track = null;
            }

        } catch (Exception e) {}
        for (VoiceHandler socketHandler : handlers) {
            try {
                socketHandler.stopHandling();
            } catch (Exception e) {
            }
        }
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Frees only the track and sets stopped; unlike stop it leaves handler connections and the
     * listener open.
     */
    public void release() {
        stopped = true;
        try {
            if (track != null) {
                track.flush();
                track.stop();
                track.release();
                track = null;
            }
        } catch (Exception e) {}
    }

    public String getName() {
        return name;
    }

    public int getPort() {
        return port;
    }

    public boolean isRunning() {
        return stopped == false;
    }

    public void pause() {
        try {
            if (track != null) {
                track.pause();
            }
        } catch (Exception e) {}
    }

    public void play() {
        try {
            if (track != null) {
                track.play();
            }
        } catch (Exception e) {}
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Blocks in accept in a loop until stopped is set, giving each connection its own handler
     * thread at urgent-audio priority.
     */
    public void run() {
        Logger2.debug(TAG, "mVoicePort " + port);
        stopped = false;
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        byte[][] packs = new byte[256][320];

        while (!stopped) {
            try {
                Socket socket =  serverSocket.accept();

                VoiceHandler socketHandler = new VoiceHandler(socket);
                handlers.add(socketHandler);
                socketHandler.startHandling();
            } catch (Exception e) {
                // Once stopped is set, an accept failure is expected, for example from stop
                // closing the listener, and the loop exits without reopening anything.
                if (stopped)
                    continue;
                if (e instanceof SocketException) {
                    String e_msg = e.getMessage();
                    // the server socket was closed underneath: reopen it on the same port
                    if (e_msg.contains("is closed")) {
                        if (serverSocket != null) {
                            try {
                                serverSocket.close();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                            serverSocket = null;
                        }
                        try {
                            serverSocket = new ServerSocket(port);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }

            }
        }
        stopped = true;
    }
    /**
     * Reads audio from one connection; the running and closing flags are how stopHandling and this
     * thread coordinate shutdown.
     */
    public class VoiceHandler extends Thread {
        private Socket socket;
        private boolean running = false;
        private boolean closing = false;;
        public VoiceHandler(Socket socket) {
            this.socket = socket;
        }
        public void startHandling() {
            running = true;
            closing = false;
            start();
        }
        /**
         * Returns at once if the handler never started or has already finished.
         */
        public void stopHandling() {
            if (!running)
                return;
            closing = true; // 请求关闭

            // Keeps closing the socket every 100 ms until run clears closing on exit; a failing
            // close or sleep breaks out early instead of waiting.
            while (closing)
                try {
                    socket.close();// 使线程收到socketException
                    Thread.sleep(100);
                } catch (Exception e)
                {
                    e.printStackTrace();
                    break;
                }
        }
        public void run() {
            try {
                Logger2.verbose(TAG,"startHandlerThread");
                socket.setReceiveBufferSize(65536);
                socket.setKeepAlive(true);

                String addr = socket.getInetAddress().getHostAddress();

                if (running && !closing) {
                    InputStream in = socket.getInputStream();
                    // A 32 KB chunk holds about 0.74 s of audio, since 22050 samples × 2 bytes =
                    // 44100 bytes per second.
                    byte[] buf = new byte[32 * 1024];
                    int len = 0;
                    while ((len = in.read(buf, 0, buf.length)) != -1) {


                        AudioTrack t;
                        synchronized (lock) {
                            if (track == null) {
                                // After stop or release there is no track, so the chunk is dropped
                                // and the loop reads the next one rather than building a new
                                // track.
                                if (stopped)
                                    continue;
                                // The track's buffer is set to the platform minimum for this rate
                                // and format, and the track starts playing as soon as it is built.
                                int totalMinppBufSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);
                                track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
                                        channelConfig, audioFormat,
                                        totalMinppBufSize,
                                        AudioTrack.MODE_STREAM);
                                try {
                                    track.play();
                                } catch (Exception e) {}
                            }
                            // A local copy of the track is taken so that the write below uses this
                            // track even if another thread later changes the field.
                            t = track;
                        }

                        // only play audio coming from the current device or the chosen audio device
                        String device2Ip = DeviceManager.getInstance().getCurrentDevice().ipAddr;
                        String device3Ip = Prefs.getString(context, "key_audio_device");
                        if(addr.equalsIgnoreCase(device2Ip)){
                            synchronized (lock) {
                                t.write(buf, 0, len);
                            }
                        }else if(addr.equalsIgnoreCase(device3Ip)){
                            synchronized (lock) {
                                t.write(buf, 0, len);
                            }
                        }else{
                            // A chunk from any other address is discarded, and the 100 ms pause
                            // slows how fast that sender is read.
                            Thread.sleep(100);
                        }
                    }
                    // Runs when the peer closes its stream, dropping any audio still queued in the
                    // shared track.
                    synchronized (lock) {
                        track.flush();
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Whatever ends the loop, the handler closes its socket, removes itself from the list,
            // and clears closing, which releases a waiting stopHandling.
            try{ socket.close(); } catch(Exception e){}
            handlers.remove(this);
            running = false;
            closing = false;
        }
    }
}
