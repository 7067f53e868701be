package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WebCastConductor implements SignallingClient.SignallingCallback, PeerService.PeerCallback {
    private final String tag = "ESWebCastConductor";

    /**
     * start() accepts only INTERNET and INTRANET; UNSET and MIXED both throw
     * IllegalArgumentException.
     */
    public enum Mode {
        INTERNET,
        INTRANET,
        MIXED,
        UNSET
    }

    private final MediaType jsonMediaType = MediaType.get("application/json");
    private final String castId;
    /**
     * authId and credential must be non-empty only for INTERNET mode; the setters below store an
     * empty string as null, so start(INTERNET) then rejects it.
     */
    private String authId = null;
    private String credential = null;
    /**
     * Applied to every SignallingClient the loop creates, and at once to the current one by
     * setRxId.
     */
    private String rxId = "rx001";
    /**
     * Set on each successful check and reported as the cast ID in onJoined: the last six
     * characters of localName in INTERNET mode, otherwise the fixed text "ALL IS WELL".
     */
    private String checkStatus = "";
    private Mode mode = Mode.UNSET;
    private final PeerService rtcClient;
    private final PeerManager peerManager;
    private SignallingClient signaling;
    private DeviceInfo localPeer = null;
    private WebCastListener listener;
    /**
     * Replaced by the domain from each successful check response before onJoined passes it to the
     * listener.
     */
    private String castDomain = "receiver.example";
    private boolean secure = true;
    private boolean compact = false;
    /**
     * Volatile because destroy() writes these on the caller's thread while the control loop reads
     * them at the top of each iteration.
     */
    private volatile boolean threadRunning = false;
    private volatile boolean shutdownRequested = false;
    final private WebCastConductor self = this;
    /**
     * Counts 500 ms loop ticks left before the next check request, e.g. 30 ticks ≈ 15 s, 120 ≈ 60
     * s, 180 ≈ 90 s; onReject and the loop both write it.
     */
    private volatile Integer retryDelay = 0;
    private List<IceCandidateInfo> iceServers = null;
    /**
     * A single worker runs updatePeerState calls one at a time, in the order the state changes
     * arrive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Set at the top of start(), so it is true even when start() then throws for a bad mode or
     * missing credentials.
     */
    private boolean started = false;

    public WebCastConductor(String castId, String authId, String credential, Context ctx) {
        super();
        Log2.i(tag, "WebCastService constructed");

        this.castId = castId;
        this.authId = authId;
        this.credential = credential;

        peerManager = new PeerManager();

        rtcClient = new PeerService(ctx, this);
    }

    public interface WebCastListener {
        void onCastReady(String castId, String peerId, String domain);

        void onStreamAdded(String peerId, MediaStream stream, EglBase.Context rootEglBase);

        void onStreamRemoved(String peerId, MediaStream stream);

        void onError(Exception e, boolean dismiss);

        void onPeerJoined(String peerId, String peerName, String peerRole);

        void onPeerExited(String peerId);

        void onPeerIdle(String peerId);

        void onPeerClosed(String peerId);

        void onSessionMessage(String peerId, ClientStats msg);

        void onConnected();

        void onDisconnected();

        void onRoomInfo(Integer maxPeers, Integer maxSlots, String ctrlToken, String slotToken, String channelName);

        void onRetryCountdown(Integer countDown);

        void onConnectionStateChanged(String peerId, PeerConnection.IceConnectionState iceState, PeerConnection.IceGatheringState iceGatheringState, PeerConnection.PeerConnectionState pcState, @SuppressWarnings("unused") PeerConnection.SignalingState signalingState);

        void onCheckError(String msg, int code);

        void onCheckFailed();

        void onCheckSuccess(String msg);

        void onStatusUpdate(String peerId, String msg);

        void onRejected(String msg, boolean fatal);
    }

    /**
     * The whole check loop runs on one thread started by start(); it ends only when threadRunning
     * is cleared or shutdownRequested is set.
     */
    Runnable controlThread = new Runnable() {
        @Override
        public void run() {
            // A run that finds the loop already marked running, or a shutdown pending, exits at
            // once instead of starting a second loop.
            if (threadRunning || shutdownRequested) {
                Log2.e(tag, "Control Thread is running");
                return;
            }
            threadRunning = true;
            shutdownRequested = false;
            // To check if first access or reconnect
            boolean fa = true;

            Gson gson = new Gson();
            // The builder captures authId once per run, so a later setAuthId does not reach a
            // running loop; credential, however, is read again on every INTERNET check.
            CheckBuilder builder = new CheckBuilder(castId, authId);
            OkHttpClient httpClient = new OkHttpClient().newBuilder().build();

            String url = "";
            String payload = "";

            while (true) {
                // Reported on every pass, including countdown ticks, so the listener sees the
                // remaining ticks fall toward zero.
                self.listener.onRetryCountdown(self.retryDelay);
                if (!threadRunning || shutdownRequested) {
                    break;
                }
                // While ticks remain, the loop only counts down; the decrement holds the lock on
                // this object, the same lock onReject takes when it writes retryDelay.
                if (self.retryDelay > 0) {
                    synchronized (self) {
                        self.retryDelay--;
                    }
                    sleepMillis(500);
                    continue;
                }

                Log2.d(tag, "Send check request");

                // Only INTERNET and INTRANET reach this loop, so exactly one of the two URLs is
                // set.
                if (mode == Mode.INTERNET) {
                    url = String.format(Locale.getDefault(), "%s/api/webcast/rx/access", Endpoints.baseUrl());
                }
                if (mode == Mode.INTRANET) {
                    url = String.format(Locale.getDefault(), "%s/api/check", "http://127.0.0.1:1080");
                }
                try {
                    // A failure to build the payload waits 180 ticks (≈ 90 s) and reports onError
                    // with dismiss set, unlike the HTTP failures below.
                    if (mode == Mode.INTERNET) {
                        payload = builder.buildInternet(secure, compact, credential);
                    } else if (mode == Mode.INTRANET) {
                        payload = builder.buildIntranet();
                    }
                } catch (Exception e) {
                    Log2.e(tag, "Fail to create check response! err:" + e.toString());
                    self.retryDelay = 180;
                    self.listener.onError(e, true);
                    sleepMillis(500);
                    continue;
                }

                Request checkReq = new Request.Builder().
                        url(url).
                        method("POST", RequestBody.create(payload, jsonMediaType)).
                        addHeader("Content-Type", "application/json").
                        addHeader("User-Agent", AppInfo.userAgent()).
                        build();
                Response checkRsp;
                try {
                    // Network failures wait 30 ticks (≈ 15 s) and report onCheckFailed.
                    checkRsp = httpClient.newCall(checkReq).execute();
                } catch (IOException e) {
                    Log2.e(tag, "Fail to get check response! err:" + e.toString());
                    self.retryDelay = 30;
                    self.listener.onCheckFailed();
                    sleepMillis(500);
                    continue;
                }
                // Status 400 is let through so its JSON body is parsed like a success body and its
                // code field decides the outcome; any other non-2xx status waits 30 ticks.
                if (!checkRsp.isSuccessful() && checkRsp.code() != 400) {
                    Log2.e(tag, "Received unSuccessful status code:" + checkRsp.code());
                    checkRsp.close();
                    self.retryDelay = 30;
                    self.listener.onCheckFailed();
                    sleepMillis(500);
                    continue;
                }
                CheckResponse cr;
                try {
                    assert checkRsp.body() != null;
                    // A body that fails to parse, or that Gson turns into null (such as an empty
                    // body), waits 30 ticks like a network failure.
                    cr = gson.fromJson(checkRsp.body().string(), CheckResponse.class);
                    if (cr == null) {
                        throw new IllegalStateException("Empty check response");
                    }
                } catch (Exception e) {
                    Log2.e(tag, "Fail to get body of check response! err:" + e.toString());
                    self.retryDelay = 30;
                    self.listener.onCheckFailed();
                    sleepMillis(500);
                    continue;
                }
                // A parsed response with a nonzero code passes its message and code to
                // onCheckError and waits 180 ticks (≈ 90 s).
                if (cr == null || cr.code != 0) {
                    Log2.e(tag, "Response code != 0, msg:" + cr.message + ", code:" + cr.code);
                    self.retryDelay = 180;
                    self.listener.onCheckError(cr.message, cr.code);
                    sleepMillis(500);
                    continue;
                }
                // Success Check
                Log2.d(tag, "Check success! msg:" + cr.message);
                self.castDomain = cr.data.domain;
                // A signalling client is kept across checks while its socket is open and ready;
                // otherwise it is disconnected, replaced and marked for a fresh connect.
                if (self.signaling == null) {
                    signaling = new SignallingClient();
                    signaling.setReceiverRole(self.rxId);
                    fa = true;
                } else if (!signaling.isSocketOpen() || !signaling.isReady()) {
                    Log2.d(tag, "Signalling client not connected or ready, destroy it");
                    signaling.disconnect();
                    signaling = new SignallingClient();
                    signaling.setReceiverRole(self.rxId);
                    fa = true;
                }
                signaling.setRoomId(cr.data.roomId);
                signaling.setRoomToken(cr.data.roomToken);
                signaling.setLocalName(cr.data.localName);
                signaling.setChannelName(cr.data.channelName);
                signaling.setSlot(cr.data.slot);

                // INTRANET signals over the local websocket with the second argument false;
                // INTERNET uses the server URL from the response with true.
                if (mode == Mode.INTRANET) {
                    signaling.configure("ws://127.0.0.1:1080/signal", false);
                } else if (mode == Mode.INTERNET) {
                    signaling.configure(cr.data.serverUrl, true);
                    // ICE servers are stored so onJoined can publish them; they are sent here only
                    // if signalling is already ready, as after a re-check.
                    if (cr.data.iceServers != null) {
                        rtcClient.updateIceServers(cr.data.iceServers);
                        self.iceServers = cr.data.iceServers;
                        if (signaling != null && signaling.isReady()) {
                            publishIceServers();
                        }
                    }
                }
                // fa is true only after a new SignallingClient was made, so connect() runs once
                // per client and repeated checks only refresh room settings.
                if (fa) {
                    Log2.i(tag, "Initialize signalling client");
                    self.signaling.connect(self);
                    fa = false;
                }
                // After a success the next check comes 120 ticks (≈ 60 s) later, which refreshes
                // the room details.
                self.retryDelay = 120;
                if (mode == Mode.INTERNET) {
                    // Takes the last six characters of localName, e.g. "room-ABC123" gives
                    // "ABC123"; localName needs at least six characters here.
                    self.checkStatus = cr.data.localName.substring(cr.data.localName.length() - 6);
                } else {
                    self.checkStatus = "ALL IS WELL";
                }
                self.listener.onCheckSuccess(cr.message);
            }
            // On exit both flags are reset and controlThread is cleared; destroy() reads that
            // reset as proof the loop stopped.
            Log2.w(tag, "stop control thread, isThreadRunning:" + threadRunning + ",shutdownThread:" + shutdownRequested);
            self.threadRunning = false;
            self.shutdownRequested = false;
            self.controlThread = null;
        }
    };

    /**
     * Runs on the executor and joins the four states into one line such as "RTC: CONNECTED | PEER:
     * CONNECTED | ICE: COMPLETE | SIGNAL: STABLE" for the peer's telemetry; unknown peers are
     * ignored.
     */
    private void updatePeerState(String peerId, PeerConnection.PeerConnectionState pcState,
                                 PeerConnection.IceConnectionState iceState, PeerConnection.IceGatheringState iceGatheringState,
                                 @SuppressWarnings("unused") PeerConnection.SignalingState signalingState) {
        PeerTask telemetry = peerManager.find(peerId);
        if (telemetry == null) {
            return;
        }
        List<String> stats = new LinkedList<>();
        stats.add(String.format(Locale.getDefault(), "RTC: %s", pcState.toString()));
        stats.add(String.format(Locale.getDefault(), "PEER: %s", iceState.toString()));
        stats.add(String.format(Locale.getDefault(), "ICE: %s", iceGatheringState.toString()));
        stats.add(String.format(Locale.getDefault(), "SIGNAL: %s", signalingState.toString()));

        telemetry.checkConnStats(TextUtils.join(" | ", stats));

        // Casting is true only when both the ICE and the peer connection state are CONNECTED; the
        // write lock is taken in either branch and released once below.
        if (iceState == PeerConnection.IceConnectionState.CONNECTED && pcState == PeerConnection.PeerConnectionState.CONNECTED) {
            telemetry.getStateLock().writeLock().lock();
            telemetry.setCasting(true);
        } else {
            telemetry.getStateLock().writeLock().lock();
            telemetry.setCasting(false);
        }
        telemetry.getStateLock().writeLock().unlock();
    }

    // Publish ICE Servers to Peer, only for Internet mode
    private void publishIceServers() {
        // Does nothing until a signalling client exists and a check has supplied ICE servers;
        // called after a check and from onJoined.
        if (signaling != null && self.iceServers != null) {
            signaling.sendIceUpdates(self.iceServers);
            Log2.d(tag, "IceServers published");
        }
    }

    /**
     * An interrupt is logged and swallowed, so the caller continues as if the full sleep had
     * passed.
     */
    private void sleepMillis(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Log2.e(tag, "Fail to sleep! err:" + e.toString());
        }
    }

    /**
     * Raises shutdownRequested so the loop breaks at its next iteration, waits 1250 ms (about two
     * and a half ticks), then closes peers, signalling, the RTC client and the executor in that
     * order, whether or not the loop stopped.
     */
    public void destroy() throws Exception {
        if (controlThread != null) {
            Log2.d(tag, "Try to stop control thread");
            // TO stop it
            shutdownRequested = true;
            retryDelay = -1;
        }
        // give control a time to stop
        Thread.sleep(1250);
        // The loop clears both flags on exit, so both false means it finished within the wait.
        if (!shutdownRequested && !threadRunning) {
            Log2.d(tag, "Control thread stopped");
        } else {
            Log2.w(tag, "Control thread not stop with 1250ms wait!");
        }
        peerManager.closeAll(self.rtcClient);
        if (signaling != null) {
            signaling.disconnect();
        }
        rtcClient.close();
        executor.shutdown();
        Log2.i(tag, "WebCast Service is destroyed");
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Synchronized so concurrent starts are serialized; the listener and mode are stored before
     * the loop starts because it reads both on its first pass.
     */
    public synchronized void start(Mode config, WebCastListener l) {
        started = true;
        if (config == Mode.UNSET) {
            throw new IllegalArgumentException("Running mode is illegal");
        }
        if (config == Mode.MIXED) {
            throw new IllegalArgumentException("Mixed mode is not implemented");
        }
        if (config == Mode.INTERNET) {
            if (authId == null || credential == null || authId.isEmpty() || credential.isEmpty()) {
                throw new IllegalArgumentException("Unable to run in INTERNET mode without authID or credential");
            }
        }
        listener = l;
        mode = config;

        if (config == Mode.INTERNET) {
            Log2.i(tag, "Start with Internet mode, hash:" + hashCode());
            Thread cltThr = new Thread(controlThread);
            cltThr.setName("cltThread");
            cltThr.start();
        } else if (config == Mode.INTRANET) {
            Log2.i(tag, "Start with Intranet mode, hash:" + hashCode());
            new Thread(controlThread).start();
        }
    }

    public boolean isStarted() {
        return this.started;
    }

    public boolean removePeer(String peerId) {
        return peerManager.remove(peerId, rtcClient);
    }

    /**
     * Returns false until the first successful check has created a signalling client.
     */
    public boolean sendSignal(String peerId, boolean watch) {
        if (signaling == null) {
            return false;
        }
        return signaling.sendManageJoin(peerId, watch);
    }

    /**
     * Losing signalling closes every peer connection; the control loop replaces the client at its
     * next check because the socket is no longer open.
     */
    @Override
    public void onDisconnected() {
        Log2.w(tag, "Signalling client disconnected");
        peerManager.closeAll(self.rtcClient);
        listener.onDisconnected();
    }

    /**
     * The server's reply to this join request arrives in onJoined, which creates the peer tasks.
     */
    @Override
    public void onConnected() {
        Log2.i(tag, "Signalling client connected");
        listener.onConnected();
        signaling.sendJoinRequest("");
    }

    /**
     * Calls revokeOtp rather than disconnect; true only means a client existed.
     */
    public boolean disconnectSignalling() {
        if (signaling != null) {
            signaling.revokeOtp();
            return true;
        }
        return false;
    }

    /**
     * Local candidates go out through the PeerTask of that peer and are dropped if the peer is
     * unknown.
     */
    @Override
    public void onIceCandidate(String peerId, IceCandidate candidate) {
        Log2.d(tag, String.format(Locale.getDefault(), "candidate to %s: %s", peerId, candidate.sdp));
        PeerTask telemetry = peerManager.find(peerId);
        if (telemetry != null) {
            telemetry.sendCandidate(peerId, candidate);
        }
    }

    /**
     * Empty means null here; a null argument throws NullPointerException at isEmpty().
     */
    public void setAuthId(final String id) {
        authId = id.isEmpty() ? null : id;
    }

    @Override
    public void onOfferCreated(String peerId, SessionDescription offer, boolean watch) {
        PeerTask telemetry = peerManager.find(peerId);
        if (telemetry != null) {
            telemetry.sendDescriptionWithFlag(peerId, offer, watch);
        }
    }

    public void setCredential(final String key) {
        credential = key.isEmpty() ? null : key;
    }

    /**
     * Only casters get a peer task; hubs and unknown roles are logged and skipped. The task uses
     * localPeer, which onJoined sets.
     */
    @Override
    public void onOtherJoined(final SignalingMessages.JoinedMessage message) {
        if (message.role.equals(Role.ROLE_HUB.toString())) {
            Log2.d(tag, "No peering with hub[" + message.peerId + "]");
        } else if (message.role.equals(Role.ROLE_CASTER.toString())) {
            Log2.d(tag, "Peer " + message.name + "(" + message.peerId + ") joined");
            listener.onPeerJoined(message.peerId, message.name, message.role);

            DeviceInfo remoteInfo = new DeviceInfo(message.peerId, ProjectionMode.MODE_WEBRTC, ChannelType.TYPE_TX, message.model, message.platform);
            PeerTask task = peerManager.create(message.peerId, self.signaling, localPeer, remoteInfo);
            if (task != null) {
                if (rtcClient != null && !rtcClient.isNewPeer(task.getClientId())) {
                    // Old client
                    Log2.i(tag, "Peer " + task.getClientId() + " is not a new peer");
                }
            }
        } else {
            Log2.w(tag, "Unknown peer with role:" + message.role);
        }
    }

    /**
     * Only the stats-log flag takes effect; the mute arguments are not read.
     */
    public void setMuted(@SuppressWarnings("unused") boolean optsVideoMuted, @SuppressWarnings("unused") boolean mic, boolean optsStatsLog) {
        rtcClient.setLogEnabled(optsStatsLog);
    }

    /**
     * Remote candidates go straight to PeerService, keyed by the sender's peer ID.
     */
    @Override
    public void onCandidate(final SignalingMessages.CandidateMessage message) {
        Log2.d(tag, String.format(Locale.getDefault(), "candidate from %s: %s", message.peerId, message.candidate.sdp));

        if (rtcClient != null) {
            rtcClient.addIceCandidate(message.peerId, message.candidate);
        }
    }

    /**
     * The ID is always kept for future clients; the return value tells whether a current client
     * also received it.
     */
    public boolean setRxId(String id) {
        rxId = id;
        if (signaling != null) {
            signaling.setReceiverRole(id);
            return true;
        }
        return false;
    }

    /**
     * The peer's task and connection are removed before the listener hears of the exit.
     */
    @Override
    public void onExit(final SignalingMessages.ExitMessage message) {
        Log2.i(tag, Log2.peerTag(message.peerId) + "Peer exited");
        peerManager.remove(message.peerId, rtcClient);
        listener.onPeerExited(message.peerId);
    }

    @Override
    public void onRemoteStream(String peerId, MediaStream mediaStream, EglBase.Context rootEglBase) {
        listener.onStreamAdded(peerId, mediaStream, rootEglBase);
    }

    @Override
    public void onRemoveStream(String peerId, MediaStream stream) {
        listener.onStreamRemoved(peerId, stream);
    }

    @Override
    public void onAnswerCreated(String peerId, SessionDescription answer) {
        PeerTask telemetry = peerManager.find(peerId);
        if (telemetry != null) {
            telemetry.sendOffer(peerId, answer);
        }
    }

    /**
     * A message starting with "PING|" from a known peer is answered over the control channel with
     * PONG in its place, e.g. "PING|42" becomes "PONG|42"; other messages are only logged.
     */
    @Override
    public void onPeerError(String peerId, String message) {
        Log2.d(tag, message);
        if (message.startsWith("PING|")) {
            if (peerManager.find(peerId) != null) {
                if (!rtcClient.sendControlMessage(peerId, message.replace("PING|", "PONG|"))) {
                    Log2.w(tag, "fail to send pong to " + peerId + " through dc");
                }
            }
        }
    }

    @Override
    public void onError(Exception e, boolean dismiss) {
        listener.onError(e, dismiss);
    }

    /**
     * The listener is told on the callback's thread, while telemetry and the casting flag are
     * updated on the executor.
     */
    @Override
    public void onPeerStateChanged(String peerId, PeerConnection.IceConnectionState iceState, PeerConnection.IceGatheringState iceGatheringState, PeerConnection.PeerConnectionState pcState, PeerConnection.SignalingState signalingState) {
        listener.onConnectionStateChanged(peerId, iceState, iceGatheringState, pcState, signalingState);
        executor.execute(() -> updatePeerState(peerId, pcState, iceState, iceGatheringState, signalingState));
    }

    /**
     * Both listed reasons cut retryDelay to 1, so the loop checks again after one tick (≈ 500 ms)
     * instead of waiting out its interval; the listener hears every rejection.
     */
    @Override
    public void onReject(SignalingMessages.RejectMessage message) {
        Log2.e(tag, "Recv rejected, reason:" + message.reason);
        switch (message.reason) {
            case "ERR_ALLOCATE_ROOM_FAIL":
            case "ERR_INVALID_SIG":
                synchronized (self) {
                    retryDelay = 1;
                }
                break;
            default:
                Log2.e(tag, "Unexpected reject reason:" + message.reason);
        }
        listener.onRejected(message.reason, message.fatal);
    }

    /**
     * By parameter order the room ID fills the listener's ctrlToken and the OTP fills slotToken.
     */
    @Override
    public void onOtp(SignalingMessages.OtpMessage message) {
        if (rtcClient != null) {
            listener.onRoomInfo(message.maxPeers, message.maxSlots, message.roomId, message.otp, message.channelName);
        }
    }

    /**
     * The stats' session ID is what the listener receives as the peer ID.
     */
    @Override
    public void onStatsReport(ClientStats stats) {
        listener.onSessionMessage(stats.getSessionId(), stats);
    }

    @Override
    public void onOffer(SignalingMessages.SessionDescriptionMessage offer, boolean watch) {
        if (rtcClient != null) {
            rtcClient.setRemoteOffer(offer.peerId, offer.description, watch);
        }
    }

    @Override
    public void onAnswer(SignalingMessages.SessionDescriptionMessage answer) {
        if (rtcClient != null) {
            rtcClient.setRemoteAnswer(answer.peerId, answer.description);
        }
    }

    /**
     * localPeer is built before the loop below because every peer task created there needs it;
     * each remote caster takes the platform from this message, not from its own entry.
     */
    @Override
    public void onJoined(final SignalingMessages.JoinedMessage message) {
        Log2.i(tag, "Signalling client is ready, Cast ID:" + checkStatus);
        listener.onCastReady(checkStatus, message.peerId, castDomain);
        localPeer = new DeviceInfo(message.peerId, ProjectionMode.MODE_WEBRTC, ChannelType.TYPE_RX, AppInfo.userAgent(), message.platform);
        // Hubs and unknown roles are skipped; each caster gets a listener event and a peer task,
        // as in onOtherJoined.
        for (SignalingMessages.JoinedPeer item : message.peers) {
            if (item.role.equals(Role.ROLE_HUB.toString())) {
                Log2.d(tag, "No peering with hub[" + item.peerId + "]");
                continue;
            }
            if (!item.role.equals(Role.ROLE_CASTER.toString())) {
                Log2.w(tag, "Unknown peer with role:" + item.role);
                continue;
            }
            Log2.i(tag, Log2.peerTag(item.peerId) + "Peer " + item.name + " joined");
            listener.onPeerJoined(item.peerId, item.name, item.role);

            DeviceInfo remoteInfo = new DeviceInfo(item.peerId, ProjectionMode.MODE_WEBRTC, ChannelType.TYPE_TX, item.model, message.platform);
            PeerTask task = peerManager.create(item.peerId, self.signaling, localPeer, remoteInfo);
            if (task != null) {
                if (rtcClient != null && !rtcClient.isNewPeer(task.getClientId())) {
                    // Old client
                    Log2.i(tag, "Peer " + task.getClientId() + " is not a new peer");
                }
            }
        }
        SignalingMessages.UpdateAbilityMessage payload = new SignalingMessages.UpdateAbilityMessage();
        payload.width = 1920;
        payload.height = 1080;
        payload.minQp = 9;
        payload.maxQp = 9;
        payload.frameRate = 60;
        payload.bitrate = 3000;
        payload.options = new HashMap<>();
        // Publishes ICE servers a check stored before the join finished.
        publishIceServers();
    }

    /**
     * The profile status text is passed to the listener unchanged.
     */
    @Override
    public void onUpdateProfile(SignalingMessages.UpdateProfileMessage message) {
        listener.onStatusUpdate(message.peerId, message.status);
    }
}
