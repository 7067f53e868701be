package com.zalletia.eairplay;

import com.belnenex.decoder.MDNS;
import com.zalletia.airplay.core.Engine;

/** Starts the legacy server once: its engine, media component and Bonjour advert under the device name. */
class StartTask implements Runnable {
    private final AirplayServer server;

    StartTask(AirplayServer server) {
        this.server = server;
    }

    @Override
    public void run() {
        synchronized (server) {
            if (!server.ready) {
                return;
            }
            server.ready = false;
            server.acquireMulticastLock();
            server.serverName = AirplayServer.buildDeviceName(server);
            AirplayServer.engineRef = new Engine(server.serverName);
            AirplayServer.engineRef.start();
            AirplayServer.componentRef = new ServerComponent(AirplayServer.engineRef);
            AirplayServer.componentRef.start();
            AirplayServer.mdns = new MDNS(server.serverName);
            AirplayServer.mdns.start();
            server.running = true;
            server.onStartHook();
        }
    }
}
