/*
 * Keeps one process-wide helper that chooses the screen-access prompt once and forwards show, hide
 * and answer calls to it, each forwarding method synchronized on the helper.
 */
package com.zalletia.display;

import android.content.Context;

import com.zalletia.eairplay.AirPlayConfig;

import unnamed.DeviceManager;

public class AuthHelper {
	
	private static volatile AuthHelper instance;
	private Context mContext;
	private AuthInterface mAuthPopwindow;
	
	public static AuthHelper initInstance(Context context){
    	if(instance == null){
    		synchronized (AuthHelper.class) {
        	    if(instance == null){
        	    	instance = new AuthHelper(context);
        	    }
    		}
    	}
		return instance;
    }
    
    /**
     * Returns null until initInstance has run.
     */
    public static AuthHelper getInstance() {
        return instance;
    }
	
    public AuthHelper(Context context) {
		super();
		mContext = context;
		// The dialog prompt is chosen when casting is locked or dialog authentication is enabled;
		// the choice is fixed for the helper's lifetime.
		mAuthPopwindow = DeviceManager.getInstance().isCastingLocked() || AirPlayConfig.getInstance(mContext).isDialogAuthEnabled() ? new AuthPopwindowBoxlight(context) : new AuthPopwindow(context);
	}
	
	/**
	 * update runs before show, so the device is set and the countdown restarted before the window
	 * is posted.
	 */
	public synchronized void acquireScreen(DisplayDevice device, AuthListener listener){
		mAuthPopwindow.update(device);
		mAuthPopwindow.show(listener);
    }
	
	public synchronized void disacquireScreen(DisplayDevice device){
		mAuthPopwindow.hide(device);
    }
	
	public synchronized void AllowAcquireScreen(){
		mAuthPopwindow.AllowAcquireScreen();
	}
	
	public synchronized void DenyedAcquireScreen(){
		mAuthPopwindow.DenyedAcquireScreen();
	}	


}
