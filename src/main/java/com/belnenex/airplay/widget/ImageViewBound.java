/*
 * Draws an image with a small numeric badge in its upper-right area. When the message count is
 * non-zero, onDraw paints a filled circle and centres the count inside it, showing "99+" for 100
 * and above.
 */
package com.belnenex.airplay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class ImageViewBound extends ImageView {
    String TAG = "ImageViewBound";
    private Context mContext;

    private Paint mTextPaint;
    private Paint mBadgePaint;

    private int mMessageNum = 0;

    public ImageViewBound(Context context) {
        super(context);
        init(context);
    }

    public ImageViewBound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageViewBound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Converts dp to pixels and rounds to the nearest whole value by adding 0.5 before truncating.
     * For example, 10 dp at density 2.0 gives 20, and 10.3 dp at density 1.5 gives 15.95, which
     * truncates to 15.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private float getCharScale(String text, float size) {
        return size * 2.f / text.length();
    }

    /**
     * Adds up the ceiling of each glyph width, so the total can be up to one pixel per character
     * wider than the raw sum. Null or empty text gives 0.
     */
    private static int measureTextWidth(Paint paint, String str) {   // 测量字符串宽度
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    private void init(Context context) {
        mContext = context;
        mBadgePaint = new Paint();
        mBadgePaint.setColor(Color.argb(255, 0x99, 0x99, 0x99));
        mBadgePaint.setStyle(Paint.Style.FILL);
        mBadgePaint.setAntiAlias(true);
        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
    }

    public int getMessageNum() {
        return mMessageNum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mTextPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        if (getMessageNum() != 0) {
            String num = "";
            // Counts below 100 show as digits, for example 7 as "7" and 42 as "42", while 100 and
            // above show "99+". Negative counts also take this first branch.
            if (mMessageNum < 10) {
                num = getMessageNum() + "";
            } else if (getMessageNum() >= 10 && getMessageNum() < 100) {
                num = getMessageNum() + "";
            } else {
                num = "99+";
            }
            // The badge centre sits at three quarters of the width plus 5 px and a quarter of the
            // height minus 4 px, with an 11 px radius. In a 96x96 view that is (77, 20).
            canvas.drawCircle(getWidth() / 2 + getWidth()/4 + 5, getHeight() / 4 - 4, 11, mBadgePaint);
            mTextPaint.setTextSize(12);
            Rect bounds = new Rect();
            mTextPaint.getTextBounds(num, 0, num.length(), bounds);
            int w = measureTextWidth(mTextPaint, num.trim());
            // The text x position is half the summed glyph width left of the badge centre. The
            // baseline is dropped by half the text-bounds height minus 2, so the digits sit near
            // the circle's vertical centre.
            canvas.drawText(num, getWidth() / 2 + getWidth()/4 + 5 - (w / 2), getHeight() / 4 + bounds.height()/2 - 2, mTextPaint);
        }
    }

    public void setMessageNum(int num) {
        invalidate();

        mMessageNum = num;
    }
}
