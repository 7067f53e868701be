/*
 * Asks the user to allow or deny a device's screen request in a full-width overlay docked at the
 * bottom, counting down from 10 seconds. update records the device and restarts a one-second
 * Timer; show swaps in the new listener and posts a show; a Handler on the constructing thread
 * adds or removes the view, rewrites the tip each tick and, at zero, hides and reports a timeout.
 * Answers come from the two buttons or from AllowAcquireScreen and DenyedAcquireScreen.
 */
package com.zalletia.display;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalletia.eairplay.R;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.Logger2;

public class AuthPopwindow implements View.OnClickListener, AuthInterface {

	private final int MSG_SHOW_WINDOW = 0x1;
	private final int MSG_HIDE_WINDOW = 0x2;
	private final int MSG_UPDATE_MESAGE = 0x3;

	private WindowManager mWindowManager;
	private WindowManager.LayoutParams mParams;

	private Timer mTimer;
	private View contentView;
	private Context mContext;
	private volatile boolean isWindowAdded;
	/**
	 * The first tick runs at once and shows 9, so the prompt times out on the tick about 9 seconds
	 * after update.
	 */
	public static final int MAX_WAIT_TIME = 10; // 默认10秒显示时间
	private AuthListener mAuthListener;
	private TextView tv_auth;
	private DisplayDevice device;
	private int waitTime = MAX_WAIT_TIME;

	public AuthPopwindow(Context context) {
		contentView = LayoutInflater.from(context).inflate(R.layout.layout_auth_popwindow, null);
		contentView.findViewById(R.id.btn_control_allow).setOnClickListener(this);
		contentView.findViewById(R.id.btn_control_deny).setOnClickListener(this);
		tv_auth = (TextView) contentView.findViewById(R.id.tv_control_tip);
		mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		mParams = new WindowManager.LayoutParams();
		// No flags are set, so the window can take focus, which lets the deny button receive it on
		// show.
		mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		mParams.format = PixelFormat.RGBA_8888;
		mParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
		mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		mContext = context;
	}

	/**
	 * The replaced listener travels in the message so the handler can notify it only if its prompt
	 * is still on screen.
	 */
	public void show(AuthListener listener) {
		AuthListener replaced = mAuthListener;
		mAuthListener = listener;
		mHandler.obtainMessage(MSG_SHOW_WINDOW, replaced).sendToTarget();
	}

	/**
	 * update 重新开始倒计时，每秒刷新一次
	 */
	public void update(DisplayDevice device) {
		// This device is what hide(device) compares against and what each tick names.
		this.device = device;
		if (mTimer != null) {
			mTimer.cancel();
		}
		waitTime = MAX_WAIT_TIME;
		mTimer = new Timer();
		mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				waitTime--;
				mHandler.sendEmptyMessage(MSG_UPDATE_MESAGE);
			}
		}, 0, 1 * 1000);
	}

	private boolean isHidden() {
		return !isWindowAdded;
	}

	/**
	 * The listener hears only while the prompt is shown, so an answer after a hide or timeout is
	 * dropped; the hide is posted either way.
	 */
	public synchronized void AllowAcquireScreen() {
		if (isWindowAdded && mAuthListener != null) {
			mAuthListener.onAllowAcquireScreen();
		}
		hide();
	}

	public synchronized void DenyedAcquireScreen() {
		if (isWindowAdded && mAuthListener != null) {
			mAuthListener.onDenyAcquireScreen();
		}
		hide();
	}

	public void hide() {
		mHandler.sendEmptyMessage(MSG_HIDE_WINDOW);
	}

	public void hide(DisplayDevice device) {
		// Hides only when the leaving device has the same IP as the one on screen; the stored
		// device must then carry a non-null ipAddr.
		if (this.device != null && device != null && this.device.ipAddr.equals(device.ipAddr)) {
			hide();
		}
	}

	@Override
	public void onClick(View v) {
		// The hide is posted first and the listener is called directly on the click thread.
		switch (v.getId()) {
		case R.id.btn_control_allow:
			hide();
			if (mAuthListener != null) {
				mAuthListener.onAllowAcquireScreen();
			}
			break;
		case R.id.btn_control_deny:
			hide();
			if (mAuthListener != null) {
				mAuthListener.onDenyAcquireScreen();
			}
			break;

		default:
			break;
		}
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_SHOW_WINDOW:
				if (isWindowAdded) {
					// The request still on screen was not answered (no hide came before this show):
					// it is answered as timed out now that a newer one takes the window.
					if (msg.obj != null) {
						((AuthListener) msg.obj).onTimeoutAcquireScreen();
					}
					// The window stays for the new request, and its countdown was already
					// restarted by update.
					return;
				}
				mWindowManager.addView(contentView, mParams);
				// Deny starts focused, so pressing confirm on a remote without moving refuses.
				contentView.findViewById(R.id.btn_control_deny).requestFocus();
				isWindowAdded = true;
				break;
			case MSG_HIDE_WINDOW:
				if (isWindowAdded) {
					mWindowManager.removeView(contentView);
					isWindowAdded = false;
				}

				if (mTimer != null) {
					mTimer.cancel();
					mTimer = null;
				}

				break;
			case MSG_UPDATE_MESAGE:
				if (device != null) {
					// For example, with device name "Phone" and waitTime 7, control_tip_cast is
					// filled with "Phone" and 7.
					String str = String.format(mContext.getString(R.string.control_tip_cast), device.deviceName, waitTime);
					tv_auth.setText(str);
				} else {
					Logger2.log("belnenex", "unknown device....");
				}
				// The hide is posted before the timeout callback, and its timer cancel stops
				// further ticks.
				if(waitTime<=0){
					this.sendEmptyMessage(MSG_HIDE_WINDOW);
					if (mAuthListener != null) {
						mAuthListener.onTimeoutAcquireScreen();
					}
				}
				break;
			default:
				break;
			}
		}
	};
}
