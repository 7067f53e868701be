package com.belnenex.airplay.widget;

import android.view.MotionEvent;
import android.view.View;

import com.belnenex.airplay.app.MenuAnimationHelper;

/**
 * The bottom menu of a mirror tile. Touches on its buttons come here: any touch counts as menu
 * activity, and a release inside a button is its click.
 */
public class MenuController {
    public interface MenuListener {
        void onMenuItemClick(View v);

        void onMenuActivity(View v);
    }

    private final View menu;
    private final MenuListener listener;
    private final MenuAnimationHelper animation;

    public MenuController(View menu, MenuListener listener) {
        this.menu = menu;
        this.listener = listener;
        this.animation = new MenuAnimationHelper(menu.getContext());
    }

    /** Slides the menu in when it is hidden. */
    public void show() {
        if (menu.getVisibility() != View.VISIBLE) {
            animation.show(menu, null);
        }
    }

    public void handleTouch(View v, MotionEvent event) {
        listener.onMenuActivity(v);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && v != menu
                && event.getX() >= 0 && event.getX() <= v.getWidth()
                && event.getY() >= 0 && event.getY() <= v.getHeight()) {
            listener.onMenuItemClick(v);
        }
    }
}
