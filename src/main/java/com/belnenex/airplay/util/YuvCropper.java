package com.belnenex.airplay.util;

import android.graphics.RectF;

/** Cuts a rectangle out of an I420 picture (format 1); the cut is aligned to even pixels. */
public class YuvCropper {

    public static final int FORMAT_I420 = 1;

    private final int srcWidth;
    private final int srcHeight;
    private final int left;
    private final int top;
    private final int width;
    private final int height;

    public YuvCropper(int format, int srcWidth, int srcHeight, RectF rect) {
        this.srcWidth = srcWidth;
        this.srcHeight = srcHeight;
        this.left = Math.max(0, (int) rect.left) & ~1;
        this.top = Math.max(0, (int) rect.top) & ~1;
        this.width = Math.min(srcWidth - left, (int) rect.width()) & ~1;
        this.height = Math.min(srcHeight - top, (int) rect.height()) & ~1;
    }

    public byte[] crop(byte[] src) {
        byte[] out = new byte[width * height * 3 / 2];
        int pos = 0;
        for (int y = 0; y < height; y++) {
            System.arraycopy(src, (top + y) * srcWidth + left, out, pos, width);
            pos += width;
        }
        int chromaSrcWidth = srcWidth / 2;
        int ySize = srcWidth * srcHeight;
        for (int plane = 0; plane < 2; plane++) {
            int base = ySize + plane * ySize / 4;
            for (int y = 0; y < height / 2; y++) {
                System.arraycopy(src, base + (top / 2 + y) * chromaSrcWidth + left / 2, out, pos, width / 2);
                pos += width / 2;
            }
        }
        return out;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
