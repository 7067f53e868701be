package org.webrtc;

/** The one EGL context the app's WebRTC encoders, decoders and renderers share. */
public class EglBaseProvider {
    private static EglBaseProvider instance;
    private final EglBase eglBase = EglBase.create();

    public static synchronized EglBaseProvider get() {
        if (instance == null) {
            instance = new EglBaseProvider();
        }
        return instance;
    }

    public EglBase.Context getEglBaseContext() {
        return eglBase.getEglBaseContext();
    }
}
