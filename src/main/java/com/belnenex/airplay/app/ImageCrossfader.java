/*
 * Swaps bitmaps between two stacked ImageViews with a 300 ms crossfade each time the image loader
 * delivers a bitmap. currentView tracks which view is showing, and each new bitmap goes into the
 * other view. That view fades in while the shown one fades out and has its bitmap cleared once the
 * fade ends.
 */
package com.belnenex.airplay.app;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.belnenex.airplay.util.ImageLoader;

public class ImageCrossfader implements ImageLoader.Callback {
    private ImageView firstView;
    private ImageView secondView;
    private ImageView currentView;

    public ImageCrossfader(ImageView view1, ImageView view2) {
        firstView = view1;
        secondView = view2;
    }

    @Override
    public void onImageLoaded(ImageView imageView, Bitmap bitmap, boolean ok) {
        // A null bitmap leaves both views and currentView untouched, so the current image stays on
        // screen.
        if (bitmap == null) {
            return;
        }

        // Before the first image currentView is null, so secondView counts as active and the first
        // bitmap lands in firstView; after that the two views alternate on every load.
        ImageView activeView = (currentView != null ? currentView : secondView);
        ImageView inactiveView = (activeView == firstView ? secondView : firstView);
        inactiveView.setImageBitmap(bitmap);

        fadeOut(activeView);
        fadeIn(inactiveView);

        currentView = inactiveView;
    }

    public Animation createFadeAnimation(View view, int visibility, float start, float end) {
        AlphaAnimation animation = new AlphaAnimation(start, end);
        animation.setDuration(300);
        // Visibility is applied as soon as the animation is created, not when it ends, so the
        // fading-out view is already marked INVISIBLE while its alpha animation runs.
        view.setVisibility(visibility);
        return animation;
    }

    public void fadeIn(ImageView view) {
        Animation animation = createFadeAnimation(view, View.VISIBLE, 0.0f, 1.0f);
        view.startAnimation(animation);
    }

    public void fadeOut(final ImageView view) {
        Animation animation = createFadeAnimation(view, View.INVISIBLE, 1.0f, 0.0f);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Dropping the bitmap only after the fade keeps the old image drawn until it has
                // fully faded out.
                view.setImageBitmap(null);
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }
}
