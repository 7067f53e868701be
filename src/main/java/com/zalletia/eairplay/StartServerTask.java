package com.zalletia.eairplay;

import android.content.Intent;

/** Start button: starts AirplayServer, then refreshes the buttons. */
class StartServerTask implements Runnable {
    private final EAirPlayActivity activity;

    StartServerTask(EAirPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startService(new Intent(activity, AirplayServer.class));
        activity.handler.sendEmptyMessage(ActivityHandler.MSG_REFRESH);
    }
}
