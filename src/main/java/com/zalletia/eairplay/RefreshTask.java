package com.zalletia.eairplay;

/** Refreshes EAirPlayActivity's buttons every second while it is open, as the server starts or stops. */
class RefreshTask implements Runnable {
    private final EAirPlayActivity activity;

    RefreshTask(EAirPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.handler.sendEmptyMessage(ActivityHandler.MSG_REFRESH);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
