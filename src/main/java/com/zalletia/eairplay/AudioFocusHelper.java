/*
 * Keeps a reference-counted hold on audio focus and on one stream's volume. The first acquire
 * picks a stream from the current output route, saves that stream's volume, requests focus and
 * sets the new volume. Later acquires only change the volume, or swap the focus gain type while
 * keeping the stream. The last release puts the saved volume back and abandons focus. Every public
 * method synchronizes on the shared instance, so streamType, focusGainType and savedVolume stay
 * consistent across callers.
 */
package com.zalletia.eairplay;

import android.content.Context;
import android.media.AudioManager;

public class AudioFocusHelper {
    public static final int VOLUME_STEPS = 10;
    private AudioManager audioManager;
    /**
     * Counts acquire calls not yet matched by release; release ignores calls once it is zero.
     */
    private int refCount;
    private int streamType;
    private int focusGainType;
    /**
     * Captured only on the first acquisition, so nested acquires with other volumes cannot
     * overwrite the level restored at the end.
     */
    private int savedVolume;
    private static AudioFocusHelper instance;



    private AudioFocusHelper(Context context) {
        audioManager = (AudioManager) (context.getSystemService(Context.AUDIO_SERVICE));
        refCount = 0;
    }

    private int focusGainFor(boolean transientExclusive) {
        return transientExclusive ? AudioManager.AUDIOFOCUS_GAIN_TRANSIENT : AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK;
    }


    /**
     * The first Context passed in is kept; Contexts passed on later calls are ignored.
     */
    public static synchronized AudioFocusHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AudioFocusHelper(context);
        }
        return instance;
    }

    private void abandonFocus() {
        audioManager.abandonAudioFocus(null);
    }

    private void requestFocus() {
        audioManager.requestAudioFocus(null, streamType, focusGainType);
    }


    private void applyVolume(int volume) {
        // Maps a step in 0..9 onto the stream's range with truncating division: with a maximum of
        // 15, step 3 gives 45 / 9 = 5 and step 9 gives 15.
        volume = (volume * audioManager.getStreamMaxVolume(streamType)) / (VOLUME_STEPS - 1);
        // Guards against muting: step 0 gives 0, and with a maximum of 7, step 1 gives 7 / 9 = 0,
        // so both are raised to 1.
        if (volume <= 0) {
            volume = 1;
        }
        audioManager.setStreamVolume(streamType, volume, 0);
    }

    public synchronized int acquire(int volume, boolean transientExclusive) {
        int newFocusGainType;
        // -1 tells the caller that no audio service was obtained.
        if (audioManager == null) {
            return -1;
        }

        newFocusGainType = focusGainFor(transientExclusive);

        if (refCount == 0 || newFocusGainType != focusGainType) {
            // Focus is already held with a different gain type, so focus is re-requested with the
            // new type and the stream and volume stay as they are.
            if ((refCount != 0) && (newFocusGainType != focusGainType)) {
                abandonFocus();
                focusGainType = newFocusGainType;
                requestFocus();
            } else {
                streamType = pickStreamType();
                savedVolume = audioManager.getStreamVolume(streamType);
                focusGainType = newFocusGainType;
                requestFocus();
                applyVolume(volume);
            }
        } else {
            applyVolume(volume);
        }

        refCount++;


        return streamType;
    }


    public synchronized int pickStreamType() {

        if (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn()) {
            return AudioManager.STREAM_MUSIC;
        }

        return AudioManager.STREAM_NOTIFICATION;
    }

    /**
     * Releases one acquisition. When the last one is released
     * (refCount == 0) the saved volume is restored and focus is abandoned.
     */
    public synchronized void release() {
        if (audioManager == null || refCount == 0) {
            return;
        }

        refCount--;
        if (refCount == 0) {
            audioManager.setStreamVolume(streamType, savedVolume, 0);
            abandonFocus();
        }
    }

    public synchronized boolean isStreamChanged() {
        return streamType != pickStreamType();
    }

}
