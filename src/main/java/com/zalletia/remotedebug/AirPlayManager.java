package com.zalletia.remotedebug;

import android.content.Context;
import android.util.Log;

/** Names the app being debugged in the log, as the application sets it at start. */
public final class AirPlayManager {
    private static final AirPlayManager INSTANCE = new AirPlayManager();

    public static AirPlayManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appName, String packageName) {
        Log.i("remotedebug", "debugging " + appName + " (" + packageName + ")");
    }
}
