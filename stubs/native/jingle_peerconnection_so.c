/*
 * Stand-in for libjingle_peerconnection_so, the native WebRTC engine behind the org.webrtc classes of the
 * served io.github.webrtc-sdk AAR (its builds are for Android only and do not load on this JVM). Only the
 * functions the web cast reaches are here. It hands out handles for the factory, peer connections, streams,
 * tracks and receivers, and negotiates descriptions: a remote offer's audio and video sections become
 * receivers with a track each in one remote stream (the observer hears onAddTrack and onAddStream), and the
 * answer names the offer's own sections (same mids and codecs, no candidates). No media, ICE, DTLS or
 * rendering: no frame ever arrives, the ICE and connection states stay NEW until close, and stats are an
 * empty report. Close and dispose release the handles.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define MAX_SECTIONS 16

/* A receiver (with its track), a track, a stream or a factory; freed when its last reference goes. */
typedef struct handle {
    int refs;
    char kind[8];
    char *id;
    struct handle *track;
} handle;

typedef struct {
    jobject observer;
    char *local_type, *local_sdp, *remote_type, *remote_sdp;
    const char *signaling;
    int closed;
    int count;
    handle *receivers[MAX_SECTIONS];
    handle *stream;
} peer;

static handle *new_handle(const char *kind, const char *id) {
    handle *h = calloc(1, sizeof(handle));
    h->refs = 1;
    snprintf(h->kind, sizeof h->kind, "%s", kind);
    h->id = strdup(id);
    return h;
}

static void release(handle *h) {
    if (h != NULL && --h->refs == 0) {
        release(h->track);
        free(h->id);
        free(h);
    }
}

static jlong share(handle *h) {
    h->refs++;
    return (jlong) (intptr_t) h;
}

/* A handle the Java side only holds and hands back (factories, modules, sinks). */
static jlong opaque(const char *kind) {
    return (jlong) (intptr_t) new_handle(kind, kind);
}

static handle *H(jlong h) {
    return (handle *) (intptr_t) h;
}

static peer *self(JNIEnv *env, jobject pc) {
    jclass c = (*env)->GetObjectClass(env, pc);
    return (peer *) (intptr_t) (*env)->GetLongField(env, pc, (*env)->GetFieldID(env, c, "nativePeerConnection", "J"));
}

static jobject enum_value(JNIEnv *env, const char *cls, const char *name) {
    char sig[128];
    jclass c = (*env)->FindClass(env, cls);
    snprintf(sig, sizeof sig, "L%s;", cls);
    return (*env)->GetStaticObjectField(env, c, (*env)->GetStaticFieldID(env, c, name, sig));
}

static jobject new_object(JNIEnv *env, const char *cls, jlong h) {
    jclass c = (*env)->FindClass(env, cls);
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(J)V"), h);
}

static char *string_of(JNIEnv *env, jstring s) {
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    char *copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
    return copy;
}

static void call(JNIEnv *env, jobject target, const char *method, const char *sig, ...) {
    va_list args;
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, target), method, sig);
    va_start(args, sig);
    (*env)->CallVoidMethodV(env, target, m, args);
    va_end(args);
}

static void fail(JNIEnv *env, jobject sdp_observer, const char *method, const char *why) {
    call(env, sdp_observer, method, "(Ljava/lang/String;)V", (*env)->NewStringUTF(env, why));
}

static void set_signaling(JNIEnv *env, peer *p, const char *state) {
    p->signaling = state;
    call(env, p->observer, "onSignalingChange", "(Lorg/webrtc/PeerConnection$SignalingState;)V",
         enum_value(env, "org/webrtc/PeerConnection$SignalingState", state));
}

/* The description's type ("offer", "answer", ...) and text. */
static void read_description(JNIEnv *env, jobject desc, char **type, char **sdp) {
    jclass c = (*env)->GetObjectClass(env, desc);
    jobject t = (*env)->GetObjectField(env, desc, (*env)->GetFieldID(env, c, "type", "Lorg/webrtc/SessionDescription$Type;"));
    jclass tc = (*env)->GetObjectClass(env, t);
    *type = string_of(env, (*env)->CallObjectMethod(env, t, (*env)->GetMethodID(env, tc, "canonicalForm", "()Ljava/lang/String;")));
    *sdp = string_of(env, (*env)->GetObjectField(env, desc, (*env)->GetFieldID(env, c, "description", "Ljava/lang/String;")));
}

