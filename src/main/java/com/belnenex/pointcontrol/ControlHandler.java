/*
 * Decides whether pointer control is available from the current device state, and builds the input
 * handler that suits a connected remote device's OS code. Callers check canUsePointControl, get a
 * handler from create, then drive it through the abstract attach, detach, mode, level, active and
 * stop methods that each concrete handler implements.
 */
package com.belnenex.pointcontrol;

import android.content.Context;

import com.zalletia.display.DisplayDevice;
import com.zalletia.eairplay.AirPlayConfig;
import com.belnenex.airplay.widget.ControlView;

import unnamed.Logger2;
import unnamed.DeviceManager;

public abstract class ControlHandler {

	/**
	 * Returns true whenever a presentation is active on any model, or when a projector model is
	 * showing photos or casting; && binds tighter than ||, so ppt alone is enough.
	 */
	public static boolean canUsePointControl() {
		boolean ppt = DeviceManager.getInstance().isPptActive();
		boolean cast = DeviceManager.getInstance().isCasting();
		boolean photo = DeviceManager.getInstance().isPhotoActive();

		if (AirPlayConfig.instance.isProjectorModel() && (photo || cast)
				|| ppt) {
			return true;
		}
		return false;
	}

	// Picks the control handler that matches the remote device's OS.
	public static ControlHandler create(Context context, DisplayDevice productinfo) {

		int os = productinfo.device_os;
		boolean isWinApp = os == 0
				|| os == 11
				|| os == 12;
		boolean isDongle = os == 3;
		boolean isOsxDongle = os == 6;
		// OS 1 splits on groupstream: 0 gives the mobile touch handler, and any other value falls
		// through to the group mirror branch further down.
		boolean isAndroidApp = os == 1 && productinfo.groupstream == 0;
		ControlHandler handler = null;
		
		if (isAndroidApp) {
			Logger2.log("belnenex", "create android handler");
			handler = new MobileTouchHandler(context, productinfo);
			
		} else if (isOsxDongle) {
			Logger2.log("belnenex", "create dongle osx handler");
			handler = new OsxDongleRemoteControlHandler(context, productinfo);
		} else if (isDongle) {
			Logger2.log("belnenex", "create dongle handler");
			handler = new RemoteControlDongle(context, productinfo);
		} else if (isWinApp) {
			Logger2.log("belnenex", "create windows handler");
			handler = new RemoteTouchHandler(context, productinfo);
		} else if (os == 1){
			Logger2.log("belnenex", "create group handler");
			handler = new MirrorTouchHandler(context, productinfo);
		} else{
			Logger2.log("belnenex", "create mac handler");
			handler = AirPlayConfig.getInstance(context).useTouchpadControl()?new TouchpadController(context, productinfo):new MacRemoteControlHandler(context, productinfo);
		}
		return handler;
	}

	public abstract void attach(ControlView view, DeviceManager.TouchListener listener);
	public abstract void detach(ControlView view);
	public abstract void setDisplayMode(int mode);
	public abstract void stop();
	public abstract void setLevel(int level);
	public abstract void setActive(boolean active);

}
