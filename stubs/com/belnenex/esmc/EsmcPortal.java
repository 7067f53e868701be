/*
 * Stand-in for the vendor's ESMC management portal and internet web-cast server (not reachable
 * here). It answers the ability check with the zone it is given, the reachability pings (also at
 * its root, which the web-cast reachability check reaches through the board property
 * belnenex.webcast.server), device registration (issuing an ESMC id and credential), a registered
 * device's signed assignment and heartbeat requests and the receivers' access checks, and records
 * each request path. The app finds it through the board property belnenex.esmc.server. An access
 * check signed with the device's credential gets a room of the web-cast relay on this machine (the
 * intranet server stand-in on 127.0.0.1:1080, which the receiver runs) and that relay's signalling URL.
 */
package com.belnenex.esmc;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import fi.iki.elonen.NanoHTTPD;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.Log3;

public class EsmcPortal extends NanoHTTPD {
    private final Gson gson = new Gson();
    private final String zoneJson;
    private final AtomicInteger devices = new AtomicInteger();
    public final List<String> paths = new CopyOnWriteArrayList<>();
    public final Map<String, String> credentials = new LinkedHashMap<>();

    /** zoneJson is the ability answer, e.g. {"zoneId":"eu","zoneRemark":"Europe","available":false}. */
    public EsmcPortal(int port, String zoneJson) {
        super("127.0.0.1", port);
        this.zoneJson = zoneJson;
    }

    public static void main(String[] args) throws IOException {
        new EsmcPortal(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "{}").start(SOCKET_READ_TIMEOUT, false);
        System.out.println("ESMC portal stand-in on 127.0.0.1:" + args[0]);
    }

    private Response json(Object body) {
        return newFixedLengthResponse(Response.Status.OK, "application/json", body instanceof String ? (String) body : gson.toJson(body));
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri();
        paths.add(path);
        Map<String, String> body = new HashMap<>();
        try {
            session.parseBody(body);
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, e.toString());
        }
        switch (path) {
            case "/api/esmc/ability":
                return json(zoneJson);
            case "/api/webcast/rx/access":
                return access(JsonParser.parseString(body.getOrDefault("postData", "{}")).getAsJsonObject());
            case "/":
            case "/api/webcast/rx/ping":
                return json("{\"code\":0}");
            case "/api/esmc/assign":
            case "/api/esmc/heartbeat":
                return signed(body.getOrDefault("postData", "{}"), session.getHeaders().get("x-device-sign"));
            case "/api/esmc/register": {
                byte[] secret = new byte[16];
                new SecureRandom().nextBytes(secret);
                StringBuilder credential = new StringBuilder();
                for (byte b : secret) {
                    credential.append(String.format("%02x", b));
                }
                String authId = "rx" + devices.incrementAndGet();
                synchronized (credentials) {
                    credentials.put(authId, credential.toString());
                }
                Map<String, Object> data = new HashMap<>();
                data.put("authId", authId);
                data.put("credential", credential.toString());
                Map<String, Object> answer = new HashMap<>();
                answer.put("code", 0);
                answer.put("message", "registered");
                answer.put("data", data);
                return json(answer);
            }
            default:
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "unknown " + path);
        }
    }

    private Response refusal(int code, String message) {
        return newFixedLengthResponse(Response.Status.BAD_REQUEST, "application/json",
                "{\"code\":" + code + ",\"message\":\"" + message + "\"}");
    }

    /** Answers a registered device's request whose X-Device-Sign is the HMAC-SHA256 of its body with the device's credential. */
    private Response signed(String request, String sign) {
        JsonObject fields = JsonParser.parseString(request).getAsJsonObject();
        Response refused = refusalOfSign(fields.has("appId") ? fields.get("appId").getAsString() : "", request, sign);
        return refused != null ? refused : json("{\"code\":0,\"message\":\"ok\",\"data\":{}}");
    }

    /** The refusal of a request whose sign is not the HMAC-SHA256 of signed with the credential issued to authId, or null. */
    private Response refusalOfSign(String authId, String signed, String sign) {
        String credential;
        synchronized (credentials) {
            credential = credentials.get(authId);
        }
        if (credential == null) {
            return refusal(1, "ERR_RX_UNREGISTERED");
        }
        try {
            return Log3.sign(signed, credential).equals(sign) ? null : refusal(2, "ERR_INVALID_SIG");
        } catch (Exception e) {
            return refusal(2, "ERR_INVALID_SIG");
        }
    }

    /** Checks the body's sign (HMAC-SHA256 of "castId|authId|time" with the credential) and hands out a relay room. */
    private Response access(JsonObject check) {
        String castId = check.has("castId") ? check.get("castId").getAsString() : "";
        String authId = check.has("authId") ? check.get("authId").getAsString() : "";
        Response refused = refusalOfSign(authId, castId + "|" + authId + "|" + (check.has("time") ? check.get("time").getAsString() : ""),
                check.has("sign") ? check.get("sign").getAsString() : null);
        if (refused != null) {
            return refused;
        }
        try {
            Request room = new Request.Builder().url("http://127.0.0.1:1080/api/check")
                    .post(RequestBody.create(gson.toJson(Map.of("castId", castId)), MediaType.get("application/json"))).build();
            try (okhttp3.Response relay = new OkHttpClient().newCall(room).execute()) {
                JsonObject answer = JsonParser.parseString(relay.body().string()).getAsJsonObject();
                answer.getAsJsonObject("data").addProperty("serverUrl", "ws://127.0.0.1:1080/signal");
                return json(answer.toString());
            }
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.SERVICE_UNAVAILABLE, MIME_PLAINTEXT, "no relay: " + e);
        }
    }
}
