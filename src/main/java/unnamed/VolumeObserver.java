package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/** Reports the music stream volume each time the system volume changes. */
public class VolumeObserver {
    public interface VolumeListener {
        void onVolumeChanged(int volume);
    }

    private static final String ACTION_VOLUME_CHANGED = "android.media.VOLUME_CHANGED_ACTION";
    private final Context context;
    private BroadcastReceiver receiver;

    public VolumeObserver(Context context) {
        this.context = context;
    }

    public void register(final VolumeListener listener) {
        unregister();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                listener.onVolumeChanged(am.getStreamVolume(AudioManager.STREAM_MUSIC));
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ACTION_VOLUME_CHANGED));
    }

    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
