package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The board's heartbeat to ESMC, with the MAC and IPv4 address of each interface. */
public class HeartbeatRequest extends EsmcClient {
    public final String appId;
    public final String debug1;
    public final String debug2;
    public final long debug3;
    public final Map<String, String> macAddresses = new LinkedHashMap<>();
    public final Map<String, String> ipAddresses = new LinkedHashMap<>();

    public HeartbeatRequest(String appId, String debug1, String debug2, long debug3) {
        this.appId = appId;
        this.debug1 = debug1;
        this.debug2 = debug2;
        this.debug3 = debug3;
    }

    public void addMacAddress(String name, String mac) {
        macAddresses.put(name, mac);
    }

    public void addIpAddress(String name, String ip) {
        ipAddresses.put(name, ip);
    }
}
