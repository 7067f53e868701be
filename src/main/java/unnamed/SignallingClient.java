/*
 * Wraps a SignallingSocket to join a room and exchange session descriptions, ICE candidates and
 * room events, all encoded as JSON through Gson. connect builds the socket, registers one handler
 * per incoming event name and opens the socket; socket callbacks keep connected up to date, and
 * the joined event sets ready and stores signalId. Apart from joined and reject, incoming events
 * reach the SignallingCallback only while ready, and outgoing sends check ready the same way,
 * except sendJoinRequest, which needs connected and not ready. disconnect sets destroyed, sends
 * exit when connected or ready, then closes and drops the socket so that connect can run again.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import java.net.ProtocolException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

/** Controls signalling connection and message to the signalling server */
public class SignallingClient {

    /**
     * The single instance passed to connect is captured by the socket callback and by every event
     * handler, so it receives all the connection changes and parsed messages for that socket.
     */
    public interface SignallingCallback {
        void onConnected();

        void onDisconnected();

        void onOtherJoined(SignalingMessages.JoinedMessage data);

        void onOffer(SignalingMessages.SessionDescriptionMessage data, boolean restart);

        void onAnswer(SignalingMessages.SessionDescriptionMessage data);

        void onCandidate(SignalingMessages.CandidateMessage data);

        void onExit(SignalingMessages.ExitMessage data);

        void onReject(SignalingMessages.RejectMessage data);

        void onOtp(SignalingMessages.OtpMessage data);

        void onUpdateProfile(SignalingMessages.UpdateProfileMessage data);

        void onJoined(SignalingMessages.JoinedMessage data);

        /**
         * fatal is true for a ProtocolException raised by the socket and false only when
         * other_joined arrives without a payload.
         */
        void onError(Exception e, boolean fatal);
    }

    private final String logTag = "ESSignal";

    private final Gson jsonCodec;
    /**
     * Null before connect and after disconnect; connect throws if it is already set, so only one
     * socket exists at a time.
     */
    private SignallingSocket socket;

    private String roomId;
    /**
     * Null until a joined message arrives, then used as fromId or signalId in every outgoing room
     * message.
     */
    private String signalId;
    private String localName;
    private String serverUrl;
    private String roomToken;
    private String channelName;
    private SignallingCallback callback;
    /**
     * Sent as the role in both the join and the upd_profile messages.
     */
    private String receiverRole = "receiver";
    private String casterRole = "caster";

    /**
     * Stays at -1 unless setSlot is called, and is copied into the join message as is.
     */
    private int slot = -1;
    private boolean relayOnly = false;

    /**
     * connected follows the socket's connect and disconnect callbacks, while ready becomes true on
     * the first joined event; both are cleared on socket disconnect and on disconnect().
     */
    private Boolean connected = false;
    private Boolean ready = false;
    protected Boolean listening = false;
    /**
     * Starts as true, so socket callbacks are ignored until connect clears it and again after
     * disconnect sets it.
     */
    private Boolean destroyed = true;

