package com.talrarex.unf.Network;

import java.util.List;

/** Told of the middleware's network messages. */
public interface UNFNetworkNotifyListener {
    void notifyMessage(int msgType, int arg0, int arg1, int arg2, List<String> params);
}
