package com.belnenex.airplay.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Decodes pictures off the main thread and hands each bitmap to its callback on the main thread. */
public final class ImageLoader {

    public interface Callback {
        void onImageLoaded(ImageView imageView, Bitmap bitmap, boolean ok);
    }

    /** One pending load; cancel() keeps its callback from being called. */
    public static final class Request {
        private volatile boolean cancelled;

        public void cancel() {
            cancelled = true;
        }
    }

    private static final ImageLoader INSTANCE = new ImageLoader();

    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageLoader() {}

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** Loads a file: URI; a picture that cannot be decoded is reported with a null bitmap. */
    public Request load(ImageView imageView, Uri uri, Callback callback) {
        Request request = new Request();
        executor.execute(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
            mainHandler.post(() -> {
                if (!request.cancelled && callback != null) {
                    callback.onImageLoaded(imageView, bitmap, bitmap != null);
                }
            });
        });
        return request;
    }

    /** Drops the decodes still waiting; the one running finishes. */
    public void release() {
        executor.getQueue().clear();
    }
}
