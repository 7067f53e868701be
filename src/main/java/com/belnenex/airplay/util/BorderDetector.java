package com.belnenex.airplay.util;

/** Finds the width of the dark bars on the sides of a YUV picture (portrait content in a landscape frame). */
public final class BorderDetector {

    private static final int SAMPLE_ROWS = 16;

    private BorderDetector() {}

    /**
     * Counts the columns from the left edge whose luma, summed over 16 sampled rows above black
     * (16), stays below threshold. The result is at most half the width.
     */
    public static int findBorder(byte[] yuv, int width, int height, int threshold) {
        int border = 0;
        while (border < width / 2) {
            int sum = 0;
            for (int s = 0; s < SAMPLE_ROWS; s++) {
                int row = (int) ((s + 0.5) * height / SAMPLE_ROWS);
                int index = row * width + border;
                if (index >= yuv.length) {
                    return border;
                }
                sum += Math.max(0, (yuv[index] & 0xff) - 16);
            }
            if (sum >= threshold) {
                break;
            }
            border++;
        }
        return border & ~1;
    }
}
