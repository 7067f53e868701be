/*
 * Decodes a live mirroring video stream with Android's MediaCodec and hands each picture to a
 * render target as separate Y, U and V byte arrays. pushFrame puts compressed frames on a bounded
 * queue and setCodecConfig stores the parameter sets. A DecodeThread builds the codec whenever
 * needReset is set, feeds it queued frames, reads each output back as an Image, converts it to
 * planar YUV and, while the display is portrait, crops side borders. The ReentrantLock guards the
 * state the caller thread and the decode thread share: csdBuffer, pendingBuffer, needReset and
 * queue clears. A main-looper Handler carries stop, restart and log requests off the decode
 * thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;
import com.zalletia.display.MediaQuene;
import com.zalletia.eairplay.PreemptionServer;
import com.zalletia.eairplay.AirPlayConfig;
import com.zalletia.belnenex.server.utils.LicenseChecker;
import com.belnenex.airplay.util.BorderDetector;
import com.belnenex.airplay.util.FrameValidator;
import com.belnenex.airplay.util.H264Utils;
import com.belnenex.airplay.util.PlatformUtils;
import com.belnenex.airplay.util.PropertyStore;
import com.belnenex.airplay.util.StatisticsTimer;
import com.belnenex.airplay.util.WorkerThread;
import com.belnenex.airplay.util.YuvCropper;
import com.belnenex.airplay.app.MirrorControlView;
import com.belnenex.airplay.widget.ControlView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 硬件解码
 */
public class CropHardwareDecoder implements MirrorSink {
    private static final String TAG = "VideoBorderCropHardwareDecoder";
    private DisplayDevice device;
    private ControlView.RenderTarget renderer;
    private Surface surface;
    private String dumpPath;
    /**
     * Holds the latest codec configuration in Annex-B form, as start code, SPS, start code, PPS.
     * It is compared against new configs and passed to the codec as csd-0.
     */
    private ByteBuffer csdBuffer;
    /**
     * Config bytes still to be copied in front of the next frame's input buffer. The decode thread
     * consumes it under the lock and sets it back to null.
     */
    private ByteBuffer pendingBuffer;
    private DecodeThread decodeThread;
    private MirrorCallback listener;
    private Context context;
    /**
     * Serialises the caller thread (pushFrame, setCodecConfig) and the decode thread around
     * csdBuffer, pendingBuffer, needReset and queue clears.
     */
    private ReentrantLock lock = new ReentrantLock();
    private boolean useGoogleDecoder;
    /**
     * Set by setCodecConfig when the resolution changes. The decode thread clears it only after a
     * new codec has started.
     */
    private boolean needReset;

    /**
     * Counts output buffers since construction. It appears as the value in brackets in the
     * per-second status line.
     */
    private int decodedCount;

    private String mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;

    private MediaFormat mediaFormat;

    /**
     * Resolution of the last config that triggered a reset. Zeroing both makes the next config
     * with a changed SPS rebuild the codec even at the same size.
     */
    private int lastWidth = 0;
    private int lastHeight = 0;

    private MirrorControlView mirrorSession;

