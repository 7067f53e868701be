/*
 * Ties audio focus to the device connection state reported through DeviceManager.StateListener. A
 * connection abandons focus and cancels the notification with id 0, and a disconnection requests
 * music focus; the resume, pause and focus-change callbacks do nothing.
 */
package com.belnenex.airplay.app;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;

import unnamed.DeviceManager;

public class AudioFocusHelper implements DeviceManager.StateListener, AudioManager.OnAudioFocusChangeListener {
    private final Context context;
    private final DeviceManager.SessionInfo focusListenerLock = new DeviceManager.SessionInfo();
    private AudioManager audioManager;
    private NotificationManager notificationManager;

    public AudioFocusHelper(Context context) {
        this.context = context;

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onAudioFocusChange(final int focusChange) {
    }

    @Override
    public void onConnected() {

        // Passing this helper matches the listener given to requestAudioFocus in onDisconnected,
        // so that request is the one released.
        audioManager.abandonAudioFocus(this);

        notificationManager.cancel(0);
    }

    @Override
    public void onDisconnected() {
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onPaused() {

    }
}
