/*
 * Decodes a mirrored H.264 or HEVC stream to a Surface with MediaCodec, behind the MirrorSink
 * calls. Callers hand in codec config through setCodecConfig and compressed frames through
 * pushFrame. Both write state shared with a single DecodeThread (configBuffer, needReset,
 * pendingConfigBuffer, frameQueue), and frameLock orders them. The thread builds or rebuilds the
 * codec, feeds it queued frames and paces how decoded frames reach the display. Errors, queue
 * overflow and a stalled codec post msgReset to a main-looper Handler, which replaces the thread,
 * and the thread's finally block releases the codec it ends with. start must run before frames
 * arrive, since pushFrame does not queue while no thread exists.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;
import com.zalletia.display.MediaQuene;
import com.zalletia.eairplay.AirPlayConfig;
import com.zalletia.eairplay.PreemptionServer;
import com.zalletia.belnenex.server.utils.LicenseChecker;
import com.belnenex.airplay.app.MirrorControlView;
import com.belnenex.airplay.util.FrameValidator;
import com.belnenex.airplay.util.H264Utils;
import com.belnenex.airplay.util.PlatformUtils;
import com.belnenex.airplay.util.PropertyStore;
import com.belnenex.airplay.util.StatisticsTimer;
import com.belnenex.airplay.util.WorkerThread;
import com.belnenex.airplay.widget.ControlView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

public class HwVideoDecoder implements MirrorSink {

    /**
     * Used for the external log directory, the license check in the decode thread and restartApp.
     */
    private Context context;
    private String tag = "HWDecoder";


    private MediaCodec codec;
    /**
     * Set when the decode thread is replaced after an error; the next setCodecConfig consumes it
     * to force a rebuild even if the config bytes are identical.
     */
    private boolean resetCodec = false;

    private Surface surface;

    /**
     * Latest codec config as start-code-prefixed parameter sets, allocated to exactly its content
     * length so array() yields only those bytes, which isConfigChanged, SPS parsing and csd-0 rely
     * on.
     */
    private ByteBuffer configBuffer;

    private MirrorControlView mirrorPlayer;
    private MirrorCallback listener;

    private ControlView.RenderTarget renderer;


    /**
     * Config bytes to be written in front of the next frame in the same input buffer; the decode
     * loop clears it after one use. It is filled when a config change is applied without
     * rebuilding the codec, and after each build while lowLatency is set.
     */
    private ByteBuffer pendingConfigBuffer;
    private DisplayDevice device;

    private MediaFormat mediaFormat;

    /**
     * msgRestart also serves as a delayed guard around codec creation; msgReset and msgLog are
     * posted from the decode thread and pushFrame.
     */
    private final int msgRestart = 1;
    private final int msgReset = 2;
    private final int msgStats = 3;
    private final int msgLog = 4;

    private boolean softwareDecode;


    /**
     * True while the decode thread must build a new codec from configBuffer before taking more
     * frames; setCodecConfig sets it, and the thread clears it only once the new codec has
     * started.
     */
    private boolean needReset;

    /**
     * Frames waiting for the decode thread; pushFrame enforces its own limits of 480 frames or 100
     * MiB of cached bytes.
     */
    private MediaQuene frameQueue = new MediaQuene(500);
    /**
     * Held by setCodecConfig for its whole run and by the decode thread while building the codec
     * and while taking a frame, so a queue clear and a reset request are never seen half-done.
     */
    private ReentrantLock frameLock = new ReentrantLock();


    private DecodeThread decodeThread;

    private boolean initialized = true;

    /**
     * lowLatencyEnabled comes from a system property and is consulted on one platform branch only;
     * lowLatency is recomputed when each decode thread starts.
     */
    private boolean lowLatencyEnabled = true;
    private boolean lowLatency = false;

    /**
     * Starts as AVC and switches to HEVC when a config carrying a VPS unit arrives; nothing in
     * this class sets it back to AVC.
     */
    private String mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;

    // true until the first decoded frame after a codec (re)configuration is shown
    private boolean awaitingFirstFrame = true;

    /**
     * Totals for the decoder's lifetime, shown in the per-second log; unlike the thread's
     * currentInCount and currentOutCount they are not reset by a codec rebuild.
     */
    private int inputCount = 0;
    private int outputCount = 0;


    //dump
    private boolean dumpH264 = false; // for debug

    private String logDir;

    private String dumpPath;
    /**
     * Counts output frames checked against the start-of-stream hiding rule; every setCodecConfig
     * sets it back to 0.
     */
    private int dropCount = 0;



    /**
     * If reading either property throws, the exception is printed and the defaults stay: low
     * latency on, dumping off. Boolean.valueOf turns any value other than "true", ignoring case,
     * into false.
     */
    public HwVideoDecoder(Context context, MirrorControlView mirrorPlayer, DisplayDevice device) {

        this.context = context;
        this.device = device;
        this.mirrorPlayer = mirrorPlayer;
        try {
            lowLatencyEnabled = Boolean.valueOf(PropertyStore.get("persist.vendor.low.latency", "true"));
            dumpH264 = TextUtils.equals(PropertyStore.get("dumph264", "false"), "true");

        } catch (Exception e) {
            e.printStackTrace();
        }
        logDir = context.getExternalFilesDir("") + "/Log/";
    }

    /**
     * Opens filename in append mode, creating it if needed, and closes the stream after a write
     * whether it succeeds or fails. Open and write failures are rethrown as RuntimeException,
     * which pushFrame's InterruptedException handler does not catch.
     */
    private static void appendToFile(String filename, byte[] data) {
        FileOutputStream out = null;

        try {
            out = new FileOutputStream(filename, true);
        } catch (IOException e) {
            throw new RuntimeException("Unable to create output file " + filename, e);
        }

        try {

            out.write(data);
            out.close();
        } catch (IOException e) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
            throw new RuntimeException("failed writing data to file " + filename, e);
        }

    }


    /**
     * Reports a change when no config is stored yet or when the new bytes differ in content from
     * the whole backing array of configBuffer.
     */
    private boolean isConfigChanged(byte[] sps) {
        if (configBuffer == null) return true;
        return !Arrays.equals(configBuffer.array(), sps);
    }

    /**
     * Set by the first pushFrame that passes validation, so the received time is recorded once per
     * decoder instance.
     */
    private boolean firstFrameReported = false;

    /**
     * Picks a 1024-based unit and shows more decimals for larger units, formatted in the default
     * locale. For example 500 gives "500B/S"; 1536 gives 1536 / 1024 = 1.5, so "1.5KB/S"; 3145728
     * gives "3.00MB/S". Values from 1024^4 up are shown in TB/S.
     */
    private static String formatRate(long size) {
        StringBuilder stringBuilder;
        String value;
        if (size < 1024L) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(String.valueOf(size));
            value = "B/S";
        } else if (size < 1048576) {
            stringBuilder = new StringBuilder();
            double d1 = size;
            Double.isNaN(d1);
            d1 /= 1024.0D;
            stringBuilder.append(String.format("%.1f", new Object[]{Double.valueOf(d1)}));
            value = "KB/S";
        } else if (size < 1073741824L) {
            stringBuilder = new StringBuilder();
            double d1 = size;
            Double.isNaN(d1);
            d1 /= 1048576.0D;
            stringBuilder.append(String.format("%.2f", new Object[]{Double.valueOf(d1)}));
            value = "MB/S";
        } else if (size < 1099511627776L) {
            double d = size;
            Double.isNaN(d);
            d /= 1.073741824E9D;
            stringBuilder = new StringBuilder();
            stringBuilder.append(String.format("%.3f", new Object[]{Double.valueOf(d)}));
            value = "GB/S";
        } else {
            stringBuilder = new StringBuilder();
            double d = size;
            Double.isNaN(d);
            d /= 1.099511627776E12D;
            stringBuilder.append(String.format("%.4f", new Object[]{Double.valueOf(d)}));
            value = "TB/S";
        }
        stringBuilder.append(value);
        return stringBuilder.toString();
    }

    /**
     * Bound to the main looper, so callback delivery, decode thread replacement and the restart
     * run on the main thread rather than on the decode thread that posts them.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Carries the once-a-second statistics line built in the decode loop to the
                // callback and the log.
                case msgLog:
                    String text = (String) msg.obj;
                    if (listener != null) {
                        listener.onMessage(text);
                    }
                    Logger2.info(tag, text);
                    break;
                // Stopping the thread releases its codec in the loop's finally block. resetCodec
                // makes the next setCodecConfig force a rebuild on the new thread. Apple streams
                // keep the session and cancel the pending request. Others have their device
                // stopped.
                case msgReset:
                    Logger2.warn(tag, device.toString() + "exception stopMirror");
                    if (device.isAppleStream) {
                        if (decodeThread != null) {
                            decodeThread.stop();
                            decodeThread = null;
                        }
                        resetCodec = true;
                        decodeThread = new DecodeThread();
                        decodeThread.start();

                        DeviceManager.getInstance().cancelPendingRequest(device);
                    } else {
                        if (decodeThread != null) {
                            decodeThread.stop();
                            decodeThread = null;
                        }
                        DeviceHelper.stopDevice(device);
                        resetCodec = true;
                        decodeThread = new DecodeThread();
                        decodeThread.start();
                    }
                    break;
                // Delivered only when the delayed message posted before codec creation was not
                // removed, meaning creation had not returned within 8000 ms.
                case msgRestart:
                    Logger2.warn(tag, device.toString() + " restart airplay ");
                    restartApp(context);
                    break;
            }
        }
    };

    /**
     * Ends the whole process with exit status 0; nothing in this method launches it again.
     */
    public static void restartApp(Context ctx) {
        System.exit(0);
    }

    /**
     * Derived from System.nanoTime, a monotonic clock that wall-clock changes do not move; the
     * frame pacing uses only differences between two readings.
     */
    public long nowMillis() {
        return System.nanoTime() / 1000000L;
    }

    private String deviceTag() {
        return device.toString();
    }

    @Override
    public void setCallback(MirrorCallback mirrorCallback) {
        this.listener = mirrorCallback;
    }

    /**
     * The Surface is read once here; the next codec build renders to it, and builds are skipped
     * while it is null, so a target must be set before any frame can be decoded.
     */
    @Override
    public void setRenderTarget(ControlView.RenderTarget renderTarget) {
        this.renderer = renderTarget;
        this.surface = renderTarget.getSurface();
    }


    @Override
    public void pushFrame(MediaFrame frame) {

        //0 check the frame is valid
        //1 check the frame cache size is out of the limit

        try {
            // For these streams every frame is dropped until one passes FrameValidator; after the
            // first valid frame the check is switched off for this decoder.
            if ((this.device.isAppleStream || this.device.device_os == 12) && checkFirstFrame) {
                if(!FrameValidator.isValid(frame.getData())){
                    Logger2.info(tag,"the frame is invalid,drop it.");
                    return;
                }
                checkFirstFrame = false;
            }

            // Logs every frame while the first picture after a config is awaited, and any frame
            // over 200 KiB (204800 bytes).
            if (awaitingFirstFrame || frame.getDataLen() > 200 * 1024) {
                Logger2.info(tag, this.device.toString() + " hw pushFrame Frame === " + frame.getDataLen() + " vq= " + frameQueue.size());
            }

            inputCount++;


            // Frames arriving while no decode thread exists still count in inputCount but are not
            // queued.
            if (decodeThread != null) {
                frameQueue.putMediaFrame(frame);
            }

            // dumpPath is set by setCodecConfig, so a dump file belongs to the most recent config
            // and the frames after it.
            if (dumpH264) {
                Logger2.info(tag, "Enter Video frame put len: " + frame.getDataLen() + " Video Quene size:" + frameQueue.size());
                appendToFile(dumpPath, frame.getData());
            }


            // At 480 queued frames or 104857600 bytes cached the whole backlog is discarded. For
            // device_os 12 the stream keeps going, and clearing configBuffer makes the next
            // setCodecConfig report a change; other devices also get a decoder reset through the
            // handler.
            if ((frameQueue.getCacheBytes() >= 100 * 1024 * 1024 || frameQueue.size() >= 480)) {

                String msg = String.format("HW Cache size >= 20M, disconnect the device quene size = %d, cache bytes = %d \n",
                        frameQueue.size(), frameQueue.getCacheBytes());

                Logger2.warn(tag, this.device.toString() + msg);

                if (this.device.device_os == 12) {
                    configBuffer = null;
                    frameQueue.clear();


                } else {
                    frameQueue.clear();
                    handler.sendEmptyMessage(msgReset);

                }
            }

        } catch (InterruptedException e) {
            // An interrupted queue operation loses this frame; the first-frame timing below still
            // runs.
            e.printStackTrace();

        }

        if (!firstFrameReported) {
            StatisticsTimer.setFrameReceivedTime(System.currentTimeMillis());
            firstFrameReported = true;
        }

    }

    private boolean checkFirstFrame = true;


    @Override
    public void setCodecConfig(byte[] sps, byte[] pps) {

        // The lock is held until the end of the method, so the decode thread cannot build a codec
        // or take a frame while config, flags and queue are changing.
        frameLock.lock();
        try {
            // Each parameter set gets a big-endian 00 00 00 01 start code from putInt(1). For a
            // 10-byte SPS and a 4-byte PPS the buffer is 4 + 10 + 4 + 4 = 22 bytes.
            ByteBuffer byteBuffer = ByteBuffer.allocate(4 + sps.length + 4 + pps.length);
            byteBuffer.putInt(1);
            byteBuffer.put(sps);
            byteBuffer.putInt(1);
            byteBuffer.put(pps);

            byte[] spsData = byteBuffer.array();
            Logger2.info(tag, device.toString() + " MirrorContext setup sps ......" + spsData.length);
            //debug dump the h264 pps and sps to file


            if (dumpH264) {
                // Each config opens a new timestamped dump file under logDir, and the config
                // itself is written to it first.
                String timeStamp =
                        new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(
                                System.currentTimeMillis());
                dumpPath = String.format(logDir + "/play-%s.h264", timeStamp);
            }

            // Compared against the previous config before configBuffer is replaced a few lines
            // down.
            boolean changed = isConfigChanged(spsData);

            configBuffer = ByteBuffer.allocate(spsData.length);

            configBuffer.put(spsData);

            // The put left the position at the end; rewinding lets csd-0 and the copies into
            // pendingConfigBuffer read the full content.
            configBuffer.rewind();

            //if it's h265 stream ,set the mimetype
            if (MediaFrame.isNalVps(spsData)) {
                mimeType = MediaFormat.MIMETYPE_VIDEO_HEVC;
                Logger2.info(tag, "this is h265 stream");
            }


            if (dumpH264) {
                appendToFile(dumpPath, configBuffer.array());

            }


            // Zeroing the stored size makes the resolution comparison below see a new size, and
            // changed is forced true, so a reset always leads to a rebuild request here.
            if (resetCodec) {
                videoWidth = 0;
                videoHeight = 0;
                changed = true;

                resetCodec = false;

            }

            if (changed) {
                // On this platform branch an existing codec is kept: frames queued under the old
                // config are dropped, the new config is set to be written ahead of the next frame,
                // and the view is resized from the parsed SPS. With no codec yet, a normal build
                // is requested.
                if (PlatformUtils.isAmlogic311d() && !AirPlayConfig.instance.isKtcDevice()) {
                    if (codec != null) {
                        frameQueue.clear();
                        pendingConfigBuffer = ByteBuffer.allocate(configBuffer.array().length);
                        pendingConfigBuffer.put(configBuffer);
                        pendingConfigBuffer.rewind();

                        int[] widthPtr = new int[1];
                        int[] heightPtr = new int[1];
                        H264Utils.parseSpsResolution(configBuffer.array(), widthPtr, heightPtr);

                        if (mirrorPlayer != null) {
                            mirrorPlayer.setVideoSize(widthPtr[0], heightPtr[0]);
                        }

                    } else {
                        frameQueue.clear();
                        needReset = changed;
                    }
                } else {
                    // Elsewhere a rebuild is requested only when the parsed size differs from the
                    // last one built; new bytes at the same size, such as a different PPS at
                    // 1920x1080 again, keep the running codec and the queued frames.
                    int[] widthPtr = new int[1];
                    int[] heightPtr = new int[1];
                    H264Utils.parseSpsResolution(configBuffer.array(), widthPtr, heightPtr);

                    if (videoWidth != widthPtr[0] || videoHeight != heightPtr[0]) {
                        videoWidth = widthPtr[0];
                        videoHeight = heightPtr[0];
                        needReset = changed;
                        frameQueue.clear();

                        Logger2.info(tag, String.format("resetCodec..........(%d x %d)", videoWidth, videoHeight));

                    } else {

                        Logger2.info(tag, "resetCodec cancel.........." + needReset);

                    }
                }

                // Copies whatever needReset holds now, including a value left by an earlier call,
                // so first-frame logging resumes only while a build is pending.
                awaitingFirstFrame = needReset;

                Logger2.info(tag, device.toString() + " resetCodec.........." + needReset);
            }
            // Runs for every config, changed or not, so the start-of-stream frame hiding applies
            // again after each one.
            dropCount = 0;
        } finally {
            frameLock.unlock();
        }
    }

    /**
     * Size of the config that last requested a rebuild in the general branch; a reset zeroes both.
     */
    private int videoWidth = 0, videoHeight = 0;

    /**
     * Only picks the "sw" or "hw" label in the statistics line.
     */
    public void setSoftwareDecode(boolean softwareDecode) {
        this.softwareDecode = softwareDecode;
    }

    public boolean isHwEnabled() {
        return true;
    }

    /**
     * Creates at most one decode thread; repeated calls do nothing while one exists.
     */
    @Override
    public void start() {
        if (this.decodeThread == null) {
            this.decodeThread = new DecodeThread();
            this.decodeThread.start();
        }
    }


    /**
     * Each pass of the outer loop builds the codec if requested, emits statistics about once a
     * second, takes at most one frame and runs the inner loop until that frame is queued and
     * output is drained. An exception while feeding or draining ends the thread after posting
     * msgReset.
     */
    public class DecodeThread extends WorkerThread {
        @Override
        @SuppressLint("WrongConstant")
        protected void run() {
            long prevTime = 0;

            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

            // Reset when each thread starts and raised by one for every decoded output buffer.
            DeviceManager.lastScreenWidth = 0;

            int byteCount = 0;

            // When activation fails and the device is not a dongle, decoded frames are still
            // released but never rendered.
            boolean open = LicenseChecker.checkActivation(context) == 0 || device.isDongle();
            boolean showFps = AirPlayConfig.instance.isShowFps();

            Logger2.warn(tag, deviceTag() + " Decoder thread start.");

            int currentInCount = 0, currentOutCount = 0;

            // Fixed for the thread's lifetime: true when at most one device is active as this
            // thread starts.
            lowLatency = DeviceManager.getInstance().getActiveDevices().size() <= 1;

            // Once set by a codec build it stays true for the rest of this thread.
            boolean usePts = false;

            int deltaFrames = 0;
            long lastStats = 0;
            int lastWidth = 0;
            int lastHeight = 0;


            try {
                while (isRunning()) {

                    try {
                        frameLock.lock();
                        // The codec is created here, on the decode thread, under frameLock, so a
                        // concurrent setCodecConfig cannot change configBuffer or needReset
                        // mid-build. If the surface is null or creation throws, needReset stays
                        // true and the build is retried on the next pass.
                        if (needReset) {

                            if (surface == null) {
                                Logger2.info(tag, deviceTag() + "surface is null." + mirrorPlayer);
                            } else {

                                StatisticsTimer.setCodecCreateStart(System.currentTimeMillis());

                                // At this point codec still names the field; the old decoder is
                                // stopped and released before any new one is created.
                                if (codec != null) {
                                    codec.stop();
                                    codec.release();
                                    codec = null;
                                }

                                int[] width = new int[1];
                                int[] height = new int[1];
                                H264Utils.parseSpsResolution(configBuffer.array(), width, height);

                                Logger2.info(tag, device.toString() + " create hw begin ");
                                Logger2.info(tag, new StringBuilder().append(deviceTag()).append("MirrorContext video width ").append(width[0]).append(" ").append(height[0]).append(" ").append(surface).toString());

                                // On one platform the view is sized from the decoder's output
                                // format when INFO_OUTPUT_FORMAT_CHANGED arrives; everywhere else
                                // it is sized from the SPS here.
                                if (!PlatformUtils.isAmlogic972()) {
                                    mirrorPlayer.setVideoSize(width[0], height[0]);
                                }

                                mediaFormat = MediaFormat.createVideoFormat(mimeType, width[0], height[0]);
                                // csd-0 receives the SPS and PPS together with their start codes,
                                // exactly as setCodecConfig built them.
                                mediaFormat.setByteBuffer("csd-0", configBuffer);
                                mediaFormat.setInteger("4k-osd", 0);
                                mediaFormat.setInteger("vendor.vdecomx.set-output-buffer-num", 1);

                                // Low-latency keys depend on the platform. On this branch
                                // "VideoPath" is set only up to 1920 * 1080 = 2073600 pixels, so
                                // 1920x1080 qualifies and 2560x1440 (3686400) does not.
                                if (PlatformUtils.isMtk9950()) {

                                    if (lowLatency) {
                                        mediaFormat.setInteger("lowlatency", 1);
                                    }
                                    if((width[0] * height[0]) <= (1920 * 1080)){
                                        mediaFormat.setInteger("VideoPath", 0x400);
                                    }
                                } else if ((device.device_os == 2 && AirPlayConfig.instance.isXianshiFamily()) ||
                                        PlatformUtils.isRockchip356x()) {
                                    Logger2.info(tag, "lowlatency off.");
                                } else if (PlatformUtils.isAmlogic()) {
                                    if (lowLatencyEnabled) {
                                        mediaFormat.setInteger("lowlatency", 1);
                                        mediaFormat.setInteger("vdec-lowlatency", 1);
                                        mediaFormat.setInteger("latency", 1);
                                        mediaFormat.setInteger("low-latency", 1);
                                        Logger2.info(tag, "amlogic hw speed on.");
                                    } else {
                                        Logger2.info(tag, "amlogic hw speed off.");
                                    }

                                } else {
                                    mediaFormat.setInteger("lowlatency", 1);
                                    mediaFormat.setInteger("vdec-lowlatency", 1);
                                    mediaFormat.setInteger("latency", 1);
                                    Logger2.info(tag, device.toString() + " lowlatency on.");
                                }

                                if (lowLatency) {
                                    // duplicate() leaves configBuffer's own position alone; the
                                    // copy is written in front of the first frame fed to the new
                                    // codec.
                                    pendingConfigBuffer = ByteBuffer.allocate(configBuffer.array().length);
                                    pendingConfigBuffer.put(configBuffer.duplicate());
                                    pendingConfigBuffer.rewind();
                                }

                                // restart the app if creating the codec hangs
                                handler.sendEmptyMessageDelayed(msgRestart, 8000);

                                // This local shadows the field until the block ends; the field is
                                // assigned only after configure and start succeed, so the decode
                                // loop never sees a half-built codec, and a failing one is
                                // released before the exception is rethrown.
                                MediaCodec codec;
                                // Some platform and OS combinations get the AVC software decoder
                                // by name; every other case asks for a decoder by mimeType.
                                if (PlatformUtils.isAmlogic311d() && device.device_os == 4 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    codec = MediaCodec.createByCodecName("c2.android.avc.decoder");
                                } else if (PlatformUtils.isMtk9950() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    if (device.device_os == 3) {
                                        codec = MediaCodec.createDecoderByType(mimeType);
                                    } else {
                                        codec = MediaCodec.createByCodecName("c2.android.avc.decoder");
                                    }
                                } else {
                                    codec = MediaCodec.createDecoderByType(mimeType);
                                }


                                handler.removeMessages(msgRestart);
                                Logger2.info(tag, device.toString() + " create hw over ");

                                if (PlatformUtils.isHiSilicon()) {
                                    usePts = true;
                                }
                                if (renderer != null) {
                                    renderer.onYuvFrame(0, 0, 0, 0, 0, null, null, null);
                                }
                                try {
                                    // device_os 2 is configured without flags; other devices get
                                    // the block-model flag only when usePts is set.
                                    if (device.device_os == 2) {
                                        codec.configure(mediaFormat, surface, null, 0);
                                    } else {
                                        codec.configure(mediaFormat, surface, null, usePts ? MediaCodec.CONFIGURE_FLAG_USE_BLOCK_MODEL : 0);

                                    }

                                    codec.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                                    codec.start();
                                } catch (RuntimeException e) {
                                    codec.release();
                                    throw e;
                                }
                                needReset = false;

                                HwVideoDecoder.this.codec = codec;

                                // Per-codec counters restart so the stall check below compares
                                // only this codec's inputs and outputs.
                                awaitingFirstFrame = true;
                                currentOutCount = 0;
                                StatisticsTimer.setCodecCreateEnd(System.currentTimeMillis());

                                Logger2.info(tag, device.toString() + " create hw success " + frameQueue.size());
                                currentInCount = 0;
                                currentOutCount = 0;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger2.warn(tag, deviceTag() + " MediaCodec create failed....");
                        handler.removeMessages(msgRestart);
                        Logger2.info(tag, deviceTag() + "MirrorContext codec init failed." + e.getMessage());
                    } finally {
                        frameLock.unlock();
                    }


                    try {
                        long curTime = System.currentTimeMillis();

                        // report the decoding statistics once a second
                        if (curTime - lastStats >= 1000) {
                            int vq = frameQueue.size();

                            int aq = 0;
                            int ping = 0;
                            // Audio queue size and ping are read only when a responder exists for
                            // the device's address; otherwise both are reported as 0.
                            RtspResponder responder = DeviceConnector.getResponder(device.ipAddr);
                            if (responder != null) {
                                aq = responder.getAudioQueueSize();
                                ping = DeviceManager.getInstance().getPingManager().getPingDelay();
                            }

                            // The reported rate is adjusted: 1 to 24 frames gain 5 (20 becomes
                            // 25), anything above 60 is capped (70 becomes 60), and 0 stays 0.
                            if (deltaFrames < 25 && deltaFrames > 0) {
                                deltaFrames += 5;
                            }

                            if (deltaFrames > 60) {
                                deltaFrames = 60;
                            }

                            String deviceType = DeviceManager.getInstance().getDeviceTypeName(device);
                            String log = new StringBuilder(
                                    String.format("%s(%s-%s-%s) %dx%d %dfps Ping:%sms %s v=%d a=%d(%d/%d)",
                                            device.deviceName, deviceType, softwareDecode ? "sw" : "hw", TextUtils.equals(mimeType, MediaFormat.MIMETYPE_VIDEO_AVC) ? "avc" : "hevc",
                                            mirrorPlayer.getVideoWidth(), mirrorPlayer.getVideoHeight(),
                                            deltaFrames, ping, formatRate(byteCount), vq, aq, outputCount, inputCount)).
                                    toString();


                            // The short line ends with the full statistics line, so the long line
                            // is contained in it.
                            String tagLog = String.format("(w=%d h=%d AVC) fps=%d v=%d a=%d n=%dms bps=%s",
                                    lastWidth, lastHeight, deltaFrames, vq, aq, ping, log);
                            Message msg;
                            if (showFps) {
                                msg = new Message();
                                msg.obj = tagLog;
                                msg.what = msgStats;
                                handler.sendMessage(msg);
                            }
                            msg = new Message();
                            msg.obj = log;
                            msg.what = msgLog;
                            handler.sendMessage(msg);
                            // The adjusted frame rate, not the raw count, is handed to the
                            // bandwidth level.
                            DeviceManager.getInstance().updateBandwidthLevel(device.ipAddr, deltaFrames);
                            lastStats = System.currentTimeMillis();

                            // Setting belnenex.reset.dec to "1" triggers one decoder reset. The
                            // property is then cleared, so it fires once.
                            if (PropertyStore.get("belnenex.reset.dec", "0").equals("1")) {
                                handler.sendEmptyMessage(msgReset);
                                PropertyStore.set("belnenex.reset.dec", "0");
                            }

                            deltaFrames = 0;
                            byteCount = 0;
                        }

                        // With no codec yet the thread sleeps 10 ms and loops, so statistics keep
                        // flowing while a build is pending or failing.
                        if (codec == null) {
                            Thread.sleep(10L);
                            continue;
                        }

                        // The frame is taken under the same lock that setCodecConfig holds while
                        // clearing the queue. If a reset is pending, nothing is taken and the
                        // reset is handled first.
                        frameLock.lock();
                        if (needReset) {
                            frameLock.unlock();
                            continue;
                        }
                        MediaFrame mediaFrame = null;
                        try {
                            // A failed or empty take leaves mediaFrame null, and the inner loop
                            // then only drains output.
                            mediaFrame = frameQueue.takeFrame(10);
                        } catch (Exception e) {
                        }
                        frameLock.unlock();

                        while (!needReset && isRunning()) {

                            boolean mockEnqueneIssue = TextUtils.equals(PropertyStore.get("test_exception", "0"), "1");

                            if (mockEnqueneIssue) {
                                PropertyStore.set("test_exception", "0");
                            }

                            // More than 100 inputs ahead of outputs since the codec was built
                            // counts as a stall: for example 151 in and 50 out throws, the outer
                            // catch posts msgReset and the finally block releases the codec.
                            // Setting test_exception to "1" triggers this once.
                            if (currentInCount > (currentOutCount + 100) || mockEnqueneIssue) {
                                Logger2.info(tag, "enquene cnt :" + currentInCount + " dequene cnt: " + currentOutCount);
                                //perhaps the queue has already error,restart the codec
                                throw new Exception("Mediacode enquene error!");
                            }

                            // data from network
                            if (mediaFrame != null) {

                                // A 5 microsecond wait; with no free input buffer the frame stays
                                // held and is retried on the next inner pass while output keeps
                                // draining.
                                int inIndex = codec.dequeueInputBuffer(5);

                                if (inIndex >= 0) { // dispatch the frame

                                    int len = mediaFrame.getDataLen();

                                    ByteBuffer byteBuffer = codec.getInputBuffers()[inIndex];

                                    byteBuffer.clear();
                                    // The pending config goes first in the buffer and its length
                                    // is added: a 22-byte config before a 5000-byte frame queues
                                    // 5022 bytes.
                                    if (pendingConfigBuffer != null) {
                                        byteBuffer.put(pendingConfigBuffer);
                                        len += pendingConfigBuffer.array().length;
                                        pendingConfigBuffer = null;
                                    }

                                    byteBuffer.put(mediaFrame.getData(), 0, mediaFrame.getDataLen());


                                    // With usePts every input is queued at time 0; otherwise the
                                    // frame's pts is scaled by 1000 before being passed as the
                                    // microsecond presentation time.
                                    if (usePts) {
                                        codec.queueInputBuffer(inIndex, 0, len, 0, 0);
                                    } else {
                                        codec.queueInputBuffer(inIndex, 0, len, mediaFrame.getPts() * 1000L, 0);
                                    }

                                    // Only frame bytes are counted toward the rate; a prepended
                                    // config is not.
                                    byteCount += mediaFrame.getDataLen();

                                    currentInCount++;

                                    mediaFrame = null;

                                }
                            }

                            final int outIndex = codec.dequeueOutputBuffer(bufferInfo, 5);

                            // Negative indices are status codes; a format change records the
                            // decoded width and height used in the short statistics line.
                            switch (outIndex) {

                                case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                                    break;
                                case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:

                                    lastWidth = codec.getOutputFormat().getInteger(MediaFormat.KEY_WIDTH);
                                    lastHeight = codec.getOutputFormat().getInteger(MediaFormat.KEY_HEIGHT);
                                    Logger2.info(tag, deviceTag() + " HW INFO_OUTPUT_FORMAT_CHANGED " + device.groupstream);

                                    if (PlatformUtils.isAmlogic972()) {
                                        mirrorPlayer.setVideoSize(lastWidth, lastHeight);
                                    }
                                    break;
                                case MediaCodec.INFO_TRY_AGAIN_LATER:
                                    break;
                                default:
                                    currentOutCount++;

                                    outputCount++;

                                    // Visibility of the view decides rendering, but exclusive mode
                                    // or a failed activation hides every frame.
                                    boolean show = mirrorPlayer.isSurfaceCouldLook();
                                    if(DeviceManager.getInstance().isExclusiveMode() || open == false){
                                        show = false;
                                    }

                                    if (awaitingFirstFrame) {
                                        StatisticsTimer.setFrameShownTime(System.currentTimeMillis());
                                        Logger2.info(tag, deviceTag() + " display first frame. ");
                                        awaitingFirstFrame = false;

                                        StatisticsTimer.printStatistics(device.ipAddr);
                                    }

                                    // the first few frames of these devices are not rendered
                                    if (device.groupstream == 1 || device.device_os == 1 || device.device_os == 5) {
                                        // For these devices the first five outputs after each
                                        // config (dropCount 0 to 4) are hidden.
                                        if (dropCount++ < 5) {
                                            Logger2.info(tag, device.toString() + " hw drop frame: " + dropCount);
                                            show = false;
                                        }
                                    }

                                    // releaseNow drops a frame unrendered to catch up. Time since
                                    // the last shown frame is limited to 30 ms with two active
                                    // devices, 60 ms with more than six when not fullscreen, and
                                    // otherwise 100 ms only once 20 frames are queued. For example
                                    // one device, 25 queued and 40 ms since the last frame gives a
                                    // drop.
                                    boolean isGuestMode = mirrorPlayer.isFullscreen();
                                    int activeDevices = DeviceManager.getInstance().getActiveDevices().size();
                                    boolean releaseNow;
                                    if (activeDevices == 2) {
                                        releaseNow = nowMillis() - prevTime < 30;
                                    } else {
                                        if (activeDevices > 6 && !isGuestMode) {
                                            releaseNow = nowMillis() - prevTime < 60;
                                        } else {
                                            if(frameQueue.size() >=20){
                                                releaseNow = nowMillis() - prevTime < 100;
                                            } else {
                                                releaseNow = false;
                                            }
                                        }
                                    }

                                    // Anything within 10 ms of the last shown frame is dropped,
                                    // but with fewer than 15 frames queued nothing is dropped,
                                    // whatever the rules above decided.
                                    if (nowMillis() - prevTime <= 10) {
                                        releaseNow = true;
                                    }

                                    if (frameQueue.size() < 15) {
                                        releaseNow = false;
                                    }

                                    // A frame that is not dropped updates prevTime and deltaFrames
                                    // even when show is false, so hidden frames still count in the
                                    // reported rate and pacing.
                                    if (releaseNow) {
                                        codec.releaseOutputBuffer(outIndex, false);
                                    } else {
                                        codec.releaseOutputBuffer(outIndex, show);
                                        prevTime = nowMillis();
                                        deltaFrames++;
                                    }

                                    DeviceManager.lastScreenWidth += 1;

                            }
                            // INFO_TRY_AGAIN_LATER is -1 and real indices are 0 or more, so the
                            // inner loop ends once the frame is queued and output was either
                            // released or empty; format and buffer change codes (-2 and -3) keep
                            // it draining.
                            if (mediaFrame == null && outIndex >= -1) {
                                break;
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // msgReset is posted only while the thread is still meant to run, so an
                        // exception caused by stopping it triggers no reset; breaking out lets the
                        // finally block release the codec.
                        if (isRunning()) {
                            handler.sendEmptyMessage(msgReset);
                        }
                        Logger2.warn(tag, deviceTag() + "Decoder thread exception: " + e.toString());

                        break;
                    }

                }
            } finally {

                // Here codec is the field again; stop or release failures are printed and the
                // field is cleared either way, so the next thread starts with no codec.
                Logger2.warn(tag, deviceTag() + " Decoder release begin ");
                if (codec != null) {
                    try {
                        codec.stop();
                        codec.release();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    codec = null;
                }
                Logger2.warn(tag, deviceTag() + " Decoder release over ");
            }

        }

    }


    /**
     * Tears down in order: preemption, device stop, session removal, network disconnect (skipped
     * for device_os 2), then the decode thread, whose finally block releases the codec, and
     * finally the frame queue.
     */
    @Override
    public void stop() {
        PreemptionServer.getInstance().stopMirror(device);

        DeviceHelper.stopDevice(device);

        DeviceSession.remove(device);

        if (device.device_os != 2) {
            DeviceConnector.disconnect(device.ipAddr, true);
        }

        if (this.decodeThread != null) {
            this.decodeThread.stop();
            this.decodeThread = null;
        }

        frameQueue.clear();
    }

}
