package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The photo and slide show a sender pushes. It tells DeviceManager when the photo screen should
 * show (status 0) or close (status 1), and when a new picture is there to draw.
 */
public class SlideShowPlayer {
    private final DeviceManager.DeviceListener listener;
    private final List<DeviceManager.FrameSink> sinks = new CopyOnWriteArrayList<>();
    private volatile String currentName;
    private volatile boolean playing;
    private volatile int slideIndex;

    public SlideShowPlayer(DeviceManager.DeviceListener listener) {
        this.listener = listener;
    }

    public void showPhoto(String name) {
        currentName = name;
        playing = true;
        listener.onStatusChanged(0);
        listener.onDeviceEvent(0, 0, 0);
    }

    public void showSlideImage(int index, String key) {
        slideIndex = index;
        currentName = key;
        for (DeviceManager.FrameSink sink : sinks) {
            sink.acceptFrame(index);
        }
        listener.onDeviceEvent(0, 0, 0);
    }

    public void startSlideShow(String theme, int duration) {
        playing = true;
        listener.onStatusChanged(0);
    }

    public void stopSlideShow() {
        stop();
    }

    public void stopPhoto() {
        stop();
    }

    public void stop() {
        if (playing) {
            playing = false;
            currentName = null;
            for (DeviceManager.FrameSink sink : sinks) {
                sink.close();
            }
            listener.onStatusChanged(1);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The picture to draw in info.name (null when none) and the screen status in info.frameCount. */
    public void getInfo(DeviceManager.StreamInfo info) {
        info.name = currentName;
        info.frameCount = playing ? 0 : 1;
        info.quality = slideIndex;
    }

    public void addSink(DeviceManager.FrameSink sink) {
        sinks.add(sink);
    }

    public void removeSink(DeviceManager.FrameSink sink) {
        sinks.remove(sink);
    }
}
