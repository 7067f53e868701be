package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells the screen in front (mirror or playback) to close when the user presses HOME, which the
 * system announces as ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey".
 */
public class CloseNotifier {
    public interface Listener {
        void onClose();
    }

    private static CloseNotifier instance;
    private final Context context;
    private BroadcastReceiver receiver;

    private CloseNotifier(Context context) {
        this.context = context;
    }

    public static synchronized CloseNotifier getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new CloseNotifier(context.getApplicationContext());
        }
        return instance;
    }

    /** The new listener replaces any earlier one. */
    public synchronized void setListener(final Listener listener) {
        unregister();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if ("homekey".equals(intent.getStringExtra("reason"))) {
                    listener.onClose();
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public synchronized void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
