/*
 * Sends touches on an attached view to a dongle as six-byte pointer reports over the dongle
 * control server's socket for the device's address. Each report has a state byte and x and y
 * scaled to 0..8192 of the view, low byte first. A touch-down near the stored event within 500 ms
 * of the last up resends that stored event, and moves within 20 px of it are dropped. An up within
 * 500 ms of the previous up adds an extra down/up pair 50 ms apart. lastEvent and lastTapTime
 * carry this state between callbacks.
 */
package com.belnenex.pointcontrol;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.zalletia.display.DisplayDevice;
import com.zalletia.eairplay.PointDongleControlServer;
import com.belnenex.airplay.widget.ControlView;

import java.io.OutputStream;

import unnamed.DeviceManager;
import unnamed.Logger2;

public class OsxDongleRemoteControlHandler extends ControlHandler implements View.OnKeyListener {

	/**
	 * A made-up action value, kept apart from the MotionEvent codes the listener passes, which
	 * asks sendPointer for state 0 with coordinates.
	 */
	private final static int absoluteAction = 1500;
	private int viewWidth;
	private int viewHeight;
	private Context context;
	private DisplayDevice device;
	private View rootView;
	private final static String TAG = "RemoteControlHandlerOSXDongle";
	private DeviceManager.TouchListener touchCallback;
	private float scaleX = 1.0f;
	private float scaleY = 1.0f;
	private int offsetX = 0;
	private int offsetY = 0;
	private byte[] buffer = new byte[512];
	private boolean isWin8 = false;
	private MotionEvent lastEvent;
	private long lastTapTime = 0;
	private boolean enabled = false;

	public OsxDongleRemoteControlHandler(Context context, DisplayDevice device) {
		this.context = context;
		this.device = device;
		enabled = true;
	}

