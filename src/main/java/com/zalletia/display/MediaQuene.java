package com.zalletia.display;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/** A bounded frame queue between a sender's receiver and its decoder, counting the bytes it holds. */
public class MediaQuene {

    private final ArrayBlockingQueue<MediaFrame> queue;
    private final AtomicLong cacheBytes = new AtomicLong();

    public MediaQuene(int capacity) {
        queue = new ArrayBlockingQueue<>(capacity);
    }

    /** Blocks while the queue is full. */
    public void putMediaFrame(MediaFrame frame) throws InterruptedException {
        queue.put(frame);
        cacheBytes.addAndGet(frame.getDataLen());
    }

    /** The oldest frame, or null when none arrives within ms milliseconds. */
    public MediaFrame takeFrame(int ms) throws InterruptedException {
        MediaFrame frame = queue.poll(ms, TimeUnit.MILLISECONDS);
        if (frame != null) {
            cacheBytes.addAndGet(-frame.getDataLen());
        }
        return frame;
    }

    public int size() {
        return queue.size();
    }

    public long getCacheBytes() {
        return cacheBytes.get();
    }

    public void clear() {
        MediaFrame frame;
        while ((frame = queue.poll()) != null) {
            cacheBytes.addAndGet(-frame.getDataLen());
        }
    }
}