static jobject description(JNIEnv *env, const char *type, const char *sdp) {
    if (sdp == NULL) {
        return NULL;
    }
    jclass tc = (*env)->FindClass(env, "org/webrtc/SessionDescription$Type");
    jobject t = (*env)->CallStaticObjectMethod(env, tc, (*env)->GetStaticMethodID(env, tc, "fromCanonicalForm",
            "(Ljava/lang/String;)Lorg/webrtc/SessionDescription$Type;"), (*env)->NewStringUTF(env, type));
    jclass c = (*env)->FindClass(env, "org/webrtc/SessionDescription");
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(Lorg/webrtc/SessionDescription$Type;Ljava/lang/String;)V"),
                             t, (*env)->NewStringUTF(env, sdp));
}

/* Next line of an SDP text (CRLF or LF ended) copied into line; returns the rest or NULL at the end. */
static const char *next_line(const char *text, char *line, size_t size) {
    if (text == NULL || *text == '\0') {
        return NULL;
    }
    size_t n = strcspn(text, "\r\n");
    snprintf(line, size, "%.*s", (int) (n < size ? n : size - 1), text);
    text += n;
    while (*text == '\r' || *text == '\n') {
        text++;
    }
    return text;
}

static int starts(const char *line, const char *prefix) {
    return strncmp(line, prefix, strlen(prefix)) == 0;
}

/* ---- factory ---- */

JNIEXPORT void JNICALL Java_org_webrtc_PeerConnectionFactory_nativeInitializeAndroidGlobals(JNIEnv *env, jclass c) {
}

JNIEXPORT void JNICALL Java_org_webrtc_PeerConnectionFactory_nativeInitializeFieldTrials(JNIEnv *env, jclass c, jstring trials) {
}

JNIEXPORT void JNICALL Java_org_webrtc_PeerConnectionFactory_nativeInjectLoggable(JNIEnv *env, jclass c, jobject logging, jint severity) {
}

JNIEXPORT void JNICALL Java_org_webrtc_PeerConnectionFactory_nativeDeleteLoggable(JNIEnv *env, jclass c) {
}

JNIEXPORT jlong JNICALL Java_org_webrtc_audio_JavaAudioDeviceModule_nativeCreateAudioDeviceModule(JNIEnv *env, jclass c,
        jobject context, jobject audioManager, jobject record, jobject track, jint inRate, jint outRate, jboolean inStereo, jboolean outStereo) {
    return opaque("adm");
}

JNIEXPORT jlong JNICALL Java_org_webrtc_BuiltinAudioEncoderFactoryFactory_nativeCreateBuiltinAudioEncoderFactory(JNIEnv *env, jclass c) {
    return opaque("aenc");
}

JNIEXPORT jlong JNICALL Java_org_webrtc_BuiltinAudioDecoderFactoryFactory_nativeCreateBuiltinAudioDecoderFactory(JNIEnv *env, jclass c) {
    return opaque("adec");
}

JNIEXPORT jlong JNICALL Java_org_webrtc_SoftwareVideoEncoderFactory_nativeCreateFactory(JNIEnv *env, jclass c) {
    return opaque("venc");
}

JNIEXPORT jlong JNICALL Java_org_webrtc_SoftwareVideoDecoderFactory_nativeCreateFactory(JNIEnv *env, jclass c) {
    return opaque("vdec");
}

JNIEXPORT jobject JNICALL Java_org_webrtc_PeerConnectionFactory_nativeCreatePeerConnectionFactory(JNIEnv *env, jclass c,
        jobject context, jobject options, jlong adm, jlong audioEncoders, jlong audioDecoders, jobject videoEncoders,
        jobject videoDecoders, jlong processing, jlong fec, jlong network, jlong predictor, jlong neteq) {
    return new_object(env, "org/webrtc/PeerConnectionFactory", opaque("factory"));
}

JNIEXPORT void JNICALL Java_org_webrtc_PeerConnectionFactory_nativeFreeFactory(JNIEnv *env, jclass c, jlong factory) {
    release(H(factory));
}

JNIEXPORT jlong JNICALL Java_org_webrtc_PeerConnection_nativeCreatePeerConnectionObserver(JNIEnv *env, jclass c, jobject observer) {
    peer *p = calloc(1, sizeof(peer));
    p->observer = (*env)->NewGlobalRef(env, observer);
    p->signaling = "STABLE";
    return (jlong) (intptr_t) p;
}

/* The peer connection's handle is its observer's: one state per connection. */
JNIEXPORT jlong JNICALL Java_org_webrtc_PeerConnectionFactory_nativeCreatePeerConnection(JNIEnv *env, jclass c,
        jlong factory, jobject config, jobject constraints, jlong observer, jobject verifier) {
    return observer;
}

