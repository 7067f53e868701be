package com.zalletia.airplay.core;

import com.zalletia.eairplay.ImageFrame;

/** A player screen the legacy server engine drives through the application's player slots. */
public interface PlayerListener {
    void close();

    void setPosition(int position);

    void showFrame(ImageFrame frame);

    void play(String url, float startPosition);

    void showImage(byte[] data, String name);

    void pause();

    void resume();

    int getDuration();

    int getCurrentPosition();

    int getStatus();
}
