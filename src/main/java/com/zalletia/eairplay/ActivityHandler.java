package com.zalletia.eairplay;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** EAirPlayActivity's main-thread handler: starts the server after an update and refreshes the buttons. */
class ActivityHandler extends Handler {
    static final int MSG_REFRESH = 2;
    private final EAirPlayActivity activity;

    ActivityHandler(EAirPlayActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == EAirPlayActivity.OP_START_APLAY_SERVICE) {
            activity.startService(new Intent(activity, AirplayServer.class));
        }
        activity.updateButtons();
    }
}
