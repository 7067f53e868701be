package unnamed;

/** The state of one cast, reported to ESMC. */
public class CastTelemetry extends EsmcClient {
    public final String appId = AppInfo.appId;
    public final String trackId;
    public final String castId;
    public final TelemetryState state;
    public final String detail;
    public final long time = Log3.now();

    public CastTelemetry(String trackId, String castId, TelemetryState state, String detail) {
        this.trackId = trackId;
        this.castId = castId;
        this.state = state;
        this.detail = detail;
    }
}
