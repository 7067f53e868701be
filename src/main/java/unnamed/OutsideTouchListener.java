package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;

/**
 * Passes touches outside the content of a dialog to that dialog.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OutsideTouchListener implements View.OnTouchListener {
    @NonNull
    private final Dialog dialog;

    private final int top;
    private final int left;
    private final int touchSlop;

    /**
     * Constructor of the class OutsideTouchListener
     * @param dialog    The dialog that receives the touches outside its content.
     * @param rect      The offset of the dialog's content.
     */
    public OutsideTouchListener(@NonNull final Dialog dialog, @NonNull Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
        View decorView = v.findViewById(android.R.id.content); // Get content.
        // Bounds are the content view shifted by the rect offset. Example: left=24, content
        // left=0, width=300 gives x in 24..324.
        int dialogLeft = this.left + decorView.getLeft();
        int dialogRight = dialogLeft + decorView.getWidth();
        int dialogTop = this.top + decorView.getTop();
        int dialogBottom = dialogTop + decorView.getHeight();
        RectF dialogRect = new RectF(dialogLeft, dialogTop, dialogRight, dialogBottom); // Convert the dialog's dimensions into a RectF object
        // If outside is clicked.
        if (!dialogRect.contains(event.getX(), event.getY())) {
            // Pass the event to the Dialog.
            MotionEvent dialogEvent = MotionEvent.obtain(event);
            // Convert ACTION_UP to ACTION_OUTSIDE
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Before Android P this action is overwritten by the ACTION_DOWN below.
                dialogEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // Before Android P, send an ACTION_DOWN just outside the window touch slop
                dialogEvent.setAction(MotionEvent.ACTION_DOWN);
                // Example: a slop of 16 puts the event at (-17, -17), one pixel beyond the slop.
                dialogEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
            }
            // call performClick and return handling to onTouchEvent of the dialog
            v.performClick();
            // The dialog receives the copy from obtain(); the original event is left unchanged.
            return this.dialog.onTouchEvent(dialogEvent);
        }
        // Touches inside the content are not consumed, so the view handles them normally.
        return false;
    }
}
