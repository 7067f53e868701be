/*
 * drawInRect turns the visible rect into an offset through tp's a method and calls drawWithOffset.
 * drawWithOffset drops that offset and calls drawAt, whose body here is empty.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

public class ShapeDrawer {

    @Deprecated
    public void drawAt(float scale, float alpha, @NonNull gq shape) {

    }


    public void drawWithOffset(@NonNull gq shape, float scale, float alpha, float offset) {
        drawAt(scale,alpha, shape);
    }
    public void drawInRect(@NonNull gq shape, float scale, float alpha,
                             @NonNull RectF visibleRect,@NonNull tp scaleType) {
        drawWithOffset(shape,scale,alpha,scaleType.a(visibleRect));
    }
}
