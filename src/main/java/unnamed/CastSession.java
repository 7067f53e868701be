/*
 * Reports the lifetime of one cast as telemetry, keyed by the connection's session id and a random
 * cast id. Construction queues a created report on a single-thread executor, which then schedules
 * repeating live reports on a scheduler. destroy cancels those reports, queues an end report and
 * shuts both executors down. The synchronized destroyed flag keeps scheduling and destruction from
 * interleaving.
 */
package unnamed;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CastSession {
  private final String deviceId;
  private final String castId;
  private final long startTime;
  private final ExecutorService eventExecutor;
  private final ScheduledExecutorService scheduler;
  private Future reportTask;
  private boolean destroyed;

  public CastSession(TelemetryConnection connection) {
    destroyed = false;
    eventExecutor = Executors.newSingleThreadExecutor();
    scheduler = Executors.newSingleThreadScheduledExecutor();
    castId = UUID.randomUUID().toString();
    deviceId = connection.getSessionId();
    startTime = Log3.now();
    // Runs off the constructing thread; if destroy wins the race, scheduleIntervalReports sees
    // destroyed and returns instead of scheduling on a shut-down scheduler.
    eventExecutor.execute(this::reportCreated);
    Log3.log("Cast[" + castId + "] created");
  }

  private void reportDestroyed() {
    EsmcClient2.sendCastTelemetry(deviceId, castId, TelemetryState.STATE_END, "Cast destroyed");
  }

  private void reportCreated() {
    EsmcClient2.sendCastTelemetry(deviceId, castId, TelemetryState.STATE_LIVE, "Cast created");
    scheduleIntervalReports();
  }

  private void reportInterval() {
    Log3.log("Cast[" + castId + "] interval telemetry");
    EsmcClient2.sendCastTelemetry(deviceId, castId, TelemetryState.STATE_LIVE, "Interval report");
  }

  private synchronized void scheduleIntervalReports() {
    if (destroyed) {
      return;
    }
    if (reportTask != null) {
      reportTask.cancel(false);
    }
    // The first report comes after 10 s, then one every AppInfo.telemetryInterval seconds;
    // cancel(false) lets a report that is already running finish.
    reportTask = scheduler.scheduleAtFixedRate(this::reportInterval, 10, AppInfo.telemetryInterval, TimeUnit.SECONDS);
  }

  public synchronized void destroy() {
    if (destroyed) {
      return;
    }
    destroyed = true;
    if (reportTask != null) {
      reportTask.cancel(false);
    }
    // Queued before shutdown, which still runs tasks already submitted, so a pending created
    // report and then the end report both go out in that order.
    eventExecutor.execute(this::reportDestroyed);
    eventExecutor.shutdown();
    scheduler.shutdown();
    Log3.log("Cast[" + castId + "] destroyed");
  }

  public String getId() {
    return castId;
  }

  public boolean sendEvent(String event) {
    if (event == null || event.isEmpty()) {
      return false;
    }
    // Sent synchronously on the caller's thread rather than through the executor, and returns the
    // client's result.
    return EsmcClient2.sendCastTelemetry(deviceId, castId, TelemetryState.STATE_LIVE, event);
  }
}
