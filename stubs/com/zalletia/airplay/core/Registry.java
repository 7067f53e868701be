/*
 * Stand-in for the legacy engine's registry of players and sessions (see Engine).
 */
package com.zalletia.airplay.core;

public class Registry {
    private static final Registry instance = new Registry();
    private volatile boolean released;

    public static Registry getInstance() {
        return instance;
    }

    public void release() {
        released = true;
    }
}
