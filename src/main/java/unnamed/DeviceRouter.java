package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belnenex.webcast.api.WebCastConstants;
import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;

/**
 * Chooses which sender is heard: the current device. Its audio frames go to the mirror screen,
 * other senders' audio is dropped. A change of the current device is broadcast with the new IP
 * (ACTION_AUDIO_IP_CHANGED), which the tiles listen to through DisplayMonitor.
 */
public class DeviceRouter {
    private final Context context;
    private final DeviceManager.StateListener listener;
    private volatile DisplayDevice current = new DisplayDevice();
    private volatile boolean mirroring;

    public DeviceRouter(Context context, DeviceManager.StateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Makes the device the one that is heard; an empty device (no address) silences all. */
    public void remove(DisplayDevice device) {
        current = device;
        Intent intent = new Intent(WebCastConstants.ACTION_AUDIO_IP_CHANGED);
        intent.setPackage(context.getPackageName());
        intent.putExtra("ip", device.ipAddr);
        context.sendBroadcast(intent);
        if (TextUtils.isEmpty(device.ipAddr)) {
            listener.onPaused();
        } else {
            listener.onResumed();
        }
    }

    public DisplayDevice getCurrent() {
        return current;
    }

    /** Plays an audio frame when it comes from the current device. */
    public void sendFrame(DisplayDevice device, MediaFrame frame) {
        if (device != null && TextUtils.equals(device.ipAddr, current.ipAddr)) {
            DeviceManager.getInstance().sendPhotoFrame(device.ipAddr, frame);
        }
    }

    /** The device's stream is gone: it is no longer heard. */
    public void stopStream(DisplayDevice device) {
        detach(device);
    }

    public void detach(DisplayDevice device) {
        if (device != null && TextUtils.equals(device.ipAddr, current.ipAddr)) {
            remove(new DisplayDevice());
        }
    }

    public void setMirror(boolean mirroring) {
        this.mirroring = mirroring;
        if (mirroring) {
            listener.onConnected();
        } else {
            listener.onDisconnected();
        }
    }
}