/* ---- peer connection ---- */

JNIEXPORT jobject JNICALL Java_org_webrtc_PeerConnection_nativeSignalingState(JNIEnv *env, jobject pc) {
    return enum_value(env, "org/webrtc/PeerConnection$SignalingState", self(env, pc)->signaling);
}

JNIEXPORT jobject JNICALL Java_org_webrtc_PeerConnection_nativeIceConnectionState(JNIEnv *env, jobject pc) {
    return enum_value(env, "org/webrtc/PeerConnection$IceConnectionState", self(env, pc)->closed ? "CLOSED" : "NEW");
}

JNIEXPORT jobject JNICALL Java_org_webrtc_PeerConnection_nativeConnectionState(JNIEnv *env, jobject pc) {
    return enum_value(env, "org/webrtc/PeerConnection$PeerConnectionState", self(env, pc)->closed ? "CLOSED" : "NEW");
}

JNIEXPORT jobject JNICALL Java_org_webrtc_PeerConnection_nativeIceGatheringState(JNIEnv *env, jobject pc) {
    return enum_value(env, "org/webrtc/PeerConnection$IceGatheringState", "NEW");
}

JNIEXPORT jobject JNICALL Java_org_webrtc_PeerConnection_nativeGetLocalDescription(JNIEnv *env, jobject pc) {
    peer *p = self(env, pc);
    return description(env, p->local_type, p->local_sdp);
}

JNIEXPORT jobject JNICALL Java_org_webrtc_PeerConnection_nativeGetRemoteDescription(JNIEnv *env, jobject pc) {
    peer *p = self(env, pc);
    return description(env, p->remote_type, p->remote_sdp);
}

JNIEXPORT jboolean JNICALL Java_org_webrtc_PeerConnection_nativeAddIceCandidate(JNIEnv *env, jobject pc, jstring mid, jint index, jstring sdp) {
    return self(env, pc)->remote_sdp != NULL;
}

/* A remote offer: each audio or video section that sends becomes a receiver with a remote track, all in one stream. */
static void receive_offer(JNIEnv *env, peer *p) {
    char line[1024], kind[8] = "", mid[64] = "", stream[64] = "stream", track[64] = "";
    int sending = 0;
    const char *rest = p->remote_sdp;
    jobject observer = p->observer;
    for (;;) {
        rest = next_line(rest, line, sizeof line);
        if (rest == NULL || starts(line, "m=")) {
            if (kind[0] != '\0' && sending && p->count < MAX_SECTIONS) {
                handle *r = new_handle(kind, mid);
                r->track = new_handle(kind, track[0] ? track : mid);
                p->receivers[p->count++] = r;
                if (p->stream == NULL) {
                    p->stream = new_handle("stream", stream);
                }
            }
            if (rest == NULL) {
                break;
            }
            sscanf(line, "m=%7s", kind);
            if (strcmp(kind, "audio") != 0 && strcmp(kind, "video") != 0) {
                kind[0] = '\0';
            }
            mid[0] = track[0] = '\0';
            sending = 1;
        } else if (starts(line, "a=mid:")) {
            snprintf(mid, sizeof mid, "%s", line + 6);
        } else if (starts(line, "a=msid:")) {
            sscanf(line, "a=msid:%63s %63s", stream, track);
        } else if (starts(line, "a=recvonly") || starts(line, "a=inactive")) {
            sending = 0;
        }
    }
    if (p->stream == NULL) {
        return;
    }
    jobject js = new_object(env, "org/webrtc/MediaStream", share(p->stream));
    jclass streamClass = (*env)->FindClass(env, "org/webrtc/MediaStream");
    jobjectArray streams = (*env)->NewObjectArray(env, 1, streamClass, js);
    for (int i = 0; i < p->count; i++) {
        call(env, js, strcmp(p->receivers[i]->kind, "audio") == 0 ? "addNativeAudioTrack" : "addNativeVideoTrack", "(J)V",
             share(p->receivers[i]->track));
        call(env, observer, "onAddTrack", "(Lorg/webrtc/RtpReceiver;[Lorg/webrtc/MediaStream;)V",
             new_object(env, "org/webrtc/RtpReceiver", share(p->receivers[i])), streams);
    }
    call(env, observer, "onAddStream", "(Lorg/webrtc/MediaStream;)V", js);
}

