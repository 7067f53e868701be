/*
 * Arranges mirrored device views in a grid and can promote one child to full screen. Measuring and
 * layout go to one of two helpers, chosen on each pass by whether DeviceManager reports a portrait
 * screen, and both receive the current full-screen view. Entering or leaving full screen
 * broadcasts the device's IP with a 1 or 0 flag to the server through DeviceManager. dispatchDraw
 * then draws separator lines between cells.
 */
package com.belnenex.airplay.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zalletia.display.DisplayDevice;
import com.belnenex.airplay.app.MirrorControlView;

import unnamed.Log2;
import unnamed.DeviceManager;

public class GridLayout extends ViewGroup {
    private final String mLayoutTag = "gridlayout";

    private Context mContext = null;
    private GridLayoutHelper mNormalHelper;
    private GridLayoutHelper2 mFullScreenHelper;

    /**
     * Holds the child shown full screen, or null in grid mode. It is cleared by exitFullScreen and
     * when that child is removed.
     */
    private View mFullScreenView = null; // for all screen state

    public GridLayout(Context context) {
        this(context, null);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mNormalHelper = new GridLayoutHelper(this);
        mFullScreenHelper = new GridLayoutHelper2(this);
    }

    private void notifyEnterFullScreen() {
        // Only MirrorControlView children carry a device, so other views go full screen without
        // any broadcast.
        if (mFullScreenView != null && mFullScreenView instanceof MirrorControlView) {
            MirrorControlView control = (MirrorControlView) mFullScreenView;
            Intent intent = new Intent("com.zalletia.display.action.notify_fullscreen");
            intent.putExtra("device_ip", control.getDisplayDevice().ipAddr);
            intent.putExtra("device_fullscreen", 1);
            DeviceManager.getInstance().sendBroadcastToServer(intent);
            Log2.info("belnenex", "airplay notify other enter fullscreen: " + control.getDisplayDevice().ipAddr);
            // Only the enter path records the device here; exitFullScreen and detaching reset the
            // record to a new empty DisplayDevice.
            DeviceManager.getInstance().setFullscreenDevice(control.getDisplayDevice());
        }
    }

    //exit full screen inform other client
    private void notifyExitFullScreen() {
        if (mFullScreenView != null && mFullScreenView instanceof MirrorControlView) {
            MirrorControlView control =  (MirrorControlView) mFullScreenView;
            Intent intent = new Intent("com.zalletia.display.action.notify_fullscreen");
            intent.putExtra("device_ip", control.getDisplayDevice().ipAddr);
            intent.putExtra("device_fullscreen", 0);
            DeviceManager.getInstance().sendBroadcastToServer(intent);
            Log2.info("belnenex", "airplay notify other exit fullscreen: " + control.getDisplayDevice().ipAddr);
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
    }

    /**
     * Exposes the protected measureChild so code outside the ViewGroup can measure a child.
     */
    public void measureChildView(View child, int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(child, widthMeasureSpec, heightMeasureSpec);
    }

    public void exitFullScreen() {
        // The broadcast runs before mFullScreenView is cleared, because notifyExitFullScreen reads
        // the device from that view.
        DeviceManager.getInstance().setFullscreenDevice(new DisplayDevice());
        notifyExitFullScreen();
        mFullScreenView = null;
        requestLayout();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        // A zero-width first child ends drawing early, which keeps the division on the next line
        // from dividing by zero.
        if (child.getWidth() == 0) {
            return;
        }
        int colCount = getWidth() / child.getWidth();
        int count = getChildCount();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#2b2b2b"));
        paint.setStrokeWidth(1);
        // Each child gets a bottom and a right line unless that edge lies within 5 px of the
        // layout's bottom or right side. For example, with a height of 1080, a child ending at
        // 1076 gets no bottom line and one ending at 540 does.
        for (int i = 0; i < count; i++) {
            // 每列 绘制分割线
            View child1 = getChildAt(i);
            if (child1.getBottom() + 5 < getHeight()) {
                canvas.drawLine(child1.getLeft(), child1.getBottom(), child1.getRight(), child1.getBottom(), paint);
            }
            if (child1.getRight() + 5 < getWidth()) {
                canvas.drawLine(child1.getRight(), child1.getTop(), child1.getRight(), child1.getBottom(), paint);
            }
        }
    }

    public View getViewFullScreen() {
        return mFullScreenView;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window resets the full-screen device record without sending the exit
        // broadcast.
        DeviceManager.getInstance().setFullscreenDevice(new DisplayDevice());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The helper is chosen again on every pass, so onMeasure and onLayout use the same helper
        // only while the orientation report stays the same between them.
        if (DeviceManager.getInstance().isPortraitScreen()) {
            mFullScreenHelper.layoutChildren(mFullScreenView, changed, l, t, r, b);
        } else {
            mNormalHelper.layoutChildren(mFullScreenView, changed, l, t, r, b);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets this view's own size first, and the chosen helper then measures the
        // children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (DeviceManager.getInstance().isPortraitScreen()) {
            mFullScreenHelper.measureChildren(mFullScreenView, widthMeasureSpec, heightMeasureSpec);
        } else {
            mNormalHelper.measureChildren(mFullScreenView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void removeView(View view) {
        // Clears the full-screen reference before removal without sending the exit broadcast.
        if (mFullScreenView == view) {
            mFullScreenView = null;
        }
        super.removeView(view);
    }

    public void setViewFullScreen(View view) {
        // The view is stored before notifying, because notifyEnterFullScreen reads the device from
        // it.
        mFullScreenView = view;
        // 通知所有的用户，屏幕切换到全屏
        notifyEnterFullScreen();
        requestLayout();
    }
}
