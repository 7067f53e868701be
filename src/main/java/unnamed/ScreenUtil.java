package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size in pixels, for callers that hold no activity. */
public class ScreenUtil {
    public static int getWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