/* Keeps the local or remote description, or reports onSetFailure when it cannot be set; returns whether it was kept. */
static int set_description(JNIEnv *env, peer *p, jobject observer, jobject desc, int local) {
    char *type, *sdp;
    const char *why = p->closed ? "closed" : NULL;
    read_description(env, desc, &type, &sdp);
    if (why == NULL && !local && ((strcmp(type, "offer") != 0 && strcmp(type, "answer") != 0) || strstr(sdp, "m=") == NULL)) {
        why = "not an offer or answer with media";
    }
    if (why == NULL && local && strcmp(type, "answer") == 0 && strcmp(p->signaling, "HAVE_REMOTE_OFFER") != 0) {
        why = "no remote offer to answer";
    }
    if (why != NULL) {
        fail(env, observer, "onSetFailure", why);
        free(type);
        free(sdp);
        return 0;
    }
    char **type_slot = local ? &p->local_type : &p->remote_type, **sdp_slot = local ? &p->local_sdp : &p->remote_sdp;
    free(*type_slot);
    free(*sdp_slot);
    *type_slot = type;
    *sdp_slot = sdp;
    return 1;
}

JNIEXPORT void JNICALL Java_org_webrtc_PeerConnection_nativeSetRemoteDescription(JNIEnv *env, jobject pc, jobject observer, jobject desc) {
    peer *p = self(env, pc);
    if (!set_description(env, p, observer, desc, 0)) {
        return;
    }
    if (strcmp(p->remote_type, "offer") == 0) {
        set_signaling(env, p, "HAVE_REMOTE_OFFER");
        if (p->stream == NULL) {
            receive_offer(env, p);
        }
    } else {
        set_signaling(env, p, "STABLE");
    }
    call(env, observer, "onSetSuccess", "()V");
}

/* The answer: the offer's sections with their mids and codecs, receiving only, fresh ICE credentials and no candidates. */
JNIEXPORT void JNICALL Java_org_webrtc_PeerConnection_nativeCreateAnswer(JNIEnv *env, jobject pc, jobject observer, jobject constraints) {
    peer *p = self(env, pc);
    if (p->remote_sdp == NULL || strcmp(p->remote_type, "offer") != 0 || p->closed) {
        fail(env, observer, "onCreateFailure", "no remote offer");
        return;
    }
    /* Copied lines at most double (an LF-only line gains its CR); each section adds under 256 bytes of its own. */
    size_t sections = 0, used = 0;
    for (const char *m = strstr(p->remote_sdp, "m="); m != NULL; m = strstr(m + 2, "m=")) {
        sections++;
    }
    size_t size = 2 * strlen(p->remote_sdp) + 256 * (sections + 1);
    char *answer = malloc(size), line[1024], fmts[900];
    const char *rest = p->remote_sdp;
    unsigned seed = (unsigned) time(NULL) ^ (unsigned) (intptr_t) p;
    used += snprintf(answer + used, size - used, "v=0\r\no=- %u 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n", rand_r(&seed));
    while ((rest = next_line(rest, line, sizeof line)) != NULL) {
        char kind[16], proto[64];
        if (starts(line, "a=group:") || starts(line, "a=msid-semantic")) {
            used += snprintf(answer + used, size - used, "%s\r\n", line);
        } else if (starts(line, "m=") && sscanf(line, "m=%15s %*s %63s %899[^\n]", kind, proto, fmts) >= 2) {
            int direction = strcmp(kind, "application") != 0;
            used += snprintf(answer + used, size - used, "m=%s 9 %s %s\r\nc=IN IP4 0.0.0.0\r\na=ice-ufrag:%08x\r\n"
                             "a=ice-pwd:%08x%08x%08x\r\na=setup:active\r\n%s", kind, proto, fmts, rand_r(&seed),
                             rand_r(&seed), rand_r(&seed), rand_r(&seed), direction ? "a=recvonly\r\n" : "");
        } else if (starts(line, "a=mid:") || starts(line, "a=rtpmap:") || starts(line, "a=fmtp:") || starts(line, "a=rtcp-fb:")
                   || starts(line, "a=rtcp-mux") || starts(line, "a=sctp-port:") || starts(line, "a=max-message-size:")) {
            used += snprintf(answer + used, size - used, "%s\r\n", line);
        }
    }
    jobject desc = description(env, "answer", answer);
    free(answer);
    call(env, observer, "onCreateSuccess", "(Lorg/webrtc/SessionDescription;)V", desc);
}

JNIEXPORT void JNICALL Java_org_webrtc_PeerConnection_nativeSetLocalDescription(JNIEnv *env, jobject pc, jobject observer, jobject desc) {
    peer *p = self(env, pc);
    if (!set_description(env, p, observer, desc, 1)) {
        return;
    }
    set_signaling(env, p, strcmp(p->local_type, "answer") == 0 ? "STABLE" : "HAVE_LOCAL_OFFER");
    call(env, observer, "onSetSuccess", "()V");
}