	private View.OnTouchListener touchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event == null)
				return false;
			
			if(touchCallback != null){
				touchCallback.dispatchTouch(event);
			}
			
			if(rootView == null){
				Logger2.debug(TAG, "rootView  = null");
				return false;
			}
			
			if(!enabled){
				Logger2.debug(TAG, "touch is disabled ");
				return false;
			}
			viewWidth = rootView.getWidth();
			viewHeight = rootView.getHeight();

			int action = event.getActionMasked();
			switch (action) {
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_DOWN: {
				// Within 20 px of the stored event and 500 ms of the last up, the stored event is
				// resent with its own action instead of a fresh position; after an up, that action
				// lands in sendPointer's last branch, which zeroes bytes 1 to 5.
				if ((lastEvent != null)
						&& (Math.abs(event.getX() - lastEvent.getX()) <= 20)
						&& (Math.abs(event.getY() - lastEvent.getY()) <= 20)
						&& (System.currentTimeMillis() - lastTapTime <= 500)) {
					sendPointer(lastEvent, lastEvent.getAction());
				} else {
					// Sends a position report with state 0, then the event's own action;
					// ACTION_DOWN gives state 1 with zero coordinates, while the getAction value
					// of a pointer-down carries index bits and lands in the last branch.
					sendPointer(event, absoluteAction);
					sendPointer(event, event.getAction());
				}
				// obtain copies the event, because the framework recycles the original after
				// dispatch.
				lastEvent = MotionEvent.obtain(event);
				return true;
			}
			case MotionEvent.ACTION_MOVE: {
				// Moves within 20 px leave lastEvent as it is, so a slow drag builds up until it
				// passes 20 px from the last report.
				if(lastEvent != null && 
						(Math.abs(event.getX() - lastEvent.getX()) <= 20 ) &&
						(Math.abs(event.getY() - lastEvent.getY()) <= 20)){
					Logger2.debug("belnenex", "cancel this move event");
					return true;
				}
				sendPointer(event, event.getAction());
				lastEvent = MotionEvent.obtain(event);
				return true;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP: {

				lastEvent = MotionEvent.obtain(event);
				sendPointer(event, event.getAction());

				// The timer is measured from the previous up; the sleep runs on the thread
				// delivering touches, so it holds up that thread for 50 ms.
				if (System.currentTimeMillis() - lastTapTime <= 500) {
					sendPointer(event, MotionEvent.ACTION_DOWN);
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					sendPointer(event, MotionEvent.ACTION_UP);
				}
				lastTapTime = System.currentTimeMillis();

				return true;
			}
			default:
				return false;
			}
		}
	};

	@Override
	public void attach(ControlView view, DeviceManager.TouchListener touchCallback) {
		this.isWin8 = (this.device.isWin8Up == 1);
		this.rootView = view.getView();
		this.rootView.setLongClickable(true);
		this.rootView.setFocusableInTouchMode(true);
		this.rootView.setOnTouchListener(touchListener);
		this.touchCallback = touchCallback;
		
		viewWidth = rootView.getWidth();
		viewHeight = rootView.getHeight();
	}

	@Override
	public void detach(ControlView view) {
		// Only rootView is cleared; the listener stays on the view and returns false after
		// forwarding to the callback.
		this.rootView = null;
	}

	/**
	 * synchronized keeps reports from overlapping on the socket; only pointer 0's position is
	 * used.
	 */
	private synchronized void sendPointer(MotionEvent event, int action) {
		if (event == null)
			return;

		try {
			byte[] bytes = new byte[32];
			int currindex = event.getActionIndex();
			int currid = event.getPointerId(currindex);
			bytes[0] = 31; // ABS mode

			float x = event.getX(0);

			// Clamps x to 0..viewWidth from offsetX; with x2 zero, xPos = 8192*x1/viewWidth, so x
			// 540 in a 1080-wide view gives 4096, sent as bytes 0x00, 0x10.
			float x1 = x < offsetX ? 0 : ((x > offsetX + viewWidth) ? viewWidth + offsetX : x - offsetX);

			float x2 = 0;
			float x_range = viewWidth - x2;
			int xPos = (int) (8192 * (x1 - x2) / x_range);

			float y = event.getY(0);

			float y1 = y < offsetY ? 0 : ((y > offsetY + viewHeight) ? viewHeight + offsetY : y - offsetY);

			float y2 = 0;
			float y_range = viewHeight - y2;
			int yPos = (int) (8192 * (y1 - y2) / y_range);

			// bytes[1] is 1 for down and move and 0 otherwise; the down branch and the last branch
			// leave the coordinates zero.
			if (action == MotionEvent.ACTION_DOWN) {
				bytes[1] = 1;
				bytes[2] = 0;
				bytes[3] = 0;
				bytes[4] = 0;
				bytes[5] = 0;
			} else if (action == MotionEvent.ACTION_MOVE) {
				bytes[1] = 1;
				bytes[2] = (byte) (xPos & 0xFF);
				bytes[3] = (byte) ((xPos >> 8) & 0xFF);
				bytes[4] = (byte) (yPos & 0xFF);
				bytes[5] = (byte) ((yPos >> 8) & 0xFF);
			} else if (action == absoluteAction) {
				bytes[1] = 0;
				bytes[2] = (byte) (xPos & 0xFF);
				bytes[3] = (byte) ((xPos >> 8) & 0xFF);
				bytes[4] = (byte) (yPos & 0xFF);
				bytes[5] = (byte) ((yPos >> 8) & 0xFF);
			}

			else {
				bytes[1] = 0;
				bytes[2] = 0;
				bytes[3] = 0;
				bytes[4] = 0;
				bytes[5] = 0;
			}

			// When getClient returns null, the NullPointerException is caught and logged, and the
			// report is not sent.
			OutputStream os = PointDongleControlServer.getInstance().getClient(device.ipAddr).getOutputStream();
			if (os != null) {
				os.write(bytes, 0, 6);
				os.flush();
			}
		} catch (Exception e) {
			Logger2.debug("belnenex", "Failed to write pointer event to server.");
			e.printStackTrace();
		}
	}
	
	@Override
	public void setDisplayMode(int keyCode) {

	}

	@Override
	public void stop() {

	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		return false;
	}
	
	
	@Override
	public void setLevel(int mode) {
	}
	@Override
	public void setActive(boolean active) {
		// When false, the listener forwards to the callback but returns false without sending.
		this.enabled = active;
	}
}
