/*
 * Broadcast receiver whose onReceive reads the action string of each incoming intent and does
 * nothing further with it.
 */
package com.zalletia.emedia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActionReceiver extends BroadcastReceiver {
	private static boolean registered = false;

	@Override
	public void onReceive(Context context, Intent intent) {

		String action = intent.getAction();


	}

}
