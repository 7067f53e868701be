package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Event messages over a WebSocket. Each frame is a JSON array [event, payload] or, when an answer
 * is wanted, [event, payload, ackId]; the answer comes back as ["ack", payload, ackId].
 */
public class SignallingSocket {
    public interface SocketCallback {
        void onConnected();

        void onMessage(String raw);

        void onError(Exception e);

        void onDisconnected();
    }

    /** Handles an event or an answer; a non-null return is sent back as the answer when one is wanted. */
    public interface ResponseCallback {
        String onResponse(String payload, boolean hasAck);
    }

    private final Gson gson = new Gson();
    private final String url;
    private final SocketCallback callback;
    private final Map<String, String> headers;
    private final Map<String, ResponseCallback> handlers = new ConcurrentHashMap<>();
    private final Map<Integer, ResponseCallback> pendingAcks = new ConcurrentHashMap<>();
    private final AtomicInteger nextAck = new AtomicInteger(1);
    private volatile WebSocket webSocket;
    private volatile boolean open;

    public SignallingSocket(String url, SocketCallback callback, Map<String, String> headers) {
        this.url = url;
        this.callback = callback;
        this.headers = headers;
    }

    public void on(String event, ResponseCallback handler) {
        handlers.put(event, handler);
    }

    public void connect() {
        Request.Builder request = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        webSocket = new OkHttpClient().newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                open = true;
                callback.onConnected();
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                callback.onMessage(text);
                dispatch(text);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                open = false;
                socket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                open = false;
                callback.onDisconnected();
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                boolean wasOpen = open;
                open = false;
                callback.onError(t instanceof Exception ? (Exception) t : new Exception(t));
                if (wasOpen) {
                    callback.onDisconnected();
                }
            }
        });
    }

    private void dispatch(String text) {
        try {
            JsonArray frame = JsonParser.parseString(text).getAsJsonArray();
            String event = frame.get(0).getAsString();
            String payload = frame.size() > 1 && !frame.get(1).isJsonNull() ? asText(frame.get(1)) : null;
            Integer ackId = frame.size() > 2 ? frame.get(2).getAsInt() : null;
            if ("ack".equals(event)) {
                ResponseCallback waiting = ackId == null ? null : pendingAcks.remove(ackId);
                if (waiting != null) {
                    waiting.onResponse(payload, true);
                }
                return;
            }
            ResponseCallback handler = handlers.get(event);
            if (handler != null) {
                String answer = handler.onResponse(payload, ackId != null);
                if (ackId != null) {
                    send(new Object[]{"ack", answer, ackId});
                }
            }
        } catch (RuntimeException e) {
            callback.onError(e);
        }
    }

    private static String asText(JsonElement element) {
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    private boolean send(Object[] frame) {
        WebSocket socket = webSocket;
        return socket != null && open && socket.send(gson.toJson(frame));
    }

    public boolean emit(String event, String payload) {
        return send(new Object[]{event, payload.isEmpty() ? null : JsonParser.parseString(payload)});
    }

    public boolean emitWithAck(String event, String payload, ResponseCallback onAck) {
        int ackId = nextAck.getAndIncrement();
        pendingAcks.put(ackId, onAck);
        boolean sent = send(new Object[]{event, JsonParser.parseString(payload), ackId});
        if (!sent) {
            pendingAcks.remove(ackId);
        }
        return sent;
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        open = false;
        WebSocket socket = webSocket;
        if (socket != null) {
            socket.close(1000, "bye");
        }
    }
}
