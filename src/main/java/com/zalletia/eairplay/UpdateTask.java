package com.zalletia.eairplay;

/** Runs the daily update check off the main thread and has the server post its notice when there is one. */
class UpdateTask implements Runnable {
    private final AirplayServer server;
    private final com.zalletia.update.UpdateChecker checker;

    UpdateTask(AirplayServer server, com.zalletia.update.UpdateChecker checker) {
        this.server = server;
        this.checker = checker;
    }

    @Override
    public void run() {
        if (checker.check()) {
            server.handler.sendEmptyMessage(ServiceHandler.MSG_UPDATE_FOUND);
        }
    }
}
