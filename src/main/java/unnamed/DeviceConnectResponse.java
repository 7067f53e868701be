package unnamed;

/** ESMC's answer to a connection lookup (its fields are not read here). */
public class DeviceConnectResponse {
}
