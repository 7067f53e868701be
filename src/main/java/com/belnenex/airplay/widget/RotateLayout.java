/*
 * Rotates its first child by a set angle around the layout's centre, for drawing, measuring and
 * touch. dispatchDraw rotates the canvas, and onMeasure swaps or enlarges the size so the rotated
 * child fits. onLayout centres the child and rebuilds the inverse rotation matrix that
 * dispatchTouchEvent uses to map touch points into the child's frame. setAngle marks the matrix
 * stale and requests both layout and redraw.
 */
package com.belnenex.airplay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import unnamed.Log2;

public class RotateLayout extends RelativeLayout {
    private final String TAG = "RotateLayout";
    /**
     * Holds the rotation by -mAngle about the centre and is rebuilt in onLayout. Before the first
     * layout it is the identity, so touches pass through unchanged.
     */
    private final Matrix mMatrix = new Matrix();
    private final Rect mRoundedBounds = new Rect();
    private final RectF mSourceRect = new RectF();
    private final RectF mRotatedRect = new RectF();
    private final float[] mTouchPoints = new float[2];
    private final float[] mMappedPoints = new float[2];
    private int mAngle;
    /**
     * Starts true so the first layout builds the matrix.
     */
    private boolean mLayoutDirty = true;

    public RotateLayout(Context context) {
        this(context, null);
    }

    public RotateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);

        // ViewGroups skip their own drawing by default; clearing the flag lets onDraw run for this
        // layout.
        setWillNotDraw(false);
    }


    private Double getRadians() {
        // Converts degrees to radians, so 90 gives π/2 and 45 gives π/4.
        return (Math.PI * 2) * mAngle / 360.0f;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // Rotating about the centre turns the centred child in place. save and restore keep the
        // rotation from applying to anything drawn after the children.
        canvas.rotate(mAngle, getWidth() / 2f, getHeight() / 2f);
        super.dispatchDraw(canvas);
        canvas.restore();
        Log2.info(TAG, String.format("dispatchDraw angle: %d  %f,%f  ", mAngle, getWidth() / 2f, getHeight() / 2f));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mTouchPoints[0] = ev.getX();
        mTouchPoints[1] = ev.getY();

        // Maps the touch point by the inverse rotation, so children receive it in their unrotated
        // coordinates. For example, with mAngle 90 in a 200x200 layout, a touch at (150,100) maps
        // to (100,50).
        mMatrix.mapPoints(mMappedPoints, mTouchPoints);
        ev.setLocation(mMappedPoints[0], mMappedPoints[1]);

        boolean handled = super.dispatchTouchEvent(ev);

        // Puts the original coordinates back because the caller still holds the same event object
        // after this returns.
        ev.setLocation(mTouchPoints[0], mTouchPoints[1]);

        return handled;
    }

    public int getAngle() {
        return mAngle;
    }

    public View getView() {
        int count = getChildCount();
        if (count > 0) {
            return getChildAt(0);
        }
        return null;
    }

    @Override
    public ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Any child invalidation redraws the whole layout, since the dirty rectangle arrives in
        // the child's unrotated coordinates.
        invalidate();
        return super.invalidateChildInParent(location, dirty);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        int h = b - t;
        // The matrix is rebuilt only after an angle or size change. For example, 90° on a 400x300
        // layout rotates about (200,150) and gives rounded bounds of (50,-50,350,350).
        if (mLayoutDirty || changed) {
            RectF rect = mSourceRect;
            rect.set(0, 0, w, h);
            RectF rotatedRect = mRotatedRect;
            mMatrix.setRotate(-mAngle, rect.centerX(), rect.centerY());
            mMatrix.mapRect(rotatedRect, rect);
            rotatedRect.round(mRoundedBounds);
            mLayoutDirty = false;
        }

        View child = getView();
        if (child != null) {
            // The child is centred by its measured size, which can exceed this layout when
            // rotated, giving negative offsets. For example, a 300x400 child in a 400x300 layout
            // sits at (50,-50,350,350).
            int cl = (w - child.getMeasuredWidth()) / 2;
            int ct = (h - child.getMeasuredHeight()) / 2;
            int cr = cl + child.getMeasuredWidth();
            int cb = ct + child.getMeasuredHeight();
            child.layout(cl, ct, cr, cb);
            Log2.info(TAG, String.format("angle: %d parent =  %d,%d,%d,%d child: %d,%d,%d,%d", mAngle, l, t, r, b, cl, ct, cr, cb));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View child = getView();
        if (child != null) {
            int finalW = 0;
            int finalH = 0;
            // Right angles, including -90 and 270, swap the specs so the child is measured as it
            // will appear turned, and the swapped child size becomes this view's size. For
            // example, at 90° a child measured 300 wide and 400 tall makes this layout 400 by 300
            // where the specs allow.
            if (Math.abs(mAngle % 180) == 90) {
                measureChild(child, heightMeasureSpec, widthMeasureSpec);
                finalW = resolveSize(child.getMeasuredHeight(), widthMeasureSpec);
                finalH = child.getMeasuredWidth();
            } else if (Math.abs(mAngle % 180) == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                finalW = resolveSize(child.getMeasuredWidth(), widthMeasureSpec);
                finalH = child.getMeasuredHeight();
            } else {
                // Other angles measure the child without limits and use the rotated bounding box,
                // width = w·|cos| + h·|sin| and height = w·|sin| + h·|cos|, rounded up. For
                // example, a 100x50 child at 45° gives 107 by 107.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                finalW = (int) Math.ceil(child.getMeasuredWidth() * Math.abs(Math.cos(getRadians())) + child.getMeasuredHeight() * Math.abs(Math.sin(getRadians())));
                finalH = (int) Math.ceil(child.getMeasuredWidth() * Math.abs(Math.sin(getRadians())) + child.getMeasuredHeight() * Math.abs(Math.cos(getRadians())));
                finalW = resolveSize(finalW, widthMeasureSpec);
            }

            // The height is resolved against its spec here for all three branches; with no child,
            // the size from RelativeLayout's measure stays.
            setMeasuredDimension(finalW, resolveSize(finalH, heightMeasureSpec));
        }
    }

    public void setAngle(int angle) {
        // Repeated calls with the same angle do nothing.
        if (mAngle != angle) {
            mAngle = angle;
            mLayoutDirty = true;
            requestLayout();
            invalidate();
        }
    }

}
