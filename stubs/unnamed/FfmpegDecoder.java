/*
 * Stand-in for the app's native ffmpeg decoder of Chromecast mirror streams (its library is not in
 * the source). It takes the stream data and decodes nothing.
 */
package unnamed;

public class FfmpegDecoder {
    private final String ip;
    private volatile boolean running;
    private volatile long bytesWritten;

    public FfmpegDecoder(String ip) {
        this.ip = ip;
    }

    public void start() {
        running = true;
    }

    public void write(byte[] data, int length, int flags) {
        if (running) {
            bytesWritten += length;
        }
    }

    public void release() {
        running = false;
    }
}
