/*
 * Manages a set of WebRTC peer connections keyed by peer id on top of one PeerConnectionFactory,
 * acting as either the answering or the offering side of signaling and reporting results through a
 * PeerCallback. Sessions are created lazily by isNewPeer, remote offers are applied by
 * setRemoteOffer (which then answers), and remote answers are applied by setRemoteAnswer. ICE
 * candidates that arrive before both descriptions are set wait in a per-session queue until the
 * signaling state is stable. The peers map is shared with the observer classes, which update or
 * remove sessions from WebRTC threads; a scheduled task reports stats every two seconds, and close
 * tears everything down.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.EglBaseProvider;
import org.webrtc.IceCandidate;
import org.webrtc.Loggable;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.VideoDecoderFactory;

public class PeerService {

    /**
     * Forwards native WebRTC log lines to Log2 with the label in brackets, choosing the Log2 level
     * from the severity; nothing is forwarded while verbose is false, and setLogEnabled toggles
     * that flag.
     */
    private static class LogForwarder implements Loggable {
        public boolean verbose = false;

        @Override
        public void onLogMessage(String message, Logging.Severity severity, String label) {
            if (!verbose) {
                return;
            }
            switch (severity) {
                case LS_NONE:
                    Log2.debug(String.format("[%s]%s", label, message));
                    break;
                case LS_INFO:
                    Log2.info(String.format("[%s]%s", label, message));
                    break;
                case LS_VERBOSE:
                    Log2.verbose(String.format("[%s]%s", label, message));
                    break;
                case LS_WARNING:
                    Log2.warning(String.format("[%s]%s", label, message));
                    break;
                case LS_ERROR:
                    Log2.error(String.format("[%s]%s", label, message));
                    break;
            }
        }
    }

    /**
     * Per-peer record held in the peers map. The four state fields cache the last values seen by
     * notifyPeerStateChanged so it can log transitions. The data channels are filled in by
     * PeerConnectionObserver when the remote side opens them and stay null until then.
     */
    static class PeerSession {
        public String peerId;
        public PeerConnection peerConnection;
        public PeerConnection.IceConnectionState iceConnectionState = null;
        public PeerConnection.SignalingState signalingState = null;
        public PeerConnection.PeerConnectionState peerConnectionState = null;
        public PeerConnection.IceGatheringState iceGatheringState = null;
        /**
         * Remote ICE candidates received before both descriptions are set and the signaling state
         * is stable. Push and pop both act on the head, so queued candidates are applied newest
         * first: A then B are added as B then A.
         */
        public ConcurrentLinkedDeque<SignalingMessages.IceCandidateData> pendingIceCandidates =
                new ConcurrentLinkedDeque<>();
        public DataChannel mediaChannel;
        public DataChannel controlChannel;
        public ClientStats statsCollector;

        private PeerSession(String peerId) {
            this.peerId = peerId;
        }
    }

    public interface PeerCallback {
        void onRemoteStream(String peerId, MediaStream stream, EglBase.Context eglContext);

        void onRemoveStream(String peerId, MediaStream stream);

        void onOfferCreated(String peerId, SessionDescription sessionDescription, boolean iceRestart);

        void onAnswerCreated(String peerId, SessionDescription sessionDescription);

        void onIceCandidate(String peerId, IceCandidate iceCandidate);

        void onStatsReport(ClientStats statsCollector);

        void onPeerStateChanged(String peerId,
                                PeerConnection.IceConnectionState iceState,
                                PeerConnection.IceGatheringState gatheringState,
                                PeerConnection.PeerConnectionState peerConnectionState,
                                PeerConnection.SignalingState signalingState);

        void onPeerError(String peerId, String msg);
    }

    private final PeerConnectionFactory factory;
    private final LogForwarder logForwarder = new LogForwarder();
    /**
     * Guards iceServers: updateIceServers writes under the write lock, and buildRtcConfiguration
     * copies under the read lock.
     */
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final List<PeerConnection.IceServer> iceServers = new ArrayList<>();
    /**
     * Shared with the observers, which look sessions up and remove them on CLOSED from WebRTC
     * callback threads, so a concurrent map is used.
     */
    final ConcurrentHashMap<String, PeerSession> peers = new ConcurrentHashMap<>();
    final EglBase.Context eglBaseContext;
    final PeerCallback callback;

    /**
     * Set once by close, so any second call returns at once.
     */
    private boolean closed = false;
    private ScheduledExecutorService statsExecutor;
    private Future statsTask;

    /**
     * Stream and control-channel events are dispatched on this thread
     */
    final ExecutorService signalingExecutor = Executors.newSingleThreadExecutor();


    /**
     * Both arguments are required. The constructor initializes WebRTC globally, builds the factory
     * with the shared EGL context and starts the stats timer; the timer reports nothing until
     * peers exist.
     */
    public PeerService(Context applicationContext, PeerCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback should not be null");
        }
        if (applicationContext == null) {
            throw new IllegalArgumentException("context should not be null");
        }

        eglBaseContext = EglBaseProvider.get().getEglBaseContext();
        this.callback = callback;

        PeerConnectionFactory.InitializationOptions initializationOptions =
                PeerConnectionFactory.InitializationOptions.builder(applicationContext)
                        .setFieldTrials("")
                        .setInjectableLogger(logForwarder, Logging.Severity.LS_ERROR)
                        .createInitializationOptions();
        PeerConnectionFactory.initialize(initializationOptions);

        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        options.disableNetworkMonitor = true;

        DefaultVideoEncoderFactory defaultVideoEncoderFactory =
                new DefaultVideoEncoderFactory(eglBaseContext, true, true);
        VideoDecoderFactory decoderFactory =
                new DefaultVideoDecoderFactory(eglBaseContext);
        SoftwareVideoDecoderFactory softwareDecoderFactory = new SoftwareVideoDecoderFactory();
        factory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setVideoEncoderFactory(defaultVideoEncoderFactory)
                .setVideoDecoderFactory(isSoftwareDecoderEnabled() ? softwareDecoderFactory : decoderFactory)
                .createPeerConnectionFactory();

        startStatsTimer();
        Log2.debug("PeerService constructed width softdecoder： " + isSoftwareDecoderEnabled());
    }

    /**
     * Cancels any previous task without interrupting it, then schedules collectStats on the stats
     * executor every 2 seconds after an initial 2-second delay.
     */
    private void startStatsTimer() {
        Future task = this.statsTask;
        if (task != null) {
            task.cancel(false);
        }
        task = getStatsExecutor().scheduleAtFixedRate(() -> collectStats(), 2, 2, TimeUnit.SECONDS);
        this.statsTask = task;
    }

    /**
     * Drains the session's pending queue into its peer connection. It is synchronized on the
     * service so it cannot interleave with notifyPeerStateChanged, which calls it while already
     * holding the same monitor.
     */
    private synchronized void flushCachedIceCandidates(PeerSession peerSession) {
        Log2.info("Using ice candidate from cache, size:" + peerSession.pendingIceCandidates.size());
        PeerConnection peerConnection = peerSession.peerConnection;
        while (!peerSession.pendingIceCandidates.isEmpty()) {
            Log2.debug("Use IceCandidate from cache for peer " + peerSession.peerId);
            SignalingMessages.IceCandidateData iceCandidateData = peerSession.pendingIceCandidates.pop();
            peerConnection.addIceCandidate(new IceCandidate(
                    iceCandidateData.sdpMid, iceCandidateData.sdpMLineIndex, iceCandidateData.sdp
            ));
        }
    }

    /**
     * A non-empty system property decides on its own, and only the value "1" enables software
     * decoding; when the property is absent or empty, the result comes from platform detection
     * checks.
     */
    public static boolean isSoftwareDecoderEnabled() {
        String hitProp = com.belnenex.airplay.util.PropertyStore.get("persist.webcast.swdecoder", "");
        if (!TextUtils.isEmpty(hitProp)) {
            return TextUtils.equals(hitProp, "1");
        }
        // property not set, fall back to the platform check
        return PlatformDetector.isAmlogic311d() || PlatformDetector.isMStar848() || PlatformDetector.isAmlogic() || PlatformDetector.isMtk9950();
    }

    /**
     * Synchronize RTCConfiguration from `iceServers` for peer connected to peerService
     */
    private void updateRtcConfigurations() {
        // Only CONNECTED peers get the new configuration. Peers in other states keep the servers
        // they were created with, while peers created later build from the current list.
        Iterator<Map.Entry<String, PeerSession>> iter = peers.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, PeerSession> peerEntry = iter.next();
            if (peerEntry.getValue().peerConnection.connectionState() == PeerConnection.PeerConnectionState.CONNECTED) {
                peerEntry.getValue().peerConnection.setConfiguration(buildRtcConfiguration());
                Log2.debug(Log2.peerTag(peerEntry.getKey()) + "Update RTCConfiguration success");
            }
        }
    }

    /**
     * Answers a remote offer in two steps: createAnswer, then setLocalDescription with the created
     * SDP, and onAnswerCreated is called only after the second step succeeds. Failures at either
     * step are only logged. The answer uses the same constraints builder as offers, including the
     * IceRestart entry when requested.
     */
    private void createAnswer(String peerId, PeerConnection peerConnection, boolean iceRestart) {
        peerConnection.createAnswer(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                Log2.debug(Log2.peerTag(peerId) + "Create answer for remote success");
                peerConnection.setLocalDescription(new SdpObserver() {
                    @Override
                    public void onCreateSuccess(SessionDescription sessionDescription) {

                    }

                    @Override
                    public void onSetSuccess() {
                        Log2.debug(Log2.peerTag(peerId) + "Set answer as localDescription success");
                        callback.onAnswerCreated(peerId, sessionDescription);
                    }

                    @Override
                    public void onCreateFailure(String s) {

                    }

                    @Override
                    public void onSetFailure(String s) {
                        Log2.error("Fail to set answer as localDescription! err:" + s);
                    }
                }, sessionDescription);
            }

            @Override
            public void onSetSuccess() {

            }

            @Override
            public void onCreateFailure(String s) {
                Log2.error("Fail to create answer for remote! err:" + s);
            }

            @Override
            public void onSetFailure(String s) {

            }
        }, createOfferConstraints(iceRestart));
    }

    /**
     * Package-visible entry point used by onRenegotiationNeeded; the OfferObserver chain ends in
     * onOfferCreated once the offer has been set locally.
     */
    final void createOffer(String peerId, PeerConnection peerConnection, boolean iceRestart) {
        peerConnection.createOffer(
                new OfferObserver(this, peerConnection, peerId, iceRestart),
                createOfferConstraints(iceRestart)
        );
    }

    /**
     * Creates the session the first time a peer id is seen. The connection is built from a
     * snapshot of the ICE servers, the cached states start at NEW and STABLE, and a stats
     * collector is bound to the connection. The session is added to the map before
     * notifyPeerStateChanged is called, because that method looks it up there.
     */
    private PeerSession getOrCreatePeer(String peerId) {
        PeerSession peerSession = peers.get(peerId);
        if (peerSession == null) {
            peerSession = new PeerSession(peerId);
            PeerConnection.RTCConfiguration rtcConfiguration = buildRtcConfiguration();
            PeerConnection peerConnection = factory.createPeerConnection(
                    rtcConfiguration, new PeerConnectionObserver(this, peerId));
            peerSession.peerConnection = peerConnection;
            peerSession.iceConnectionState = PeerConnection.IceConnectionState.NEW;
            peerSession.iceGatheringState = PeerConnection.IceGatheringState.NEW;
            peerSession.peerConnectionState = PeerConnection.PeerConnectionState.NEW;
            peerSession.signalingState = PeerConnection.SignalingState.STABLE;
            peerSession.statsCollector = new ClientStats(peerId, peerConnection);
            peers.put(peerId, peerSession);
            notifyPeerStateChanged(peerId);
            Log2.info(Log2.peerTag(peerId) + "New peer created");
        }
        return peerSession;
    }

    /**
     * Copies the list under the read lock, so the configuration gets a snapshot unaffected by a
     * concurrent updateIceServers. IPv6 on Wi-Fi is disabled, all media is bundled on one
     * transport, and all candidate types are allowed.
     */
    private PeerConnection.RTCConfiguration buildRtcConfiguration() {
        List<PeerConnection.IceServer> servers;
        this.lock.readLock().lock();
        try {
            servers = new ArrayList<>(iceServers);
        } finally {
            this.lock.readLock().unlock();
        }
        PeerConnection.RTCConfiguration rtcConfiguration =
                new PeerConnection.RTCConfiguration(servers);
        rtcConfiguration.disableIPv6OnWifi = true;
        rtcConfiguration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfiguration.iceTransportsType = PeerConnection.IceTransportsType.ALL;
        return rtcConfiguration;
    }

    /**
     * Built fresh on each call. With iceRestart false it yields three mandatory pairs (receive
     * audio, receive video, DTLS-SRTP); with iceRestart true it adds IceRestart as a fourth.
     */
    private MediaConstraints createOfferConstraints(boolean iceRestart) {
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        constraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        constraints.mandatory.add(
                new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
        if (iceRestart) {
            constraints.mandatory.add(
                    new MediaConstraints.KeyValuePair("IceRestart", "true"));
        }
        return constraints;
    }

    private ScheduledExecutorService getStatsExecutor() {
        // Lazily creates a single-thread scheduler and recreates it if it has been shut down.
        if (this.statsExecutor == null || this.statsExecutor.isShutdown())
            this.statsExecutor = Executors.newSingleThreadScheduledExecutor();
        return this.statsExecutor;
    }

    /**
     * Collects and reports each session in turn on the stats thread. The catch keeps an exception
     * from escaping the task, since a periodic task that throws is not run again, but it also
     * skips the remaining peers of that round.
     */
    private void collectStats() {
        // collect stats for every peers
        try {
            for (Map.Entry<String, PeerSession> peerEntry : peers.entrySet()) {
                PeerSession entrySession = peerEntry.getValue();
                entrySession.statsCollector.collect();
                callback.onStatsReport(entrySession.statsCollector);
            }
        } catch (Exception e) {
            Log2.error("Faced exception when getting rtc stats: " + e.toString());
        }
    }

    /**
     * Synchronized because it is called from several WebRTC observer callbacks and from
     * getOrCreatePeer. Null or empty ids and unknown sessions return without a callback.
     */
    final synchronized void notifyPeerStateChanged(String peerId) {
        if (peerId == null || peerId.isEmpty()) {
            return;
        }
        PeerSession peerSession = peers.get(peerId);
        if (peerSession == null || null == peerSession.peerConnection) {
            return;
        }

        // Same readiness test as addIceCandidate: once the signaling state is STABLE with both
        // descriptions set, the candidates queued while it was not are applied now.
        if (peerSession.peerConnection.signalingState() == PeerConnection.SignalingState.STABLE
                && peerSession.peerConnection.getLocalDescription() != null
                && peerSession.peerConnection.getRemoteDescription() != null) {
            // flush cached  ice candidates
            Log2.info("Signalling state is stable, use cached ice candidate if it's not exist");
            flushCachedIceCandidates(peerSession);
        }

        // update states
        if (peerSession.iceConnectionState != peerSession.peerConnection.iceConnectionState()) {
            Log2.debug(String.format(
                    Locale.getDefault(),
                    "[%s]IceConnectionState: %s -> %s",
                    peerId,
                    peerSession.iceConnectionState,
                    peerSession.peerConnection.iceConnectionState())
            );
        }
        // Each cached state is compared with the live value only for logging and is then
        // overwritten, so the callback always receives the live states.
        peerSession.iceConnectionState = peerSession.peerConnection.iceConnectionState();

        if (peerSession.iceGatheringState != peerSession.peerConnection.iceGatheringState()) {
            Log2.debug(String.format(
                    Locale.getDefault(),
                    "[%s]IceGatheringState: %s -> %s",
                    peerId,
                    peerSession.iceGatheringState,
                    peerSession.peerConnection.iceGatheringState())
            );
        }
        peerSession.iceGatheringState = peerSession.peerConnection.iceGatheringState();

        if (peerSession.peerConnectionState != peerSession.peerConnection.connectionState()) {
            Log2.debug(String.format(
                    Locale.getDefault(),
                    "[%s]PeerConnectionState: %s -> %s",
                    peerId,
                    peerSession.peerConnectionState,
                    peerSession.peerConnection.connectionState())
            );
        }
        peerSession.peerConnectionState = peerSession.peerConnection.connectionState();

        if (peerSession.signalingState != peerSession.peerConnection.signalingState()) {
            Log2.debug(String.format(
                    Locale.getDefault(),
                    "[%s]SignallingState: %s -> %s",
                    peerId,
                    peerSession.signalingState,
                    peerSession.peerConnection.signalingState())
            );
        }
        peerSession.signalingState = peerSession.peerConnection.signalingState();

        // The callback fires on every call that reaches here, even when no cached state changed.
        callback.onPeerStateChanged(
                peerSession.peerId,
                peerSession.iceConnectionState,
                peerSession.iceGatheringState,
                peerSession.peerConnectionState,
                peerSession.signalingState
        );

    }

    /**
     * Resets the list to a single public STUN server; updateIceServers calls it under the write
     * lock, so each update starts from this default.
     */
    private void useDefaultIceServers() {
        iceServers.clear();
        iceServers.add(PeerConnection.IceServer.builder("stun:stun.l.google.com:19302")
                .createIceServer());
    }

    /**
     * Sends the payload as a binary message and returns the channel's send result. It throws
     * IllegalStateException if the media channel exists but is not OPEN, and NullPointerException
     * if the peer or its channel is missing.
     */
    public boolean sendMediaData(String peerId, ByteBuffer payload) {
        DataChannel mediaChannel = null;
        PeerSession peerSession = peers.get(peerId);
        if (peerSession != null) {
            mediaChannel = peerSession.mediaChannel;
            if (null != mediaChannel) {
                if (mediaChannel.state() == DataChannel.State.OPEN) {
                    DataChannel.Buffer buffer = new DataChannel.Buffer(payload, true);
                    return peerSession.mediaChannel.send(buffer);
                } else {
                    throw new IllegalStateException("Unexpected DataChannel is in invalid state:" +
                            peerSession.mediaChannel.state().toString());
                }
            }
        }
        throw new NullPointerException("Unexpected DataChannel is null");
    }

    /**
     * Enables or disables the received audio tracks of the peer; returns true whenever the session
     * exists, even if no audio transceiver or track was found.
     */
    public boolean setAudioEnabled(String sessionId, boolean enable) {
        PeerSession peer = peers.get(sessionId);
        if (peer != null && peer.peerConnection != null) {
            List<RtpTransceiver> transceivers = peer.peerConnection.getTransceivers();
            for (RtpTransceiver transceiver : transceivers) {
                if (transceiver.getMediaType() == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) {
                    RtpReceiver receiver = transceiver.getReceiver();
                    if (receiver != null) {
                        MediaStreamTrack track = receiver.track();
                        if (track != null) {
                            track.setEnabled(enable);
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    public void setLogEnabled(boolean enabled) {
        logForwarder.verbose = enabled;
    }

    /**
     * Same as setAudioEnabled but for video transceivers; true means only that the session exists.
     */
    public boolean setVideoEnabled(String sessionId, boolean enable) {
        PeerSession peer = peers.get(sessionId);
        if (peer != null && peer.peerConnection != null) {
            List<RtpTransceiver> transceivers = peer.peerConnection.getTransceivers();
            for (RtpTransceiver transceiver : transceivers) {
                if (transceiver.getMediaType() == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO) {
                    RtpReceiver receiver = transceiver.getReceiver();
                    if (receiver != null) {
                        MediaStreamTrack track = receiver.track();
                        if (track != null) {
                            track.setEnabled(enable);
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Applies a remote candidate at once when the connection is STABLE with both descriptions set,
     * and otherwise queues it for flushCachedIceCandidates. For an unknown session the candidate
     * is dropped without a log.
     */
    public void addIceCandidate(String sessionId, SignalingMessages.IceCandidateData iceCandidate) {
        PeerSession peer = peers.get(sessionId);
        if (peer != null && peer.peerConnection != null) {
            PeerConnection peerConnection = peer.peerConnection;
            if (peerConnection.signalingState() == PeerConnection.SignalingState.STABLE
                    && peerConnection.getLocalDescription() != null
                    && peerConnection.getRemoteDescription() != null) {
                peerConnection.addIceCandidate(new IceCandidate(iceCandidate.sdpMid, iceCandidate.sdpMLineIndex, iceCandidate.sdp));
            } else {
                Log2.warning("SignalingState is not stable, add iceCandidate to cache");
                peer.pendingIceCandidates.push(iceCandidate);
            }
        }
    }

    /**
     * Creates the session as a side effect if the id is unknown, which is what brings a peer into
     * existence. Returns true while the connection state is null or NEW.
     */
    public boolean isNewPeer(String peerId) {
        PeerSession peer = getOrCreatePeer(peerId);
        if (peer.peerConnection.connectionState() == null
                || peer.peerConnection.connectionState() == PeerConnection.PeerConnectionState.NEW) {
            return true;
        }
        Log2.debug("Peer " + peerId + " is not new peer, nothing to do");
        return false;
    }

    /**
     * Applies the remote answer to an existing session; the later candidate flush comes from
     * notifyPeerStateChanged when the resulting signaling change arrives. Unknown ids are ignored.
     */
    public void setRemoteAnswer(String peerId, String sessionDescription) {
        PeerSession peer = peers.get(peerId);
        if (peer != null && peer.peerConnection != null) {
            PeerConnection pc = peer.peerConnection;
            SessionDescription localDesc = new SessionDescription(SessionDescription.Type.ANSWER, sessionDescription);
            pc.setRemoteDescription(new SdpObserver() {
                @Override
                public void onCreateSuccess(SessionDescription sessionDescription) {
                }

                @Override
                public void onSetSuccess() {
                    Log2.error("Set remote answer success");
                }

                @Override
                public void onCreateFailure(String s) {

                }

                @Override
                public void onSetFailure(String s) {
                    Log2.error("Set remote answer fail! err:" + s);
                }
            }, localDesc);
        }
    }

    /**
     * Needs a session already created by isNewPeer, and unknown ids are ignored. On success,
     * queued candidates are applied and an answer is created, passing iceRestart to its
     * constraints.
     */
    public void setRemoteOffer(String peerId, String sessionDescription, boolean iceRestart) {
        PeerSession peer = peers.get(peerId);
        if (peer != null && peer.peerConnection != null) {
            PeerConnection pc = peer.peerConnection;
            SessionDescription localDesc = new SessionDescription(SessionDescription.Type.OFFER, sessionDescription);
            pc.setRemoteDescription(new SdpObserver() {
                @Override
                public void onCreateSuccess(SessionDescription sessionDescription) {

                }

                @Override
                public void onSetSuccess() {
                    Log2.debug(Log2.peerTag(peerId) + "Set remote offer success");
                    // Use IceCandidate from cache
                    flushCachedIceCandidates(peer);
                    createAnswer(peerId, pc, iceRestart);
                }

                @Override
                public void onCreateFailure(String s) {

                }

                @Override
                public void onSetFailure(String s) {
                    Log2.error(Log2.peerTag(peerId) + "Set remote offer fail! err:" + s);
                }
            }, localDesc);
        }
    }

    /**
     * Removes the session from the map at once, so observer callbacks stop finding it, then closes
     * and disposes everything on a new thread. Channels are closed before the connection, and each
     * object is disposed only after the connection is closed. Returns false for an unknown id.
     */
    public boolean closePeer(String peerId) {
        PeerSession peerSession = peers.get(peerId);
        if (peerSession == null || peerSession.peerConnection == null) {
            return false;
        }
        Thread rtcThread = new Thread(new Runnable() {
            public void run() {
                if (peerSession.mediaChannel != null)
                    peerSession.mediaChannel.close();
                if (peerSession.controlChannel != null)
                    peerSession.controlChannel.close();
                peerSession.peerConnection.close();
                if (peerSession.mediaChannel != null)
                    peerSession.mediaChannel.dispose();
                if (peerSession.controlChannel != null)
                    peerSession.controlChannel.dispose();
                peerSession.peerConnection.dispose();
            }
        });
        rtcThread.setName("RTC thread");
        peers.remove(peerId);
        rtcThread.start();
        return true;
    }

    /**
     * Runs only once. It stops the stats task and its executor, closes and disposes every
     * remaining connection and its channels, and clears the map. It then shuts down the signaling
     * executor before disposing the factory.
     */
    public synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        if (this.statsTask != null) {
            this.statsTask.cancel(false);
        }
        if (this.statsExecutor != null) {
            this.statsExecutor.shutdown();
        }

        Iterator<Map.Entry<String, PeerSession>> iter = peers.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, PeerSession> peerEntry = iter.next();
            PeerSession session = peerEntry.getValue();
            session.peerConnection.close();
            if (session.mediaChannel != null)
                session.mediaChannel.dispose();
            if (session.controlChannel != null)
                session.controlChannel.dispose();
            session.peerConnection.dispose();
        }
        peers.clear();
        signalingExecutor.shutdown();
        factory.dispose();
    }

    /**
     * Rebuilds the server list from the default STUN entry plus each usable entry. Entries with an
     * empty url are skipped, and so are "turn:" entries that lack a username or credential.
     */
    public void updateIceServers(List<IceCandidateInfo> iceServers) {
        this.lock.writeLock().lock();
        useDefaultIceServers();
        for (IceCandidateInfo iceCandidateInfo : iceServers) {
            if (iceCandidateInfo.url.isEmpty()) {
                Log2.error("Unexpected ice server without urls, ignored");
                continue;
            }
            if (iceCandidateInfo.url.startsWith("turn:")
                    && (iceCandidateInfo.credential.isEmpty() || iceCandidateInfo.username.isEmpty())) {
                Log2.error("Unexpected turn server without credential or username, ignored");
                continue;
            }
            this.iceServers.add(iceCandidateInfo.toIceServer());
        }
        this.lock.writeLock().unlock();
        // After updated iceServers, synchronize it to every connected peerConnection.
        updateRtcConfigurations();
    }

    /**
     * Text counterpart of sendMediaData: the payload is encoded as UTF-8 and sent as a non-binary
     * message on the control channel. It throws the same exceptions when the channel is missing or
     * not OPEN.
     */
    public boolean sendControlMessage(String sessionId, String payload) {
        DataChannel controlChannel = null;
        PeerSession peerSession = peers.get(sessionId);
        if (peerSession != null) {
            controlChannel = peerSession.controlChannel;
            if (null != controlChannel) {
                if (controlChannel.state() == DataChannel.State.OPEN) {
                    ByteBuffer buff = ByteBuffer.wrap(payload.getBytes(StandardCharsets.UTF_8));
                    DataChannel.Buffer buffer = new DataChannel.Buffer(buff, false);
                    return peerSession.controlChannel.send(buffer);
                } else {
                    throw new IllegalStateException("Unexpected DataChannel is in invalid state:" +
                            peerSession.controlChannel.state().toString());
                }
            }
        }
        throw new NullPointerException("Unexpected DataChannel is null");
    }
}
