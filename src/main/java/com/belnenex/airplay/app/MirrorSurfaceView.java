/*
 * Decodes an H.264 stream straight onto this SurfaceView with MediaCodec. configureFormat builds
 * the decoder format from SPS and PPS and starts the decode thread. That thread creates the codec
 * on the holder's surface, then drains and renders output until a stop is requested. Callers push
 * encoded frames with queueFrame on their own thread. stopDecoding raises a flag and waits until
 * the thread has stopped and released the codec, and the volatile flags are the only handshake
 * between the threads.
 */
package com.belnenex.airplay.app;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.belnenex.airplay.util.H264Utils;

import java.nio.ByteBuffer;

import unnamed.Log2;

public class MirrorSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * decoding becomes true only once the codec has started. stopRequested is set by stopDecoding
     * and cleared by the decode thread after it shuts the codec down.
     */
    private volatile boolean decoding;
    private volatile boolean stopRequested;
    private MediaCodec codec;
    private MediaFormat format;
    private ByteBuffer[] inputBuffers;
    private Thread decodeThread;

    public MirrorSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MirrorSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void sleepMs(int dur) {
        try {
            Thread.sleep(dur);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void startDecodeThread() {
        // decodeThread is never cleared, so only the first call starts a thread; later calls just
        // replace format.
        if (decodeThread != null) {
            return;
        }

        decodeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    codec = MediaCodec.createDecoderByType("video/avc");
                    codec.configure(format, MirrorSurfaceView.this.getHolder().getSurface(), null /* crypto */, 0 /* flags */);
                    codec.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                    codec.start();
                    inputBuffers = codec.getInputBuffers();

                    // Until this point codec and inputBuffers can still be null. A queueFrame call
                    // made earlier ends in its catch and drops the frame.
                    decoding = true;

                    ByteBuffer[] outputBuffers = codec.getOutputBuffers();
                    MediaCodec.BufferInfo bufInfo = new MediaCodec.BufferInfo();
                    while (true) {
                        while (decoding && !stopRequested) {
                            // The output wait is capped at 100000 µs (100 ms), so a stop request
                            // is noticed within about that time.
                            int res = codec.dequeueOutputBuffer(bufInfo, 100000);
                            if (res == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                                Log2.info("belnenex", "INFO_OUTPUT_BUFFERS_CHANGED");
                                outputBuffers = codec.getOutputBuffers();
                            } else if (res == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                MediaFormat newFormat = format;
                                int outWidth = newFormat.getInteger("width");
                                int outHeight = newFormat.getInteger("height");
                            } else if (res != MediaCodec.INFO_TRY_AGAIN_LATER) {
                                ByteBuffer outputBuffer = outputBuffers[res];
                                // Passing true renders the decoded frame onto the surface as the
                                // buffer is released.
                                codec.releaseOutputBuffer(res, true /* render */);
                            }
                        }

                        // Clearing stopRequested here is what ends the wait loop in stopDecoding.
                        decoding = false;
                        stopRequested = false;

                        codec.stop();
                        codec.release();
                        codec = null;
                        break;
                    }
                } catch (Exception e) {
                    // On failure the codec is released and the flags are reset, so a waiting
                    // stopDecoding still returns.
                    e.printStackTrace();
                    decoding = false;
                    if (codec != null) {
                        codec.release();
                        codec = null;
                    }
                    stopRequested = false;
                }
            }
        });
        decodeThread.start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public boolean isDecoding() {
        return decoding;
    }

    public void configureFormat(byte[] sps, byte[] pps) {
        int[] width = new int[1];
        int[] height = new int[1];

        ByteBuffer spsWithHeader = ByteBuffer.allocate(4 + sps.length);
        // putInt(1) writes the big-endian bytes 00 00 00 01, the H.264 Annex B start code, ahead
        // of the SPS.
        spsWithHeader.putInt(1);
        spsWithHeader.put(sps);
        spsWithHeader.rewind();

        H264Utils.parseSpsResolution(spsWithHeader.array(), width, height);
        Log2.info("belnenex", "width " + width[0] + "height " + height[0]);

        ByteBuffer csd0 = ByteBuffer.allocate(4 + sps.length + 4 + pps.length);
        csd0.putInt(1);
        csd0.put(sps);
        csd0.putInt(1);
        csd0.put(pps);
        csd0.rewind();

        ByteBuffer sps0 = ByteBuffer.allocate(4 + sps.length);
        sps0.putInt(1);
        sps0.put(sps);
        sps0.rewind();

        ByteBuffer pps1 = ByteBuffer.allocate(4 + pps.length);
        pps1.putInt(1);
        pps1.put(pps);
        pps1.rewind();

        // Width and height come from the parsed SPS. csd-0 carries the SPS and csd-1 the PPS, each
        // with its own start code.
        format = MediaFormat.createVideoFormat("video/avc", width[0], height[0]);
        format.setByteBuffer("csd-0", sps0);
        format.setByteBuffer("csd-1", pps1);
        format.setInteger("lowlatency", 1);
        format.setInteger("low-latency", 1);
        startDecodeThread();
    }

    public void stopDecoding() {
        if (decoding) {
            stopRequested = true;
            // Polls every 50 ms until the decode thread clears stopRequested or has ended,
            // blocking the caller meanwhile.
            while (stopRequested && decodeThread.isAlive()) {
                sleepMs(50);
            }
            decoding = false;
        }
    }

    public void queueFrame(byte[] data, int size, int pts) {
        while (true) {
            try {
                while (true) {
                    // Waits up to 10 ms for an input buffer, then sleeps 10 ms and retries, so the
                    // call blocks until the decoder frees a buffer.
                    int inIndex = codec.dequeueInputBuffer(10000);
                    if (inIndex >= 0) {
                        ByteBuffer buffer = inputBuffers[inIndex];
                        buffer.rewind();
                        buffer.put(data, 0, size);
                        // pts is scaled by 1000 into the microsecond timestamp MediaCodec takes,
                        // so 33 becomes 33000.
                        codec.queueInputBuffer(inIndex, 0, size, pts * 1000L, 0);
                        return;
                    } else {
                        sleepMs(10);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
