package unnamed;

import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Frames kept for the saved multiscreen devices: enabled once a device is added, it holds the
 * latest mirror and audio frames (at most MAX) until cleared.
 */
public class FrameQueue {
    private static final int MAX = 500;
    private static final List<DisplayDevice> devices = new CopyOnWriteArrayList<>();
    private static final ConcurrentLinkedQueue<MediaFrame> frames = new ConcurrentLinkedQueue<>();

    public static void add(DisplayDevice device) {
        if (!devices.contains(device)) {
            devices.add(device);
        }
    }

    public static boolean isEnabled() {
        return !devices.isEmpty();
    }

    public static void push(MediaFrame frame) {
        offer(frame);
    }

    public static void offer(MediaFrame frame) {
        if (!isEnabled()) {
            return;
        }
        frames.offer(frame);
        while (frames.size() > MAX) {
            frames.poll();
        }
    }

    public static void clear() {
        devices.clear();
        frames.clear();
    }
}
