/*
 * Wraps a native DLNA library that is loaded when the class initializes. Each instance owns a
 * native handle created in its constructor, and every instance method passes that handle to the
 * matching native call. The expected order is construct, addIcon, start with a MediaCallback, then
 * stop; finalize releases the handle when the object is collected. Static helpers convert between
 * seconds and hh:mm:ss text.
 */
package com.zalletia.emedia;

import com.belnenex.airplay.util.NativeLibLoader;

public class UPnP
{	
	static {
		NativeLibLoader.loadLibrary("edlna");
	}
	
	private native long nativeInit(String deviceName, String deviceUuid, int httpPort);

	private native int nativeUninit(long handle);

	private native int nativeStart(long handle, MediaCallback callback);

	private native int nativeStop(long handle);
	
	private native int nativeSetStateVariable(long handle, String serviceID, String variableName, String value);
	
	private native int nativeSetLastChange(long handle, String serviceID, String value);
	
	private native boolean nativeIsRunned(long handle);
	
	private native int nativeAddIcon(long handle, String path);
	
	private native int nativeGetPort(long handle);
	
	/**
	 * Fixed at construction; stop leaves it allocated, and only finalize uninitializes it.
	 */
	private final long handle;
	
	public UPnP(String deviceName, String deviceUuid, int httpPort)
	{
		handle = nativeInit(deviceName, deviceUuid, httpPort);
	}
	
	/**
	 * 格式化时间
	 * @param seconds 单位秒
	 * @return hh:mm:ss
	 */
	public static String formatDuration(long seconds){
		// Example: 3725 seconds gives 1 h, 2 min, 5 s, so "01:02:05"; hours above 99 print all
		// their digits.
		long h = seconds / 3600;
		long m = seconds % 3600 / 60;
		long s = seconds % 60;
		return (h < 10 ? "0" : "") + h + ":" + (m < 10 ? "0" : "") + m + ":" + (s < 10 ? "0" : "") + s;
	}

	/**
	 * Accepts s, m:s, h:m:s, and a two-part form whose first part holds hours and minutes;
	 * fractional seconds are truncated and parts beyond three are ignored. Examples: "1:05:30.5"
	 * gives 3930, and "105:30" splits "105" into hour "1" and minute "05", also giving 3930.
	 */
	public static int toSeconds(String time){
		String[] times = time.split(":");

		int pos;

		if(times.length == 2){
			//数组长度等于2, 第一个时间值为分,第二为秒
			if(times[0].length() > 2){
				//数组长度等于2, 第一个时间值为小时和分,第二为秒
				String firstValue = times[0];

				String hour = firstValue.substring(0, firstValue.length() - 2);

				String min = firstValue.substring(firstValue.length() - 2, firstValue.length());

				pos = Integer.valueOf(hour) * 3600 + Integer.valueOf(min) * 60 + Float.valueOf(times[1]).intValue();
			}else {
				pos = Integer.valueOf(times[0]) * 60 + Float.valueOf(times[1]).intValue();
			}
		}else if(times.length == 1){
			pos = Float.valueOf(times[0]).intValue();
		}else {
			pos = Integer.valueOf(times[0]) * 3600 + Integer.valueOf(times[1]) * 60 + Float.valueOf(times[2]).intValue();
		}

		return pos;
	}

	public int setLastChange(String serviceId, String value){
		return nativeSetLastChange(handle, serviceId, value);
	}
	
	public int addIcon(String path){
		return nativeAddIcon(handle, path);
	}
	
	public int getPort(){
		return nativeGetPort(handle);
	}
	
	public boolean isRunning(){
		return nativeIsRunned(handle);
	}
	
	public int setStateVariable(String serviceID, String variableName, String value)
	{
		return nativeSetStateVariable(handle, serviceID, variableName, value);
	}
	
	@Override
	protected void finalize() throws Throwable {
		try{
			nativeUninit(handle);
		}catch(Exception e){}
		super.finalize();
	}
	
	public int start(MediaCallback callback)
	{
		return nativeStart(handle, callback);
	}
	
	public int stop()
	{
		return nativeStop(handle);
	}
}
