/*
 * Player operations that MediaCallback forwards to the bound player; the getters return strings.
 */
package com.zalletia.emedia;

public interface PlayerControl {
    String getDuration();
    String getPosition();
    String getType();

    void open(String url, String title, String preStart);
    void pause();
    void play();
    void seek(String position);
    void setPlayMode(String playMode);
    void stop();
}
