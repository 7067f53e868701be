package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Asks ESMC which service this board is assigned to, listing its IPv4 addresses. */
public class AssignRequest extends EsmcClient {
    public final String appId = AppInfo.appId;
    public final String hwId;
    public final boolean updateAllowed;
    public final String ipAddress;
    public final int maxReported;
    public final List<String> addresses = new ArrayList<>();

    public AssignRequest(String hwId, boolean updateAllowed, String ipAddress, int maxReported) {
        this.hwId = hwId;
        this.updateAllowed = updateAllowed;
        this.ipAddress = ipAddress;
        this.maxReported = maxReported;
    }
}
