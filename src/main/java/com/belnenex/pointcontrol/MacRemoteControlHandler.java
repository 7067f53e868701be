/*
 * Turns touches on an attached view into 16-byte command packets written straight to the
 * point-control socket for the device's address. Each touch goes first to the optional callback,
 * then to a scale detector and a gesture detector, then to a switch on the masked action. That
 * switch sends absolute positions scaled to 0..11000, relative drag deltas and button events, and
 * handles two-finger taps and three-finger drags. Taps, long presses, flings and scrolls arrive
 * through the detector listeners, which call sendEvent with fixed type and flag codes, and
 * vertical flings are replayed through a Handler as repeated scroll pairs. attach must run before
 * any touch is handled.
 */
package com.belnenex.pointcontrol;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.zalletia.display.DisplayDevice;
import com.zalletia.eairplay.PointControlServer;
import com.belnenex.airplay.widget.ControlView;

import java.io.OutputStream;
import java.net.Socket;

import unnamed.DeviceManager;
import unnamed.Logger2;

public class MacRemoteControlHandler extends ControlHandler {

	private View rootView;
	private DisplayDevice device;
	private DeviceManager.TouchListener touchCallback;
	private int viewWidth;
	private int viewHeight;
	private Context context;
	private float lastX;
	private float lastY;
	private int moveOffsetX;
	private int moveOffsetY;
	private boolean dragging;
	private final static int SWIPE_X_THRESHOLD = 120;
	private final static int SWIPE_Y_THRESHOLD = 250;
	private final static int SCROLL_Y_THRESHOLD = 60;
	private static final int CLICK_WINDOW_MS = 200; // for right click detection.
	private long twoFingerDownTime;
	
	private static final String TAG = "RemoteControlHandlerMACOSX";
	private boolean touchEnabled = false;
	private GestureDetector gestureHelper;
	private ScaleGestureDetector scaleDetector;
	private int remoteMode = 0;
	
