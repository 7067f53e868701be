/*
 * Shows a draggable floating overlay button, held as a singleton, whose window is placed by
 * offsets from the screen's bottom-right corner. show must run first: it fetches the WindowManager
 * and creates the layout params and button before attaching the drag listener, whose constructor
 * reads the window manager. The listener and the outer object share posX, posY and layoutParams,
 * so the last position survives hide and is reused by the next show.
 */
package com.belnenex.pointcontrol;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalletia.eairplay.R;

public class FloatButton {

    // Drags the button; positions are measured from the bottom-right corner.
    class DragTouchListener implements View.OnTouchListener {

        private int screenWidth = 0;
        private int screenHeight = 0;

        private float rawX;
        private float rawY;
        private float downX;
        private float downY;
        private int moveCount = 0;

        public DragTouchListener() {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Raw screen coordinates become distances from the right and bottom edges to match the
            // BOTTOM|RIGHT gravity, where a larger x moves the window left.
            rawX = Math.abs(screenWidth - event.getRawX());
            rawY = Math.abs(screenHeight - event.getRawY());

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    moveCount = 0;
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // Snap to the nearer side edge
                    if (posX > screenWidth / 2) {
                        posX = layoutParams.x = screenWidth;
                    } else {
                        layoutParams.x = posX = 0;
                    }
                    windowManager.updateViewLayout(v, layoutParams);
                    downX = downY = 0;
                    break;

                case MotionEvent.ACTION_MOVE:
                    moveCount++;
                    // posX and posY change on every move, but the window only follows once the
                    // finger has moved at least 15 px from the down point, so small jitters during
                    // a tap leave it in place.
                    posX = (int) (rawX - downX);
                    posY = (int) (rawY - downY);
                    if (Math.abs(event.getX() - downX) >= 15
                            || Math.abs(event.getY() - downY) >= 15) {
                        layoutParams.x = (int) (rawX - downX);
                        layoutParams.y = (int) (rawY - downY);
                        windowManager.updateViewLayout(v, layoutParams);
                    }
                    break;
            }
            // Returning false leaves the event to the view's own handling, so a click listener set
            // on the button still receives taps.
            return false;
        }
    }

    protected static FloatButton instance;
    private ImageView button;
    private Context context;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private int posX, posY;

    private View createButtonView() {
        ImageView button = new ImageView(context);
        button.setImageResource(R.drawable.float_button_selector);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                40, 40);
        button.setLayoutParams(layoutParams);
        return button;
    }

    public static synchronized FloatButton getInstance() {
        if (instance == null) {
            instance = new FloatButton();
        }
        return instance;
    }

    private void initDefaultPosition() {
        // The offsets of 20 and 150 px from the bottom-right are used only when no earlier
        // position has been kept.
        if (posX == 0 && posY == 0) {
            DisplayMetrics metric = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metric);
            posX = 20;
            posY = 150;
        }
    }

    public void show(Context context) {
        this.context = context;

        windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();

        button = (ImageView) createButtonView();
        button.setOnTouchListener(new DragTouchListener());

        initDefaultPosition();

        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams.format = 1;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = posX;
        layoutParams.y = posY;
        // Not focusable keeps key input with the app below, and not touch-modal lets touches
        // outside the button reach the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.alpha = 1;

        windowManager.addView(button, layoutParams);
    }

    public void hide() {
        if (button != null) {
            // Clearing button makes a second hide do nothing.
            windowManager.removeViewImmediate(button);
            button = null;
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // button is set only by show, so this call must come after show and before hide.
        button.setOnClickListener(listener);
    }

}
