package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat {

    /**
     * This class holds static helpers only, so it is never instantiated.
     */
    private CanvasCompat() {}

    /**
     * Behaves similar to {@link Canvas#saveLayerAlpha(float, float, float,float, int)}.
     * @see Canvas#saveLayerAlpha(RectF, int, int)
     *
     * @param canvas Canvas
     * @param left left of the area to draw into
     * @param top top of the area to draw into
     * @param right right of the area to draw into
     * @param bottom bottom of the area to draw into
     * @param alpha The alpha to apply to the offscreen layer
     */
    public static int saveLayerAlpha(@NonNull Canvas canvas, float left,
                                     float top, float right, float bottom, int alpha) {
            // API 1+ replacement.
            // SaveFlags default to all flags
            int saveFlags = Canvas.ALL_SAVE_FLAG;
        // The test is strict, so API 21 itself still takes the overload with ALL_SAVE_FLAG passed
        // explicitly, and only 22 and up use the flagless one. Either way the result is the save
        // count to hand to restoreToCount.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ? // API 21
                canvas.saveLayerAlpha(left, top, right, bottom, alpha)
                : canvas.saveLayerAlpha(left, top, right, bottom, alpha, saveFlags);
    }

    /**
     * Behaves similar to {@link Canvas#saveLayerAlpha(RectF, int, int)}.
     * @see Canvas#saveLayerAlpha(float, float, float, float, int, int)
     *
     * @param canvas Canvas
     * @param bounds The bounds with which to initialize the new layer
     * @param alpha The alpha to apply to the offscreen layer. Value is 0..255
     */
    public static int saveLayerAlphaRect(@NonNull Canvas canvas, @Nullable RectF bounds, int alpha) {
        // API 1+ replacement.
        // SaveFlags default to all flags
        int saveFlags = Canvas.ALL_SAVE_FLAG;
        // This uses the same strict API test as above. bounds may be null and is passed unchanged
        // to either overload.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ? // API 21
                canvas.saveLayerAlpha(bounds, alpha)
                : canvas.saveLayerAlpha(bounds, alpha, saveFlags);
    }
}
