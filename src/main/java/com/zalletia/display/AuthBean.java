package com.zalletia.display;

public class AuthBean {
	public DisplayDevice device;
	public AuthPopwindow.AuthListener listener;
	public  int leftTime;
	public AuthBean(DisplayDevice d, AuthPopwindow.AuthListener l){
		device = d;
		listener = l;
		// Countdown start; a request times out once this drops below zero.
		leftTime = 10;
	}
}