	/**
	 * Big-endian: 0x01020304 gives {1, 2, 3, 4}; sendPacket uses it to lay out each int of a
	 * packet.
	 */
	public static byte[] intToBytes(int n) {
		byte[] b = new byte[4];
		b[0] = (byte) ((n >> 24) & 0xff);
		b[1] = (byte) ((n >> 16) & 0xff);
		b[2] = (byte) ((n >> 8) & 0xff);
		b[3] = (byte) ((n) & 0xff);
		return b;
	}
	/**
	 * Every command sent here carries only a type and a flags value, with extra and value set to
	 * zero.
	 */
	private void sendEvent(int type, int value){
		CommandPacket packet = new CommandPacket();
		packet.setType(type);
		packet.setFlags(value);
		packet.setExtra(0);
		packet.setValue(0);
		sendPacket(packet);
	}
	public MacRemoteControlHandler(Context context, DisplayDevice device) {
		super();
		this.context = context;
		this.device = device;
		gestureHelper = new GestureDetector(context, gestureListener);
		scaleDetector = new ScaleGestureDetector(context, scaleListener);
		gestureHelper.setOnDoubleTapListener(doubleTapListener);
		touchEnabled = true;
	}
	/**
	 * The no-argument Handler runs on the Looper of the thread that built this object.
	 */
	private Handler flingHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				int speed = msg.arg1;
				int lineHeight = 50;
				// Speed 1200 gives 24 pairs of +26 and speed -1200 gives 24 pairs of -26; any
				// speed below 50 in size sends nothing.
				int stepTime = Math.abs(speed) / lineHeight;
				int step = speed>0 ? 26 : -26;
				for (int i = 0; i < stepTime; i++) {
					sendEvent(14, step);
					sendEvent(10, step);
				}
			}
			super.handleMessage(msg);
		}
	};
	
	private GestureDetector.OnDoubleTapListener doubleTapListener = new GestureDetector.OnDoubleTapListener() {
		
		@Override
		public boolean onDoubleTapEvent(MotionEvent e) {
			return true;
		}
		
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			// double tap as left mouse button dbClick
			sendEvent(4, 0x100);
			sendEvent(5, 0x200);
			sendEvent(4, 0x200);
			return true;
		}
		
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			// The detector calls this only once it is sure no second tap follows; it closes the
			// type-5 event sent from onSingleTapUp.
			if(e.getPointerCount() == 1){
				sendEvent(4, 0x100);
			}
			return true;
		}
	};
	
	private ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
		
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			return true;
		}
		
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			return true;
		}
		
		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
		}
	};
	private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
		
		@Override
		public boolean onDown(MotionEvent e) {
			Logger2.debug("belnenex", "getx = " + e.getX() + " ,get Y = " + e.getY());
			return true;
		}
		
		@Override
		public void onShowPress(MotionEvent e) {
		}
		
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if( e1 == null || e2 == null){
				return false;
			}
			// Only single-finger drags that have moved more than 60 px vertically from their start
			// scroll; the distances are the detector's per-callback deltas, truncated to int.
			if(Math.abs(e2.getY() - e1.getY()) > SCROLL_Y_THRESHOLD
					&& e1.getPointerCount() == 1 && e2.getPointerCount() == 1){
				sendEvent(14, (int)distanceX);
				sendEvent(10, (int)distanceY);
			}
			return true;
		}
		
		@Override
		public void onLongPress(MotionEvent e) {
			if(e == null){
				return;
			}
			// Sets the drag state, so ACTION_MOVE sends deltas from lastX and lastY and ACTION_UP
			// sends the matching type-4 event.
			dragging = true;
			lastX = e.getX();
			lastY = e.getY();
			sendEvent(5, 0x100);
			Logger2.debug("belnenex", "onLongPress......");
		}
		
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			if( e1 == null || e2 == null){
				return false;
			}
			// left or right swipe
			if((e1.getX()-e2.getX()) > SWIPE_X_THRESHOLD
					&& Math.abs(velocityX) > 200){
				// A left swipe needs the start minus the end to exceed 120 px and a horizontal
				// speed over 200; both events carry the same code, type 2 first.
				Logger2.debug("belnenex", "left swipe");
				// left
				sendEvent(2, 124);
				sendEvent(1, 124);
			}else if((e2.getX()-e1.getX()) > SWIPE_X_THRESHOLD
					&& Math.abs(velocityX) > 200){
				Logger2.debug("belnenex", "right swipe");
				// right
				sendEvent(2, 123);
				sendEvent(1, 123);
			}
			// up or down swipe
			if(Math.abs(e1.getY()-e2.getY()) > SWIPE_Y_THRESHOLD
					&& Math.abs(velocityY) > 200){		
				// Velocity is negated, so velocityY -1000 gives arg1 1000, and flingHandler sends
				// 20 pairs of +26.
				Message msg = new Message();
				msg.what = 1;
				msg.arg1 = -(int)velocityY;
				flingHandler.sendMessage(msg);
			}
			Logger2.debug("belnenex", "on fling.............");
			return true;
		}
		
		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			if(e == null){
				return false;
			}
			if(e.getPointerCount() == 1){
				// Opens the press that onSingleTapConfirmed or onDoubleTap later closes with type
				// 4.
				sendEvent(5, 0x100);
			}
			return true;
		}
	};
	private View.OnTouchListener emptyTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return false;
		}
	};

	private View.OnTouchListener mainTouchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent events) {
			if (events == null)
				return false;
			// The callback gets every touch, even when rootView is missing or touch is off,
			// because it runs before those checks.
			if(touchCallback != null){
				touchCallback.dispatchTouch(events);
			}
			//attach which view, to calculate the touch point
			if(rootView == null){
				Logger2.debug(TAG, "rootView  = null");
				return false;
			}
			if(!touchEnabled){
				Logger2.debug("belnenex", "touch is disabled ");
				return false;
			}
			moveOffsetX = 0;
			moveOffsetY = 0;
			// The size is read on each event, so a relayout changes the 0..11000 scaling at once.
			viewWidth = rootView.getWidth();
			viewHeight = rootView.getHeight();

			boolean processed = false;
			// Both detectors see each event with neither short-circuiting the other; the OR of
			// their results goes back to the view.
			boolean m = scaleDetector.onTouchEvent(events);
			boolean b = gestureHelper.onTouchEvent(events);
			processed = b || m;
			int action = events.getActionMasked();
			switch (action) {
			case MotionEvent.ACTION_DOWN: {
				
				// Scales to 0..11000 of the view; x 540 in a 1080-wide view gives 5500.
				int moveTX = (int) (events.getX() * 11000 / viewWidth);
				int moveTY = (int) (events.getY() * 11000 / viewHeight);
				sendEvent(8, moveTX);
				sendEvent(9, moveTY);
				// A pending combo flag on KeyboardController adds one key event on the next
				// touch-down and is then cleared, so it fires once.
				if(KeyboardController.pendingCombo){
					sendEvent(1, 55);
					KeyboardController.pendingCombo = false;
				}
				{
					// as click then move touch event, keep dragging
					if(remoteMode == 1){
						// remoteMode 1, set through setLevel, makes every touch-down start a drag.
						dragging = true;
						lastX = events.getX();
						lastY = events.getY();
						sendEvent(5, 0x100);
					}
				}
			}
				break;

			// The second finger's time feeds the right-click window in ACTION_POINTER_UP; a third
			// finger starts a drag without moving lastX and lastY, so its first delta is measured
			// from the last stored spot.
			case MotionEvent.ACTION_POINTER_DOWN: {
				//two and three fingers touch
				if(events.getPointerCount() == 2){
					//finger down
					twoFingerDownTime = events.getEventTime();
				 }else if(events.getPointerCount() == 3){
					//three fingers down
					dragging = true;
					sendEvent(5, 0x100);
				 }
			}
				break;

			case MotionEvent.ACTION_MOVE: {
				// Deltas use pointer 0 against the previous event, since lastX and lastY update
				// after each move; going from 300 to 310 sends 10.
				if(dragging || events.getPointerCount() == 3){
					int moveRX = (int)(events.getX() - lastX);
					int moveRY = (int)(events.getY() - lastY);
					sendEvent(6, moveRX);
					sendEvent(7, moveRY);
				}
				int moveTX = (int) (events.getX() * 11000 / viewWidth);
				int moveTY = (int) (events.getY() * 11000 / viewHeight);
				sendEvent(8, moveTX);
				sendEvent(9, moveTY);
				lastX = events.getX();
				lastY = events.getY();
			}
				break;
			case MotionEvent.ACTION_UP: {
				if(dragging){
					Logger2.debug("belnenex", "action up....");
					sendEvent(4, 0x100);
				}
				dragging = false;
			}
				break;
			case MotionEvent.ACTION_POINTER_UP: {
				Logger2.debug("belnenex", "twoginget down time = " + twoFingerDownTime + " ,event time = " + events.getEventTime());
				// During ACTION_POINTER_UP the count still includes the lifting finger, so 2 means
				// one of two fingers is lifting; lifting it within 200 ms of its down counts as a
				// right click.
				if( events.getEventTime() - twoFingerDownTime < CLICK_WINDOW_MS &&
						events.getPointerCount() == 2){
					Logger2.debug("belnenex", "right click");
					sendEvent(5, 0x101);
					sendEvent(4, 0x101);
				}
				if(events.getPointerCount() == 3){
					sendEvent(4, 0x100);
				}
				dragging = false;
				break;
			}
			default:
				break;
			}
			return processed;
		}
	};

	/**
	 * Packs each int of toArray big-endian into 16 bytes, so ints 0 to 3 fill bytes 0-3, 4-7, 8-11
	 * and 12-15; a longer array throws inside the try and is only logged.
	 */
	public void sendPacket(CommandPacket packet) {
		int[] data = packet.toArray();
		try {
			byte[] bytes = new byte[16];
			for (int i = 0; i < data.length; i++) {
				byte[] valueBytes = intToBytes(data[i]);
				// k runs from i*4 to i*4+3, so k % 4 walks valueBytes from 0 to 3.
				for (int k = i * 4; k < 4 * (i + 1); k++) {
					byte b = valueBytes[k % 4];
					bytes[k] = b;
				}
			}
			OutputStream os = null;
			Socket socket = PointControlServer.getInstance().getClient(device.ipAddr);
			if (socket != null) {
				os = socket.getOutputStream();
			}
			
			if (os != null) {
				os.write(bytes);
				os.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger2.warn("belnenex", "write data failed");
		}
	}

	@Override
	public void attach(ControlView view, DeviceManager.TouchListener touchCallback) {
		// Touch handling requires rootView to be set here; it returns false while rootView is
		// null.
		this.rootView = view.getView();

		this.rootView.setLongClickable(true);
		this.rootView.setFocusableInTouchMode(true);
		this.rootView.setOnTouchListener(mainTouchListener);
		this.touchCallback = touchCallback;
	}

	@Override
	public void detach(ControlView view) {
		// Swaps in the empty listener and drops the callback, so touches are no longer forwarded.
		if (this.rootView != null) {
			this.rootView.setOnTouchListener(emptyTouchListener);
		}
		this.touchCallback = null;
		this.rootView = null;
	}
	
	@Override
	public void setDisplayMode(int keyCode) {
		int type = 0;
		// Left, up and page-up send 0x7b, and right, down and page-down send 0x7c, as type 2 then
		// type 1; any other key sends nothing.
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_LEFT:
		case KeyEvent.KEYCODE_DPAD_UP:
		case KeyEvent.KEYCODE_PAGE_UP:
		{		/** Window left */
			type = 0x7b;
			break;
		}
		case KeyEvent.KEYCODE_DPAD_RIGHT:
		case KeyEvent.KEYCODE_DPAD_DOWN:
		case KeyEvent.KEYCODE_PAGE_DOWN:
		{		/** Window right */
			type = 0x7c;
			break;
		}
		default:
			return;
		}
		sendEvent(2, type);
		sendEvent(1, type);
	}
	@Override
	public void stop() {
		sendEvent(1, 65476);
	}
	@Override
	public void setLevel(int level) {
		// In this class only level 1 changes behaviour: each touch-down starts a drag.
		this.remoteMode = level;
		Logger2.debug(TAG, "set mac remote mode : "+level);	
	}
	@Override
	public void setActive(boolean active) {
		// When false, mainTouchListener still forwards to the callback but returns false without
		// sending anything.
		this.touchEnabled = active;
	}
	
}
