/*
 * Forwards touch events from an attached view to a remote display device over a TCP connection on
 * port 8121, as text messages with coordinates scaled to 1280x720. attach installs the touch
 * listener and starts a background HandlerThread, then opens the socket on that thread. Every send
 * is posted to the same thread, so the connect and the writes run in order, away from the UI
 * thread. detach quits the thread, drops queued work and closes the socket. setDisplayMode writes
 * instead through the client socket that PointControlServer holds for the device's address.
 */
package com.belnenex.pointcontrol;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.zalletia.display.DisplayDevice;
import com.zalletia.eairplay.PointControlServer;
import com.belnenex.airplay.widget.ControlView;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import unnamed.Logger2;
import unnamed.DeviceManager;

public class MirrorTouchHandler extends ControlHandler implements View.OnKeyListener{
	private final String logTag = "RemoteControlHandlerAndroid";
	private Context context;
	private DisplayDevice device;
	private boolean enabled = false;
	private float scaleX = 1;
	private float scaleY = 1;
	/**
	 * Time in ms of the last move event that was sent; only move events update it, so other
	 * actions never reset the throttle.
	 */
	private long lastSendTime = 0;

	private DeviceManager.TouchListener touchListener;

	private View attachedView;
	private int viewWidth, viewHeight;
	/**
	 * Set by attach's background task, written on the handler thread, and cleared by detach.
	 */
	private Socket s;
	private HandlerThread handlerThread;
	private Handler handler;

	public MirrorTouchHandler(Context context, DisplayDevice device){
		this.context = context;
		this.device = device;
		enabled = true;
	}

	/**
	 * Resolves the host, connects with a 5-second timeout and disables Nagle so small touch
	 * messages go out at once; any IOException yields null, meaning no connection.
	 */
	private Socket connect(String ip, int port){
		try {
			Socket s = new Socket();
			InetAddress serverAddr = InetAddress.getByName(ip) ;
			s.connect(new InetSocketAddress(serverAddr, port), 5000);
			s.setTcpNoDelay(true);
			Logger2.info(logTag, "Connect port  success!!! " + ip + " " + port);
			return s;
		} catch (IOException e) {
			Logger2.info(logTag, "Connect port  failed!!! " + ip + " " + port);
			return null;
		}
	}

	private boolean sendTouchEvent(MotionEvent me){
		// Throttle move events to at most one every 55 ms
		if(me.getAction() == MotionEvent.ACTION_MOVE) {
			long curTime = System.currentTimeMillis();
			// E.g. moves at 1000, 1040 and 1060 ms: the first is sent, the second dropped (40 <
			// 55) and returns false, the third sent.
			if (curTime - lastSendTime < 55)
				return false;
			lastSendTime = curTime;
		}

		// E.g. action 0 with one pointer at (100,50) in a 640x360 view (scale 2) gives
		// "MIRRORTOUCHEVENT\r\n0\r\n[={200.0,100.0}]\r\n\r\n".
		StringBuilder builder = new StringBuilder();
		builder.append("MIRRORTOUCHEVENT");
		builder.append("\r\n");
		builder.append(me.getAction());
		builder.append("\r\n");
		builder.append("[");
		for (int i=0; i<me.getPointerCount(); i++) {
			builder.append("={");
			builder.append(me.getX(i)*scaleX);
			builder.append(",");
			builder.append(me.getY(i)*scaleY);
			builder.append("}");
		}
		builder.append("]");
		builder.append("\r\n\r\n");

		StringBuilder payload = builder;

		// Requires attach to have created handler; if the connect has not finished or failed, s is
		// null and the event is dropped.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if(s != null){
					try {
						s.getOutputStream().write(payload.toString().getBytes());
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
		// Uses the server's client socket for the device, not the socket s opened by attach.
		Socket s = PointControlServer.getInstance().getClient(device.ipAddr);
		if(s != null){
			String payload = "KEYEVENT\r\n" + mode + "\r\n\r\n";
			try {
				s.getOutputStream().write(payload.getBytes());
				s.getOutputStream().flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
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

		// Each attach makes a new thread; connectThread records it so the connect task can tell
		// whether it still belongs to the current attachment.
		handlerThread = new HandlerThread("groupcontrol");
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper());
		final HandlerThread connectThread = handlerThread;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if(s == null){
					Socket c = connect(device.ipAddr, 8121);
					// Same lock as detach: either s is stored before detach runs and detach closes
					// it, or detach already cleared handlerThread and the new socket is closed
					// here.
					synchronized (MirrorTouchHandler.this) {
						if (handlerThread == connectThread) {
							s = c;
						} else if (c != null) {
							try {
								c.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
		});
	}

	@Override
	public synchronized void detach(ControlView view) {
		Logger2.debug(logTag, "detachView");
		if(handlerThread != null){
			handlerThread.quit();
			// Discards events queued but not yet written.
			handler.removeCallbacksAndMessages(null);
			handlerThread = null;
		}
		if(s != null){
			try {
				s.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			s = null;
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
		// Only gates sending to the device; the local listener still receives every touch.
		enabled = enable;
	}

	@Override
	public void setLevel(int level) {
	}

	/**
	 * Recomputes the scale from the current view size on every touch, since the size read at
	 * attach may be zero before layout; exceptions are swallowed and true is always returned, so
	 * the view consumes the gesture.
	 */
	private View.OnTouchListener touchListenerImpl = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent me) {
			try {
				if (touchListener != null) {
					touchListener.dispatchTouch(me);
				}

				viewWidth = attachedView.getWidth();
				viewHeight = attachedView.getHeight();

				// Scale view coordinates to the 1280x720 mirror resolution
				scaleX = 1280.0F/viewWidth;
				scaleY = 720.0F/viewHeight;

				DeviceManager.lastActivityTime = System.currentTimeMillis();

				if (enabled) {
					sendTouchEvent(me);
				}
			} catch (Exception e) {
			}

			return true;
		};
	};
}
