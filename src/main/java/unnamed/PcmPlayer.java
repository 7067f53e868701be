/*
 * Runs its own audio-priority thread that reads PCM frames from a FrameSource and forwards each
 * one as a MediaFrame to one display device through DeviceManager. For AAC streams each frame's
 * timestamp resets or re-anchors the TimeUtils elapsed offset, using the position and time that
 * seek records under a shared lock. When soft volume is enabled and the clock was not just reset,
 * samples are scaled with dither, and a sample frame may be randomly dropped or inserted to follow
 * the session's resample ratio; otherwise the raw bytes are sent as they are. startPlayback
 * launches the thread and stopThread ends it through a flag and an interrupt.
 */
package unnamed;

import android.os.Process;
import android.os.SystemClock;

import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;
import com.zalletia.eairplay.AirPlayConfig;
import com.belnenex.airplay.util.NtpTimestamp;
import com.belnenex.airplay.util.TimeUtils;

public class PcmPlayer extends BasePlayer implements Runnable {

    private DisplayDevice device;
    private AnnounceSession config;

    private Thread thread;

    private FrameSource frameSource;

    /**
     * Each dither call shifts next into prev, so the added noise is the difference of two random
     * values.
     */
    private short ditherNext, ditherPrev;

    /**
     * Volume in 16.16 fixed point: 0x10000 leaves a sample unchanged and 0x8000 halves it;
     * setVolume stores its argument truncated to a long.
     */
    private volatile long volumeScale = 0x10000;

    private volatile boolean stopped = false;

    private long startTimestamp = 0;
    private double timeOffset = 0;

    /**
     * Guards seekPending, seekPosition and seekTime, which seek writes on the caller's thread and
     * run reads on the player thread.
     */
    private final Object lock = new Object();

    private boolean seekPending = false;
    private long seekPosition = 0;
    private long seekTime = 0;

    private double baseTime;

    private boolean waitPrebuffer = false;

    private long frameCount;

    double resampleRatio;

    public PcmPlayer(DisplayDevice device, MirrorSession deviceSession, AnnounceSession config, FrameSource frameSource) {
        super(deviceSession);

        this.config = config;
        this.frameSource = frameSource;
        this.device = device;

        if (device.device_os == 5 || device.device_os == 2) {
            // these device types wait 2500ms before audio playback starts
            waitPrebuffer = true;
        }
    }

    /**
     * Keeps the top bits of the 16.16 product; below unity the random difference shifts the result
     * by at most about one step. Example: sample 1000 at 0x8000 gives 1000*32768 >> 16 = 500, give
     * or take dither.
     */
    private short dither(int sample) {
        ditherPrev = ditherNext;
        ditherNext = (short) (Math.random() * 0xffff);
        long output = sample * volumeScale;
        if (volumeScale < 0x10000) {
            output += ditherNext;
            output -= ditherPrev;
        }
        return (short) (output >> 16);
    }

    /**
     * Writes one frame of interleaved stereo samples through dither into outpcm and returns the
     * frames written: frameSize, or one more or one fewer. The change happens with probability
     * 1-(1-|ratio-1|)^frameSize, so ratio 1 never changes anything; ratio 1.001 with 352 frames
     * gives 1-0.999^352, about 0.30. A ratio above 1 drops a frame, below 1 adds one.
     */
    private int resample(double ratio, int[] pcm, int[] outpcm) {
        int frameSize2 = config.getFrameSize();
        int delta = 0;
        double probability =  1 - Math.pow(1 - Math.abs(ratio - 1), config.getFrameSize());
        if (Math.random() < probability) {
            if (ratio > 1) {
                delta = -1;
            }
            else {
                delta = 1;
            }
            // The split point falls in [1, frameSize-2], so a preceding neighbour frame and a
            // following neighbour frame at from always exist.
            frameSize2 = 1 + (int) (Math.random() * (config.getFrameSize() - 2));
        }

        int to = 0;
        int from = 0;

        // Without a split this copies the whole frame; with one it copies only the frames before
        // the split.
        for (int i = 0; i < frameSize2; ++i) {
            outpcm[to++] = dither(pcm[from++]);
            outpcm[to++] = dither(pcm[from++]);
        }
        if (delta != 0) {
            if (delta == 1) {
                // The inserted frame averages the frames on each side of the split, each channel
                // separately.
                outpcm[to++] = dither((pcm[from - 2] + pcm[from]) >> 1);
                outpcm[to++] = dither((pcm[from - 1] + pcm[from + 1]) >> 1);
            }
            else if (delta == -1) {
                // Stepping back one frame before a tail loop that runs one iteration fewer leaves
                // the output one frame shorter than the input.
                from -= 2;
            }
            for (int i = frameSize2; i < config.getFrameSize() + delta; ++i) {
                outpcm[to++] = dither(pcm[from++]);
                outpcm[to++] = dither(pcm[from++]);
            }
        }
        return config.getFrameSize() + delta;
    }

