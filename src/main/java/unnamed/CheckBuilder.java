package unnamed;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the body of a receiver's access check. On the internet the body carries the ESMC id and
 * is signed with the credential; on the intranet it only names the cast.
 */
public class CheckBuilder {
    private final Gson gson = new Gson();
    private final String castId;
    private final String authId;

    public CheckBuilder(String castId, String authId) {
        this.castId = castId;
        this.authId = authId;
    }

    public String buildInternet(boolean secure, boolean compact, String credential) throws Exception {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("castId", castId);
        body.put("authId", authId);
        body.put("secure", secure);
        body.put("compact", compact);
        body.put("time", Log3.now());
        body.put("sign", Log3.sign(castId + "|" + authId + "|" + body.get("time"), credential));
        return gson.toJson(body);
    }

    public String buildIntranet() {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("castId", castId);
        return gson.toJson(body);
    }
}