    public SignallingClient() {
        jsonCodec = new Gson();
        Log2.d(logTag, "SignallingClient constructed");
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Once joined, a real role change is pushed to the server at once. For example, going from
     * "receiver" to "caster" sends upd_profile, while setting "receiver" again sends nothing;
     * Objects.equals also copes with null roles.
     */
    public void setReceiverRole(String receiverRole) {
        String oldReceiverRole = this.receiverRole;
        this.receiverRole = receiverRole;

        if (ready && !Objects.equals(oldReceiverRole, receiverRole)) {
            Log2.i(logTag, "rxUsername changed with joined, send profile");
            sendUpdateProfile();
        }
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    /**
     * connect passes serverUrl to the socket constructor, so this must be called first; relayOnly
     * is only stored and exposed through isRelayOnly.
     */
    public void configure(String server, boolean relayOnly) {
        this.serverUrl = server;
        this.relayOnly = relayOnly;
    }

    /**
     * Throws IllegalStateException while a socket exists; call disconnect before connecting again.
     */
    public void connect(SignallingCallback callback) {
        if (socket != null) {
            throw new IllegalStateException("Signalling socket is not null");
        }

        this.callback = callback;

        socket = new SignallingSocket(serverUrl, new SignallingSocket.SocketCallback() {
            @Override
            public void onConnected() {
                // Ignores callbacks that arrive after disconnect, which sets destroyed before
                // closing the socket.
                if (destroyed) {
                    Log2.e(logTag, "Unexpected Signalling.Callback with already destroyed");
                    return;
                }
                connected = true;
                callback.onConnected();
                // The callback is told about the connection even when already ready; that case
                // only adds a warning to the log.
                if (!ready) {
                    Log2.d(logTag, "Connected");
                } else {
                    Log2.w(logTag, "Unexpected socket connected with state is ready, callback will not be held");
                }
            }

            // Raw messages are only logged, because each event is delivered through the handlers
            // registered with socket.on.
            @Override
            public void onMessage(String raw) {
                Log2.d(logTag, raw);
            }

            @Override
            public void onError(Exception e) {
                if (destroyed) {
                    Log2.e(logTag, "Unexpected Signalling.Callback with already destroyed");
                    return;
                }
                // Only a ProtocolException reaches the callback, and always as fatal; any other
                // exception is logged and printed.
                if (e instanceof ProtocolException) {
                    callback.onError(e, true);
                } else {
                    Log2.w(logTag, "Unexpected exception:" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onDisconnected() {
                if (destroyed) {
                    Log2.e(logTag, "Unexpected Signalling.Callback with already destroyed");
                    return;
                }
                // Clearing ready means that after a reconnect the joined handler accepts a new
                // joined event, and sendJoinRequest is allowed again once connected.
                connected = false;
                ready = false;
                callback.onDisconnected();
            }
        }, AppInfo.options());

        // Cleared after the socket is built but before socket.connect, so callbacks caused by
        // connecting pass the destroyed guard.
        destroyed = false;

        Log2.e(logTag,"Signalling Init signalling..." + socket);
        // Every handler returns null, whether or not the event asked for an acknowledgement.
        socket.on("joined", (payload, ack)-> handleJoined(callback, payload, ack));
        socket.on("other_joined", (payload, ack)-> handleOtherJoined(callback, payload, ack));
        socket.on("offer", (payload, ack)-> handleOffer(callback, payload, ack));
        socket.on("restart_offer", (payload, ack)-> handleRestartOffer(callback, payload, ack));
        socket.on("answer", (payload, ack)-> handleAnswer(callback, payload, ack));
        socket.on("candidate", (payload, ack)-> handleCandidate(callback, payload, ack));
        socket.on("otp", (payload, ack)-> handleOtp(callback, payload, ack));
        socket.on("exit", (payload, ack)-> handleExit(callback, payload, ack));
        socket.on("upd_profile", (payload, ack)-> handleUpdateProfile(callback, payload, ack));
        socket.on("reject", (payload, ack)-> handleReject(callback, payload, ack));
        listening = true;
        socket.connect();
    }

    /**
     * This is the only handler that reports a missing payload to the callback, as a non-fatal
     * error; a payload that fails to parse is logged and dropped.
     */
    private String handleOtherJoined(SignallingCallback callback, String payload, boolean hasAck) {
        if (ready) {
            if (payload == null) {
                Log2.w(logTag, "Unexpected no args!");
                callback.onError(new IllegalArgumentException("Unexpected no args of other_joined"), false);
                return null;
            }
            SignalingMessages.JoinedMessage data;
            try{
                data = jsonCodec.fromJson(payload, SignalingMessages.JoinedMessage.class);
            } catch (JsonParseException e) {
                Log2.w(logTag, "Unable to parse other_joined event!");
                e.printStackTrace();
                return null;
            }
            callback.onOtherJoined(data);
        } else {
            Log2.w(logTag, "Unexpected signal other_joined with state is NOT ready, callback will not be held");
        }
        return null;
    }


    /**
     * Offers are accepted only after joined; a null payload or bad JSON is logged and nothing
     * reaches the callback.
     */
    private String handleOffer(SignallingCallback callback, String payload, boolean hasAck) {
        if (ready) {
            if (payload == null) {
                Log2.w(logTag, "Unexpected no args!");
                return null;
            }
            SignalingMessages.SessionDescriptionMessage data;
            try {
                data = jsonCodec.fromJson(payload, SignalingMessages.SessionDescriptionMessage.class);
            } catch (JsonParseException e) {
                Log2.w(logTag, "Unable to parse offer event!");
                e.printStackTrace();
                return null;
            }
            callback.onOffer(data, false);
        } else {
            Log2.w(logTag, "Unexpected signal offer with state is NOT ready, callback will not be held");
        }
        return null;
    }


    /**
     * Works like handleOffer but calls onOffer with restart set to true, which is how the callback
     * tells the two events apart.
     */
    private String handleRestartOffer(SignallingCallback callback, String payload, boolean hasAck) {
        if (ready) {
            if (payload == null) {
                Log2.w(logTag, "Unexpected no args!");
                return null;
            }
            SignalingMessages.SessionDescriptionMessage data;
            try {
                data = jsonCodec.fromJson(payload, SignalingMessages.SessionDescriptionMessage.class);
            } catch (JsonParseException e) {
                Log2.w(logTag, "Unable to parse restart_offer event!");
                e.printStackTrace();
                return null;
            }
            callback.onOffer(data, true);
        } else {
            Log2.w(logTag,"Unexpected signal offer with state is NOT ready, callback will not be held");
        }
        return null;
    }

    private String handleAnswer(SignallingCallback callback, String payload, boolean hasAck) {
        if (ready) {
            if (payload == null) {
                Log2.w(logTag, "Unexpected no args!");
                return null;
            }
            SignalingMessages.SessionDescriptionMessage data;
            try {
                data = jsonCodec.fromJson(payload, SignalingMessages.SessionDescriptionMessage.class);
            } catch (JsonParseException e) {
                Log2.w(logTag, "Unable to parse answer event!");
                e.printStackTrace();
                return null;
            }
            callback.onAnswer(data);
        } else {
            Log2.w(logTag, "Unexpected signal answer with state is NOT ready, callback will not be held");
        }
        return null;
    }

    /**
     * Incoming candidates are decoded into CandidateMessage, the same type that sendCandidate
     * encodes.
     */
    private String handleCandidate(SignallingCallback callback, String payload, boolean hasAck) {
        if (ready) {
            if (payload == null) {
                Log2.w(logTag, "Unexpected no args!");
                return null;
            }
            SignalingMessages.CandidateMessage data;
            try {
                data = jsonCodec.fromJson(payload, SignalingMessages.CandidateMessage.class);
            } catch (JsonParseException e) {
                Log2.w(logTag, "Unable to parse candidate event!");
                e.printStackTrace();
                return null;
            }
            callback.onCandidate(data);
        } else {
            Log2.w(logTag, "Unexpected signal answer with state is NOT ready, callback will not be held");
        }
        return null;
    }

    private String handleOtp(SignallingCallback callback, String payload, boolean hasAck) {
        if (ready) {
            if (payload == null) {
                Log2.w(logTag, "Unexpected no args!");
                return null;
            }
            SignalingMessages.OtpMessage data;
            try {
                data = jsonCodec.fromJson(payload, SignalingMessages.OtpMessage.class);
            } catch (JsonParseException e) {
                Log2.w(logTag, "Unable to parse otp event!");
                e.printStackTrace();
                return null;
            }
            Log2.w(logTag, "signalling: " + socket + " otp.");
            callback.onOtp(data);
        } else {
            Log2.w(logTag, "Unexpected signal answer with state is NOT ready, callback will not be held");
        }
        return null;
    }

    private String handleExit(SignallingCallback callback, String payload, boolean hasAck) {
        if (ready) {
            if (payload == null) {
                Log2.w(logTag, "Unexpected no args!");
                return null;
            }
            SignalingMessages.ExitMessage data;
            try {
                data = jsonCodec.fromJson(payload, SignalingMessages.ExitMessage.class);
            } catch (JsonParseException e) {
                Log2.w(logTag, "Unable to parse exit event!");
                e.printStackTrace();
                return null;
            }
            callback.onExit(data);
        } else {
            Log2.w(logTag, "Unexpected signal answer with state is NOT ready, callback will not be held");
        }
        return null;
    }

    private String handleUpdateProfile(SignallingCallback callback, String payload, boolean hasAck) {
        if (ready) {
            if (payload == null) {
                Log2.w(logTag, "Unexpected no args!");
                return null;
            }
            SignalingMessages.UpdateProfileMessage data;
            try {
                data = jsonCodec.fromJson(payload, SignalingMessages.UpdateProfileMessage.class);
            } catch (JsonParseException e) {
                Log2.w(logTag, "Unable to parse upd_profile event!");
                e.printStackTrace();
                return null;
            }
            callback.onUpdateProfile(data);
        } else {
            Log2.w(logTag, "Unexpected signal answer with state is NOT ready, callback will not be held");
        }
        return null;
    }

    /**
     * Unlike the other handlers, reject has no ready check, so it reaches the callback even before
     * joined has arrived.
     */
    private String handleReject(SignallingCallback callback, String payload, boolean hasAck) {
        if (payload == null) {
            Log2.w(logTag, "Unexpected no args!");
            return null;
        }
        SignalingMessages.RejectMessage data;
        try {
            data = jsonCodec.fromJson(payload, SignalingMessages.RejectMessage.class);
        } catch (JsonParseException e) {
            Log2.w(logTag, "Unable to parse reject event!");
            e.printStackTrace();
            return null;
        }
        callback.onReject(data);
        return null;
    }

    /**
     * Only the first joined event while not ready is handled; ready is set as soon as a non-null
     * payload arrives, before parsing.
     */
    private String handleJoined(SignallingCallback callback, String payload, boolean hasAck) {
        if (!ready) {
            if (payload == null) {
                Log2.w(logTag, "Unexpected no args!");
                return null;
            }
            ready = true;
            SignalingMessages.JoinedMessage data;
            try {
                data = jsonCodec.fromJson(payload, SignalingMessages.JoinedMessage.class);
            } catch (JsonParseException e) {
                Log2.w(logTag, "Unable to parse joined event!");
                e.printStackTrace();
                return null;
            }
            Log2.i(logTag,"Joined, Signal ID:" + data.signalId);
            // Stored so that later sends can fill in fromId.
            signalId = data.signalId;
            callback.onJoined(data);
        } else {
            Log2.w(logTag, "Unexpected signal joined with state is ready, callback will not be held");
        }
        return null;
    }

    /**
     * Returns the result of socket.emit, or false without sending when not joined.
     */
    public boolean sendAnswer(String peerId, SessionDescription description) {
        if (ready) {
            Log2.d(logTag, "sendAnswer");
            SignalingMessages.SessionDescriptionMessage data = new SignalingMessages.SessionDescriptionMessage();
            data.fromId = signalId;
            data.toId= peerId;
            data.roomId= roomId;
            data.sdp= description.description;
            return socket.emit("answer", jsonCodec.toJson(data));
        } else {
            Log2.e(logTag,"Unexpected send request with signal state NOT ready");
        }
        return false;
    }

    /**
     * Copies the three fields of the WebRTC IceCandidate into IceCandidateData and addresses the
     * message from signalId to peerId.
     */
    public boolean sendCandidate(String peerId, IceCandidate iceCandidate) {
        if (ready) {
            Log2.d(logTag, "sendCandidate");
            SignalingMessages.IceCandidateData can = new SignalingMessages.IceCandidateData();
            can.sdp = iceCandidate.sdp;
            can.sdpMid = iceCandidate.sdpMid;
            can.sdpMLineIndex = iceCandidate.sdpMLineIndex;

            SignalingMessages.CandidateMessage candidate = new SignalingMessages.CandidateMessage();
            candidate.fromId = signalId;
            candidate.toId = peerId;
            candidate.roomId = roomId;
            candidate.candidate = can;

            return socket.emit("candidate", jsonCodec.toJson(candidate));
        } else {
            Log2.e(logTag, "Unexpected send request with signal state NOT ready");
        }
        return false;
    }

    /**
     * Blocks the calling thread for up to 10 seconds while waiting for the acknowledgement. It
     * returns the parsed response, or null when not ready, when the emit fails, when the wait
     * times out or is interrupted, or when the reply fails to parse.
     */
    public SignalingMessages.ClientInfoResponse requestClientInfo(String streamId) {
        if (ready) {
            SignalingMessages.ClientInfoRequest req = new SignalingMessages.ClientInfoRequest();
            req.streamId = streamId;
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // A one-element array lets the acknowledgement lambda hand its result back to this
            // method.
            SignalingMessages.ClientInfoResponse[] ret = {null};
            boolean emitted = socket.emitWithAck("client_info", jsonCodec.toJson(req), (payload, hasAck) -> parseClientInfo(ret, countDownLatch, payload, hasAck));

            // A failed emit will never be acknowledged, so the latch is released at once and
            // ret[0] stays null.
            if (!emitted) {
                countDownLatch.countDown();
            }



            // await returns true when the latch reached zero and false on timeout; for example,
            // with no reply within 10 seconds it returns false, a warning is logged and null is
            // returned.
            boolean remainingCount = false;
            try {
                remainingCount = countDownLatch.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
                return null;
            }
            if (!remainingCount) {
                Log2.w(logTag, "Seems action[client_info] not get response in 10 secs");
            }
            return ret[0];
        } else {
            Log2.w(logTag, "Unexpected send request with signal state NOT ready");
        }
        return null;
    }

    /**
     * The latch is counted down even when parsing throws, so the waiting thread wakes up at once
     * with ret[0] still null.
     */
    private String parseClientInfo(SignalingMessages.ClientInfoResponse[] ret, CountDownLatch countDownLatch, String payload, boolean hasAck) {
        try {
            ret[0] = jsonCodec.fromJson(payload, SignalingMessages.ClientInfoResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        countDownLatch.countDown();

        return null;
    }

    /**
     * The result of emit is not returned, and nothing is sent when not ready.
     */
    public void sendIceUpdates(List<IceCandidateInfo> ices) {
        if (ready) {
            SignalingMessages.UpdateIcesMessage msg = new SignalingMessages.UpdateIcesMessage();
            msg.ices = ices;
            socket.emit("update_ices", jsonCodec.toJson(msg));
        } else {
            Log2.w(logTag, "Unexpected send request with signal state NOT ready");
        }
    }


    public boolean sendManageJoin(String peerId, boolean allowed) {
        if (ready) {
            SignalingMessages.ManageJoinMessage data = new SignalingMessages.ManageJoinMessage();
            data.fromId = signalId;
            data.toId= peerId;
            data.roomId= roomId;
            data.allowed= allowed;
            return socket.emit("manage_join", jsonCodec.toJson(data));
        } else {
            Log2.e(logTag,"Unexpected send request with signal state NOT ready");
        }
        return false;
    }

    /**
     * Allowed only between the socket connecting and joined arriving. The message carries
     * receiverRole, localName, roomId, channelName, slot, roomToken and the given otp.
     */
    public void sendJoinRequest(String otp) {
        if (!connected || ready) {
            Log2.e(logTag,"Unexpected send request with signal state NOT ready");
            return;
        }
        SignalingMessages.JoinMessage clientJoin = new SignalingMessages.JoinMessage();
        clientJoin.role = receiverRole;
        clientJoin.name = localName;
        clientJoin.roomId = roomId;
        clientJoin.channelName = channelName;
        clientJoin.slot = slot;
        clientJoin.roomToken = roomToken;
        clientJoin.otp = otp;
        if (socket == null) {
            Log2.w(logTag, "Unexpected null pointer");
            Log2.d(logTag, "signalservice hc:" +this.hashCode());
            return;
        }
        Log2.d(logTag, "sendJoinRequest");
        socket.emit("join", jsonCodec.toJson(clientJoin));
    }

    public boolean sendKick(String peerId, String reason) {
        if (ready) {
            Log2.d(logTag, "sendKick: " + reason);
            SignalingMessages.ManageUserMessage.KickData data = new SignalingMessages.ManageUserMessage.KickData();
            // A null reason is replaced with an empty string, so the field is still written, since
            // Gson leaves out null fields by default.
            if (reason == null) {
                data.reason = "";
            } else {
                data.reason = reason;
            }
            SignalingMessages.ManageUserMessage manageUserMessage = new SignalingMessages.ManageUserMessage();
            manageUserMessage.fromId = signalId;
            manageUserMessage.toId = peerId;
            manageUserMessage.roomId = roomId;
            manageUserMessage.action = "kick";
            manageUserMessage.data = data;
            return socket.emit("manage_user", jsonCodec.toJson(manageUserMessage));
        } else {
            Log2.e(logTag, "Unexpected send request with signal state NOT ready");
        }
        return false;
    }

    /**
     * initial picks "offer" and otherwise "restart_offer", the same two event names that
     * handleOffer and handleRestartOffer receive.
     */
    public boolean sendOffer(String peerId, SessionDescription description, boolean initial) {
        if (ready) {
            Log2.d(logTag, "sendOffer");
            SignalingMessages.SessionDescriptionMessage data = new SignalingMessages.SessionDescriptionMessage();
            data.fromId = signalId;
            data.toId = peerId;
            data.roomId = roomId;
            data.sdp = description.description;
            return socket.emit(initial ? "offer": "restart_offer", jsonCodec.toJson(data));
        } else {
            Log2.e(logTag, "Unexpected send request with signal state NOT ready");
        }
        return false;
    }

    /**
     * Also called by setReceiverRole when the role changes after joining.
     */
    public void sendUpdateProfile() {
        if (ready) {
            SignalingMessages.UpdateProfileMessage data = new SignalingMessages.UpdateProfileMessage();
            data.signalId = signalId;
            data.roomId = roomId;
            data.role = receiverRole;
            socket.emit("upd_profile", jsonCodec.toJson(data));
        } else {
            Log2.e(logTag, "Unexpected send request with signal state NOT ready");
        }
    }

    /**
     * Does nothing when not ready, and sends an empty string as the payload.
     */
    public void revokeOtp() {
        if (ready) {
            if (socket == null) {
                Log2.w(logTag, "Unexpected null pointer");
                Log2.d(logTag, "signalservice hc:" + this.hashCode());
                return;
            }
            socket.emit("revoke_otp", "");
        }
    }

    /**
     * Returns the result of emitWithAck when ready. The reply is only checked for success and
     * logged on failure, and a parse exception or a null result (which makes data.success throw)
     * is caught and printed.
     */
    public boolean sendUpdateAbility(SignalingMessages.UpdateAbilityMessage updateAbilityMessage) {
        if (ready) {
            Log2.d(logTag, "sendUpdateAbility");
            return socket.emitWithAck("update_ability", jsonCodec.toJson(updateAbilityMessage), new SignallingSocket.ResponseCallback() {
                @Override
                public String onResponse(String payload, boolean hasAck) {
                    SignalingMessages.UpdateAbilityResponse data = new SignalingMessages.UpdateAbilityResponse();
                    try {
                        data = SignallingClient.this.jsonCodec.fromJson(payload, SignalingMessages.UpdateAbilityResponse.class);
                        if (!data.success) {
                            Log2.w(SignallingClient.this.logTag, "action[update_ability] response with error:" + data.error);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            });
        } else {
            Log2.e(logTag, "Unexpected send request with signal state NOT ready");
        }
        return false;
    }

    /**
     * Reports false once destroyed, even if the socket object has not been cleared yet.
     */
    public Boolean isSocketOpen() {
        if (socket == null || destroyed) {
            return false;
        }
        return socket.isOpen();
    }

    public Boolean isDestroyed() {
        return destroyed;
    }

    public boolean isRelayOnly() {
        return relayOnly;
    }

    /**
     * Needs an open socket as well as the ready flag, so this can be false while ready is still
     * true.
     */
    public Boolean isReady() {
        if (!isSocketOpen()) return false;
        return ready;
    }

    /**
     * destroyed is set first, so socket callbacks triggered by close are ignored. The exit message
     * is best effort: emit exceptions are only logged.
     */
    public void disconnect() {
        destroyed = true;
        if (socket == null) {
            Log2.e(logTag, "Signalling socket is null");
        } else {
            if (ready || connected) {
                SignalingMessages.ExitMessage exit = new SignalingMessages.ExitMessage();
                exit.signalId = signalId;
                exit.roomId = roomId;
                try {
                    socket.emit("exit", jsonCodec.toJson(exit));
                } catch (Exception e) {
                    Log2.w(logTag, "Fail to send bye! err:" + e.toString());
                }

            }

            Log2.i(logTag,"Destroyed " + socket);
            socket.close();
            socket = null;
        }
        // Both flags are cleared even when there was no socket, leaving the client ready for a
        // fresh connect.
        connected = ready = false;
    }
}
