package com.belnenex.pointcontrol;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.belnenex.airplay.widget.ControlView;
import com.zalletia.display.DisplayDevice;

import unnamed.DeviceManager;

/**
 * Touch control of a USB dongle (device_os 3). Each touch becomes a 6-byte absolute pointer report
 * (31, button, x and y low byte first on 0..8192 of the view) that PointerEventSendThread writes
 * to the dongle's socket on the dongle control server.
 */
public class RemoteControlDongle extends ControlHandler {
	private final DisplayDevice device;
	private View rootView;
	private DeviceManager.TouchListener touchCallback;
	private boolean enabled = true;

	public RemoteControlDongle(Context context, DisplayDevice device) {
		this.device = device;
	}

	private final View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (touchCallback != null) {
				touchCallback.dispatchTouch(event);
			}
			if (rootView == null || !enabled || rootView.getWidth() == 0 || rootView.getHeight() == 0) {
				return false;
			}
			int action = event.getActionMasked();
			boolean pressed = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
					|| action == MotionEvent.ACTION_POINTER_DOWN;
			int x = (int) (8192 * Math.min(Math.max(event.getX(), 0), rootView.getWidth()) / rootView.getWidth());
			int y = (int) (8192 * Math.min(Math.max(event.getY(), 0), rootView.getHeight()) / rootView.getHeight());
			byte[] report = {31, (byte) (pressed ? 1 : 0), (byte) (x & 0xff), (byte) ((x >> 8) & 0xff),
					(byte) (y & 0xff), (byte) ((y >> 8) & 0xff)};
			PointerEventSendThread.getInstance().enqueue(new Payload(device.ipAddr, report.length, report));
			return true;
		}
	};

	@Override
	public void attach(ControlView view, DeviceManager.TouchListener listener) {
		rootView = view.getView();
		rootView.setOnTouchListener(touchListener);
		touchCallback = listener;
		PointerEventSendThread sender = PointerEventSendThread.getInstance();
		if (!sender.isRunning()) {
			sender.start();
		}
	}

	@Override
	public void detach(ControlView view) {
		rootView = null;
	}

	@Override
	public void setDisplayMode(int mode) {
	}

	@Override
	public void stop() {
		PointerEventSendThread.getInstance().stop();
	}

	@Override
	public void setLevel(int level) {
	}

	@Override
	public void setActive(boolean active) {
		enabled = active;
	}
}
