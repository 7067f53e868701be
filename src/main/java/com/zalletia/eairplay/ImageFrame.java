package com.zalletia.eairplay;

/** Receives a legacy player's playback state: "loading", "playing" or "paused", its end, or an error. */
public interface ImageFrame {
    void setState(String state);

    void onStopped();

    void onError();
}
