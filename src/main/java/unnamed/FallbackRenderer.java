package unnamed;

import android.content.Context;

import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;
import com.zalletia.eairplay.MirrorActivity;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The renderer used when the server app does not render: it hands every call to the mirror
 * screen that registered itself (the session). A device shown before the screen is up launches
 * it, and the device is handed over as soon as the screen registers.
 */
public class FallbackRenderer implements DeviceManager.RendererBackend {
    private final Context context;
    private final List<DeviceManager.RendererBackend> callbacks = new CopyOnWriteArrayList<>();
    private final List<DisplayDevice> pending = new CopyOnWriteArrayList<>();

    public FallbackRenderer(Context context) {
        this.context = context;
    }

    /** The mirror screen currently registered, or null. */
    public DeviceManager.RendererBackend getSession() {
        return callbacks.isEmpty() ? null : callbacks.get(callbacks.size() - 1);
    }

    public void addCallback(DeviceManager.RendererBackend callback) {
        callbacks.remove(callback);
        callbacks.add(callback);
        for (DisplayDevice device : pending) {
            pending.remove(device);
            callback.removeDevice(device);
        }
    }

    public void removeCallback(DeviceManager.RendererBackend callback) {
        callbacks.remove(callback);
    }

    @Override
    public void addDevice(DisplayDevice device) {
        DeviceManager.RendererBackend session = getSession();
        if (session != null) {
            session.addDevice(device);
        }
    }

    /** Shows the device on the mirror screen (the screen's name for starting a tile). */
    @Override
    public void removeDevice(DisplayDevice device) {
        DeviceManager.RendererBackend session = getSession();
        if (session != null) {
            session.removeDevice(device);
        } else {
            pending.remove(device);
            pending.add(device);
            MirrorActivity.launch(context, device);
        }
    }

    @Override
    public void setDeviceState(DisplayDevice device, int state) {
        DeviceManager.RendererBackend session = getSession();
        if (session != null) {
            session.setDeviceState(device, state);
        }
    }

    @Override
    public boolean isDeviceAttached(DisplayDevice device) {
        DeviceManager.RendererBackend session = getSession();
        return session != null && session.isDeviceAttached(device);
    }

    @Override
    public void setDeviceOption(DisplayDevice device, int option) {
        DeviceManager.RendererBackend session = getSession();
        if (session != null) {
            session.setDeviceOption(device, option);
        }
    }

    @Override
    public void setDeviceVolume(DisplayDevice device, int volume) {
        DeviceManager.RendererBackend session = getSession();
        if (session != null) {
            session.setDeviceVolume(device, volume);
        }
    }

    @Override
    public void stopRendering(DisplayDevice device) {
        pending.remove(device);
        DeviceManager.RendererBackend session = getSession();
        if (session != null) {
            session.stopRendering(device);
        }
    }

    @Override
    public void sendFrame(String ipAddr, MediaFrame frame) {
        DeviceManager.RendererBackend session = getSession();
        if (session != null) {
            session.sendFrame(ipAddr, frame);
        }
    }

    @Override
    public void sendRawData(String ipAddr, byte[] title, byte[] coverArt) {
        DeviceManager.RendererBackend session = getSession();
        if (session != null) {
            session.sendRawData(ipAddr, title, coverArt);
        }
    }

    @Override
    public void sendImage(String ip, byte[] order) {
        DeviceManager.RendererBackend session = getSession();
        if (session != null) {
            session.sendImage(ip, order);
        }
    }

    @Override
    public void sendAudio(String ipAddr, byte[] data, int size, int frm, boolean pad) {
        DeviceManager.RendererBackend session = getSession();
        if (session != null) {
            session.sendAudio(ipAddr, data, size, frm, pad);
        }
    }

    @Override
    public void startStream(String ipAddr, MediaStream stream, EglBase.Context glContext) {
        DeviceManager.RendererBackend session = getSession();
        if (session != null) {
            session.startStream(ipAddr, stream, glContext);
        }
    }

    @Override
    public void sendVideoData(String ipAddr, int frameCount, int dataIdx, int quality, int pkgLen, int targetBuf,
                              byte[] spsPps, byte[] data, byte[] info) {
        DeviceManager.RendererBackend session = getSession();
        if (session != null) {
            session.sendVideoData(ipAddr, frameCount, dataIdx, quality, pkgLen, targetBuf, spsPps, data, info);
        }
    }
}
