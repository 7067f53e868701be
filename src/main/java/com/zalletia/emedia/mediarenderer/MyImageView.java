/*
 * Draws one bitmap through a Matrix so that it fits the view, and lets callers pan across it or
 * zoom at a point. setBitmap and onSizeChanged rebuild the matrix with fitBitmap. pan and zoomAt
 * change the matrix and then call centerImage, which keeps the scaled bitmap centred or flush with
 * the view's edges, and onDraw paints with that matrix. pan, zoomAt and centerImage expect a
 * bitmap to be set.
 */
package com.zalletia.emedia.mediarenderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MyImageView extends View {
    /**
     * Filtering smooths scaled bitmaps; initPaint also turns on anti-aliasing.
     */
    private static final int PAINT_FLAGS = Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG;
    private Bitmap bitmap;
    private Paint paint;
    private Matrix matrix;

    public MyImageView(Context context) {
        super(context);
        paint = new Paint(PAINT_FLAGS);
        initPaint();
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(PAINT_FLAGS);
        initPaint();
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint(PAINT_FLAGS);
        initPaint();
    }

    /**
     * Maps the bitmap's bounds through the matrix and handles each axis on its own: an image
     * smaller than the view is centred, and a larger one is shifted so no empty band shows at
     * either edge. Example: with a view height of 1080 and a mapped top of 100 and bottom of 1300,
     * the height of 1200 is larger and the top is below 0, so deltaY is -100.
     */
    private void centerImage() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);

        float height = rect.height();
        float width = rect.width();
        float deltaX = 0;
        float deltaY = 0;
        if (height < getHeight()) {
            deltaY = (getHeight() - height) / 2 - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < getHeight()) {
            deltaY = getHeight() - rect.bottom;
        }

        if (width < getWidth()) {
            deltaX = (getWidth() - width) / 2 - rect.left;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
        } else if (rect.right < getWidth()) {
            deltaX = getWidth() - rect.right;
        }

        matrix.postTranslate(deltaX, deltaY);
    }

    private void initPaint() {
        paint.setAntiAlias(true);
        paint.setDither(true);

    }

    /**
     * Scales by the smaller of the two view-to-bitmap ratios and centres the leftover space.
     * Example: a 960x720 bitmap in a 1920x1080 view gives scaleW 2 and scaleH 1.5, so scale is
     * 1.5; the result is 1440x1080, shifted 240 right and 0 down. Before layout the view size is
     * 0, so scale is 0 until onSizeChanged refits.
     */
    private void fitBitmap() {


        matrix = new Matrix();
        if (bitmap != null) {
            float realWidth = bitmap.getWidth();
            float realHeight = bitmap.getHeight();
            float scaleW = getWidth() / realWidth;
            float scaleH = getHeight() / realHeight;
            float scale = scaleW < scaleH ? scaleW : scaleH;
            float extraSpaceW = getWidth() - realWidth * scale;
            float extraSpaceH = getHeight() - realHeight * scale;
            matrix.postScale(scale, scale);
            matrix.postTranslate(extraSpaceW / 2, extraSpaceH / 2);
        }
    }

    /**
     * Keeps the reference; onDraw skips a recycled bitmap.
     */
    public void recycleBitmap() {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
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
        fitBitmap();
    }

    /**
     * Offsets are fractions of the displayed size: a relativeDx of 0.1 on an image shown 2000 px
     * wide moves it 200 px left. centerImage then stops it at the edges.
     */
    public void pan(float relativeDx, float relativeDy) {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        float height = rect.height();
        float width = rect.width();
        matrix.postTranslate(-relativeDx * width, -relativeDy * height);
        centerImage();
        postInvalidate();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fitBitmap();
        postInvalidate();
    }

    /**
     * Starts from a fresh matrix, so earlier fitting or panning is dropped. The point at the given
     * fractions of the bitmap is moved to (5, 5) and scaled by scale, then centerImage centres or
     * clamps the result.
     */
    public void zoomAt(float scale, float relativeX, float relativeY) {
        matrix = new Matrix();
        float realX = relativeX * bitmap.getWidth();
        float realY = relativeY * bitmap.getHeight();
        matrix.postTranslate(-realX + 5, -realY + 5);
        matrix.postScale(scale, scale);
        centerImage();
        postInvalidate();

    }
}
