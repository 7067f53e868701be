package unnamed;

/** A telemetry log line sent to ESMC. */
public class TelemetryEvent extends EsmcClient {
    public final String appId = AppInfo.appId;
    public final String source;
    public final LogLevel level;
    public final String eventType;
    public final String detail;
    public final long time = Log3.now();

    public TelemetryEvent(String source, LogLevel level, String eventType, String detail) {
        this.source = source;
        this.level = level;
        this.eventType = eventType;
        this.detail = detail;
    }
}
