/*
 * Gson-mapped record pairing a device identifier with its list of IP address strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceInfo2 {
    @SerializedName("id")
    public String deviceId;
    @SerializedName("ip_list")
    public List<String> ipList;
}
