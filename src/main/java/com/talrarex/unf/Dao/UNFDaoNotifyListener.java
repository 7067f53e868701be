package com.talrarex.unf.Dao;

import java.util.List;

/** Told of the middleware's database messages. */
public interface UNFDaoNotifyListener {
    void notifyMessage(int msgType, int arg0, int arg1, int arg2, List<String> params);
}
