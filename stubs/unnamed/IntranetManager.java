/*
 * Stand-in for the intranet web-cast server on port 1080 (the page and signalling that browsers on the LAN
 * cast through), which is not in the source. Started by isSupported and stopped by shutdown, it answers
 * POST /api/check with the one room it keeps ("lan") and relays signalling on the WebSocket /signal, in the
 * frames SignallingSocket speaks ([event, payload]): "join" answers "joined" (the sender's id and the peers
 * already in the room) and tells the others "other_joined"; every other event goes to the peer named by
 * toId, or else to the whole room, stamped with the sender's peerId (and an "sdp" also as "description");
 * "exit" or a closed socket tells the room "exit". It serves no browser page.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;

public class IntranetManager {
    public static final String ROOM = "lan";
    private static final IntranetManager instance = new IntranetManager();
    private final String roomToken = String.format("%016x", new SecureRandom().nextLong());
    private final AtomicInteger peers = new AtomicInteger();
    private final Map<Channel, JsonObject> members = new ConcurrentHashMap<>();
    private EventLoopGroup group;
    private Channel server;

    public static IntranetManager getInstance() {
        return instance;
    }

    /** Starts the server on 127.0.0.1:1080 when it is not running; false when the port cannot be had. */
    public synchronized boolean isSupported(Context context) {
        if (server == null) {
            group = new NioEventLoopGroup(1);
            try {
                server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                        .childHandler(new ChannelInitializer<SocketChannel>() {
                            @Override
                            protected void initChannel(SocketChannel channel) {
                                channel.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(65536),
                                        new WebSocketServerProtocolHandler("/signal"), new Handler());
                            }
                        }).bind("127.0.0.1", 1080).sync().channel();
            } catch (Exception e) {
                Log2.e("IntranetManager", "Intranet web-cast server not started: " + e);
                group.shutdownGracefully();
                group = null;
                return false;
            }
        }
        return true;
    }

    public synchronized void shutdown() {
        if (server != null) {
            server.close().syncUninterruptibly();
            group.shutdownGracefully();
            server = null;
            members.clear();
        }
    }

    public synchronized boolean isRunning() {
        return server != null;
    }

    private static void send(Channel channel, String event, JsonObject payload) {
        JsonArray frame = new JsonArray();
        frame.add(event);
        frame.add(payload);
        channel.writeAndFlush(new TextWebSocketFrame(frame.toString()));
    }

    private JsonObject check(String body) {
        JsonObject request = JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("domain", "127.0.0.1:1080");
        data.addProperty("roomId", ROOM);
        data.addProperty("roomToken", roomToken);
        data.addProperty("localName", request.has("castId") ? request.get("castId").getAsString() : "receiver");
        data.addProperty("channelName", ROOM);
        data.addProperty("slot", 0);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", "ok");
        answer.add("data", data);
        return answer;
    }

    /** A caster joins the room by its id; any other role also needs the room token that /api/check gave. */
    private void join(Channel channel, JsonObject join) {
        String role = join.has("role") ? join.get("role").getAsString() : "";
        boolean tokenOk = join.has("roomToken") && roomToken.equals(join.get("roomToken").getAsString());
        if (!join.has("roomId") || !ROOM.equals(join.get("roomId").getAsString()) || (!"caster".equals(role) && !tokenOk)) {
            JsonObject reject = new JsonObject();
            reject.addProperty("reason", "ERR_INVALID_SIG");
            reject.addProperty("fatal", false);
            send(channel, "reject", reject);
            return;
        }
        JsonObject member = new JsonObject();
        member.addProperty("peerId", "peer" + peers.incrementAndGet());
        member.add("name", join.get("name"));
        member.addProperty("role", role);
        member.add("model", join.get("model"));
        JsonArray others = new JsonArray();
        for (Map.Entry<Channel, JsonObject> other : members.entrySet()) {
            others.add(other.getValue());
            send(other.getKey(), "other_joined", member);
        }
        members.put(channel, member);
        JsonObject joined = member.deepCopy();
        joined.add("signalId", member.get("peerId"));
        joined.addProperty("platform", "intranet");
        joined.add("peers", others);
        send(channel, "joined", joined);
    }

    private void leave(Channel channel) {
        JsonObject member = members.remove(channel);
        if (member != null) {
            JsonObject exit = new JsonObject();
            exit.add("peerId", member.get("peerId"));
            exit.addProperty("roomId", ROOM);
            for (Channel other : members.keySet()) {
                send(other, "exit", exit);
            }
        }
    }

    private void relay(Channel channel, String text) {
        JsonArray frame = JsonParser.parseString(text).getAsJsonArray();
        String event = frame.get(0).getAsString();
        JsonObject payload = frame.size() > 1 && frame.get(1).isJsonObject() ? frame.get(1).getAsJsonObject() : new JsonObject();
        JsonObject member = members.get(channel);
        if ("join".equals(event)) {
            join(channel, payload);
        } else if ("exit".equals(event)) {
            leave(channel);
        } else if (member != null) {
            payload.add("peerId", member.get("peerId"));
            if (payload.has("sdp")) {
                payload.add("description", payload.get("sdp"));
            }
            String toId = payload.has("toId") ? payload.get("toId").getAsString() : null;
            for (Map.Entry<Channel, JsonObject> other : members.entrySet()) {
                if (other.getKey() != channel && (toId == null || toId.equals(other.getValue().get("peerId").getAsString()))) {
                    send(other.getKey(), event, payload);
                }
            }
        }
    }

    private class Handler extends SimpleChannelInboundHandler<Object> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Object message) {
            if (message instanceof TextWebSocketFrame) {
                relay(ctx.channel(), ((TextWebSocketFrame) message).text());
                return;
            }
            FullHttpRequest request = (FullHttpRequest) message;
            boolean isCheck = request.method() == HttpMethod.POST && request.uri().equals("/api/check");
            String body = isCheck ? check(request.content().toString(StandardCharsets.UTF_8)).toString() : "not found";
            FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
                    isCheck ? HttpResponseStatus.OK : HttpResponseStatus.NOT_FOUND, Unpooled.copiedBuffer(body, StandardCharsets.UTF_8));
            response.headers().set(HttpHeaderNames.CONTENT_TYPE, isCheck ? "application/json" : "text/plain");
            response.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());
            ctx.writeAndFlush(response);
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            leave(ctx.channel());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            Log2.w("IntranetManager", "Signalling connection failed: " + cause);
            ctx.close();
        }
    }
}