JNIEXPORT void JNICALL Java_org_webrtc_PeerConnection_nativeNewGetStats(JNIEnv *env, jobject pc, jobject callback) {
    jclass mc = (*env)->FindClass(env, "java/util/HashMap");
    jobject empty = (*env)->NewObject(env, mc, (*env)->GetMethodID(env, mc, "<init>", "()V"));
    jclass rc = (*env)->FindClass(env, "org/webrtc/RTCStatsReport");
    jobject report = (*env)->NewObject(env, rc, (*env)->GetMethodID(env, rc, "<init>", "(JLjava/util/Map;)V"),
                                       (jlong) time(NULL) * 1000000, empty);
    call(env, callback, "onStatsDelivered", "(Lorg/webrtc/RTCStatsReport;)V", report);
}

/* The peer's own references; the Java wrappers keep theirs until they are disposed. */
static void release_all(peer *p) {
    for (int i = 0; i < p->count; i++) {
        release(p->receivers[i]);
    }
    p->count = 0;
    release(p->stream);
    p->stream = NULL;
}

JNIEXPORT void JNICALL Java_org_webrtc_PeerConnection_nativeClose(JNIEnv *env, jobject pc) {
    peer *p = self(env, pc);
    if (p->closed) {
        return;
    }
    p->closed = 1;
    release_all(p);
    set_signaling(env, p, "CLOSED");
    call(env, p->observer, "onIceConnectionChange", "(Lorg/webrtc/PeerConnection$IceConnectionState;)V",
         enum_value(env, "org/webrtc/PeerConnection$IceConnectionState", "CLOSED"));
    call(env, p->observer, "onConnectionChange", "(Lorg/webrtc/PeerConnection$PeerConnectionState;)V",
         enum_value(env, "org/webrtc/PeerConnection$PeerConnectionState", "CLOSED"));
}

JNIEXPORT void JNICALL Java_org_webrtc_PeerConnection_nativeFreeOwnedPeerConnection(JNIEnv *env, jclass c, jlong handle) {
    peer *p = (peer *) (intptr_t) handle;
    release_all(p);
    (*env)->DeleteGlobalRef(env, p->observer);
    free(p->local_type);
    free(p->local_sdp);
    free(p->remote_type);
    free(p->remote_sdp);
    free(p);
}

/* ---- receivers, streams and tracks ---- */

JNIEXPORT void JNICALL Java_org_webrtc_JniCommon_nativeReleaseRef(JNIEnv *env, jclass c, jlong h) {
    release(H(h));
}

JNIEXPORT jlong JNICALL Java_org_webrtc_RtpReceiver_nativeGetTrack(JNIEnv *env, jclass c, jlong h) {
    return share(H(h)->track);
}

JNIEXPORT jstring JNICALL Java_org_webrtc_MediaStream_nativeGetId(JNIEnv *env, jclass c, jlong h) {
    return (*env)->NewStringUTF(env, H(h)->id);
}

JNIEXPORT jboolean JNICALL Java_org_webrtc_MediaStream_nativeRemoveAudioTrack(JNIEnv *env, jclass c, jlong stream, jlong track) {
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_org_webrtc_MediaStream_nativeRemoveVideoTrack(JNIEnv *env, jclass c, jlong stream, jlong track) {
    return JNI_TRUE;
}

JNIEXPORT jstring JNICALL Java_org_webrtc_MediaStreamTrack_nativeGetKind(JNIEnv *env, jclass c, jlong h) {
    return (*env)->NewStringUTF(env, H(h)->kind);
}

/* A video sink is kept by the track's Java side; no frame is ever delivered to it. */
JNIEXPORT jlong JNICALL Java_org_webrtc_VideoTrack_nativeWrapSink(JNIEnv *env, jclass c, jobject sink) {
    return opaque("sink");
}

JNIEXPORT void JNICALL Java_org_webrtc_VideoTrack_nativeAddSink(JNIEnv *env, jclass c, jlong track, jlong sink) {
}

JNIEXPORT void JNICALL Java_org_webrtc_VideoTrack_nativeRemoveSink(JNIEnv *env, jclass c, jlong track, jlong sink) {
}

JNIEXPORT void JNICALL Java_org_webrtc_VideoTrack_nativeFreeSink(JNIEnv *env, jclass c, jlong sink) {
    release(H(sink));
}
