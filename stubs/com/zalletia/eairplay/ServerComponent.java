/*
 * Stand-in for the legacy engine's media server component (see com.zalletia.airplay.core.Engine).
 */
package com.zalletia.eairplay;

import com.zalletia.airplay.core.Engine;

public class ServerComponent {
    private final Engine engine;
    private volatile boolean running;

    public ServerComponent(Engine engine) {
        this.engine = engine;
    }

    public void start() {
        running = engine.isRunning();
    }

    public void stop() {
        running = false;
    }
}
