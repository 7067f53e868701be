/*
 * Stand-in for the online registration (licence) server, which can't be had: it refuses every
 * request, answering in the form RegisterManager reads ({"status":"ERROR","errorMsg":...}).
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerClient {

    private ServerClient() {}

    public static String request(String user, String password, String product, String version, String packageName,
                                 String appVersion, String mac, String sn, String androidId, String details,
                                 String extra, String action) {
        try {
            return new JSONObject().put("status", "ERROR").put("errorMsg", "Device Not Allowed").toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
