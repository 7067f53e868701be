package com.zalletia.emedia.mediarenderer;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Bitmaps the image player has shown, released together when it closes. */
public class BitmapPool {
    private static final BitmapPool instance = new BitmapPool();
    private final List<Bitmap> bitmaps = new ArrayList<>();

    public static BitmapPool getInstance() {
        return instance;
    }

    public synchronized void add(Bitmap bitmap) {
        bitmaps.add(bitmap);
    }

    public synchronized void recycleAll() {
        for (Bitmap bitmap : bitmaps) {
            bitmap.recycle();
        }
        bitmaps.clear();
    }
}
