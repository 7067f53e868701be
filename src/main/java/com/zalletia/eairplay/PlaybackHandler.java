package com.zalletia.eairplay;

import android.os.Handler;
import android.os.Looper;

/** MyVideoView's main-thread handler. */
class PlaybackHandler extends Handler {
    PlaybackHandler(MyVideoView view) {
        super(Looper.getMainLooper());
    }
}
