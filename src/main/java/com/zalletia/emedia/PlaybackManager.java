/*
 * Process-wide singleton, created lazily with double-checked locking, that holds the current
 * MediaCallback and PlayerEventListener. DlnaService installs both on create and clears them on
 * destroy.
 */
package com.zalletia.emedia;

import android.content.Context;

public class PlaybackManager{

    private static PlaybackManager instance;

    private MediaCallback callback;
    private PlayerEventListener listener;

    /**
     * The context is accepted but not kept.
     */
    private PlaybackManager(Context context){}

    public static PlaybackManager getInstance(Context context){

        if (instance == null){
            synchronized (PlaybackManager.class){
                if (instance == null){
                    instance = new PlaybackManager(context);
                }
            }
        }

        return instance;
    }

    public MediaCallback getCallback() {
        return callback;
    }

    public PlayerEventListener getListener() {
        return listener;
    }

    public void setCallback(MediaCallback callback) {
        this.callback = callback;
    }

    public void setListener(PlayerEventListener listener) {
        this.listener = listener;
    }
}
