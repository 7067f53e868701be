/*
 * Decodes a mirrored H.264 stream for one DisplayDevice, either in hardware with MediaCodec onto a
 * Surface or in software with the native decoder. updateCodecConfig stores SPS/PPS and raises
 * resetCodec when they change, and renderMediaFrame queues frames. A DecoderThread polls
 * BelneNexStreamService for the device's DecoderObject and then loops: under the lock it rebuilds
 * the codec when resetCodec is set, then takes a frame and feeds it. setOverlayGrid starts that
 * thread and setGridLayout stops it, stopping mirroring for the device. The lock guards sps, pps,
 * resetCodec and frame taking, so a reset never overlaps a frame being handed out.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Surface;

import com.zalletia.display.DecoderObject;
import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;
import com.zalletia.display.MediaQuene;
import com.zalletia.eairplay.CastCallback;
import com.zalletia.eairplay.PreemptionServer;
import com.zalletia.eairplay.AirPlayConfig;
import com.belnenex.airplay.util.H264Utils;
import com.belnenex.airplay.util.PlatformUtils;
import com.belnenex.airplay.util.WorkerThread;
import com.belnenex.airplay.widget.GridLayout;
import com.belnenex.decoder.decoder;
import com.belnenex.service.BelneNexStreamService;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;

public class MeetingHWContext implements CastCallback{
    private static final String TAG = "MeetingHWContext";
    /**
     * Used as the Message.what value for the codec-creation watchdog on restartHandler, which
     * exits the process only for what == 1.
     */
    private final int kindOne = 1;
    private final int kindTwo = 2;
    private final int kindThree = 3;
    private DisplayDevice device;
    private DecoderThread decoderThread;
    /**
     * Held with a 4-byte 00 00 00 01 start-code prefix ahead of the raw parameter set, and kept at
     * position 0 between uses; pps below follows the same layout.
     */
    private ByteBuffer sps;
    private ByteBuffer pps;
    private MediaFormat mediaFormat;
    /**
     * Set under the lock by updateCodecConfig and startDecoder, and cleared by a decode loop only
     * after a codec has been built and started, so a failed build is retried on the next pass.
     */
    private boolean resetCodec;
    private ReentrantLock lock = new ReentrantLock();
    private MediaQuene frameQueue = new MediaQuene(5);
    private Context context;
    private boolean active = true;
    public MeetingHWContext(Context context, DisplayDevice device) {
        super();
        this.context = context;
        this.device = device;
        frameQueue.clear();

        Log.d(TAG, deviceLabel() + "MirrorHWContext Contructor... ");
    }

    /**
     * Returns true when no parameters are stored yet, or when either stored set differs from the
     * new raw bytes. It skips the 4-byte prefix, so a 10-byte SPS stored in 14 bytes is compared
     * as 10 bytes. Both positions go back to 0 so later readers see the whole prefixed buffer.
     */
    private boolean isParamsChanged(byte[] data, byte[] pps) {
        boolean changed = false;
        if (sps != null && this.pps != null) {
            byte[] oldSpsParams = new byte[sps.capacity() - 4];
            sps.position(4);
            sps.get(oldSpsParams, 0, oldSpsParams.length);

            byte[] oldPpsParams = new byte[this.pps.capacity() - 4];
            this.pps.position(4);
            this.pps.get(oldPpsParams, 0, oldPpsParams.length);
            sps.position(0);
            this.pps.position(0);
            if (!Arrays.equals(oldSpsParams, data) || !Arrays.equals(oldPpsParams, pps)) changed = true;
        } else changed = true;
        return changed;
    }

    /**
     * Bound to the looper of the thread that builds this object. It is used as a watchdog that
     * ends the process when codec creation does not return in time.
     */
    private Handler restartHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                Log.e("mirrorapp", "restart airplay ");
                exitProcess(context);
            }
        }
    };

    /**
     * Creates a thread only when none is running. If parameters arrived earlier, it sets
     * resetCodec so the new thread builds a codec from them at once, because both decode loops
     * build a codec only while resetCodec is true.
     */
    private void startDecoder() {
        if (decoderThread == null) {
            lock.lock();
            try {
                if (sps != null && pps != null) resetCodec = true;
            } finally {
                lock.unlock();
            }
            decoderThread = new DecoderThread();
            decoderThread.start();
        }
    }

    private void stopDecoding() {
        // Mirroring and the device are stopped before the thread. The queue is cleared last so a
        // thread started later does not decode frames left from this session.
        PreemptionServer.getInstance().stopMirror(device);
        DeviceHelper.stopDevice(device);
        if (device.device_os != 2) DeviceConnector.disconnect(device.ipAddr, true);

        if (decoderThread != null) {
            decoderThread.stop();
            decoderThread = null;
        }
        frameQueue.clear();
    }

    public static void exitProcess(Context context) {
        System.exit(0);
    }

    public class DecoderThread extends WorkerThread {
        @Override
        protected void run() {
            // Retries every 50 ms until the service has a DecoderObject for this device's address.
            // One decode method then runs until it returns; a throw from it loops back to look up
            // the decoder again, while a normal return ends the thread.
            while (isRunning()) {
                DecoderObject obj = BelneNexStreamService.getInstance().findDecoder(device.ipAddr);
                try {
                    if (obj == null) {
                        Thread.sleep(50);
                        continue;
                    }
                    if (obj.useHWDecoder) {
                        Log.d(TAG, "###############use hw decoder");
                        decodeWithHardware(obj.surface);
                    } else {
                        Log.d(TAG, "###############use software decoder.");
                        decodeWithSoftware(obj.surface);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                break;
            }
        }

        /**
         * Each pass first checks resetCodec under the lock and rebuilds the codec when a surface
         * exists. If the codec exists and no reset is pending, it takes one frame and pushes it
         * through. With no codec it sleeps 50 ms.
         */
        protected void decodeWithHardware(Surface surface) {
            MediaCodec decodecoder = null;
            MediaFrame frame = null;
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

            try {
                while (isRunning()) {
                    try {
                        lock.lock();
                        if (resetCodec && surface == null) {
                            Log.d(TAG, "please set surface is null!!!");
                        } else if (resetCodec) {
                            // The old codec is torn down before a new one is built from the
                            // current sps and pps, which may have changed size.
                            if (decodecoder != null) {
                                decodecoder.stop();
                                decodecoder.release();
                                decodecoder = null;
                            }

                            int[] width = new int[1];
                            int[] height = new int[1];

                            // Resolution is read from the prefixed SPS array; MediaFormat needs it
                            // before configure.
                            H264Utils.parseSpsResolution(sps.array(), width, height);

                            Log.d(TAG, device.toString() + " create hw begin ");
                            Log.d(TAG, deviceLabel() + "MirrorContext video width " + width[0] + " " + height[0]);

                            mediaFormat = MediaFormat.createVideoFormat(
                                    MediaFormat.MIMETYPE_VIDEO_AVC, width[0], height[0]);

                            mediaFormat.setByteBuffer("csd-0", sps);
                            mediaFormat.setByteBuffer("csd-1", pps);
                            // The "lowlatency" key is left out only when AirPlayConfig is active
                            // on an MStar platform. "low-latency" and "4k-osd" are added whenever
                            // hardware speed is enabled.
                            if(AirPlayConfig.instance.isActive() && PlatformUtils.isMStar()){
                                Log.d(TAG,"this is macbook stream");
                            } else {
                                mediaFormat.setInteger("lowlatency", 1);
                            }
                            if (AirPlayConfig.instance.isHwSpeedEnabled()) {
                                mediaFormat.setInteger("low-latency", 1);
                                mediaFormat.setInteger("4k-osd", 0);
                            }
                            // exits the process if creating the codec hangs
                            restartHandler.sendEmptyMessageDelayed(kindOne, 8000);

                            // Rockchip first tries its named AVC decoder and falls back to the
                            // generic AVC decoder if that throws. A throw after the watchdog
                            // message is posted but before it is removed leaves the message
                            // queued, so the process still exits after 8000 ms.
                            if (PlatformUtils.isRockchip()) {
                                //rockchip setting
                                try {
                                    decodecoder = MediaCodec.createByCodecName("OMX.rk.video_decoder.avc");
                                } catch (Exception e) {
                                    decodecoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                                }
                            } else {
                                decodecoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                            }

                            restartHandler.removeMessages(kindOne);

                            Log.d(TAG, device.toString() + " create hw over ");
                            // Configuring with the surface makes output buffers render there when
                            // released with true.
                            decodecoder.configure(mediaFormat, surface, null, PlatformUtils.isHiSilicon() ? 2 : 0);
                            decodecoder.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                            decodecoder.start();
                            // Cleared only after start() succeeds. Any throw above lands in the
                            // catch, which releases the codec and leaves resetCodec set for a
                            // retry on the next pass.
                            resetCodec = false;
                            Log.d(TAG, device.toString() + " create hw success ");

                        }
                    } catch (Exception e) {
                        if (decodecoder != null) decodecoder.release();
                        decodecoder = null;
                        e.printStackTrace();
                        Log.d(TAG, deviceLabel() + " MediaCodec create failed....");
                        Log.d(TAG, deviceLabel() + "MirrorContext codec init failed." + e.getMessage());
                    } finally {
                        lock.unlock();
                    }

                    if (decodecoder != null) {
                        lock.lock();
                        // A reset raised since the build check restarts the pass before any frame
                        // is taken, so no frame goes to a codec about to be replaced.
                        if (resetCodec) {
                            lock.unlock();
                            continue;
                        }
                        try {
                            // Taken under the lock with 10 passed to takeFrame; if it throws, the
                            // pass goes on with no input and only drains output.
                            frame = frameQueue.takeFrame(10);
                        } catch (Exception e) {
                            frame = null;
                        }
                        lock.unlock();
                        int outputBufIndex;
                        // Repeats until the frame has been queued and an output dequeue returns a
                        // buffer or INFO_TRY_AGAIN_LATER (-1). Example: the frame is queued and
                        // output returns INFO_OUTPUT_FORMAT_CHANGED (-2), so it loops; the next
                        // call returns index 0, which is rendered, and the loop ends.
                        do {
                            if (!isRunning()) break;
                            if (frame != null) {
                                int inputBufIndex = decodecoder.dequeueInputBuffer(10);
                                if (inputBufIndex >= 0) {
                                    ByteBuffer inputBuf = decodecoder.getInputBuffers()[inputBufIndex];
                                    inputBuf.clear();
                                    inputBuf.put(frame.getData(), 0, frame.getDataLen());
                                    // MediaCodec takes microseconds, so the frame's pts is scaled
                                    // by 1000. Clearing frame marks it as queued for the loop
                                    // condition.
                                    decodecoder.queueInputBuffer(inputBufIndex, 0, frame.getDataLen(), frame.getPts() * 1000L, 0);
                                    frame = null;
                                }
                            }

                            outputBufIndex = decodecoder.dequeueOutputBuffer(bufferInfo, 10);
                            switch (outputBufIndex) {
                                case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                                    break;
                                case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                                    // Width and height come from the format this loop configured,
                                    // and are sent to the service for this device's address.
                                    MediaFormat format = mediaFormat;
                                    int mWidth = format.getInteger("width");
                                    int mHeigt = format.getInteger("height");
                                    Log.d(TAG, "HW INFO_OUTPUT_FORMAT_CHANGED ");
                                    BelneNexStreamService.getInstance().sendCommand(device.ipAddr,mWidth,mHeigt);
                                    break;
                                case MediaCodec.INFO_TRY_AGAIN_LATER:
                                    break;
                                default:
                                    // Any index of 0 or more is a decoded buffer, and true renders
                                    // it to the surface.
                                    decodecoder.releaseOutputBuffer(outputBufIndex, true);
                            }
                        } while (frame != null || outputBufIndex < MediaCodec.INFO_TRY_AGAIN_LATER);
                    } else Thread.sleep(50);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs however the loop ends, so the codec is stopped and released when the thread
                // is stopped or a feed step throws.
                if (decodecoder != null) {
                    decodecoder.stop();
                    decodecoder.release();
                }
                Log.d(TAG, deviceLabel() + " Decoder Thread exit -----------");
            }
        }

        /**
         * Uses the same lock-and-reset pattern as decodeWithHardware, but builds the native
         * decoder only when a surface is set. Output goes to an empty YUV callback, so this path
         * only decodes and reports size changes.
         */
        protected void decodeWithSoftware(Surface surface) {
            decoder dec = null;
            int mWidth = 0;
            int mHeigt = 0;
            try {
                while (isRunning()) {

                    try {
                        lock.lock();
                        if (resetCodec && surface != null) {
                            if (dec != null) {
                                dec.java_close();
                            }
                            Log.d(TAG, device.toString() + " create sw begin ");
                            dec = new decoder(new decoder.DecOutputCallback() {
                                @Override
                                public void onYuvCallback(int i, int i1, byte[] bytes, byte[] bytes1, byte[] bytes2) {
                                }
                            });
                            // Zeroing the remembered size makes the first frame after a rebuild
                            // always report its size.
                            mWidth = 0;
                            // SPS then PPS, each still with its start-code prefix, go into one
                            // buffer through duplicates so the stored positions stay at 0. A
                            // 10-byte SPS and a 4-byte PPS give 14 + 8 = 22 bytes.
                            ByteBuffer buf = ByteBuffer.allocate(sps.capacity() + pps.capacity());
                            buf.put(sps.duplicate());
                            buf.put(pps.duplicate());
                            buf.rewind();
                            mHeigt = 0;

                            try {
                                dec.java_initdecoder(buf.array(), buf.capacity());
                                dec.java__start();
                                // Left set if init or start throws, so the next pass closes this
                                // decoder and builds again.
                                resetCodec = false;
                                Log.d(TAG, device.toString() + " create sw success ");
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d(TAG, deviceLabel() + "MirrorContext codec init failed." + e.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d(TAG, deviceLabel() + "MirrorContext codec init failed." + e.getMessage());
                    } finally {
                        lock.unlock();
                    }

                    if (dec != null) {
                        MediaFrame frame = null;
                        lock.lock();
                        if (resetCodec) {
                            lock.unlock();
                            continue;
                        }
                        try {
                            frame = frameQueue.takeFrame(10);
                        } catch (Exception e) {
                        }
                        lock.unlock();

                        if (!isRunning()) break;
                        if (frame != null) {
                            // The decoder's width and height are read after each frame. A change
                            // from the last reported pair sends one command with the new size.
                            dec.java_decode(frame.getData(), frame.getDataLen(), 1);
                            int width = dec.java_getWidth();
                            int height = dec.java_getHeight();
                            if(width != mWidth || height != mHeigt){
                                mWidth = width;
                                mHeigt = height;
                                Log.d(TAG, "SW INFO_OUTPUT_FORMAT_CHANGED");
                                BelneNexStreamService.getInstance().sendCommand(device.ipAddr,width,height);
                            }
                        }

                    } else Thread.sleep(50);
                }
            } catch (Exception e) {
                // any error ends software decoding
                e.printStackTrace();
                Log.d(TAG, deviceLabel() + " SW decoding failed." + e.getMessage());
            } finally {
                if (dec != null) dec.java_close();
                Log.d(TAG, "SW Decoder Thread exit ");
            }

        }

    }

    @Override
    public void renderFrame(String pkg, byte[] data, int pts, int frameType, boolean rgba16) {

    }

    @Override
    public void renderMediaFrame(MediaFrame frame) {
        try {
            // Blocks for as long as putMediaFrame does; on interrupt the frame is dropped after
            // the trace is printed.
            frameQueue.putMediaFrame(frame);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void updateCodecConfig(byte[] data, byte[] pps) {
            lock.lock();
            try {
                // Computed before the stored buffers are replaced, since the comparison reads the
                // old values.
                boolean changed = isParamsChanged(data, pps);
                // Each set is stored behind a 4-byte start code written by putInt(1) in the
                // buffer's default big-endian order. It is rewound so both decoders read it from
                // its prefix.
                sps = ByteBuffer.allocate(data.length + 4);
                sps.putInt(1);
                sps.put(data);
                sps.rewind();

                this.pps = ByteBuffer.allocate(pps.length + 4);
                this.pps.putInt(1);
                this.pps.put(pps);
                this.pps.rewind();

                // Only sets resetCodec and never clears it, so an identical update cannot cancel a
                // reset still pending.
                if (changed) {
                    this.resetCodec = changed;
                    Log.d(TAG, "resetCodec.........." + resetCodec);
                }
            } finally {
                lock.unlock();
            }
    }

    @Override
    public void attachStream(String peerId, MediaStream mediaStream, EglBase.Context eglBaseContext) {

    }

    @Override
    public void setRotation(int rotation) {
        // Rotation is only logged.
        Log.d(TAG, "rotateMatrix not implement!!!!");
    }

    public void setOrientation(int orientation) {

    }

    @Override
    public void setSurfaceState(int width, boolean pause) {

    }

    @Override
    public void setMuted(boolean mute) {

    }

    @Override
    public void resetDisplay() {

    }

    @Override
    public void setDisplayMode(final int displayMode) {

    }

    @Override
    public void setGridLayout(GridLayout gridLayout) {
        Log.d(TAG, "Decoder thread stop.");
        // Stops the decoder thread, mirroring and the device connection, and drops queued frames.
        stopDecoding();
    }

    @Override
    public void setOverlayGrid(GridLayout gridLayout) {
        Log.d(TAG, "Decoder thread start.");
        // Starts decoding; a second call while a thread exists does nothing.
        startDecoder();
    }

    @Override
    public void setPlaying(boolean playing) {

    }

    @Override
    public void onDeviceConnected(DisplayDevice dev) {

    }

    @Override
    public void onDeviceDisconnected(DisplayDevice dev) {

    }

    @Override
    public void updateViewport(int customSize, int width, int height, int hiddenTop, int hiddenBottom, byte[] sps,byte[] pps,byte[] activeConfig) {

    }

    @Override
    public void clearSurface() {

    }

    @Override
    public DisplayDevice getCurrentDevice() {
        return device;
    }

    @Override
    public boolean isActive() {
        // Reports inactive in every case, whatever the decoder state.
        return false;
    }

    public void setCodecLevel(int level) {

    }

    @Override
    public void setSpsPps(byte[] data) {
    }

    @Override
    public void setMirrorMode(boolean isMirror) {

    }

    /**
     * Prefix for log lines, taken from the device's own string form.
     */
    private String deviceLabel() {
        return device.toString();
    }
}
