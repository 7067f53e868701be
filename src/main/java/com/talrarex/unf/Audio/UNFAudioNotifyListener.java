package com.talrarex.unf.Audio;

import java.util.List;

/** Told of the middleware's sound messages. */
public interface UNFAudioNotifyListener {
    void notifyMessage(int msgType, int arg0, int arg1, int arg2, List<String> params);
}
