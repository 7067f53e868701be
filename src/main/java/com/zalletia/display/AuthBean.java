/*
 * Pairs a device and listener with a countdown that starts at 10.
 */
package com.zalletia.display;

public class AuthBean {
	public DisplayDevice device;
	public AuthListener listener;
	public  int leftTime;
	public AuthBean(DisplayDevice d, AuthListener l){
		device = d;
		listener = l;
		leftTime = 10;
	}
}
