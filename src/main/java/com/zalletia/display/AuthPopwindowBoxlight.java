/*
 * Runs the same request flow as the overlay prompt but through a Dialog at the bottom right, with
 * a 15-second countdown. update records the device and restarts the one-second Timer, show swaps
 * the listener and posts a show, and the Handler shows or hides the dialog, rewrites the message
 * each tick and reports a timeout at zero. A show while the dialog is up keeps it and reports a
 * timeout to the replaced listener. Cancelling the dialog counts as a denial.
 */
package com.zalletia.display;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zalletia.eairplay.R;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.Logger2;

public class AuthPopwindowBoxlight implements View.OnClickListener, AuthInterface {

	private final int MSG_SHOW_WINDOW = 0x1;
	private final int MSG_HIDE_WINDOW = 0x2;
	private final int MSG_UPDATE_MESAGE = 0x3;

	private Timer mTimer;
	private View contentView;
	private Dialog mDialog;
	private Context mContext;
	private volatile boolean isWindowAdded;
	/**
	 * The first tick leaves 14, so the timeout fires on the tick about 14 seconds after update.
	 */
	private final int MAX_WAIT_TIME = 15; // 默认15秒显示时间
	private AuthListener mAuthListener;
	private DisplayDevice device;
	private int waitTime = MAX_WAIT_TIME;

	private TextView tvTitle;
	private TextView tvMessage;
	private Button btnPositive;
	private Button btnNegative;
	
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
	
	public AuthPopwindowBoxlight(Context context) {
		mContext = context;
		mDialog = new Dialog(mContext, R.style.AppTheme_AlertWindow);
		View view = View.inflate(context, R.layout.airplay_dialog_alert, null);
		tvTitle = (TextView) view.findViewById(R.id.tv_alert_title);
		tvMessage = (TextView) view.findViewById(R.id.tv_alert_message);
	    btnPositive = (Button) view.findViewById(R.id.btn_alert_positive);
		btnPositive.setOnClickListener(this);			
		btnNegative = (Button) view.findViewById(R.id.btn_alert_negative);
		btnNegative.setOnClickListener(this);
		mDialog.setContentView(view);
		// Back key or a tap outside, enabled below, cancels the dialog, which goes through the
		// negative button's handling, so it hides and reports a denial.
		mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				onClick(btnNegative);
			}
		});
		mDialog.setCanceledOnTouchOutside(true);
		Window window = mDialog.getWindow();
		if(null != window){
			WindowManager.LayoutParams wl = window.getAttributes();
			// An overlay window type lets the dialog appear over other apps; Android O and later
			// take TYPE_APPLICATION_OVERLAY.
			wl.type = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
			
			wl.gravity = Gravity.RIGHT | Gravity.BOTTOM;
			// With right-bottom gravity, x and y are offsets in from the right and bottom edges,
			// both set from the same dimension.
			wl.x = wl.y = mContext.getResources().getDimensionPixelSize(R.dimen.moderator_request_alert_x);
			window.setAttributes(wl);
		}
		
	}
	
	/**
	 * The previous listener rides in the message so it is told of the timeout only if its dialog
	 * is still showing.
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
		// Compared by hide(device) and named in the message on each tick.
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
	 * Reaches the listener only while the dialog is shown; the hide is posted in every case.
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

	/**
	 * Matches on IP; the stored device must carry a non-null ipAddr.
	 */
	public void hide(DisplayDevice device) {
		if (this.device != null && device != null && this.device.ipAddr.equals(device.ipAddr)) {
			hide();
		}
	}

	@Override
	public void onClick(View v) {
		// Also reached from the cancel listener with the negative button.
		switch (v.getId()) {
		case R.id.btn_alert_positive:
			hide();
			if (mAuthListener != null) {
				mAuthListener.onAllowAcquireScreen();
			}
			break;
		case R.id.btn_alert_negative:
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
					// The dialog stays up for the new device, with the countdown already restarted
					// by update.
					return;
				}
				mDialog.show();
				isWindowAdded = true;
				break;
			case MSG_HIDE_WINDOW:
				if (isWindowAdded) {
					// hide keeps the Dialog object, so the next show redisplays the same one.
					mDialog.hide();
					isWindowAdded = false;
				}

				if (mTimer != null) {
					mTimer.cancel();
					mTimer = null;
				}

				break;
			case MSG_UPDATE_MESAGE:
				if (device != null) {
					// The message names only the device; waitTime is not shown and only drives the
					// timeout.
					String str = String.format(mContext.getString(R.string.alert_cast_request_message_cast), device.deviceName);
					tvMessage.setText(str);
				} else {
					Logger2.log("belnenex", "unknown device....");
				}
				// The hide is posted before the timeout callback; the cancelled timer stops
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
