package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.belnenex.webcast.api.WebCastConstants;
import com.zalletia.display.DisplayConstants;

/**
 * Tells a mirror tile which sender is heard now (DeviceRouter's ACTION_AUDIO_IP_CHANGED) and the
 * name a connected dongle reports (ACTION_DONGLE_CONNECTED).
 */
public class DisplayMonitor {
    public interface DisplayMonitorListener {
        void onAudioSourceChanged(String ipAddr);

        void onDeviceRenamed(String ipAddress, String deviceName);
    }

    private final Context context;
    private BroadcastReceiver receiver;

    public DisplayMonitor(Context context) {
        this.context = context;
    }

    public void register(final DisplayMonitorListener listener) {
        unregister(listener);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (WebCastConstants.ACTION_AUDIO_IP_CHANGED.equals(intent.getAction())) {
                    listener.onAudioSourceChanged(intent.getStringExtra("ip"));
                } else {
                    listener.onDeviceRenamed(intent.getStringExtra("device_ip"), intent.getStringExtra("device_name"));
                }
            }
        };
        IntentFilter filter = new IntentFilter(WebCastConstants.ACTION_AUDIO_IP_CHANGED);
        filter.addAction(DisplayConstants.ACTION_DONGLE_CONNECTED);
        context.registerReceiver(receiver, filter);
    }

    public void unregister(DisplayMonitorListener listener) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
