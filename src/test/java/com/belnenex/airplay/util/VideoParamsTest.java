package com.belnenex.airplay.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;

/** Picture sizes read from a sender's codec config, as the mirror decoders read them. */
public class VideoParamsTest {

    /** Writes fields MSB first, Exp-Golomb codes included. */
    static class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int current;
        int count;

        Bits put(long value, int bits) {
            for (int i = bits - 1; i >= 0; i--) {
                current = (current << 1) | (int) ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int code = value + 1;
            int length = 32 - Integer.numberOfLeadingZeros(code);
            return put(0, length - 1).put(code, length);
        }

        byte[] bytes() {
            while (count != 0) {
                put(1, 1);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void hevcSizeComesFromTheSpsAfterTheVps() {
        byte[] sps = new Bits()
                .put(0x4201, 16)            // NAL header, type 33 (SPS)
                .put(0, 4).put(0, 3).put(1, 1) // vps id, max sub-layers - 1, temporal id nesting
                .put(0, 2).put(0, 1).put(1, 5).put(0x60606060L, 32).put(0xB0B0B0B0B0B0L, 48).put(0x5D, 8) // profile, tier, level
                .ue(0).ue(1).ue(1920).ue(1080)
                .put(0xFFFF, 16)
                .bytes();
        byte[] config = new byte[4 + 4 + 4 + sps.length];
        config[3] = 1;
        config[4] = 0x40;                   // VPS header
        config[5] = 0x01;
        config[6] = 0x0C;
        config[7] = 0x01;
        config[11] = 1;                     // start code of the SPS
        System.arraycopy(sps, 0, config, 12, sps.length);

        int[] width = {0};
        int[] height = {0};
        H264Utils.parseSpsResolution(config, width, height);
        assertEquals(1920, width[0]);
        assertEquals(1080, height[0]);
    }
}
