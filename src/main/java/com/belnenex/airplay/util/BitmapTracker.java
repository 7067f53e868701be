/*
 * Keeps a running total of the pixel memory held by registered bitmaps and lets a caller block
 * until that total falls below a limit. track records each size against a phantom reference and
 * adds it to the counter. A thread started by the constructor waits on the reference queue. When a
 * reference is enqueued, it removes the size, subtracts it and wakes any thread blocked in
 * awaitBudget.
 */
package com.belnenex.airplay.util;

import android.graphics.Bitmap;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

public class BitmapTracker {

    private static final String TAG = "BitmapTracker";

    private static final boolean DEBUG = false;

    private final ReferenceQueue<Bitmap> referenceQueue = new ReferenceQueue<>();
    /**
     * Holding the references as map keys keeps the PhantomReference objects reachable. A phantom
     * reference collected before its referent is never enqueued, so its size would never be
     * subtracted.
     */
    private final Map<Reference<Bitmap>, Long> bitmapSizes = new HashMap<>();
    private final ByteCounter sizeCounter = new ByteCounter();
    private final Runnable cleanupTask = new Runnable() {
        @Override
        public void run() {
            while (true) {
                try {
                    Reference<? extends Bitmap> ref = referenceQueue.remove();
                    long size;
                    synchronized (bitmapSizes) {
                        size = bitmapSizes.remove(ref);
                    }
                    sizeCounter.addBytes(-size);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public BitmapTracker() {
        new Thread(cleanupTask).start();
    }

    public void track(Bitmap bitmap) {
        // Row bytes times rows, so a 100-row bitmap with 400-byte rows counts as 40000 bytes.
        long size = bitmap.getHeight() * bitmap.getRowBytes();
        synchronized (bitmapSizes) {
            Reference<Bitmap> ref = new PhantomReference<>(bitmap, referenceQueue);
            bitmapSizes.put(ref, size);
        }
        sizeCounter.addBytes(size);
    }

    public void awaitBudget(long bytes) {
        sizeCounter.waitUntilBelow(bytes);
    }

    private class ByteCounter {
        private long bytes;

        public ByteCounter() {
            bytes = 0;
        }

        public synchronized long addBytes(long delta) {
            bytes += delta;
            notifyAll();
            return bytes;
        }

        public synchronized void waitUntilBelow(long newBytes) {
            while (bytes >= newBytes) {
                // Each pass requests a collection so unreachable bitmaps can be enqueued, then
                // waits until addBytes changes the total and notifies.
                System.gc();
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
        }
    }
}
