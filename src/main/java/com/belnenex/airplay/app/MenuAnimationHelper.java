/*
 * Slides a menu view in from the left and out to the left, using two animations loaded once from
 * resources. hide leaves the view GONE when its slide ends and then notifies the caller. show
 * makes the view VISIBLE and notifies the caller as soon as its slide starts.
 */
package com.belnenex.airplay.app;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zalletia.eairplay.R;

import unnamed.Log2;

public class MenuAnimationHelper {
    private Context context;

    /**
     * Both animations are shared by every call, and setAnimationListener replaces the previous
     * listener. If a second hide or show starts before the first finishes, only the latest call's
     * view and listener are acted on.
     */
    private Animation showAnimation;
    private Animation hideAnimation;
    private  static String TAG = "AnimalMenuHelper";
    public MenuAnimationHelper(Context context) {
        this.context = context;

        showAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left);
    }

    public void hide(View view, AnimationDoneListener listener) {
        Log2.info(TAG, "animal menu hide");
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes only after the slide ends, so the view stays drawn while it
                // slides out; a null listener just skips the notification.
                view.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onDone();
                }
                Log2.info(TAG , "menu set gone");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(hideAnimation);
    }

    public void show(View view, AnimationDoneListener listener) {
        Log2.info(TAG, "animal menu show");
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // This callback fires at the start of the slide, so onDone here means the menu has
                // begun appearing, not that it has finished.
                view.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onDone();
                }
                Log2.info(TAG , "menu set visible ");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(showAnimation);
    }

    public interface AnimationDoneListener {
        void onDone();
    }
}
