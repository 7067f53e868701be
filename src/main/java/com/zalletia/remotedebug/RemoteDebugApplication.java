package com.zalletia.remotedebug;

import android.app.Application;

public class RemoteDebugApplication extends Application {

    /**
     * Runs once per process, before any activity, service or receiver starts.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Set up the manager with the EAirPlay app name and its package
        AirPlayManager.getInstance().init(getApplicationContext(), "EAirPlay",
                "com.zalletia.eairplay");
    }
}
