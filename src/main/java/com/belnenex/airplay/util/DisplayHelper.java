/*
 * Reports the device screen size and keeps an activity's window in fullscreen or immersive mode.
 * Both size getters re-measure into shared static fields before returning, so a failed measurement
 * keeps the last value, which starts at 1280x720.
 */
package com.belnenex.airplay.util;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import com.zalletia.eairplay.AirPlayConfig;

import unnamed.Logger2;

public class DisplayHelper {

	private static int screenWidth=1280;
	private static int screenHeight = 720;
	public static int getScreenWidth(Activity activity) {
		updateScreenSize(activity);
		return screenWidth;
	}
	public static int getScreenHeight(Activity activity){
		updateScreenSize(activity);
		return screenHeight;
	}
	public static void keepImmersive(Activity activity){

		if(AirPlayConfig.getInstance(activity).isImmersiveDisabled()){
			return;
		}
		final View decorView = activity.getWindow().getDecorView();
		// useBasicFullscreen picks layout-fullscreen, stable layout and hidden navigation;
		// otherwise the immersive set also lays out content behind the navigation bar.
		int v= AirPlayConfig.getInstance(activity).useBasicFullscreen()?View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION:View.SYSTEM_UI_FLAG_IMMERSIVE
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
		| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		decorView.setSystemUiVisibility(v);
		final int savedFlags = v;
		// re-apply the flags whenever the system bars come back
		decorView
				.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

					@Override
					public void onSystemUiVisibilityChange(int visibility) {
						// Runs whenever the reported visibility lacks the fullscreen bit. Each
						// keepImmersive call replaces the previous listener on the decor view.
						if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
							decorView.setSystemUiVisibility(savedFlags);
						}

					}
				});
	}

	private static void updateScreenSize(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			Point point = new Point();
			try {
				// getRealSize counts the system bar areas too. Where the method is absent,
				// NoSuchMethodError is caught and the cached size stays as it was.
				activity.getWindowManager().getDefaultDisplay().getRealSize(point);
				screenWidth=point.x;
				screenHeight=point.y;
			}
			catch (NoSuchMethodError e){
				Logger2.log("screencast", "it can't work");
			}
		}
		else
		{
			DisplayMetrics metrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			screenWidth=metrics.widthPixels;
			screenHeight=metrics.heightPixels;
		}
	}
}
