package com.zalletia.display;

/** A casting prompt shown on the TV. */
public interface AuthInterface {
    void update(DisplayDevice device);

    void show(AuthListener listener);

    void hide(DisplayDevice device);

    void AllowAcquireScreen();

    void DenyedAcquireScreen();
}
