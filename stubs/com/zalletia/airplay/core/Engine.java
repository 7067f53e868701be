/*
 * Stand-in for the legacy AirPlay server engine (its protocol core is not in the source). It
 * takes the receiver name and only keeps its running state.
 */
package com.zalletia.airplay.core;

public class Engine {
    private final String name;
    private volatile boolean running;

    public Engine(String name) {
        this.name = name;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
