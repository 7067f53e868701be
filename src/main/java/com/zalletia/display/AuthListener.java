package com.zalletia.display;

/** Answer of the TV user to a casting prompt. */
public interface AuthListener {
    void onAllowAcquireScreen();

    void onDenyAcquireScreen();

    void onTimeoutAcquireScreen();
}
