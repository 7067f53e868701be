/*
 * Turns the close-system-dialogs broadcast into listener calls. The receiver reads the reason
 * extra and calls onHomeKey for homekey and onRecentApps for recentapps, and any other reason is
 * ignored. setListener must come before register, because it creates the receiver that register
 * and unregister use; until then both do nothing.
 */
package com.zalletia.eairplay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeKeyMonitor {
    static final String listenerTag = "HomeListener";

    private Context context;
    private IntentFilter intentFilter;

    public interface HomeKeyListener {
        void onHomeKey();

        void onRecentApps();
    }

    private HomeKeyListener listener;
    private HomeReceiver receiver;

    public HomeKeyMonitor(Context context) {
        this.context = context;
        intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void setListener(HomeKeyListener listener) {
        this.listener = listener;
        // A new receiver is built on each call, and register and unregister act on the latest one.
        receiver = new HomeReceiver();
    }

    public void register() {
        if (receiver != null) {
            context.registerReceiver(receiver, intentFilter);
        }
    }

    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    class HomeReceiver extends BroadcastReceiver {
        final String reasonKey = "reason";
        final String globalActionsValue = "globalactions";
        final String recentAppsValue = "recentapps";
        final String homeKeyValue = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(reasonKey);
                // A broadcast without a reason extra, or one arriving while no listener is set, is
                // ignored.
                if (reason != null) {
                    if (listener != null) {
                        if (reason.equals(homeKeyValue)) {
                            listener.onHomeKey();
                        } else if (reason.equals(recentAppsValue)) {
                            listener.onRecentApps();
                        }
                    }
                }
            }
        }
    }


}
