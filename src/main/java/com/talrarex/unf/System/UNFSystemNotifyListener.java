package com.talrarex.unf.System;

import java.util.List;

/** Told of the middleware's system messages. */
public interface UNFSystemNotifyListener {
    void notifyMessage(int msgType, int arg0, int arg1, int arg2, List<String> params);
}
