package com.zalletia.display;

/**
 * One unit of media from a sender. Types: 0 SPS/PPS, 1 video, 2 AAC, 3 AAC session, 5 PCM.
 * The presentation time is in milliseconds.
 */
public class MediaFrame {

    private final byte[] data;
    private final int dataLen;
    private final int type;
    private final long pts;

    public MediaFrame(byte[] data, int len, int type, long pts) {
        this.data = data;
        this.dataLen = len;
        this.type = type;
        this.pts = pts;
    }

    /** 16-bit PCM samples, stored little-endian; len is the byte count. */
    public MediaFrame(short[] pcm, int len, int type, long pts) {
        this(new byte[len], len, type, pts);
        for (int i = 0; i < len / 2 && i < pcm.length; i++) {
            data[2 * i] = (byte) pcm[i];
            data[2 * i + 1] = (byte) (pcm[i] >> 8);
        }
    }

    public byte[] getData() {
        return data;
    }

    public int getDataLen() {
        return dataLen;
    }

    public int getType() {
        return type;
    }

    public long getPts() {
        return pts;
    }

    /** Whether the first NAL unit after the Annex B start code is an H.265 VPS (type 32). */
    public static boolean isNalVps(byte[] data) {
        if (data == null) {
            return false;
        }
        int i = 0;
        while (i + 3 < data.length && data[i] == 0 && data[i + 1] == 0 && data[i + 2] == 0) {
            i++;
        }
        int start = (i + 2 < data.length && data[i] == 0 && data[i + 1] == 0 && data[i + 2] == 1) ? i + 3 : 0;
        return start < data.length && ((data[start] >> 1) & 0x3f) == 32;
    }
}
