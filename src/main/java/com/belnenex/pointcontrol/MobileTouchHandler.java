/*
 * Forwards touches from an attached view to a remote device as one-line JSON mouse messages, with
 * the first pointer's position scaled to 1280x720 and rounded. attach installs the touch listener
 * and starts a worker HandlerThread, and each message is posted to that thread. The worker writes
 * to the client socket that PointControlServer holds for the device's address, looked up when each
 * message is sent. detach quits the worker and drops pending messages. stop, setLevel,
 * setDisplayMode and key handling do nothing.
 */
package com.belnenex.pointcontrol;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.zalletia.display.DisplayDevice;
import com.zalletia.eairplay.PointControlServer;
import com.belnenex.airplay.util.ConnectionUtil;
import com.belnenex.airplay.widget.ControlView;

import java.io.IOException;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import unnamed.Logger2;
import unnamed.DeviceManager;

public class MobileTouchHandler extends ControlHandler implements View.OnKeyListener{
	private final String logTag = "RemoteControlHandlerAndroid";
	private Context context;
	private DisplayDevice device;
	private boolean enabled = false;
	private float scaleX = 1;
	private float scaleY = 1;
	private long lastSendTime = 0;
	
	private DeviceManager.TouchListener touchListener;

	private View attachedView;
	private int viewWidth, viewHeight;
	
	/**
	 * Created by attach; must exist before touches arrive, since sendMouseEvent posts to
	 * workerHandler.
	 */
	private HandlerThread workerThread;
	private Handler workerHandler;

	public MobileTouchHandler(Context context, DisplayDevice device){
		this.context = context;
		this.device = device;
		enabled = true;
	}

	/**
	 * E.g. action 2 with pointer 0 at (100.4, 50) in a 640x360 view gives x 201 and y 100; if
	 * pointer 0 is absent, only mouse_action is sent.
	 */
	private boolean sendMouseEvent(MotionEvent me){
		
		Gson context2 = new GsonBuilder().disableHtmlEscaping().create();
		Map<String, String> attrs = new HashMap<>();
		attrs.put("mouse_action", String.valueOf(me.getAction()));
		
		// Only the coordinates of the first pointer are sent
		for(int i=0; i<me.getPointerCount(); i++){
			if(me.getPointerId(i) == 0){
				attrs.put("x", String.valueOf(Math.round(me.getX(i)*scaleX)));
				attrs.put("y", String.valueOf(Math.round(me.getY(i)*scaleY)));
				break;
			}
		}

		// The trailing CRLF separates messages on the stream.
		String payload = context2.toJson(attrs) + "\r\n";
		final String json = payload;

		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				// Looking the socket up per message picks up whatever connection the server holds
				// now; null drops the message.
				Socket s = PointControlServer.getInstance().getClient(device.ipAddr);
				if(s != null){
					try {
						s.getOutputStream().write(json.getBytes());
						s.getOutputStream().flush();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		});

		return true;
	}

	@Override
	public void setDisplayMode(int mode) {
	}

	@Override
	public void attach(ControlView view, DeviceManager.TouchListener listener) {
		Logger2.debug(logTag, "attachView");
		attachedView = view.getView();
		attachedView.requestFocus();
		attachedView.setLongClickable(true);
		attachedView.setFocusableInTouchMode(true);
		attachedView.setOnTouchListener(touchListenerImpl);
		touchListener = listener;
		viewWidth = attachedView.getWidth();
		viewHeight = attachedView.getHeight();
		
		workerThread = new HandlerThread("mobilecontrol");
		workerThread.start();
		workerHandler = new Handler(workerThread.getLooper());
	}

	@Override
	public void detach(ControlView view) {
		Logger2.debug(logTag, "detachView");
		// No socket is closed here because the connection belongs to PointControlServer.
		if(workerThread != null){
			workerThread.quit();
			workerHandler.removeCallbacksAndMessages(null);
			workerThread = null;
		}
	}

	@Override
	public void stop() {
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void setActive(boolean enable) {
		enabled = enable;
	}

	@Override
	public void setLevel(int level) {
	}

	private Handler mainHandler = new Handler(Looper.getMainLooper());
	private long lastTime = 0;
	private View.OnTouchListener touchListenerImpl = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent me) {
			try {
				if (touchListener != null) {
					touchListener.dispatchTouch(me);
				}

				// When disabled or on the lite version, returns false so the view's own touch
				// handling runs, after the listener has already seen the event.
				if (enabled == false) return false;
				
				if(ConnectionUtil.isLiteVersion(context)){
					Logger2.info(logTag, "this lite version not support!!!");
					return false;
				}

				viewWidth = attachedView.getWidth();
				viewHeight = attachedView.getHeight();

				// Scale view coordinates to the 1280x720 mirror resolution
				scaleX = 1280.0F/viewWidth;
				scaleY = 720.0F/viewHeight;

				// The result is ignored; any exception, including a missing worker, is swallowed
				// and the touch still counts as consumed.
				sendMouseEvent(me);
			} catch (Exception e) {
			}

			return true;
		};
	};
}
