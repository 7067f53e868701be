package unnamed;

/**
 * Keeps a registered board known to ESMC: every telemetry interval it asks for its assignment and
 * sends a heartbeat, and tells EsmcClient2's callback what came back.
 */
public class DeviceRegistrar {
    private volatile String name;
    private volatile String type;
    private volatile String ipAddress;
    private volatile int maxReported;
    private volatile boolean running = true;
    private final Thread thread;

    public DeviceRegistrar(String name, String type, String ipAddress, int maxReported) {
        update(name, type, ipAddress, maxReported);
        thread = new Thread(this::loop, "esmc-registrar");
        thread.start();
    }

    public void update(String name, String type, String ipAddress, int maxReported) {
        this.name = name;
        this.type = type;
        this.ipAddress = ipAddress;
        this.maxReported = maxReported;
    }

    public void release() {
        running = false;
        thread.interrupt();
    }

    private void loop() {
        while (running) {
            PlayerCallback callback = EsmcClient2.getCallback();
            AssignResponse assignment = EsmcClient2.requestAssignment(name, true, ipAddress, maxReported);
            if (callback != null) {
                if (assignment == null) {
                    callback.onAssignRequestNetworkFail();
                } else if (assignment.code != 0) {
                    callback.onError(assignment.code, assignment.message);
                } else {
                    callback.onStatus(assignment.data);
                }
            }
            HeartbeatResponse heartbeat = EsmcClient2.sendHeartbeat(AppInfo.appId, name, type, maxReported);
            if (callback != null) {
                if (heartbeat == null) {
                    callback.onHeartbeatRequestNetworkFail();
                } else if (heartbeat.code != 0) {
                    callback.onWarning(heartbeat.code, heartbeat.message);
                } else {
                    callback.onControl(heartbeat.data);
                }
            }
            try {
                Thread.sleep(AppInfo.telemetryInterval * 1000L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
