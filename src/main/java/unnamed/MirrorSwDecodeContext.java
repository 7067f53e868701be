/*
 * Software decode sink for a mirroring session. pushFrame queues incoming frames. setCodecConfig
 * stores SPS and PPS, each behind a 4-byte start code, and flags a decoder rebuild. A DecodeThread
 * started by start() rebuilds the decoder when flagged, takes frames off the queue and decodes
 * them, and the decoder hands YUV output to the render target. decodeLock guards needReset, the
 * parameter buffers and queue takes between setCodecConfig and the thread, which about once a
 * second posts a stats line through uiHandler to the callback and the log.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;

import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;
import com.zalletia.display.MediaQuene;
import com.zalletia.eairplay.AirPlayConfig;
import com.belnenex.airplay.app.MirrorControlView;
import com.belnenex.airplay.util.FrameValidator;
import com.belnenex.airplay.util.WorkerThread;
import com.belnenex.airplay.widget.ControlView;
import com.belnenex.decoder.decoder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

public class MirrorSwDecodeContext implements MirrorSink {
    private static final String TAG = "MirrorSWContext";
    /**
     * Message codes for uiHandler's switch.
     */
    private final int msgCheckDevice = 2;
    private final int msgInfo = 3;
    private final int msgLog = 4;
    /**
     * Set by setCodecConfig and cleared by the decode thread after a successful rebuild; both
     * sides touch it under decodeLock.
     */
    private boolean needReset;
    private Context context;
    private DisplayDevice device;
    private Surface surface;
    private ControlView.RenderTarget renderer;
    private decoder decoder;

    private MirrorControlView airplayContext;
    private ReentrantLock decodeLock = new ReentrantLock();
    /**
     * SPS behind a 4-byte start code; inputBufferAux holds the PPS the same way. Both are replaced
     * on every setCodecConfig.
     */
    private ByteBuffer inputBuffer;
    private ByteBuffer inputBufferAux;
    private MirrorCallback frameListener;
    private DecodeThread decodeThread;
    /**
     * pushFrame clears this queue once it holds 480 frames or 100 MiB.
     */
    private MediaQuene frameQueue = new MediaQuene(500);
    private boolean unusedFlag = false;


    private String deviceIp = "192.168.0.218";
    /**
     * Reset to 0 by each setCodecConfig; it drives the five-frame window in which some devices
     * decode with the output flag off.
     */
    private int dropCount = 0;
    /**
     * Last size the decoder reported. It is zeroed on each rebuild, so a non-zero size from the
     * first decoded frame triggers setVideoSize.
     */
    private int videoWidth;
    private int videoHeight;
    private int totalFrameCount = 0;
    /**
     * Cleared once a frame passes FrameValidator and never set back to true, so validation happens
     * only before the first accepted frame.
     */
    private boolean firstFrame = true;

    public MirrorSwDecodeContext(Context context, MirrorControlView airplayContext, DisplayDevice device) {
        this.context = context;
        this.airplayContext = airplayContext;
        this.device = device;
    }

    /**
     * Appends to path, opening and closing the stream on each call. IO failures become
     * RuntimeExceptions, which pushFrame does not catch.
     */
    private static void writeToFile(String path, byte[] data) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path, true);
        } catch (IOException e) {
            throw new RuntimeException(
                    "Unable to create output file " + path, e);
        }
        try {
            fos.write(data);
            fos.close();
        } catch (IOException e) {
            throw new RuntimeException(
                    "failed writing data to file " + path, e);
        }
    }

    /**
     * Returns true when the decoder must be rebuilt, despite the name. That happens when no
     * parameters are stored yet, no decoder exists, or they differ. It also happens whenever device_os is not 2, so
     * only device_os 2 keeps its decoder for identical SPS/PPS.
     */
    private boolean isSameParams(byte[] sps, byte[] pps) {
        boolean needReset = true;
        if (inputBuffer != null && inputBufferAux != null && decoder != null) {
            // Capacity minus 4 is the raw SPS length, because setCodecConfig allocated 4 +
            // sps.length.
            byte[] localSps = new byte[inputBuffer.capacity() - 4];
            // Skip the 4-byte start code that setCodecConfig writes ahead of each parameter set.
            inputBuffer.position(4);
            inputBuffer.get(localSps, 0, inputBuffer.capacity() - 4);

            byte[] localPps = new byte[inputBufferAux.capacity() - 4];
            inputBufferAux.position(4);
            inputBufferAux.get(localPps, 0, inputBufferAux.capacity() - 4);

            // Returns both buffers to position 0, as setCodecConfig left them, before the
            // comparison result is used.
            inputBuffer.position(0);
            inputBufferAux.position(0);

            if (Arrays.equals(localSps, sps) && Arrays.equals(localPps, pps)) {
                needReset = false;
            }
        }

        // 如果相同的sps，重置吧。
        if ((!needReset) && device.device_os != 2) {
            needReset = true;
        }

        return needReset;
    }

    /**
     * Chooses the largest 1024-based unit below which bps falls and prints more decimals for
     * larger units. For example, 1536 gives 1.5 and "1.5KB/S", and 3,000,000 gives 2.861 and
     * "2.86MB/S". String.format uses the default locale's decimal separator.
     */
    private static String formatBitrate(long bps) {
        StringBuilder builder = new StringBuilder();
        long KB = 1024L;
        long MB = KB * KB;
        long GB = MB * KB;
        long TB = GB * KB;
        if (bps < KB) {
            builder.append(String.valueOf(bps)).append("B/S");
        } else if (bps < MB) {
            builder.append(String.format("%.1f", bps / (double) KB)).append("KB/S");
        } else if (bps < GB) {
            builder.append(String.format("%.2f", bps / (double) MB)).append("MB/S");
        } else if (bps < TB) {
            builder.append(String.format("%.3f", bps / (double) GB)).append("GB/S");
        } else {
            builder.append(String.format("%.4f", bps / (double) TB)).append("TB/S");
        }

        return builder.toString();
    }

    private String describeDevice() {
        return device.toString();
    }

    /**
     * Monotonic milliseconds from nanoTime; the report timer in DecodeThread uses
     * currentTimeMillis instead.
     */
    public long nowMillis() {
        return (System.nanoTime() / 1000000);
    }

    @Override
    public void setCallback(MirrorCallback frameListener) {
        this.frameListener = frameListener;
    }

    /**
     * The surface is read once here. The decode thread uses this cached value when rebuilding and
     * postpones the rebuild while it is null.
     */
    @Override
    public void setRenderTarget(ControlView.RenderTarget renderTarget) {
        this.renderer = renderTarget;
        this.surface = renderTarget.getSurface();
    }

    /**
     * When true, setCodecConfig names timestamped files under /sdcard, and the parameter sets and
     * frames are appended to them.
     */
    private boolean dumpEnabled = false;
    private String playDumpPath;
    private String decDumpPath;

    @Override
    public void pushFrame(MediaFrame frame) {
        try {
            // For Apple streams and device_os 12, frames are dropped until FrameValidator accepts
            // one; after that no frame is checked.
            if (device.isAppleStream || device.device_os == 12) {
                if (firstFrame) {
                    if (!FrameValidator.isValid(frame.getData())) {
                        Logger2.info(TAG, "the frame is invalid,drop it.");
                        return;
                    }
                    firstFrame = false;
                }
            }

            // Frames that arrive while no decode thread exists, before start() or after stop(),
            // are not queued.
            if (decodeThread != null) frameQueue.putMediaFrame(frame);
            if (dumpEnabled) {
                Logger2.info(TAG, "Enter Video frame put len: " + frame.getDataLen() +" Video Quene size:" +frameQueue.size());
                writeToFile(playDumpPath, frame.getData());
            }
            // At 100 MiB (104,857,600 bytes) cached or 480 frames, the whole backlog is dropped,
            // not just the oldest frames.
            if (frameQueue.getCacheBytes() >= 100 * 1024 * 1024 || frameQueue.size() >= 480) {
                Logger2.warn("castapp", String.format(
                        "SW Cache size >= 20M, softdecoder disconnect the device quene size = %d, cache bytes = %d \n"
                        , frameQueue.size(), frameQueue.getCacheBytes()));
                frameQueue.clear();
            }
        } catch (InterruptedException e) {
            // The InterruptedException is printed and swallowed, and the interrupt status is not
            // restored.
            e.printStackTrace();
        }
    }

    @Override
    public void setCodecConfig(byte[] sps, byte[] pps) {
        // Held for the whole update, so the decode thread never sees needReset set while the
        // buffers are half replaced.
        decodeLock.lock();

        try {

            if (dumpEnabled) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
                String fileLable = sdf.format(System.currentTimeMillis());
                playDumpPath = String.format("/sdcard/play-%s.h264", fileLable);
                decDumpPath = String.format("/sdcard/dec-%s.h264", fileLable);
            }

            // Must run before the buffers below are replaced, because it compares against the
            // previous SPS and PPS.
            boolean reset = isSameParams(sps, pps);

            // putInt writes big-endian, so the buffer is 00 00 00 01 followed by the SPS; a
            // 20-byte SPS gives a 24-byte buffer.
            inputBuffer = ByteBuffer.allocate(4 + sps.length);
            inputBuffer.putInt(0x00000001);
            inputBuffer.put(sps);
            // Rewound so the decode thread's put copies from byte 0, start code included.
            inputBuffer.rewind();

            inputBufferAux = ByteBuffer.allocate(4 + pps.length);
            inputBufferAux.putInt(0x00000001);
            inputBufferAux.put(pps);
            inputBufferAux.rewind();

            if (dumpEnabled) {
                writeToFile(playDumpPath, inputBuffer.array());
                writeToFile(playDumpPath, inputBufferAux.array());
                writeToFile(decDumpPath, inputBuffer.array());
                writeToFile(decDumpPath, inputBufferAux.array());
            }

            // Each new configuration restarts the five-frame output-off window used in
            // DecodeThread.
            dropCount = 0;
            // When reset is false, needReset keeps its value, so a rebuild requested earlier stays
            // pending. On a reset, queued frames were encoded for the old parameters and are
            // discarded.
            if (reset) {
                frameQueue.clear();
                needReset = reset;
                Logger2.info(TAG, "resetCodec.........." + needReset);
            }
        } finally {
            decodeLock.unlock();
        }

    }

    public void setDiscard(boolean discard) {

    }

    public boolean isRunning() {
        return false;
    }

    @Override
    public void start() {
        // A second call while a thread exists does nothing.
        if (decodeThread == null) {
            decodeThread = new DecodeThread();
            decodeThread.start();
        }
    }

    @Override
    public void stop() {
        if (decodeThread != null) {
            decodeThread.stop();
            decodeThread = null;
        }
        // Cleared after the thread is gone, so a later start does not decode stale frames.
        frameQueue.clear();
    }

    /**
     * Each pass rebuilds the decoder under decodeLock if needReset is set, emits a stats report
     * about once per second, then takes one frame and decodes it. When the loop ends, for any
     * reason, the finally block closes the decoder and sets it to null.
     */
    public class DecodeThread extends WorkerThread {
        @Override
        protected void run() {
            // Starting at 0 makes the first pass report immediately.
            long lastReportTime = 0;
            nowMillis();
            // framerate and bitrate count frames and bytes decoded since the last report; both
            // return to 0 after each report.
            int framerate = 0;
            int bitrate = 0;
            // Read once at thread start; later config changes do not affect this thread.
            boolean enableInfoReport = AirPlayConfig.instance.isInfoReportEnabled();

            try {
                while (isRunning()) {
                    try {
                        decodeLock.lock();
                        if (needReset) {
                            String errMsg = describeDevice() + "surface is null.";
                            // do/while(false) lets a null surface break out with needReset still
                            // true, so the rebuild is retried on the next pass.
                            do {
                                if (surface == null) {
                                    errMsg += String.valueOf(airplayContext);
                                    break;
                                }

                                if (decoder != null) {
                                    // The old decoder is released before a new one replaces it.
                                    decoder.java_close();
                                }

                                Logger2.info(TAG, device.toString() + " create sw begin ");
                                decoder = new decoder(new decoder.DecOutputCallback() {
                                    @Override
                                    public void onYuvCallback(int width, int height, byte[] y, byte[] u, byte[] v) {
                                        // renderer is read on every callback, so while it is null
                                        // the YUV frame is simply not delivered.
                                        if (renderer != null) {
                                            renderer.onYuvFrame(width, height, 0, 0, 0, y, u, v);
                                        }
                                    }
                                });

                                // The decoder is initialised with SPS then PPS, each with its
                                // start code. put advances both source buffers to their end. Every
                                // rebuild follows a setCodecConfig that allocates fresh buffers,
                                // and isSameParams repositions them explicitly.
                                ByteBuffer tmpData = ByteBuffer.allocate(inputBuffer
                                        .capacity() + inputBufferAux.capacity());
                                tmpData.put(inputBuffer);
                                tmpData.put(inputBufferAux);
                                tmpData.rewind();
                                videoWidth = videoHeight = 0;

                                // The decoder is initialised with the start-code-prefixed SPS
                                // followed by the PPS as one array.
                                decoder.java_initdecoder(tmpData.array(), tmpData.capacity());
                                // For render type 4, the surface is not passed to the decoder.
                                if (airplayContext.getRenderType() != 4) {
                                    decoder.java_setSurface(surface);
                                }

                                decoder.java__start();

                                // Cleared only after start returns. An exception above leaves
                                // needReset true and is caught below, so the next pass tries
                                // again.
                                needReset = false;
                                errMsg = device.toString() + " create sw success ";
                            } while (false);

                            Logger2.info(TAG, errMsg);
                        }
                    } catch (Exception e) {
                        // Init failures are logged and swallowed so the loop keeps running.
                        e.printStackTrace();
                        Logger2.info(TAG, describeDevice() + "MirrorContext codec init failed." + e.getMessage());
                    } finally {
                        decodeLock.unlock();
                    }

                    long nowTime = System.currentTimeMillis();
                    // Reports roughly once per second of wall-clock time.
                    if (nowTime - lastReportTime >= 1000) {
                        int queueSize = frameQueue.size();
                        int bandwidth = 0;
                        int pingDelay = 0;
                        // bandwidth and pingDelay stay 0 when no responder exists for the device
                        // address.
                        RtspResponder session = DeviceConnector.getResponder(device.ipAddr);
                        if (session != null) {
                            bandwidth = session.getSessionState();
                            pingDelay = DeviceManager.getInstance().getPingManager().getPingDelay();
                        }

                        String deviceTypeName = DeviceManager.getInstance().getDeviceTypeName(device);

                        // Values below 25 are raised by 5 and values above 60 are capped. For
                        // example, 12 decoded frames are reported as 17fps and 70 as 60fps.
                        if (framerate < 25) {
                            framerate += 5;
                        }
                        if (framerate > 60) {
                            framerate = 60;
                        }

                        // v= is the queue length, a= is the responder's session state, and the
                        // bracketed number is the total of frames decoded so far.
                        String connectionInfo = String.format("%s(%s-sw) %dx%d %dfps Ping:%sms %s v=%d a=%d(%d)",
                                device.deviceName,
                                deviceTypeName,
                                videoWidth, videoHeight,
                                framerate,
                                pingDelay,
                                formatBitrate(bitrate),
                                queueSize,
                                bandwidth,
                                totalFrameCount);

                        String connectionInfoStream = String.format("(w=%d h=%d format=avc) fps=%d  bps=%s v=%d a=%d",
                                videoWidth, videoHeight,
                                framerate,
                                formatBitrate(bitrate),
                                queueSize,
                                bandwidth
                        );

                        // The stream-info message goes out only if info reporting was enabled when
                        // the thread started.
                        if (enableInfoReport) {
                            Message msg = new Message();
                            msg.obj = connectionInfoStream;
                            msg.what = msgInfo;
                            uiHandler.sendMessage(msg);
                        }

                        // The log message is sent on every report; uiHandler passes it to the
                        // callback and the log.
                        Message msg = new Message();
                        msg.obj = connectionInfo;
                        msg.what = msgLog;
                        uiHandler.sendMessage(msg);

                        // The adjusted framerate, not the raw count, is passed on as the level
                        // input.
                        DeviceManager.getInstance().updateBandwidthLevel(device.ipAddr, framerate);

                        lastReportTime = System.currentTimeMillis();
                        bitrate = 0;
                        framerate = 0;
                    }

                    Thread.sleep(0);

                    // Until the first rebuild succeeds there is no decoder, so the thread checks
                    // every 50 ms.
                    if (decoder == null) {
                        Thread.sleep(50);
                        continue;
                    }

                    MediaFrame frame;
                    try {
                        decodeLock.lock();
                        // A rebuild is pending, so no frame is taken. continue still runs the
                        // finally block, so the lock is released.
                        if (needReset) continue;
                        try {
                            // The take happens under the lock, so it cannot interleave with
                            // setCodecConfig clearing the queue. Any exception from it counts as
                            // no frame.
                            frame = frameQueue.takeFrame(10);
                        } catch (Exception e) {
                            frame = null;
                        }
                    } finally {
                        decodeLock.unlock();
                    }
                    // Checked again after the wait, so a stop during takeFrame does not decode one
                    // more frame.
                    if (!isRunning()) {
                        break;
                    }

                    if (frame != null) {
                        if (dumpEnabled) {
                            writeToFile(decDumpPath, frame.getData());
                        }

                        // sizeValid becomes the decoder's third argument, 1 or 0. It is forced to
                        // 0 in exclusive mode and for the first frames on some devices.
                        boolean sizeValid = airplayContext.isSizeValid();
                        if (DeviceManager.getInstance().isExclusiveMode()) {
                            sizeValid = false;
                        }

                        // For groupstream 1 or device_os 1 or 5, dropCount++ compares the old
                        // value, so the first five frames after a setCodecConfig (counts 0 to 4)
                        // decode with 0; the log shows 1 to 5. For other devices dropCount is
                        // never incremented.
                        if ((device.groupstream == 1 || device.device_os == 1 || device.device_os == 5)
                                && dropCount++ < 5) {
                            sizeValid = false;
                            Logger2.info(TAG, device.toString() + " sw drop frame: " + dropCount);
                        }

                        decoder.java_decode(frame.getData(), frame.getDataLen(), sizeValid ? 1 : 0);
                        // Accumulates frame byte lengths over the current report interval.
                        bitrate += frame.getDataLen();
                        // The size is polled after every decode, and airplayContext is told only
                        // when it changes.
                        int deviceWidth = decoder.java_getWidth();
                        int deviceHeight = decoder.java_getHeight();
                        if (deviceWidth != videoWidth || deviceHeight != videoHeight) {
                            Logger2.debug("castapp", "SW INFO_OUTPUT_FORMAT_CHANGED");
                            videoWidth = deviceWidth;
                            videoHeight = deviceHeight;
                            airplayContext.setVideoSize(videoWidth,videoHeight);
                        }
                        framerate++;
                        totalFrameCount++;
                    }
                }
            } catch (Exception ignored) {
            } finally {
                // This thread does the decoder teardown; stop() in this class does not close the
                // decoder itself.
                if (decoder != null) {
                    decoder.java_close();
                    decoder = null;
                }
                Logger2.info(TAG, "Decoder Thread exit " + airplayContext);
            }
        }
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs this
     * object, which must have one, and messages are handled on that thread.
     */
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case msgCheckDevice:
                    // Devices with device_os 2 are not stopped by a check message.
                    if (device.device_os != 2) {
                        DeviceHelper.stopDevice(device);
                    }
                    break;
                case msgInfo: {
                    String connectionInfo = (String) msg.obj;
                }
                break;
                case msgLog: {
                    String connectionInfo = (String) msg.obj;
                    if (frameListener != null) {
                        frameListener.onMessage(connectionInfo);
                    }
                    Logger2.info(TAG, connectionInfo);
                }
                break;
                default:
                    break;
            }
        }
    };
}
