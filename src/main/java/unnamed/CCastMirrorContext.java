/*
 * Ties one display device's mirror session to an on-screen MirrorControlView, a native ccrender
 * renderer and an FfmpegDecoder. setOverlayGrid builds the view, renderer and decoder and arms a
 * 10-second disconnect timeout. updateViewport then draws each frame onto the current render
 * surface and pushes that timeout back at most once a second. setGridLayout tears everything down
 * and kicks the device. A ReentrantLock serializes rendering against surface destruction and
 * teardown, and a Handler carries status text, errors and the timeout onto its own thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;
import com.zalletia.eairplay.CCastHelper;
import com.zalletia.eairplay.CastCallback;
import com.belnenex.airplay.app.MirrorContentView;
import com.belnenex.airplay.app.MirrorControlView;
import com.belnenex.airplay.widget.ControlView;
import com.belnenex.airplay.widget.GridLayout;
import com.belnenex.decoder.ccprotocol;
import com.belnenex.decoder.ccrender;

import java.util.concurrent.locks.ReentrantLock;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;

public class CCastMirrorContext implements ControlView.RenderCallback, CastCallback, CCastHelper.VideoSizeListener, MirrorCallback {

	private static final String LOG_TAG = "MirrorCCastFFmpegContext";

    private Context context;
	private Handler handler;
	private int videoWidth, videoHeight;
	private DisplayDevice device;
	private ControlView.RenderTarget surface;
	private MirrorCallback listener;
	private ccrender renderer;
	private FfmpegDecoder ffmpegDecoder;
	private MirrorControlView contentView;

    /**
     * Frames rendered since lastFpsTime; lastFpsTime starts at 0, so the first rendered frame
     * normally opens a new one-second window at once.
     */
    private int frameCount;
    private long lastFpsTime;

	/**
	 * What codes for the handler below; MSG_TIMEOUT ends the session by broadcasting a disconnect.
	 */
	private final int MSG_OPEN_DEVICE = 2;
	private final int MSG_ERROR = 3;
	private final int MSG_STATUS = 4;
	private final int MSG_TIMEOUT = 5;
	private ReentrantLock lock = new ReentrantLock();

	public CCastMirrorContext(Context ctx, DisplayDevice device) {
	    context = ctx;
		this.device = device;
		// The no-argument Handler binds to the Looper of the constructing thread, so this object
		// must be created on a thread that has one.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case MSG_OPEN_DEVICE: {
					DeviceManager.getInstance().stopDeviceRender(device);
					break;
				}
				case MSG_ERROR: {
					String rep = (String) msg.obj;
					showError(rep);
					break;
				}
				case MSG_STATUS: {
					String rep = (String) msg.obj;
					showTip(rep);
					Logger2.info(LOG_TAG, rep);
					break;
				}
				// Runs only if nothing removed the pending message within 10 s; the broadcast
				// carries the device IP to identify which device to drop.
				case MSG_TIMEOUT: {
					Logger2.warn(LOG_TAG, describe() + "Chromcast timeout and exit!");
					Intent intent = new Intent("com.zalletia.display.action.disconnect_device");
					intent.putExtra("device_ip", device.ipAddr);
					context.sendBroadcast(intent);
					break;
				}
				}
			}
		};
		Logger2.info(LOG_TAG, describe() + "MirrorSWContext Contructor... ");
	}

	private String describe() {
		return device.toString();
	}

	/**
	 * Scales a byte rate by powers of 1024, with more decimals for each larger unit: 1536 gives
	 * "1.5KB/S" and 3145728 gives "3.00MB/S". The TB bound uses a long literal because 1024 to the
	 * fourth power overflows int.
	 */
	private static String formatSpeed(long bytes) {
		StringBuilder sb = new StringBuilder();
		if (bytes < 1024) {
			sb.append(String.valueOf(bytes));
			sb.append("B/S");
		} else if (bytes < 1024 * 1024) {
			sb.append(String.format("%.1f", (double) bytes / 1024));
			sb.append("KB/S");
		} else if (bytes < 1024 * 1024 * 1024) {
			sb.append(String.format("%.2f", (double) bytes / (1024 * 1024)));
			sb.append("MB/S");
		} else if (bytes < 1024 * 1024 * 1024 * 1024L) {
			sb.append(String.format("%.3f", (double) bytes / (1024 * 1024 * 1024)));
			sb.append("GB/S");
		} else {
			sb.append(String.format("%.4f", (double) bytes / (1024 * 1024 * 1024 * 1024L)));
			sb.append("TB/S");
		}
		return sb.toString();
	}

	@Override
	public void setMirrorMode(boolean mode) {
		if (contentView != null) {
			if (mode) {
				contentView.scheduleHideMenu();
			} else {
				Logger2.info(LOG_TAG, "hide bottom menu not implement.");
			}
		}
	}

	@Override
	public void onSurfaceCreated(ControlView.RenderTarget surface, int w, int h) {
		this.surface = surface;
		Logger2.info(LOG_TAG, describe() + "onSurfaceCreated " + surface);
	}

	/**
	 * Holding the lock ensures no frame is mid-render while the renderer is uninitialized;
	 * updateViewport re-initializes it on the next surface.
	 */
	@Override
	public void onSurfaceDestroyed(ControlView.RenderTarget surface) {
		Logger2.info(LOG_TAG, describe() + "onSurfaceDestroyed " + surface);
		try {
			lock.lock();
			this.surface = null;
			if (renderer != null && renderer.isInited()) {
				renderer.uninit();
			}
		} finally {
			lock.unlock();
		}
	}

	@Override
	public void onSurfaceChanged(ControlView.RenderTarget surface, int surfaceId, int w, int h) {
		int[] location = new int[2];
		if (contentView != null) {
			contentView.getRenderView().getLocationOnScreen(location);
		}
		String s = String.format("onSurfaceChanged(w=%d h=x %d)---(ox=%d,oy=%d)", w, h, location[0], location[1]);
		Logger2.info(LOG_TAG, describe() + s);
	}

	public void setListener(MirrorCallback listener) {
		this.listener = listener;
	}

	public void setSurface(ControlView.RenderTarget surface) {
		this.surface = surface;
	}

	public void onSizeChanged(int w, int h) {

	}

	@Override
	public void onFirstFrame(int w, int h) {
		if (contentView != null) {
			contentView.setVideoSize(w, h);
		}
	}

	@Override
	public void onDeviceConnected(DisplayDevice device) {
		if (contentView != null) {
			contentView.updateDevice(device);
		}
	}

	@Override
	public void onDeviceDisconnected(DisplayDevice device) {
		if (contentView != null) {
			contentView.onHdmiStatusChanged(device);
		}
	}

	@Override
	public void setPlaying(boolean play) {
		if (contentView != null) {
			contentView.setTouchEnable(play);
		}
	}

	/**
	 * Teardown expects setOverlayGrid to have run, because renderer is dereferenced without a null
	 * check. The view is removed first, then pending handler work is dropped, then the decoder and
	 * renderer are released under the lock.
	 */
	@Override
	public void setGridLayout(GridLayout grid) {
		Logger2.info(LOG_TAG, describe() + "DestroyView... ");
		if (contentView != null) {
			grid.removeView(contentView);
			contentView.setTouchCallback(this);
		}
		// Drops the pending timeout and any queued fps text so they cannot run after teardown; the
		// kick posted below is queued after this call and is kept.
		handler.removeCallbacksAndMessages(null);

		try {
			lock.lock();
			renderer.uninit();
			if (ffmpegDecoder != null) {
				ffmpegDecoder.release();
				ffmpegDecoder = null;
			}
			// With renderer null, any later updateViewport logs a warning and returns.
			renderer = null;
		} finally {
			lock.unlock();
		}
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Runs on the handler 500 ms after teardown and asks the protocol layer to kick
				// the device by its IP.
				ccprotocol.getInstance().KickOutDevice(device.ipAddr);
			}
		}, 500L);
	}

	/**
	 * Builds the session: the view is added to the grid, the renderer is created but not yet
	 * initialized (updateViewport does that once a surface exists), and the decoder is started for
	 * the device IP.
	 */
	@Override
	public void setOverlayGrid(GridLayout grid) {
		contentView = new MirrorControlView(context);
		contentView.startMirror(context, 2);
		contentView.addTouchListener(this);
		contentView.setDisplayDevice(device);
        grid.addView(contentView);
        grid.requestLayout();
		renderer = new ccrender();
		ffmpegDecoder = new FfmpegDecoder(device.ipAddr);
		ffmpegDecoder.start();

		// If no frame arrives within 10 s, MSG_TIMEOUT disconnects the device.
		handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 10 * 1000);
		Logger2.info(LOG_TAG, describe() + "CreateView..." + contentView);
	}

	@Override
	public void resetDisplay() {
		if (contentView != null) {
			contentView.updateButtons();
		}
	}

	@Override
	public DisplayDevice getCurrentDevice() {
		return device;
	}

	@Override
	public void setOrientation(int orientation) {
	}

	@Override
	public void setRotation(int rotation) {
		if (contentView != null) {
			contentView.setVideoRotation(rotation);
		}
	}

	@Override
	public void setSurfaceState(int visibility, boolean openBg) {
		if (contentView != null) {
			contentView.setFullscreenState(visibility, openBg);
		}
	}

	@Override
	public void setDisplayMode(int mode) {
		if (contentView != null && contentView.getRenderView() != null) {
			((MirrorContentView)contentView.getRenderView()).sendRemoteControl(mode);
		}
	}

	@Override
	public void attachStream(String deviceIp, MediaStream stream, EglBase.Context eglContext) {

	}

	@Override
	public boolean isActive() {
		return false;
	}

	@Override
	public void onVideoSizeChanged(long handle, int width, int height) {
		DisplayDevice dev = this.device;
		// Reacts only to a matching handle on a device whose device_os is 13; contentView is used
		// without a null check, so setOverlayGrid must have run.
		if (dev.device_os == 13 && dev.handle == handle) {
			Logger2.info(LOG_TAG, "ccast onVideoSizeChanged " + width + " x " + height);
			contentView.setVideoSize(width, height);
		}
	}

	@Override
	public void setMuted(boolean mute) {
		if (contentView != null) {
			contentView.setSuspendVisible(mute);
		}
	}

	public void showTip(String info) {
		if (contentView != null) {
			contentView.setNetworkInfo(info);
		}
	}

	public void showError(String error) {
		if (contentView != null) {
			contentView.setResolutionInfo(error);
		}
	}

	/**
	 * pps must be non-null; its bytes reach the decoder only after setOverlayGrid has created it.
	 */
	@Override
	public void setSpsPps(byte[] pps) {
		if (ffmpegDecoder != null) {
			ffmpegDecoder.write(pps, pps.length, 0);
		}
	}

	@Override
	public void renderFrame(String deviceIp, byte[] data, int x, int y, boolean b) {
		if (contentView != null) {
			contentView.showCursorImage(data, x, y, b);
		}
	}

	@Override
	public void updateViewport(int w, int h, int x, int y, int orientation, byte[] data, byte[] sps, byte[] pps) {
		// Frames arriving before a surface exists are dropped, and their video size is not
		// recorded.
		if (surface == null) {
		    return;
        }
		// The view learns a new size only when it differs from the last frame's, for example on a
		// change from 1280x720 to 720x1280.
		if (videoWidth != w || videoHeight != h) {
			videoWidth = w;
			videoHeight = h;
			contentView.setVideoSize(videoWidth, videoHeight);
		}

        try {
		    lock.lock();
			// Checked again under the lock because onSurfaceDestroyed or setGridLayout may have
			// cleared surface or renderer after the first check; returning here still runs the
			// finally block and unlocks.
			if (renderer == null || surface == null) {
				Logger2.warn(LOG_TAG, "render is not ready!!!");
				return;
			}
			// Initializes lazily on the first frame, and again after onSurfaceDestroyed has
			// uninitialized it.
			if (!renderer.isInited()) {
				renderer.init(surface.getSurface());
			}
			renderer.renderFrame(w, h, x, y, orientation, data, sps, pps);
		} finally {
		    lock.unlock();
		}
		// Once at least a second has passed, the timeout is pushed back another 10 s. The counter
		// is taken and reset here and shown on the handler thread; for example, 30 frames in that
		// window shows "30fps".
		frameCount++;
		long now = SystemClock.uptimeMillis();
		if (now - lastFpsTime >= 1000L) {
			lastFpsTime = now;
			final int fps = frameCount;
			frameCount = 0;
			// Removing before re-sending keeps a single pending timeout.
			handler.removeMessages(MSG_TIMEOUT);
			handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 10 * 1000);
			handler.post(new Runnable() {
				@Override
				public void run() {
					String deviceTypeName = DeviceManager.getInstance().getDeviceTypeName(device);
					// Reads videoWidth and videoHeight when it runs on the handler, giving text
					// such as "Name(Type-ff) 1920x1080 30fps ".
					String text = String.format("%s(%s-ff) %dx%d %dfps ", device.deviceName, deviceTypeName, videoWidth, videoHeight, fps);
					Logger2.info(LOG_TAG, text);
					onMessage(text);
				}
			});
		}
	}

	@Override
	public void renderMediaFrame(MediaFrame frame) {
	}

	@Override
	public void updateCodecConfig(byte[] mimeType, byte[] pps) {
	}

	@Override
	public void clearSurface() {
		if (contentView != null) {
			contentView.exitFullScreen();
		}
	}

	@Override
	public void onMessage(String info) {
		if (contentView != null) {
			contentView.setNetworkInfo(info);
		}
	}

}
