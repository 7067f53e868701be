/*
 * Player state events that DlnaService publishes as UPnP AVTransport state variables.
 */
package com.zalletia.emedia;

public interface PlayerEventListener {
    int onLastChange(String serviceId, String value);
    int onStateVariable(String name, String value);
    void onDuration(int duration);
    void pause();
    void play();
    void stop();
}
