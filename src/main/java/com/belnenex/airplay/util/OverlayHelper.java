package com.belnenex.airplay.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/** Whether a package may draw windows over other apps. */
public class OverlayHelper {

    private final Context context;

    public OverlayHelper(Context context) {
        this.context = context;
    }

    public boolean canDrawOverlays(String packageName) {
        if (context.getPackageName().equals(packageName)) {
            return Settings.canDrawOverlays(context);
        }
        return context.getPackageManager().checkPermission(Manifest.permission.SYSTEM_ALERT_WINDOW, packageName)
                == PackageManager.PERMISSION_GRANTED;
    }
}
