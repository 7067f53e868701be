/*
 * Binds one mirrored display device to the screen. It builds a control view and a decoding sink,
 * feeds them frames, codec data and status changes, and removes the view again. setOverlayGrid
 * must run first because it creates view and mirrorPlayer, and onSurfaceCreated, setGridLayout,
 * onFirstFrame and onVideoSizeChanged use them without a null check. The value of device.device_os
 * picks the branches: 13 routes its surface and size events through CCastHelper, 14 sends a kick
 * broadcast on teardown, and 12 sends a MiracastHelper command. Many callbacks just forward to the
 * view when it exists.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;
import com.zalletia.eairplay.AirPlayConfig;
import com.zalletia.eairplay.CCastHelper;
import com.zalletia.eairplay.CastCallback;
import com.zalletia.eairplay.MiracastHelper;
import com.zalletia.eairplay.MirrorActivity;
import com.belnenex.airplay.app.MirrorContentView;
import com.belnenex.airplay.util.DeviceInfo;
import com.belnenex.airplay.util.PlatformUtils;
import com.belnenex.airplay.util.StatisticsTimer;
import com.belnenex.airplay.widget.GridLayout;
import com.belnenex.airplay.widget.ControlView.RenderCallback;
import com.belnenex.airplay.widget.ControlView.RenderTarget;

import java.io.FileOutputStream;
import java.io.IOException;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;

public class MirrorHwContext implements RenderCallback, CastCallback, CCastHelper.VideoSizeListener, MirrorCallback {
    /**
     * Null until setOverlayGrid runs, so callbacks that check it do nothing before then.
     */
    private com.belnenex.airplay.app.MirrorControlView view;
    /**
     * Chosen in setOverlayGrid. It is started there and stopped in setGridLayout, but only when
     * device_os is neither 13 nor 14.
     */
    private MirrorSink mirrorPlayer;
    private DisplayDevice device;
    private static final String TAG = "MirrorHWContext";

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param d       设备
     */
    public MirrorHwContext(Context context, DisplayDevice d) {
        this.context = context;
        this.device = d;
        Logger2.log(TAG, deviceTag() + "MirrorHWContext Contructor... ");
    }

    /**
     * Every log line is prefixed with device.toString(), so a null device makes logging throw.
     */
    private String deviceTag() {
        return device.toString();
    }

    private Context context;

    /**
     * Opens the file in append mode, so data goes after any existing bytes. The stream is closed
     * in finally even if the write fails. Open and write failures are both rethrown as
     * RuntimeException carrying the path.
     */
    private static void appendToFile(String filePath, byte[] data) {
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(filePath, true);
        } catch (IOException ioe) {
            throw new RuntimeException("Unable to create output file " + filePath, ioe);
        }
        try {
            try {
                outStream.write(data);
            } finally {
                outStream.close();
            }
        } catch (IOException ioe) {
            throw new RuntimeException("failed writing data to file " + filePath, ioe);
        }
    }

    @Override
    public void setMirrorMode(boolean landscape) {
        if (view != null) {
            // Only landscape schedules hiding the menu; portrait is only logged.
            if (landscape) {
                view.scheduleHideMenu();
            } else {
                Logger2.log(TAG, "hide bottom menu not implement.");
            }
        }
    }

    @Override
    public void onSurfaceCreated(RenderTarget target, int width, int height) {
        StatisticsTimer.setViewCreateEnd(System.currentTimeMillis());
        // The sink gets the new render target before anything else uses the surface.
        mirrorPlayer.setRenderTarget(target);
        Logger2.log(TAG, deviceTag() + "onSurfaceCreated " + target);
        // For device_os 13 this object listens for size changes and hands the surface to
        // CCastHelper under the device handle. onSurfaceDestroyed undoes this with the same
        // handle.
        if (device.device_os == 13) {
            long handle = device.handle;
            CCastHelper.getInstance(context).addListener(this);
            CCastHelper.getInstance(context).setCastSurface(handle, target.getSurface());
        } else {
            int[] viewPosition = new int[2];
            if (view != null) {
                view.getRenderView().getLocationOnScreen(viewPosition);
            }
        }
    }

    public void showMessage(String message) {
        if (view != null) {
            view.setNetworkInfo(message);
        }
    }

    public void showNotice(String notice){
        if (view != null){
            view.setResolutionInfo(notice);
        }
    }

    @Override
    public void setDisplayMode(int flag) {
        if (view != null) {
            // Assumes the render view is a MirrorContentView; any other type would throw
            // ClassCastException.
            if (view.getRenderView() != null) {
                ((MirrorContentView) view.getRenderView()).sendRemoteControl(flag);
            }
        }
    }

    @Override
    public void onDeviceConnected(DisplayDevice device) {
        if (view != null) {
            view.updateDevice(device);
        }
    }

    @Override
    public void renderFrame(String sessionId, byte[] frag, int width, int height, boolean bMirror) {
        if (view != null) {
            view.showCursorImage(frag, width, height, bMirror);
        }
    }

    @Override
    public void renderMediaFrame(MediaFrame frame) {
        // Frames that arrive before setOverlayGrid creates the sink are dropped.
        if (mirrorPlayer != null) {
            mirrorPlayer.pushFrame(frame);
        }
    }

    @Override
    public void setSpsPps(byte[] frame) {

    }

    @Override
    public void updateCodecConfig(byte[] sps, byte[] pps) {
        // SPS and PPS go to the sink only through this method; setSpsPps ignores its frame.
        if (mirrorPlayer != null) {
            mirrorPlayer.setCodecConfig(sps, pps);
        }
    }

    @Override
    public void clearSurface() {
        if (view != null) {
            view.exitFullScreen();
        }
    }

    @Override
    public void updateViewport(int x, int y, int rotation, int width, int height, byte[] operations, byte[] codec, byte[] cursorInfo) {

    }

    @Override
    public void onSurfaceChanged(RenderTarget target, int format, int width, int height) {
        // With no view, the position stays 0,0, giving e.g. "onSurfaceChanged(w=1280 h=x
        // 720)---(ox=0,oy=0)".
        int[] viewPosition = new int[2];
        if (view != null) {
            view.getRenderView().getLocationOnScreen(viewPosition);
        }
        String desc = String.format("onSurfaceChanged(w=%d h=x %d)---(ox=%d,oy=%d)", width, height, viewPosition[0], viewPosition[1]);
        Logger2.log(TAG, deviceTag() + desc);
    }

    @Override
    public void onSurfaceDestroyed(RenderTarget target) {
        if (device.device_os == 13) {
            long handle = device.handle;
            CCastHelper.getInstance(context).removeListener(this);
            CCastHelper.getInstance(context).sendBlankTimeout(handle);
        }
        // The device is detached and its render stopped in DeviceManager only while DeviceInfo
        // reports enabled.
        if (DeviceInfo.isEnabled()) {
            DeviceManager.getInstance().detachDevice(device);
            DeviceManager.getInstance().stopDeviceRender(device);
            // Uses uptime milliseconds since MirrorActivity.stopTimeMillis. A gap of 1500 ms
            // reports the address with true; a gap of 800 ms reports nothing.
            long timeSpan = SystemClock.uptimeMillis() - MirrorActivity.stopTimeMillis;
            if (timeSpan >= 1000) {
                DeviceConnector.report(device.ipAddr, true);
            }
        }
        Logger2.log(TAG, deviceTag() + "onSurfaceDestroyed " + target.getSurface());
    }

    @Override
    public void onMessage(String message) {
        showMessage(message);
    }

    @Override
    public void setOverlayGrid(GridLayout overlayGrid) {
        // Each call builds a new view bound to this device.
        view = new com.belnenex.airplay.app.MirrorControlView(context);
        view.setDisplayDevice(device);
        // The render type starts from DeviceManager and later checks override earlier ones. The
        // platform checks set 4, then device_os 4 or 13 sets 2 and 14 sets 3. So device_os 13 on
        // the first platform ends at 2.
        int renderType = DeviceManager.getInstance().getRenderType();
        if (PlatformUtils.isMStar848() && AirPlayConfig.instance.isKtcDevice()) {
            renderType = 4;
        }
        // Only device_os 12 on this platform gets CropHardwareDecoder; every other case goes
        // through the overridable createSink.
        if (device.device_os == 12 && PlatformUtils.isRockchip3399()) {
            mirrorPlayer = new CropHardwareDecoder(context, view, device);
            renderType = 4;
        } else {
            mirrorPlayer = createSink(view);
        }
        // The callback is set before the sink is started.
        mirrorPlayer.setCallback(this);
        PlatformUtils.isMtk9950();
        if (device.device_os == 4 || device.device_os == 13) {
            renderType = 2;
        } else if (device.device_os == 14) {
            renderType = 3;
        }
        // The view is started with the final render type and gets its touch listener before it is
        // added to the grid.
        view.startMirror(context, renderType);
        view.addTouchListener(this);
        overlayGrid.addView(view);
        overlayGrid.requestLayout();
        // Matches the stop condition in setGridLayout, so only a started sink is ever stopped.
        if (!(device.device_os == 13 || device.device_os == 14)) {
            mirrorPlayer.start();
        }
        Logger2.log(TAG, deviceTag() + "MirrorContext CreateView..." + view + " renderType = " + renderType);
    }

    /** The decoder of every device other than device_os 12 on RK3399. */
    protected MirrorSink createSink(com.belnenex.airplay.app.MirrorControlView view) {
        return new HwVideoDecoder(context, view, device);
    }

    @Override
    public void resetDisplay() {
        if(view != null) {
            view.updateButtons();
        }
    }

    @Override
    public void setGridLayout(GridLayout overlayGrid) {
        Logger2.log(TAG, deviceTag() + "MirrorContext DestroyView... ");
        // Same condition as the start in setOverlayGrid.
        if (!(device.device_os == 13 || device.device_os == 14)) {
            mirrorPlayer.stop();
        }
        if (device.device_os == 14) {
            // The key is the tag stored by attachStream. If no stream was attached it is null, and
            // no broadcast is sent.
            String key = (String) view.getTag();
            Logger2.log(TAG, deviceTag() + "key = " + key);
            if (key != null) {
                // The broadcast carries the key under the extra "key", and DeviceConnector is
                // cleared afterwards.
                Intent intent = new Intent("com.belnenex.eswebcast.action_kick");
                intent.putExtra("key", key);
                DeviceManager.getInstance().sendBroadcastToServer(intent);
                DeviceConnector.clear();
            }
        } else if (device.device_os == 12) {
            MiracastHelper.getInstance(context).sendCommand(device.ipAddr);
        }

        if (view != null) {
            // Touch state is reset and the view leaves the grid, but the field still holds the
            // view.
            view.resetTouchState();
            overlayGrid.removeView(view);
            view.setTouchCallback(this);
        }
    }

    @Override
    public void setRotation(int rotation) {
        if (view != null) {
            view.setVideoRotation(rotation);
        }
    }

    public void setVideoSize(int width, int height) {
        if (view != null) {
            view.setVideoSize(width, height);
        }
    }

    @Override
    public void setPlaying(boolean playing) {
        if (view != null) {
            view.setTouchEnable(playing);
        }
    }

    @Override
    public void setOrientation(int flag) {
        if (view != null) {
            view.setBoxightMacRemoteMode(flag);
        }
    }

    @Override
    public void setSurfaceState(int flag, boolean enabled) {
        if (view != null) {
            view.setFullscreenState(flag, enabled);
        }
    }

    @Override
    public boolean isActive() {
        // Always reports active, whatever the view or sink state.
        return true;
    }

    @Override
    public void setMuted(boolean muted) {
        if (view != null) {
            view.setSuspendVisible(muted);
        }
    }

    @Override
    public void onDeviceDisconnected(DisplayDevice device) {
        if (view != null) {
            view.onHdmiStatusChanged(device);
        }
    }

    @Override
    public void attachStream(String key, MediaStream stream, EglBase.Context eglCtx) {
        if (view != null) {
            // The key is kept on the view so setGridLayout can read it back for the device_os 14
            // kick.
            view.setTag(key);
            view.attachMediaStream(stream, eglCtx);
        }
    }

    @Override
    public void onFirstFrame(int width, int height) {
        Logger2.log(TAG, "onFirstFrame width: " + width + " height: " + height);
        // Sizes that are not positive leave the view unchanged; a report of 0 x 720 is ignored.
        if (width > 0 && height > 0) {
            view.setVideoSize(width, height);
        }
    }

    @Override
    public DisplayDevice getCurrentDevice() {
        return this.device;
    }

    @Override
    public void onVideoSizeChanged(long handle, int width, int height) {
        if (device.device_os == 13) {
            // Size events for other handles are ignored, so only this device's view is resized.
            if (device.handle == handle) {
                Logger2.log(TAG, "ccast onVideoSizeChanged " + width + " x " + height);
                view.setVideoSize(width, height);
            }
        }
    }
}
