/*
 * Tracks one telemetry session for a connection: a live report on creation, interval reports on a
 * fixed schedule, and an end report when destroyed. Creation, ad-hoc and end reports run on a
 * single-thread send executor, so they go out in submission order, while interval reports run on a
 * separate scheduler thread. destroy cancels the schedule and queues the end report before
 * shutting both executors down; after that, sendTelemetry returns false.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TelemetryConnection {
    /**
     * Guarded by the object monitor; once true, scheduleReports does nothing and destroy returns
     * early.
     */
    private boolean destroyed = false;

    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    private final ExecutorService sendExecutor  = Executors.newSingleThreadExecutor();
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final String key;
    private final long startTime;
    private final String sessionId;
    private DeviceInfo localInfo;
    private DeviceInfo remoteInfo;
    private long lastSent;
    private Future reportTask;


    public TelemetryConnection(String key, DeviceInfo localInfo, DeviceInfo remoteInfo) {
        this.key = key;
        this.startTime = Log3.currentTime();
        this.sessionId = TelemetryClient.createSessionId(key, this.startTime);
        this.localInfo = localInfo;
        this.remoteInfo = remoteInfo;

        // Queued rather than run inline so the constructor does not wait on the report; the
        // interval schedule starts only after the created report.
        sendExecutor.execute(this::onConnected);
    }

    private void sendDestroyed() {
        TelemetryClient.report(sessionId, ConnectionState.STATE_END, localInfo, remoteInfo, "Connection destroyed");
    }

    private void onConnected() {
        TelemetryClient.report(sessionId, ConnectionState.STATE_LIVE, localInfo, remoteInfo, "Connection created");
        scheduleReports();
    }

    private void sendReport(String deviceProps) {
        // Read once into a local so the null check and the report use the same value.
        DeviceInfo remoteInfo = this.remoteInfo;
        if(remoteInfo == null) {
            Log3.warn("Telemetry won't be sent, remote device metadata is null");
            return;
        }

        TelemetryClient.report(sessionId, ConnectionState.STATE_LIVE, localInfo, remoteInfo, deviceProps);
    }

    private void sendIntervalReport() {
        if(remoteInfo == null) {
            Log3.warn("Telemetry won't be sent, remote device metadata is null");
            return;
        }

        Log3.debug("Connection[" + key + "] interval telemetry");
        TelemetryClient.report(sessionId, ConnectionState.STATE_LIVE, localInfo, remoteInfo, "Interval report");
    }

    private synchronized void scheduleReports() {
        // Covers destroy running before onConnected reaches here, so no schedule is created on a
        // shut-down scheduler.
        if (destroyed) {
            return;
        }
        Future reportTask = this.reportTask;
        if (reportTask != null) {
            // cancel(false) lets a report already in progress finish.
            reportTask.cancel(false);
        }

        // The first interval report comes 10 seconds after scheduling, then one every
        // AppInfo.telemetryIntervalSeconds.
        this.reportTask = scheduler.scheduleAtFixedRate(
                this::sendIntervalReport,
                10,
                AppInfo.telemetryIntervalSeconds,
                TimeUnit.SECONDS
        );
    }

    public synchronized void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;

        Future reportTask = this.reportTask;
        if(reportTask != null) {
            reportTask.cancel(false);
        }

        // Queued behind pending sends, including onConnected, so the end report follows them;
        // shutdown still runs queued tasks but accepts no new ones.
        sendExecutor.execute(this::sendDestroyed);
        sendExecutor.shutdown();
        scheduler.shutdown();
        Log3.debug("Connection[" + key + "] destroyed");
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getKey() {
        return key;
    }

    public boolean sendTelemetry(String deviceProps) {
        if(deviceProps == null || deviceProps.isEmpty()) {
            return false;
        }

        try {
            sendExecutor.execute(() -> sendReport(deviceProps));
        } catch (RejectedExecutionException e) {
            return false;
        }
        return true;
    }
}
