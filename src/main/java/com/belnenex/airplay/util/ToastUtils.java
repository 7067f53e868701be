package com.belnenex.airplay.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** One message toast at a time, shown for about the given number of milliseconds. */
public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast toast;

    private ToastUtils() {}

    public static void show(Context context, String text, float durationMs) {
        hide(context);
        toast = Toast.makeText(context.getApplicationContext(), text,
                durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        final Toast shown = toast;
        HANDLER.postDelayed(() -> {
            if (toast == shown) {
                hide(context);
            }
        }, (long) durationMs);
    }

    public static void hide(Context context) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
