/*
 * Stand-in for the native AirPlay engine's reverse event channel (see DeviceConnector).
 */
package unnamed;

public class EventServer {
    private volatile boolean running;

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
