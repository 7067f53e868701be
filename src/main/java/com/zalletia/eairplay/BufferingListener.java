package com.zalletia.eairplay;

/** Told when MyVideoView's player starts and stops buffering. */
public interface BufferingListener {
    void onBufferingStart();

    void onBufferingEnd();
}
