package com.zalletia.eairplay;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** AirplayServer's main-thread handler: shows the update notice that UpdateTask found. */
class ServiceHandler extends Handler {
    static final int MSG_UPDATE_FOUND = 1;
    private final AirplayServer server;

    ServiceHandler(AirplayServer server) {
        super(Looper.getMainLooper());
        this.server = server;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_UPDATE_FOUND) {
            server.showUpdateNotification();
        }
    }
}
