package com.belnenex.pointcontrol;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.belnenex.airplay.widget.ControlView;
import com.zalletia.display.DisplayDevice;

import unnamed.DeviceManager;

/**
 * The Mac handler used as a touchpad (airplay_touchpad_control_enable): a finger moves the
 * sender's pointer by relative steps (packets 6 and 7) instead of placing it, and a short tap
 * clicks (5 then 4 with 0x100).
 */
public class TouchpadController extends MacRemoteControlHandler {
	private DeviceManager.TouchListener touchCallback;
	private float lastX;
	private float lastY;
	private float travel;
	private long downTime;
	private boolean enabled = true;

	public TouchpadController(Context context, DisplayDevice device) {
		super(context, device);
	}

	private void send(int type, int flags) {
		CommandPacket packet = new CommandPacket();
		packet.setType(type);
		packet.setFlags(flags);
		sendPacket(packet);
	}

	private final View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (touchCallback != null) {
				touchCallback.dispatchTouch(event);
			}
			if (!enabled) {
				return false;
			}
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					downTime = event.getEventTime();
					travel = 0;
					break;
				case MotionEvent.ACTION_MOVE:
					int dx = (int) (event.getX() - lastX);
					int dy = (int) (event.getY() - lastY);
					travel += Math.abs(dx) + Math.abs(dy);
					send(6, dx);
					send(7, dy);
					lastX += dx;
					lastY += dy;
					return true;
				case MotionEvent.ACTION_UP:
					if (event.getEventTime() - downTime < 200 && travel < 10) {
						send(5, 0x100);
						send(4, 0x100);
					}
					break;
				default:
					break;
			}
			lastX = event.getX();
			lastY = event.getY();
			return true;
		}
	};

	@Override
	public void attach(ControlView view, DeviceManager.TouchListener listener) {
		super.attach(view, listener);
		view.getView().setOnTouchListener(touchListener);
		touchCallback = listener;
	}

	@Override
	public void setActive(boolean active) {
		super.setActive(active);
		enabled = active;
	}
}
