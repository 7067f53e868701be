package com.zalletia.eairplay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Runs AirplayServer's hooks when the system moves it to the background or brings it back. */
class ServerStateReceiver extends BroadcastReceiver {
    private final AirplayServer server;

    ServerStateReceiver(AirplayServer server) {
        this.server = server;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.zalletia.SERVER_BACKGROUND".equals(intent.getAction())) {
            server.onStopHook();
        } else if ("com.zalletia.SERVER_FOREGROUND".equals(intent.getAction())) {
            server.onStartHook();
        }
    }
}
