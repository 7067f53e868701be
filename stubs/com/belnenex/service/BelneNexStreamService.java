/*
 * Stand-in for the server app's stream service (com.zalletia.belnenex.server), which is not on this
 * machine: there is no server app, so it registers no callback, renders nothing and approves no
 * cast request.
 */
package com.belnenex.service;

import android.content.Context;

import com.zalletia.display.DecoderObject;

public class BelneNexStreamService {

    private static final BelneNexStreamService INSTANCE = new BelneNexStreamService();

    public static void start(Context context) {
    }

    public static BelneNexStreamService getInstance() {
        return INSTANCE;
    }

    public boolean isCallbackRegistered() {
        return false;
    }

    public boolean hasCallback() {
        return false;
    }

    public boolean isRequestCastEnabled() {
        return false;
    }

    public boolean requestCast(String ip, String name) {
        return false;
    }

    public DecoderObject findDecoder(String ip) {
        return null;
    }

    public void sendCommand(String ip, int width, int height) {
    }

    public void onConnected(String ip, String name) {
    }

    public void onDisconnected(String ip, String name) {
    }

    public void startMirror(String ip, String name) {
    }

    public void stopMirror(String ip, String name) {
    }
}
