package unnamed;

/** One side of a web-cast connection: its peer id, projection mode, direction, model and platform. */
public class DeviceInfo {
    public final String peerId;
    public final ProjectionMode mode;
    public final ChannelType channel;
    public final String model;
    public final String platform;

    public DeviceInfo(String peerId, ProjectionMode mode, ChannelType channel, String model, String platform) {
        this.peerId = peerId;
        this.mode = mode;
        this.channel = channel;
        this.model = model;
        this.platform = platform;
    }
}
