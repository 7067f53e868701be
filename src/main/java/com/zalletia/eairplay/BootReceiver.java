package com.zalletia.eairplay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalletia.belnenex.server.utils.LicenseChecker;
import com.belnenex.airplay.util.ConnectionUtil;
import com.belnenex.airplay.util.PropertyStore;

import unnamed.Logger2;

public class BootReceiver extends BroadcastReceiver {
    public static boolean bootCompleted = false;
    private static boolean started = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        AirPlayConfig conf = AirPlayConfig.getInstance(context);
        if (action != null && (action.equals(Intent.ACTION_BOOT_COMPLETED)
                || action.equals("com.zalletia.intent.EAIRPLAY_SERVER"))) {
            if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
                Logger2.info("belnenex", "Airplay BootReceiver: " + intent.getAction());
                PropertyStore.setProperty("belnenex_casting", "0");
                bootCompleted = true;
                if (!ConnectionUtil.isAutoStartEnabled(context)) {
                    Logger2.info("belnenex", "Airplay disabled auto start...");
                    return;
                }
                Logger2.info("belnenex", "Airplay enabled auto start...");
            }
            try {
                if (LicenseChecker.checkActivation(context) == 0) {
                    if (conf.isEnabled() || action.equals("com.zalletia.intent.EAIRPLAY_SERVER")) {

                        AirPlayService.startIfEnabled(context);
                    }
                }
            } catch (Exception e) {

            }
        }
  
    }
  
}
