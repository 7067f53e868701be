/*
 * Custom view that draws one bitmap, scaled uniformly to fit and centered, with a filtered,
 * dithered, anti-aliased paint. The transform is rebuilt whenever the bitmap is replaced or the
 * view's size changes, and onDraw skips a missing or recycled bitmap.
 */
package com.zalletia.eairplay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MyImageView extends View {
    private Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    private Bitmap bitmap;
    private  Matrix matrix;
    public MyImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MyImageView(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    // Scales the bitmap to fit the view and centers it.
    private void updateMatrix() {
        matrix = new Matrix();
        if (bitmap != null) {
            float bw = bitmap.getWidth();
            float bh = bitmap.getHeight();
            float w = (float)getWidth()/(float)bw;
            float h = (float)getHeight()/(float)bh;
            // Takes the smaller ratio so the whole bitmap fits, then splits the leftover space
            // evenly. For example, a 1000x500 bitmap in a 1920x1080 view scales by 1.92 to
            // 1920x960 and shifts down by 60.
            float w_h = w < h ? w : h;
            float mw = getWidth()-bw*w_h;
            float mh = getHeight()-bh*w_h;
            matrix.postScale(w_h, w_h);
            matrix.postTranslate(mw/2, mh/2);
        }
    }

    /**
     * Keeps the reference after recycling, so it is onDraw's isRecycled check that stops further
     * drawing.
     */
    public void recycleBitmap() {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        updateMatrix();
    }

    /**
     * Before layout the view's size is 0, which gives a zero scale. onSizeChanged recomputes the
     * matrix once the real size is known.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        updateMatrix();
        // 这里调用的不必考虑线程问题，会自动调用invalidate()
        postInvalidate();
    }
}