    @Override
    public void setBaseTime(long timeOffset) {
        this.startTimestamp = timeOffset;
        this.baseTime = NtpTimestamp.now();
    }

    @Override
    public void startPlayback(long timeOffset) {
        // Only one thread runs at a time; a thread started after stopThread finds stopped still
        // true and its loop exits at once.
        if (thread == null) {
            thread = new Thread(this);
            thread.start();
        }
    }

    @Override
    public void seek(long position, long time) {
        synchronized (lock) {
            seekPending = true;
            seekPosition = position;
            seekTime = time;
        }
    }

    @Override
    public void setVolume(double volume) {
        volumeScale = (long) volume;
    }

    @Override
    public void stop() {
        stopThread();
    }

    @Override
    public void onData(long pts, int streamIndex, byte[] buffer, int offset, int length) {

    }

    /**
     * Synchronized so two concurrent stops do not both interrupt and clear the same thread; the
     * volatile flag is what ends the run loop at its next check.
     */
    public synchronized void stopThread() {
        this.stopped = true;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);

        Logger2.log("castlog", device.toString() + " pcm player start...");

        // resample can write (frameSize+1)*2 samples into adjustedPcm, so the buffer size must
        // cover that.
        int bufferSize = config.getBufferSize();
        int[] adjustedPcm = new int[bufferSize];
        int[] pcm = new int[config.getBufferSize()];
        short[] outpcm = new short[config.getBufferSize()];

        // Only AAC sources are opened before reading.
        if (config.codec == AnnounceSession.AudioCodec.AAC) {
            frameSource.open();
        }

        long start = SystemClock.uptimeMillis();

        while (!stopped) {
            try {
                byte[] frameData = frameSource.readFrame();
                if (frameData == null) {
                    continue;
                }
                // Frames read during the first 2500 ms are discarded, not held back.
                if (waitPrebuffer && SystemClock.uptimeMillis() - start <= 2500) {
                    continue;
                }

                boolean clockReset = false;

                if (config.codec == AnnounceSession.AudioCodec.AAC) {
                    long pts = frameSource.getTimestamp();

                    // With a recorded seek, for example seekTime 5000, seekPosition 0 and pts
                    // 44100, the offset becomes 5000 + 44100*10/441 + 100 = 6100.
                    synchronized (lock) {
                        // A seekTime of 0 means no seek was recorded; the offset comes straight
                        // from this frame's timestamp and soft-volume processing is skipped for
                        // this frame.
                        if (0 == seekTime) {
                            TimeUtils.setElapsedOffset(pts);
                            clockReset = true;
                        }
                        else {
                            // timestamp delta in 44.1 kHz units turned into milliseconds past the seek time, plus 100 ms
                            TimeUtils.setElapsedOffset(seekTime + (pts - seekPosition) * 10L / 441L + 100L);
                            seekPending = false;
                        }
                    }
                }
                if (AirPlayConfig.instance.isSoftVolumeEnabled() && (!clockReset)) {
                    int j = 0;
                    // Decodes little-endian signed 16-bit samples, 2 bytes each for 2 channels
                    // over frameSize frames; bytes 0x34, 0x12 give 0x1234 and 0xFF, 0xFF give -1.
                    for (int p = 0; p < 2 * 2 * config.getFrameSize(); p += 2) {
                        int b0 = frameData[p] & 0xFF;
                        int b1 = frameData[p + 1] & 0xFF;
                        pcm[j++] = (short) (b0 | (b1 << 8));
                    }

                    double ratio = config.getResampleParams().ratio;
                    int frameSize = resample(ratio, pcm, adjustedPcm);

                    // The whole buffer is copied; the frameSize*2 sample count passed below marks
                    // how many samples belong to this frame.
                    for (int i = 0; i < bufferSize; ++i) {
                        outpcm[i] = (short) adjustedPcm[i];
                    }

                    MediaFrame frame = new MediaFrame(outpcm, frameSize * 2,
                            config.codec == AnnounceSession.AudioCodec.AAC ? 2 : 5,
                            frameSource.getTimestamp());

                    DeviceManager.getInstance().sendMediaFrame(device, frame);
                }
                else {
                    int bitsPerSample = 16;
                    int channels = 2;

                    // Length in bytes: frameSize frames times 2 bytes per sample times 2 channels;
                    // the timestamp is read from the source again here.
                    MediaFrame frame = new MediaFrame(frameData, config.getFrameSize() * (bitsPerSample >> 3) * channels,
                            config.codec == AnnounceSession.AudioCodec.AAC ? 2 : 5,
                            frameSource.getTimestamp());
                    DeviceManager.getInstance().sendMediaFrame(device, frame);
                }

                frameCount += config.getFrameSize();

            }
            catch (Exception e) {
                // A failure on one frame is printed and the loop goes on to the next read.
                e.printStackTrace();
            }

        }
        Logger2.log("castlog", device.toString() + " pcm player exit..");
    }


}
