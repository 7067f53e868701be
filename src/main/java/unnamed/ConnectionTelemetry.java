package unnamed;

/** The state of one peer connection between a sender and this board, reported to ESMC. */
public class ConnectionTelemetry extends EsmcClient {
    public final String appId = AppInfo.appId;
    public final String trackId;
    public final ConnectionState state;
    public final DeviceInfo casting;
    public final DeviceInfo source;
    public final String errorCode;
    public final long time = Log3.now();

    public ConnectionTelemetry(String trackId, ConnectionState state, DeviceInfo casting, DeviceInfo source, String errorCode) {
        this.trackId = trackId;
        this.state = state;
        this.casting = casting;
        this.source = source;
        this.errorCode = errorCode;
    }
}
