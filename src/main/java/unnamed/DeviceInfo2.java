package unnamed;

import java.util.List;

/**
 * JSON-mapped device record. The "id" and "ip_list" keys fill these fields.
 */
public class DeviceInfo2 {
    @JsonKey("id")
    public String deviceId;
    @JsonKey("ip_list")
    public List<String> ipList;
}