    /**
     * Reads two system properties once: whether Amlogic low-latency keys are sent, and whether raw
     * frames are dumped to files. A failure to read them keeps the field defaults, so low latency
     * stays on and dumping stays off.
     */
    public CropHardwareDecoder(Context context, MirrorControlView mirrorView, DisplayDevice device) {

        super();
        this.context = context;
        this.device = device;
        this.mirrorSession = mirrorView;

        try {

            lowLatencyEnabled = Boolean.valueOf(PropertyStore.get("persist.vendor.low.latency", "true"));
            dumpEnabled = TextUtils.equals(PropertyStore.get("dumph264", "false"), "true");

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Dump files go under the app's external files directory. This path is computed even when
        // dumping is off.
        logDir = context.getExternalFilesDir("") + "/Log/";
    }

    private String logDir;

    @Override
    public void setCallback(MirrorCallback cb) {
        this.listener = cb;
    }

    @Override
    public void setRenderTarget(ControlView.RenderTarget renderer) {
        this.renderer = renderer;
        this.surface = renderer.getSurface();
    }

    private boolean ready = true;
    private MediaCodec codec = null;

    /**
     * Bounded frame buffer between pushFrame and the decode thread. The overflow check in
     * pushFrame clears it well before it fills.
     */
    private MediaQuene frameQueue = new MediaQuene(500);

    /**
     * Runs on the caller's thread. It validates the first frame for some devices, queues the
     * frame, optionally dumps it, and clears the queue when the backlog grows too large.
     */
    @Override
    public void pushFrame(MediaFrame data) {

        try {

            // For Apple streams and device_os 12, frames are dropped until one passes
            // FrameValidator. After that, checkFirstFrame stays false for the life of this object,
            // so later frames are not checked.
            if ( device.isAppleStream || device.device_os == 12) {

                if ( checkFirstFrame ) {

                    if ( !FrameValidator.isValid( data.getData() )) {

                        Logger2.info(TAG, "the frame is invalid,drop it.");
                        return;
                    }

                    checkFirstFrame = false;
                }
            }

            // Logs the first frames after a codec rebuild and any frame over 200 KiB. For example,
            // a 250000-byte key frame is logged, since 200 * 1024 is 204800.
            if ( firstFrame || data.getDataLen() > 200 * 1024) {

                Logger2.info(TAG, device.toString() + " hw playVideo Frame === " + data.getDataLen() + " vq= " + frameQueue.size());
            }

            // Frames that arrive before start() has created the decode thread are discarded rather
            // than queued.
            if (decodeThread != null) {

                frameQueue.putMediaFrame(data);
            }

            // The dump file name is only set in setCodecConfig, so dumping relies on a config
            // having arrived first.
            if (dumpEnabled) {

                Logger2.info("castsvc", "Enter Video frame put len: " + data.getDataLen() + " Video Quene size:" + frameQueue.size());
                appendToFile(dumpPath, data.getData());
            }

            // Overflow is reached at 100 MiB of cached data or 480 frames, just under the queue's
            // 500 limit. For device_os 12, csdBuffer is cleared so the next setCodecConfig counts as
            // changed and forces a codec rebuild. Other devices are stopped through the
            // main-thread handler.
            if (frameQueue.getCacheBytes() >= 100 * 1024 * 1024 || frameQueue.size() >= 480) {

                Logger2.warn("castsvc", String.format("HW Cache size >= 20M, disconnect the device quene size = %d, cache bytes = %d \n", frameQueue.size(), frameQueue.getCacheBytes()));

                if ( device.device_os == 12 ) {

                    lock.lock();
                    try {
                        csdBuffer = null;
                        lastWidth = 0;
                        lastHeight = 0;
                        frameQueue.clear();
                    } finally {
                        lock.unlock();
                    }

                } else {

                    frameQueue.clear();
                    handler.sendEmptyMessage(MSG_STOP_MIRROR);
                }
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Records the time of the first frame ever received by this object, once, for startup
        // statistics.
        if (!statStarted) {

            StatisticsTimer.setFrameReceivedTime(System.currentTimeMillis());
            statStarted = true;
        }
    }

    private boolean dumpEnabled = false;
    /**
     * Counts output frames since the last setCodecConfig. The decode thread uses it to hide the
     * first few frames for some device types.
     */
    private int frameDropCount = 0;
    private boolean statStarted = false;
    private boolean firstFrame = true;

    /**
     * Set to true by the decode thread when at most one device is connected as it starts. It
     * controls the vendor low-latency key on one platform and whether the config is sent again
     * in-band before the next frame.
     */
    private boolean lowLatency = false;
    /**
     * Mirrors the low-latency system property read in the constructor. It is consulted only on
     * Amlogic platforms.
     */
    private boolean lowLatencyEnabled = true;

    /**
     * Rebuilds csdBuffer from the new SPS and PPS and decides whether the decode thread must
     * recreate the codec. A reset is requested only when the bytes differ and the parsed
     * resolution differs from lastWidth/lastHeight. The queue is cleared then, because frames
     * encoded for the old parameters would be fed to the new codec.
     */
    @Override
    public void setCodecConfig(byte[] sps, byte[] pps) {

        lock.lock();

        try {

            // Each parameter set gets a 4-byte start code, written as the big-endian int 1. For
            // example, a 20-byte SPS and a 4-byte PPS give 20 + 4 + 4 + 4 = 32 bytes.
            ByteBuffer tmpBuf = ByteBuffer.allocate(sps.length + 4 + pps.length + 4);
            tmpBuf.putInt(1);
            tmpBuf.put(sps);
            tmpBuf.putInt(1);
            tmpBuf.put(pps);
            byte[] tmpData = tmpBuf.array();

            Logger2.info(TAG, device.toString() + " MirrorContext setup sps ......" + tmpData.length);

            if (dumpEnabled) {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
                String time = sdf.format(System.currentTimeMillis());
                dumpPath = String.format(logDir + "/play-%s.h264", time);
            }

            // This comparison must run before csdBuffer is replaced below, or it would compare the
            // new config with itself.
            boolean isNeedReset = isCsdChanged(tmpData);

            // The stored config is replaced even when no reset follows. A later codec build or
            // in-band resend therefore uses the newest bytes.
            csdBuffer = ByteBuffer.allocate(tmpData.length);
            csdBuffer.put(tmpData);
            csdBuffer.rewind();

            // The MIME type switches to HEVC when a VPS is detected. Nothing switches it back to
            // AVC for the rest of this object's life.
            if ( MediaFrame.isNalVps(tmpData) ) {

                mimeType = MediaFormat.MIMETYPE_VIDEO_HEVC;
                Logger2.info(TAG, "this is h265 stream");
            }

            if (dumpEnabled) {

                byte[] csd = csdBuffer.array();
                appendToFile(dumpPath, csd);
            }

            // Identical config bytes skip this block entirely, so neither the queue nor the codec
            // is touched.
            if (isNeedReset) {

                int[] width = new int[1];
                int[] height = new int[1];
                H264Utils.parseSpsResolution(csdBuffer.array(), width, height);

                // On this platform, a portrait stream with a codec already running is not rebuilt.
                // The queue is cleared, the new config is sent in-band ahead of the next frame,
                // and only the displayed video size is updated. lastWidth/lastHeight are left
                // unchanged on this path.
                if ( PlatformUtils.isAmlogic311d() && width[0] < height[0] ) {

                    if ( codec != null ) {

                        frameQueue.clear();

                        pendingBuffer = ByteBuffer.allocate(csdBuffer.array().length);
                        pendingBuffer.put(csdBuffer);
                        pendingBuffer.rewind();

                        H264Utils.parseSpsResolution(csdBuffer.array(), width, height);

                        if ( mirrorSession != null ) {

                            mirrorSession.setVideoSize(width[0], height[0]);
                        }

                    } else {

                        frameQueue.clear();
                        needReset = isNeedReset;
                    }

                } else {

                    String logString = "";

                    // Changed bytes with the same resolution, for example a new PPS at 1920x1080,
                    // only update csdBuffer and keep the running codec.
                    if ( lastWidth != width[0] || lastHeight != height[0] ) {

                        lastWidth = width[0];
                        lastHeight = height[0];

                        needReset = isNeedReset;
                        frameQueue.clear();

                        logString = "resetCodec.........." + needReset;

                    } else {

                        logString = "resetCodec cancel.........." + needReset;
                    }

                    Logger2.info(TAG, logString);
                }

                Logger2.info(TAG, device.toString() + " resetCodec.........." + needReset);
            }

            // Restarts the short output-frame suppression that the decode thread applies to some
            // device types after each config.
            frameDropCount = 0;

        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns true when no config has been stored yet, or when the stored bytes are not exactly
     * equal to newCsd. A length difference alone makes it true.
     */
    private boolean isCsdChanged(byte[] newCsd) {

        boolean ret = true;

        if (csdBuffer == null) {

            return true;
        }

        byte[] current = csdBuffer.array();
        if (Arrays.equals(current, newCsd)) {

            ret = false;
        }

        return ret;
    }

    /**
     * Chooses, for the next codec build, between creating the codec by a fixed software decoder
     * name and creating it by MIME type.
     */
    public void setSoftwareDecoder(boolean isGoogle) {
        useGoogleDecoder = isGoogle;
    }

    public boolean isReady() {
        return true;
    }

    /**
     * Starts at most one decode thread. A second call while one exists does nothing.
     */
    @Override
    public void start() {

        if (decodeThread == null) {

            decodeThread = new DecodeThread();
            decodeThread.start();
        }
    }

    /**
     * Tears down the session and the connection first, then stops the decode thread and empties
     * the queue. device_os 2 devices are not disconnected by IP here. The decode thread releases
     * its codec in its own finally block once it leaves its loop.
     */
    @Override
    public void stop() {

        PreemptionServer.getInstance().stopMirror(device);
        DeviceHelper.stopDevice(device);
        DeviceSession.remove(device);

        if (device.device_os != 2) {
            DeviceConnector.disconnect(device.ipAddr, true);
        }

        if (decodeThread != null) {
            decodeThread.stop();
            decodeThread = null;
        }

        frameQueue.clear();
    }

    private boolean useImageOutput = false;

    /**
     * Monotonic milliseconds from System.nanoTime. The drop-timing comparisons in the decode loop
     * therefore do not jump when the wall clock changes.
     */
    public long nowMillis(){
        return System.nanoTime() / (1000 * 1000);
    }

    private  final int MSG_RESTART = 1;
    private final int MSG_STOP_MIRROR = 2;
    private final int MSG_STATUS = 3;
    private final int MSG_LOG =4;

    /**
     * Runs on the main looper. MSG_RESTART exits the process, MSG_STOP_MIRROR stops the device,
     * and MSG_LOG forwards a status line to the callback and the log.
     */
    private Handler handler = new Handler( Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RESTART:
                    Logger2.warn(TAG, device.toString() + " restart airplay ");
                    restartApp(context);
                    break;

                case MSG_STOP_MIRROR:
                    Logger2.warn(TAG, device.toString() + " stopMirror");
                    DeviceHelper.stopDevice(device);
                    break;

                case MSG_LOG:

                    {

                        String logString = (String) msg.obj;
                        if ( listener != null ) {

                            listener.onMessage(logString);
                        }

                        Logger2.info(TAG, logString);

                    }
                    break;

            }
        }
    };

    /**
     * Ends the whole process with System.exit(0). The context argument is not used.
     */
    public static void restartApp(Context ctx) {

        System.exit(0);
    }

    /**
     * True until the first frame for Apple or device_os 12 streams passes validation in pushFrame.
     */
    private boolean checkFirstFrame = true;

    private String describeDevice() {

        return device.toString();
    }

    /**
     * Owns the codec for its whole life. Each pass of the outer loop rebuilds the codec if asked,
     * publishes statistics about once per second, takes one frame from the queue, and runs an
     * inner feed/drain loop until no more progress is possible.
     */
    public class DecodeThread extends WorkerThread {
        @SuppressLint("WrongConstant")
        @RequiresApi(api = 21)
        @Override
        protected void run() {

            nowMillis();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

            // Reset here and then incremented once per decoded output buffer below.
            DeviceManager.lastScreenWidth = 0;

            // When this is false, for example with a non-zero license state on a non-dongle
            // device, disposeFrame is forced to false for every output frame.
            boolean outputSetting = LicenseChecker.getLicenseState(context) == 0 || device.isDongle();
            boolean statFps = AirPlayConfig.instance.isShowFps();

            // The number of connected devices is read once, at thread start. Later connections do
            // not change lowLatency for this thread.
            if ( DeviceManager.getInstance().getDevices().size() <= 1) {

                lowLatency = true;
            }

            // check holds the nowMillis time of the last frame that was rendered. It starts at 0,
            // so the first output frame is never dropped by the timing rules.
            long check = 0;
            long checkFps = 0;
            long checkScreenTime = 0;
            ByteBuffer inputY = null;
            ByteBuffer inputU = null;
            ByteBuffer inputV = null;
            RectF lastCacheAvc = null;
            int flag = 0;
            int frameCount = 0;
            int frameTimeMs = 0;
            int currentFrameWidth = 0;
            int currentFrameHeight = 0;
            int previousWidth = 0;
            int previousHeight = 0;
            int croppedWidth = 0;
            int croppedHeight = 0;
            boolean screenStatus = false;

            try {

                // The lock is taken inside the try so that the finally block always releases it,
                // even when codec creation throws.
                while (isRunning()) {

                    try {

                        lock.lock();
                        if (needReset) {

                            // No codec can be built without a surface. needReset stays set, so the
                            // check repeats on every pass until setRenderTarget supplies one.
                            if (surface == null) {

                                Logger2.info(TAG, describeDevice() + "surface is null." + mirrorSession);

                            } else {

                                StatisticsTimer.setCodecCreateStart(System.currentTimeMillis());

                                // The old codec is stopped and released before the new one is
                                // created. The new codec is built from the current csdBuffer and
                                // surface.
                                if (codec != null) {

                                    codec.stop();
                                    codec.release();
                                    codec = null;
                                }

                                int[] width = new int[1];
                                int[] height = new int[1];
                                H264Utils.parseSpsResolution(csdBuffer.array(), width, height);

                                Logger2.info(TAG, device.toString() + " create hw begin ");
                                Logger2.info(TAG, describeDevice() + "MirrorContext video width " + width[0] + " " + height[0] + " " + surface);

                                // On Amlogic 972 the video size is reported later, from the
                                // format-changed event, instead of here.
                                if ( !PlatformUtils.isAmlogic972() ) {

                                    mirrorSession.setVideoSize(width[0], height[0]);
                                }

                                // The width and height come from parsing the SPS, and csd-0
                                // carries both parameter sets in one Annex-B buffer.
                                mediaFormat = MediaFormat.createVideoFormat(mimeType, width[0], height[0]);
                                mediaFormat.setByteBuffer("csd-0", csdBuffer);

                                mediaFormat.setInteger("4k-osd", 0);

                                {

                                    // Both branches select image output, so the codec is
                                    // configured with no surface and each frame is read back as an
                                    // Image for cropping.
                                    if ( width[0] == 1920 && height[0] == 1080 ) {

                                        useImageOutput = true;

                                    } else {

                                        useImageOutput = true;
                                    }

                                    if ( useImageOutput ) {

                                        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, 21);

                                    } else {

                                        if (renderer != null) {

                                            renderer.onYuvFrame(0, 0, 0, 0, 0, null, null, null);
                                        }

                                    }

                                }

                                // Vendor-specific integer keys follow. The branch below picks
                                // which low-latency keys, if any, are set for each platform and
                                // device type.
                                mediaFormat.setInteger("vendor.vdecomx.set-output-buffer-num", 1);

                                if ( PlatformUtils.isMtk9950() ) {

                                    if ( lowLatency ) {

                                        mediaFormat.setInteger("lowlatency", 1);
                                    }

                                } else if ((device.device_os == 2 && AirPlayConfig.instance.isLowLatencyDisabled()) || PlatformUtils.isRockchip356x()) {

                                    Logger2.info("castsvc", "lowlatency off.");

                                } else if ( PlatformUtils.isAmlogic() ) {


                                    if (lowLatencyEnabled) {

                                        mediaFormat.setInteger("lowlatency", 1);
                                        mediaFormat.setInteger("vdec-lowlatency", 1);
                                        mediaFormat.setInteger("latency", 1);
                                        mediaFormat.setInteger("low-latency", 1);
                                        Logger2.info("castsvc", "amlogic hw speed on.");

                                    } else {

                                        Logger2.info("castsvc", "amlogic hw speed off.");
                                    }

                                } else {

                                    mediaFormat.setInteger("lowlatency", 1);
                                    mediaFormat.setInteger("vdec-lowlatency", 1);
                                    mediaFormat.setInteger("latency", 1);

                                    Logger2.info("castsvc", "lowlatency on.");
                                }

                                // With low latency on, the config is also sent in-band: it is
                                // copied into the input buffer ahead of the next frame, on top of
                                // being set as csd-0.
                                if ( lowLatency ) {

                                    // sps/pps 随下一帧一起送入解码器
                                    pendingBuffer = ByteBuffer.allocate(csdBuffer.array().length);
                                    pendingBuffer.put(csdBuffer.array());
                                    pendingBuffer.rewind();
                                }

                                // Acts as a watchdog. If codec creation blocks for 8 seconds, the
                                // main thread exits the process. The message is removed after
                                // creation returns, or in the catch block when creation throws.
                                handler.sendEmptyMessageDelayed(MSG_RESTART, 8 * 1000);

                                MediaCodec newCodec;
                                if (useGoogleDecoder) {

                                    newCodec = MediaCodec.createByCodecName("OMX.google.h264.decoder");

                                } else {

                                    newCodec = MediaCodec.createDecoderByType(mimeType);
                                }

                                handler.removeMessages(MSG_RESTART);

                                Logger2.info(TAG, device.toString() + " create hw over ");

                                // flag keeps its value for the rest of the thread. Once set to 2,
                                // every later codec is configured with it, except for device_os 2,
                                // and is fed a presentation time of 0.
                                if ( PlatformUtils.isHiSilicon() ) {

                                    flag = 2;
                                }

                                if (device.device_os == 2 ) {

                                    newCodec.configure(mediaFormat, useImageOutput ? null : surface, null, 0);

                                } else {

                                    newCodec.configure(mediaFormat, useImageOutput ? null : surface, null, flag);
                                }

                                // The scaling mode is set right after configure, before start, as
                                // MediaCodec allows.
                                newCodec.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                                newCodec.start();

                                // needReset is cleared and codec published only after start()
                                // succeeds. If anything above throws, needReset stays true and the
                                // build is retried on the next pass.
                                needReset = false;
                                codec = newCodec;

                                firstFrame = true;

                                StatisticsTimer.setCodecCreateEnd(System.currentTimeMillis());

                                Logger2.info(TAG, device.toString() + " create hw success " + frameQueue.size());
                            }
                        }

                    } catch (Exception ex) {

                        ex.printStackTrace();
                        Logger2.warn("castsvc", describeDevice() + " MediaCodec create failed....");

                        handler.removeMessages(MSG_RESTART);

                        Logger2.info(TAG, describeDevice() + "MirrorContext codec init failed." + ex.getMessage());

                    } finally {
                        lock.unlock();
                    }

                    // Runs at most once per second. frameCount counts frames rendered in that
                    // second, and frameTimeMs sums the input bytes queued in it.
                    if (System.currentTimeMillis() - checkFps >= 1000) {

                        int stackSize = frameQueue.size();
                        int audioCache = 0;
                        int latency = 0;

                        RtspResponder responder = DeviceConnector.getResponder(device.ipAddr);
                        if (responder != null) {

                            audioCache = responder.getAudioQueueSize();
                            latency = DeviceManager.getInstance().getPingManager().getPingDelay();
                        }

                        // The reported fps is adjusted for display: values from 1 to 24 are raised
                        // by 5, and anything over 60 is capped at 60. For example, 18 becomes 23
                        // and 72 becomes 60.
                        if ( frameCount < 25 && frameCount > 0 ) {

                            frameCount+=5;
                        }

                        if ( frameCount > 60 ) {

                            frameCount = 60;
                        }

                        String deviceTypeName = DeviceManager.getInstance().getDeviceTypeName(device);
                        int avcWidth = mirrorSession.getVideoWidth();
                        int avcHeight = mirrorSession.getVideoHeight();
                        String codecType = TextUtils.equals(mimeType, MediaFormat.MIMETYPE_VIDEO_AVC) ? "avc" : "hevc";

                        // The byte count is printed as a rate by formatSpeed. For example, 2500000
                        // bytes in the second shows as 2.38MB/S.
                        String fpsLine = String.format("%s(%s-hw-%s) %dx%d %dfps Ping:%sms %s v=%d a=%d(%d)", device.deviceName, deviceTypeName, codecType, avcWidth, avcHeight, frameCount, latency,  formatSpeed(frameTimeMs), stackSize, audioCache, decodedCount);

                        String newFpsLine = String.format("(w=%d h=%d AVC) fps=%d v=%d a=%d n=%dms bps=%s", currentFrameWidth, currentFrameHeight, frameCount, stackSize, audioCache, latency, fpsLine);

                        // The MSG_STATUS message is sent only when the fps overlay setting is on.
                        // The MSG_LOG line is sent every second.
                        if ( statFps ) {

                            Message msg1 = new Message();
                            msg1.obj = newFpsLine;
                            msg1.what = MSG_STATUS;
                            handler.sendMessage(msg1);
                        }

                        Message msg2 = new Message();
                        msg2.obj = fpsLine;
                        msg2.what = MSG_LOG;
                        handler.sendMessage(msg2);
                        DeviceManager.getInstance().updateFps(device.ipAddr, frameCount);

                        checkFps = System.currentTimeMillis();

                        frameTimeMs = 0;
                        frameCount = 0;
                    }

                    // Until a codec exists, the loop sleeps 10 ms per pass, so an unconfigured
                    // stream does not spin the CPU.
                    if (codec == null) {

                        Thread.sleep(10);
                        continue;
                    }

                    lock.lock();

                    // setCodecConfig may have requested a reset between the two lock sections. In that
                    // case the old codec is not fed, and the reset runs on the next pass.
                    if (needReset) {

                        lock.unlock();
                        continue;
                    }

                    // The frame is taken while holding the lock. Because of this, a queue clear in
                    // setCodecConfig or pushFrame cannot interleave with the take.
                    MediaFrame data = null;

                    {

                        try {

                            data = frameQueue.takeFrame(10);

                        } catch (Exception ex) {
                            // 取帧失败时按无帧处理
                        }
                    }

                    lock.unlock();

                    // The inner loop keeps the same frame until an input buffer accepts it, and
                    // drains one output per iteration. It also stops as soon as a reset is
                    // requested or the thread is asked to stop.
                    while(!needReset && isRunning()) {

                        if (data != null) {

                            // Both dequeue calls wait at most 5 microseconds. A busy codec
                            // therefore makes the loop retry instead of blocking.
                            int inputBufferId = codec.dequeueInputBuffer(5);
                            if (inputBufferId >= 0) {

                                int frameLength = data.getDataLen();
                                ByteBuffer inputBuffer = codec.getInputBuffers()[inputBufferId];
                                inputBuffer.clear();

                                lock.lock();
                                try {

                                    // Any pending config is copied first, and its length is added.
                                    // The codec then receives config and frame as one contiguous
                                    // input of frameLength bytes.
                                    if (pendingBuffer != null) {

                                        inputBuffer.put(pendingBuffer);
                                        frameLength += pendingBuffer.array().length;
                                        pendingBuffer = null;
                                    }

                                } finally {
                                    lock.unlock();
                                }

                                inputBuffer.put(data.getData(), 0, data.getDataLen());

                                // The frame pts is multiplied by 1000 before being given to the
                                // codec as a presentation time in microseconds. With flag set, 0
                                // is passed instead.
                                if (flag == 0) {

                                    codec.queueInputBuffer(inputBufferId, 0, frameLength, data.getPts() * 1000L, 0);

                                } else {

                                    codec.queueInputBuffer(inputBufferId, 0, frameLength, 0, 0);
                                }

                                // Counts only the frame's own bytes, not any prepended config, for
                                // the per-second rate.
                                frameTimeMs += data.getDataLen();
                                data = null;
                            }

                        }

                        int outIndex = codec.dequeueOutputBuffer(info, 5);

                        switch (outIndex) {

                            case MediaCodec.INFO_TRY_AGAIN_LATER:
                                break;

                            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:

                                // The width and height here are read from the format the codec was
                                // configured with. The real picture size comes from the crop keys
                                // of the output format below.
                                currentFrameWidth = mediaFormat.getInteger("width");
                                currentFrameHeight = mediaFormat.getInteger("height");

                                Logger2.info(TAG, describeDevice() + " HW INFO_OUTPUT_FORMAT_CHANGED " + device.groupstream);

                                if (PlatformUtils.isAmlogic972()) {

                                    mirrorSession.setVideoSize(currentFrameWidth, currentFrameHeight);
                                }

                                MediaFormat outputFormat = codec.getOutputFormat();
                                int cropLeft = outputFormat.getInteger(MediaFormat.KEY_CROP_LEFT);
                                int cropRight = outputFormat.getInteger(MediaFormat.KEY_CROP_RIGHT);
                                int cropTop = outputFormat.getInteger(MediaFormat.KEY_CROP_TOP);
                                int cropBottom = outputFormat.getInteger(MediaFormat.KEY_CROP_BOTTOM);
                                // Crop bounds are inclusive, hence the + 1. For example, left 0
                                // and right 1919 give a width of 1920, even when the decoder's
                                // buffer is 1088 rows tall with a bottom of 1079.
                                croppedWidth = cropRight - cropLeft + 1;
                                croppedHeight = cropBottom - cropTop + 1;

                                break;

                            case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                                break;

                            default:

                                // Every real output buffer index reaches here, whether the frame
                                // is later dropped or shown.
                                decodedCount++;

                                // disposeFrame only takes effect in the surface path below, where
                                // it is the render flag passed to releaseOutputBuffer.
                                boolean disposeFrame = mirrorSession.isSurfaceCouldLook();
                                if ( DeviceManager.getInstance().isRenderPaused() || !outputSetting ) {

                                    disposeFrame = false;
                                }

                                // For these device types, the first 5 output frames after each
                                // setCodecConfig are not shown, because setCodecConfig resets frameDropCount
                                // to 0.
                                if (device.groupstream == 1 || device.device_os == 1 || device.device_os == 5) {

                                    boolean ret = frameDropCount++ < 5;
                                    if (ret) {

                                        Logger2.info(TAG, device.toString() + " hw drop frame: " + frameDropCount);
                                        disposeFrame = false;
                                    }
                                }

                                // 按连接数和队列积压决定是否丢弃本帧
                                boolean dropFrame = false;
                                // The drop rules use the time since the last rendered frame. With
                                // 2 devices, frames closer than 30 ms are dropped. With more than
                                // 6 devices and no fullscreen view, the gap is 60 ms. Otherwise
                                // frames closer than 50 ms are dropped only when 20 or more frames
                                // are queued.
                                boolean isOtherRender = mirrorSession.isFullscreen();
                                int conn = DeviceManager.getInstance().getDevices().size();

                                if ( conn == 2 ) {

                                    if ((nowMillis() - check) < 30) {

                                        dropFrame = true;
                                    }

                                } else if ( conn > 6 && !isOtherRender ) {

                                    if ((nowMillis() - check) < 60 ) {

                                        dropFrame = true;
                                    }

                                } else {

                                    if (frameQueue.size() < 20) {

                                        dropFrame = false;

                                    } else if ((nowMillis() - check) < 50) {

                                        dropFrame = true;
                                    }
                                }

                                // Applies in every case above: a frame arriving within 10 ms of
                                // the last shown one is dropped when more than 20 are queued. For
                                // example, 25 queued with a 7 ms gap gives a drop even with one
                                // device.
                                if ((nowMillis() - check) <= 10 && frameQueue.size() > 20) {

                                    dropFrame = true;
                                }

                                // Dropped frames are released without rendering, and they neither
                                // update check nor count toward fps.
                                if ( dropFrame ) {

                                    codec.releaseOutputBuffer(outIndex, false);

                                } else {

                                    if ( useImageOutput ) {

                                        if (info.size > 0) {

                                            Image image = codec.getOutputImage(outIndex);

                                            if ( image != null ) {

                                                // The image format is logged only for the first
                                                // output after a codec build.
                                                boolean isFirstFrame = firstFrame;

                                                if ( isFirstFrame ) {

                                                    switch (image.getFormat()) {

                                                        case ImageFormat.YUV_420_888:
                                                            Logger2.info(TAG, "image fmt: YUV_420_888 " + image.getWidth() + " x " + image.getHeight());
                                                            break;

                                                        case ImageFormat.NV21:
                                                            Logger2.info(TAG, "image fmt: NV21");
                                                            break;

                                                        case ImageFormat.YV12:
                                                            Logger2.info(TAG, "image fmt: YV12");
                                                            break;

                                                        default:
                                                            Logger2.warn(TAG, "Unsupported Image Format: " + image.getFormat());

                                                    }
                                                }

                                                SystemClock.uptimeMillis();
                                                byte[] tmpData = imageToYuv(image);
                                                SystemClock.uptimeMillis();

                                                // Reads the dump_yuv property on every frame. When
                                                // it is 1, the frame is written before and after
                                                // cropping, then the property is reset to 0, so one
                                                // frame is dumped per request.
                                                int dumpYuvFlag = Integer.valueOf(PropertyStore.get("dump_yuv", "0"));
                                                if ( dumpYuvFlag == 1) {

                                                    dumpPath = String.format(logDir + "/origin.yuv");
                                                    Logger2.writeFile(dumpPath, tmpData);
                                                }

                                                SystemClock.uptimeMillis();

                                                // The display orientation is sampled at most every
                                                // 500 ms rather than per frame. screenStatus is
                                                // false, which means portrait, until the first
                                                // sample.
                                                if (SystemClock.uptimeMillis() - checkScreenTime >= 500) {

                                                    checkScreenTime = SystemClock.uptimeMillis();
                                                    screenStatus = isLandscape();
                                                }

                                                // 竖屏时检测左右黑边并裁掉
                                                if ( !screenStatus ) {

                                                    // The border value is used as an inset on both
                                                    // sides, so the kept rectangle is centred. For
                                                    // example, a border of 656 on a 1920-wide frame
                                                    // keeps x from 656 to 1264, a width of 608.
                                                    int currentFrameBorder = BorderDetector.findBorder(tmpData, croppedWidth, croppedHeight, 1400);
                                                    RectF currentCacheAvc = new RectF(currentFrameBorder, 0, croppedWidth - currentFrameBorder, croppedHeight);

                                                    // A kept width under 64 pixels is taken to mean no
                                                    // usable border was found, and the full cropped
                                                    // frame is shown instead.
                                                    if ( currentCacheAvc.width() < 64 ) {

                                                        currentFrameWidth = croppedWidth;
                                                        currentFrameHeight = croppedHeight;

                                                    } else {

                                                        // A width within 128 pixels of the previous
                                                        // rectangle reuses that rectangle. Small
                                                        // frame-to-frame detection changes, such as 608 and
                                                        // then 640, then do not resize the output and its
                                                        // buffers.
                                                        if ( lastCacheAvc != null && Math.abs(currentCacheAvc.width() - lastCacheAvc.width()) <= 128) {

                                                            currentCacheAvc = lastCacheAvc;
                                                        }

                                                        SystemClock.uptimeMillis();
                                                        SystemClock.uptimeMillis();

                                                        // Cuts the chosen rectangle out of the packed YUV
                                                        // frame. The output size comes from the cropper, not
                                                        // from the rectangle.
                                                        YuvCropper currentCrop = new YuvCropper(1, croppedWidth, croppedHeight, currentCacheAvc);
                                                        tmpData = currentCrop.crop(tmpData);

                                                        currentFrameWidth = currentCrop.getWidth();
                                                        currentFrameHeight = currentCrop.getHeight();

                                                        SystemClock.uptimeMillis();

                                                        lastCacheAvc = currentCacheAvc;
                                                    }

                                                } else {

                                                    currentFrameWidth = croppedWidth;
                                                    currentFrameHeight = croppedHeight;
                                                }

                                                SystemClock.uptimeMillis();

                                                // The plane buffers are reallocated, and the view
                                                // told the new size, only when the output size
                                                // changes. For example, 608x1080 gives 656640 Y
                                                // bytes and 164160 bytes each for U and V.
                                                if ( currentFrameWidth != previousWidth || currentFrameHeight != previousHeight ) {

                                                    int frameSize = currentFrameWidth * currentFrameHeight;

                                                    inputY = ByteBuffer.allocate(frameSize);
                                                    inputU = ByteBuffer.allocate(frameSize / 4);
                                                    inputV = ByteBuffer.allocate(frameSize / 4);

                                                    mirrorSession.setVideoSize(currentFrameWidth, currentFrameHeight);

                                                    Logger2.info(TAG, "videoWidth = " + currentFrameWidth + " videoHeight " + currentFrameHeight);

                                                    previousWidth = currentFrameWidth;
                                                    previousHeight = currentFrameHeight;
                                                }

                                                if ( dumpYuvFlag == 1 ) {

                                                    dumpPath = String.format(logDir + "/play.yuv");
                                                    Logger2.writeFile(dumpPath, tmpData);
                                                    PropertyStore.set("dump_yuv", "0");
                                                }

                                                int ySize = 0;
                                                int uSize;
                                                int vSize;

                                                // The layout is planar 4:2:0: Y fills width*height
                                                // bytes, then U and V are a quarter of that each.
                                                ySize = currentFrameWidth * currentFrameHeight;
                                                uSize = ySize / 4;

                                                vSize = ySize / 4;

                                                inputY.clear();
                                                inputU.clear();
                                                inputV.clear();

                                                inputY.put(tmpData, 0, ySize);
                                                inputU.put(tmpData, ySize, uSize);
                                                // The V plane starts after Y and U, at ySize +
                                                // ySize/4, written as ySize * 5 / 4. For a 608x1080
                                                // frame that is offset 820800.
                                                inputV.put(tmpData, ySize * 5 / 4, vSize);

                                                // The render target receives copies of the three
                                                // planes in reused arrays, which are overwritten by
                                                // the next frame.
                                                if ( renderer != null ) {

                                                    renderer.onYuvFrame(currentFrameWidth, currentFrameHeight, 0, 0, 0, inputY.array(), inputU.array(), inputV.array());
                                                }

                                                SystemClock.uptimeMillis();

                                                // The Image is closed after its data has been
                                                // copied. The output buffer itself is released just
                                                // below.
                                                image.close();
                                            }
                                        }

                                        // In image mode the buffer is always released without
                                        // rendering, since the picture has already gone to the
                                        // render target as YUV.
                                        codec.releaseOutputBuffer(outIndex, false);

                                    } else {

                                        codec.releaseOutputBuffer(outIndex, disposeFrame);
                                    }

                                    // check and frameCount only advance for frames that were not
                                    // dropped.
                                    check = nowMillis();

                                    frameCount++;
                                }

                                // Counts every output buffer, including dropped ones.
                                DeviceManager.lastScreenWidth++;

                                if (firstFrame) {

                                    StatisticsTimer.setFrameShownTime(System.currentTimeMillis());

                                    Logger2.info(TAG, describeDevice() + " display first frame. ");
                                    firstFrame = false;
                                    StatisticsTimer.printStatistics(device.ipAddr);
                                }

                                break;
                        }

                        // A frame that has not yet been queued keeps the loop going, so it is
                        // retried with a fresh input buffer.
                        if (data != null) {
                            continue;
                        }

                        // Format-changed (-2) and buffers-changed (-3) keep draining. A try-again
                        // (-1) or a real buffer index ends the inner loop, so the outer loop can
                        // take the next frame.
                        if ( outIndex < -1 ) {

                            continue;
                        }

                        break;
                    }
                }

            } catch (Exception ex) {

                // An unexpected error ends the thread. If stop() was not the cause, the device is
                // stopped through the main-thread handler.
                ex.printStackTrace();

                if (isRunning()) {

                    handler.sendEmptyMessage(MSG_STOP_MIRROR);
                }

            } finally {

                // The last codec is always stopped and released when the thread exits, whatever
                // the reason.
                if (codec != null) {

                    codec.stop();
                    codec.release();
                }

                Logger2.info(TAG, describeDevice() + " Decoder Thread exit ");
            }
        }
    }

    /**
     * Compares the display's real pixel size, including system bars. Equal width and height count
     * as portrait.
     */
    private boolean isLandscape() {
        Point dp = new Point();
        WindowManager wm = (WindowManager) this.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealSize(dp);
        return dp.x > dp.y;
    }

    /** 把帧数据存储到文件中 */
    private static void appendToFile(String fileName, byte[] data) {

        // Opens the file in append mode for each call, so successive frames form one continuous
        // elementary-stream file.
        FileOutputStream outStream;
        try {

            outStream = new FileOutputStream(fileName, true);

        } catch (IOException ioe) {

            throw new RuntimeException("Unable to create output file " + fileName, ioe);
        }

        try {

            outStream.write(data);
            outStream.close();

        } catch (IOException ioe) {
            // On a write failure the stream is closed quietly, and the original IOException is
            // rethrown wrapped in a RuntimeException.
            try {
                outStream.close();
            } catch (IOException ignored) {
            }
            throw new RuntimeException("failed writing data to file " + fileName, ioe);
        }
    }

    /**
     * Return a YUV byte array that contains the pixel data from a YUV Image object..
     *
     * This function only works for Image in one of the following formats:
     *     - {@link ImageFormat#YUV_420_888}
     *     - {@link ImageFormat#YV12}
     *     - {@link ImageFormat#NV21}
     *
     * @param image YUV_420_888, YV12 or NV21 image to be converted.
     * @return byte array holding packed YUV image.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static byte[] imageToYuv(Image image) {

        // The output covers only the crop rectangle. Each plane is copied in order into one
        // tightly packed array, Y, then U, then V, with no row padding.
        Rect crop = image.getCropRect();
        int format = image.getFormat();
        int width = crop.width();
        int height = crop.height();
        Image.Plane[] planes = image.getPlanes();

        // Unsupported formats, or formats without exactly 3 planes, return null instead of
        // throwing.
        if (format != ImageFormat.YUV_420_888 && format != ImageFormat.YV12 && format != ImageFormat.NV21) {

            Logger2.warn(TAG, "Unsupported Image Format: " + format);
            return null;
        }

        if ((format == ImageFormat.YUV_420_888 || format == ImageFormat.YV12 || format == ImageFormat.NV21)
                && planes.length != 3) {

            Logger2.warn(TAG, "YUV420 format Images should have 3 planes" );
            return null;
        }

        // The buffer size comes from the format's bits per pixel. At 12 bits per pixel, a
        // 1920x1080 crop gives 3110400 bytes: 2073600 for Y and 518400 for each chroma plane.
        byte[] data = new byte[width * height * ImageFormat.getBitsPerPixel(format) / 8];
        // The scratch row is sized from the luma row stride. It is used only for planes whose
        // pixels are interleaved.
        byte[] rowData = new byte[planes[0].getRowStride()];

        // 各平面按顺序紧密写入输出数组
        int channelOffset = 0;

        for (int i = 0; i < planes.length; i++) {

            // Chroma planes, from index 1 on, are halved in both directions by the shift. This
            // applies to their size and to the crop offset.
            int shift = (i == 0) ? 0 : 1;

            ByteBuffer buffer = planes[i].getBuffer();
            int rowStride = planes[i].getRowStride();
            int pixelStride = planes[i].getPixelStride();

            int w = crop.width() >> shift;
            int h = crop.height() >> shift;

            // Moves to the first sample of the crop rectangle inside this plane, using row stride
            // for rows and pixel stride for columns.
            buffer.position(rowStride * (crop.top >> shift) + pixelStride * (crop.left >> shift));

            for (int row = 0; row < h; row++) {

                int bytesPerPixel = ImageFormat.getBitsPerPixel(format) / 8;
                int length;

                // With a pixel stride of 1, a row is copied in one bulk get. Otherwise every
                // pixelStride-th byte is picked out of a temporary row.
                if (pixelStride == bytesPerPixel) {

                    length = bytesPerPixel * w;
                    buffer.get(data, channelOffset, length);
                    channelOffset += length;

                } else {

                    // Reads only up to the last sample of the row, not a full stride, so the final
                    // row does not run past a buffer that ends right after it. For example, w =
                    // 960 with stride 2 reads 1 + 959 * 2 = 1919 bytes.
                    length = bytesPerPixel + (w - 1) * pixelStride;
                    buffer.get(rowData, 0, length);

                    for (int col = 0; col < w; col++) {

                        data[channelOffset] = rowData[col * pixelStride];
                        channelOffset++;
                    }
                }

                // Skips the row padding, except after the last row, where the buffer may end
                // without padding.
                if (row < h - 1) {

                    buffer.position(buffer.position() + rowStride - length);
                }
            }
        }

        return data;
    }


    /**
     * Formats a byte count in binary units with more decimals at each larger unit. For example,
     * 1500 gives 1.5KB/S, and 2500000 gives 2.38MB/S.
     */
    private static String formatSpeed(long bytesSec) {

        StringBuilder sb = new StringBuilder();
        if (bytesSec < 1024) {
            sb.append(String.valueOf(bytesSec));
            sb.append("B/S");
        } else if (bytesSec < 1024 * 1024) {
            sb.append(String.format("%.1f", bytesSec / 1024.0));
            sb.append("KB/S");
        } else if (bytesSec < 1024 * 1024 * 1024) {
            sb.append(String.format("%.2f", bytesSec / 1048576.0));
            sb.append("MB/S");
        } else if (bytesSec < 1024L * 1024 * 1024 * 1024) {
            sb.append(String.format("%.3f", bytesSec / 1073741824.0));
            sb.append("GB/S");
        } else {
            sb.append(String.format("%.4f", bytesSec / 1099511627776.0));
            sb.append("TB/S");
        }
        return sb.toString();
    }

}
