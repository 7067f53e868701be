/*
 * Static helpers for Android transitions: finding views and their bounds, interpolating values on
 * a 0 to 1 timeline, blending the four corner Positions of two Transformations, and drawing with
 * scale and alpha. interpolateBounds hands a ShapeBlender to interpolateAll, which blends each
 * corner through interpolate, interpolateClamped and lerp. tempRect is one static scratch
 * rectangle shared by every saveLayerAlpha call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
class TransitionUtils {

    /**
     * interpolateAll calls blend once for each of the four corners, passing the start corner and
     * the matching end corner.
     */
    interface ShapeBlender {

        @NonNull
        Position blend(@NonNull Position start, @NonNull Position end);
    }

    /**
     * Reused so saveLayerAlpha can turn an int Rect into a RectF without allocating; each call
     * overwrites it.
     */
    private static final RectF tempRect = new RectF();

    private TransitionUtils() {}

    /**
     * Example: 4 wide by 3 high gives 12.
     */
    static float area(@NonNull RectF bounds) {
        return bounds.width() * bounds.height();
    }

    /**
     * Already-scaled positions pass through unchanged. Others become their measure divided by the
     * reference height, e.g. 50 against height 200 gives 0.25. Float division means a zero height
     * yields Infinity or NaN.
     */
    static Transformation scaleHeightTo(Transformation transformation, final RectF reference) {
        return transformation.mapShapes(new Transformation.ShapeMapper() {
            @Override
            @NonNull
            public Position map(@NonNull Position value) {
                return (value instanceof ScaledPosition)
                        ? value : new ScaledPosition(value.measure(reference) / reference.height()
                );
            }
        });
    }

    /**
     * Both stops and both endpoints coincide, so with CLAMP the shader paints one solid colour.
     */
    static Shader createGradientShader(@ColorInt int color) {
        return new LinearGradient(0, 0, 0, 0, color, color, Shader.TileMode.CLAMP);
    }

    @NonNull
    static <T> T firstNonNull(@Nullable T value, @NonNull T defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * The check starts with the view itself, then climbs parents until a parent is not a View. The
     * resource name is looked up before the loop so the exception message still has it after view
     * becomes null. getResourceName throws Resources.NotFoundException for an unknown id.
     */
    static View findAncestorById(View view, @IdRes int id) {
        String name = view.getResources().getResourceName(id);
        while (view != null) {
            if (view.getId() == id) {
                return view;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        throw new IllegalArgumentException(name + " is not a valid ancestor");
    }

    /**
     * Descendants are searched first, then the view's ancestors.
     */
    static View findViewOrAncestor(View view, @IdRes int id) {
        View foundView = view.findViewById(id);
        return foundView != null ? foundView : findAncestorById(view, id);
    }

    /**
     * Example: on-screen location (10, 20) and size 100x50 give (10, 20, 110, 70).
     */
    static RectF getScreenBounds(View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        int left = loc[0];
        int top = loc[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        return new RectF(left, top, right, bottom);
    }

    /**
     * Coordinates are relative to the parent, not the screen.
     */
    static RectF getViewBounds(View view) {
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    static Rect getViewRect(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * True when any corner measures non-zero against reference.
     */
    private static boolean hasAnyEdge(Transformation transformation, RectF reference) {
        return transformation.getTopLeftCorner().measure(reference) != 0
                || transformation.getTopRightCorner().measure(reference) != 0
                || transformation.getBottomRightCorner().measure(reference) != 0
                || transformation.getBottomLeftCorner().measure(reference) != 0;
    }

    /**
     * Unclamped: start 10, end 20, position 0.25 gives 12.5; a position of 2 gives 30.
     */
    static float lerp(float start, float end, float position) {
        return start + position * (end - start);
    }

    static float interpolate(
            float start,
            float end,
            @FloatRange(from = 0, to = 1) float startPos,
            @FloatRange(from = 0, to = 1) float endPos,
            @FloatRange(from = 0, to = 1) float currentPos
    ) {
        return interpolateClamped(start, end, startPos, endPos, currentPos, false);
    }

    /**
     * With extrapolate set and currentPos outside 0 to 1, the result lerps over the whole range.
     * Otherwise it clamps outside [startPos, endPos] and rescales inside it. Example: 0 to 100
     * over 0.2 to 0.6 at 0.4 gives fraction 0.5, so 50. If startPos equals endPos equals
     * currentPos, the fraction is 0/0, which is NaN.
     */
    static float interpolateClamped(
            float start,
            float end,
            @FloatRange(from = 0, to = 1) float startPos,
            @FloatRange(from = 0, to = 1) float endPos,
            @FloatRange(from = 0) float currentPos,
            boolean extrapolate
    ) {
        if (extrapolate && (currentPos < 0 || currentPos > 1)) {
            return lerp(start, end, currentPos);
        }
        if (currentPos < startPos) {
            return start;
        }
        if (currentPos > endPos) {
            return end;
        }
        return lerp(start, end, (currentPos - startPos) / (endPos - startPos));
    }

    /**
     * The cast truncates toward zero: 0 to 10 at fraction 0.55 gives 5.5, returned as 5.
     */
    static int interpolateInt(
            int start,
            int end,
            @FloatRange(from = 0, to = 1) float startPos,
            @FloatRange(from = 0, to = 1) float endPos,
            @FloatRange(from = 0, to = 1) float currentPos
    ) {
        if (currentPos < startPos) {
            return start;
        }
        if (currentPos > endPos) {
            return end;
        }
        return (int) lerp(start, end, (currentPos - startPos) / (endPos - startPos));
    }

    /**
     * Outside the window, the start or end object itself is returned. Inside it, each corner is
     * measured against its own side's bounds before interpolation. interpolateAll receives
     * startBounds for its reference choice.
     */
    static Transformation interpolateBounds(
            final Transformation start,
            final Transformation end, final RectF startBounds, final RectF endBounds,
            @FloatRange(from = 0, to = 1) final float startPos,
            @FloatRange(from = 0, to = 1) final float endPos,
            @FloatRange(from = 0, to = 1) final float currentPos
    ) {
        if (currentPos < startPos) {
            return start;
        }
        if (currentPos > endPos) {
            return end;
        }
        return interpolateAll(start, end, startBounds,
                new TransitionUtils.ShapeBlender() {

                    @Override
                    @NonNull
                    public Position blend(@NonNull Position start, @NonNull Position end) {
                        float result = TransitionUtils.interpolate(
                                start.measure(startBounds),
                                end.measure(endBounds),
                                startPos, endPos, currentPos
                        );
                        return new FloatPosition(result);
                    }
                }
        );
    }

    static void addIfNotNull(TransitionSet set, @Nullable Transition transition) {
        if (transition != null) {
            set.addTransition(transition);
        }
    }

    static void removeIfNotNull(TransitionSet set, @Nullable Transition transition) {
        if (transition != null) {
            set.removeTransition(transition);
        }
    }

    /**
     * Only rect and alpha go to the SDK 21+ overload. The older path passes ALL_SAVE_FLAG
     * explicitly.
     */
    private static int saveLayerAlpha(Canvas canvas, Rect bounds, int alpha) {
        tempRect.set(bounds);
        if (Build.VERSION.SDK_INT >= 21) {
            return canvas.saveLayerAlpha(tempRect, alpha);
        } else {
            return canvas.saveLayerAlpha(
                    tempRect.left, tempRect.top, tempRect.right, tempRect.bottom, alpha, Canvas.ALL_SAVE_FLAG
            );
        }
    }

    /**
     * An alpha of 0 or below draws nothing. An alpha of 255 or above skips the offscreen layer.
     * The layer is saved after translate and scale, so bounds are in scaled coordinates.
     * restoreToCount undoes the transform and the layer together.
     */
    static void drawScaledWithAlpha(Canvas canvas, Rect bounds, float x, float y,
            float scale, int alpha, CanvasAction action) {
        if (alpha <= 0) {
            return;
        }
        int save = canvas.save();
        canvas.translate(x, y);
        canvas.scale(scale, scale);
        if (alpha < 0xff) {
            saveLayerAlpha(canvas, bounds, alpha);
        }
        action.draw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * Non-corner properties come from start if any of its corners is non-zero against bounds,
     * otherwise from end. All four corners are then replaced by the blended ones.
     */
    static Transformation interpolateAll(
            final Transformation start,
            final Transformation end, final RectF bounds, final ShapeBlender blender
    ) {

        Transformation reference = hasAnyEdge(start, bounds) ? start : end;
        return reference.toBuilder()
                .setTopLeftCorner(blender.blend(start.getTopLeftCorner(), end.getTopLeftCorner()))
                .setTopRightCorner(
                        blender.blend(start.getTopRightCorner(), end.getTopRightCorner())
                )
                .setBottomLeftCorner(
                        blender.blend(start.getBottomLeftCorner(), end.getBottomLeftCorner())
                )
                .setBottomRightCorner(
                        blender.blend(start.getBottomRightCorner(), end.getBottomRightCorner())
                )
                .build();
    }

    /**
     * Drawing callback run by drawScaledWithAlpha after the transform and any layer are applied.
     */
    interface CanvasAction {

        void draw(Canvas canvas);
    }
}
