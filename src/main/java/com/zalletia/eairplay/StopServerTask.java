package com.zalletia.eairplay;

import android.content.Intent;

/** Stop button: stops AirplayServer, then refreshes the buttons. */
class StopServerTask implements Runnable {
    private final EAirPlayActivity activity;

    StopServerTask(EAirPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.stopService(new Intent(activity, AirplayServer.class));
        activity.handler.sendEmptyMessage(ActivityHandler.MSG_REFRESH);
    }
}
