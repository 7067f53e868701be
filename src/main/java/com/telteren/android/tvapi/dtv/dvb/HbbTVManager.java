/*
 * Wraps a JNI library for HbbTV key handling and on/off state behind a lazily created singleton.
 * Loading the class loads the library and runs native_init once. The constructor hands native code
 * a weak reference to the new manager, and finalize tears that native state down and clears the
 * singleton.
 */
package com.telteren.android.tvapi.dtv.dvb;

import android.util.Log;

import java.lang.ref.WeakReference;

import unnamed.TvException;

public class HbbTVManager {
	private final static String LIBRARY_NAME = "hbbtvmanager_jni";
	private final static String	TAG	= "HbbTVManager";
	
	// Handle owned by the native layer
	private long nativeContext;
	
	static{
        try{
        	 // A load failure is only logged, so the class still initialises but native_init is
        	 // not run.
        	 System.loadLibrary(LIBRARY_NAME);
        	 native_init();
        } catch(UnsatisfiedLinkError e){
        	Log.e(TAG, String.format("Cannot load %s library:%s\n",LIBRARY_NAME, e.toString()));
        }
    }
	
	protected HbbTVManager(){
		try{
			// The WeakReference lets native code reach the manager without keeping it from being
			// collected.
			native_setup(new WeakReference<HbbTVManager>(this));	
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private static volatile HbbTVManager instance = null;
	
	public static HbbTVManager getInstance(){
		if (instance == null){
			synchronized(HbbTVManager.class){
				if(instance == null){
					instance = new HbbTVManager();
				}
			}
		}
		
		return instance;
	}

	@Override
	public void finalize() throws Throwable{
		super.finalize();
		try{
			native_finalize();
		} catch(Exception e){
			e.printStackTrace();
		}
		
        instance = null;
	}
	public final native boolean hbbtvKeyHandler(int keycode)throws TvException;
    public final native boolean isHbbTVEnabled() throws TvException;
	public final native boolean setHbbTVOnOff(boolean onOff) throws TvException;
	public final native boolean getHbbTVOnOff() throws TvException;
	public final native void setCookiesEnabledAttribute()throws TvException;
	public final native boolean isAnyHbbTVApplicationRunning()throws TvException;
	private final native void native_setup(Object ref);
	private static final native void native_init();
	private final native void native_finalize();
}
