/*
 * Android helpers: package-manager queries for version, install, enabled and label state, reads
 * from system settings and files, timestamp formatting, and starting a service in the foreground.
 * targetSdkVersion is a static cache filled on first use and shared by getTargetSdkVersion,
 * startServiceCompat and startForegroundCompat; -1 means it has not been read yet.
 * startServiceCompat and startForegroundCompat apply the same API-level and target-SDK test. A
 * service launched with startForegroundService can therefore promote itself using the notification
 * built by createForegroundNotification.
 */
package com.belnenex.airplay.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.zalletia.eairplay.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.Logger2;

/**
 * General utilities.
 */
public final class SystemUtils {
    private SystemUtils() {}

    /**
     * Notification id passed to Service.startForeground for the service's foreground notification.
     */
    private static int serviceNotificationId = 0x11002;

    public final static int REQUEST_CODE = 1001;

    public static int targetSdkVersion = -1;

    private static @NonNull Notification createForegroundNotification(@NonNull Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel id must match the one given to the builder below. Minimum importance
            // means no sound and no status-bar icon. Creating a channel that already exists with
            // the same id is allowed, so calling this repeatedly is fine.
            NotificationChannel channel = new NotificationChannel("AirPlay", "AirPlay", NotificationManager.IMPORTANCE_MIN);
            channel.setDescription("AirPlay Service");
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        // Below API 26, NotificationCompat ignores the channel id, so the same builder serves both
        // cases.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "AirPlay")
            .setSmallIcon(R.drawable.icon_airplay_notification_small);
        return notificationBuilder.build();
    }

    /**
     * 获取版本名称
     */
    public static String getVersionName(Context context, String pkgname) {
        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;
        try {
            packInfo = packageManager.getPackageInfo(pkgname, 0);
            String version = packInfo.versionName;
            return version;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context, String pkgname) {
        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;
        try {
            packInfo = packageManager.getPackageInfo(pkgname, 0);
            int versionCode = packInfo.versionCode;
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getCurrentTimestamp() {
        return formatDefaultTimestamp(System.currentTimeMillis());
    }

    public static String getCurrentTimestamp(String pattern) {
        return formatTimestamp(pattern, System.currentTimeMillis());
    }

    public static String formatDefaultTimestamp(long timestamp) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared,
        // because the class is not thread-safe. The pattern gives year, month and day digits, an
        // underscore, then 24-hour time; for example, 14:05:09 becomes the suffix "_140509".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        return dateFormat.format(timestamp);
    }

    public static String formatTimestamp(String pattern, long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        return dateFormat.format(timestamp);
    }

    public static String getSystemSetting(Context ctx, String key, String defval) {
        String value;

        try {
            // As in ConfirmSettings.getSystemString, defval is used only when the lookup throws.
            value = Settings.System.getString(ctx.getContentResolver(), key);
        } catch (Exception ex) {
            ex.printStackTrace();
            value = defval;
        }

        return value;
    }

    public static int getTargetSdkVersion(Context context) {
        // The manifest target is read once into the shared static. Later calls ignore the context
        // passed in.
        if (targetSdkVersion == -1) {
            targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        }
        return targetSdkVersion;
    }

    public static boolean isAirStreamServerInstalled(Context ctx) {
        PackageManager pm = ctx.getPackageManager();

        try {
            final ApplicationInfo ai = pm.getApplicationInfo("com.zalletia.belnenex.server", 0);
            // The companion package counts as present only when it exists and its label equals the
            // fixed name.
            String appName = (String)((ai != null) ? pm.getApplicationLabel(ai) : "(unknown)");
            if (appName.equals("AirStream Server"))
                return true;
        } catch (final PackageManager.NameNotFoundException e) {}

        return false;
    }

    public static boolean isPackageDisabled(Context ctx, String packageName) {
        boolean disabled;
        try {
            // Only the explicit DISABLED state counts as disabled. The default, enabled and
            // user-disabled states return false, and so does any exception, such as one for a
            // package that is not installed.
            disabled = ctx.getPackageManager().getApplicationEnabledSetting(packageName)
                == PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        } catch (final Exception e) {
            disabled = false;
        }
        return disabled;
    }

    public static boolean isPackageInstalled(Context ctx, String packageName) {
        try {
            // GET_UNINSTALLED_PACKAGES also finds packages that were removed but kept their data,
            // so those report true.
            ctx.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (final PackageManager.NameNotFoundException e) {}

        return false;
    }

    public static String readFileToString(String fileName) {
        StringBuilder text = new StringBuilder();
        BufferedReader br = null;

        try {
            br = new BufferedReader(new FileReader(fileName));
            while (true) {
                // readLine strips line terminators and the lines are appended with no separator,
                // so a file holding "a\nb" yields "ab". On an IOException, the text read so far is
                // returned.
                String line = br.readLine();
                if (line == null)
                    break;
                text.append(line);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        return text.toString();
    }

    public static void startForegroundCompat(@NonNull Service service) {
        if (targetSdkVersion == -1) {
            targetSdkVersion = service.getApplicationInfo().targetSdkVersion;
            Logger2.log("belnenex", "target sdk version " + targetSdkVersion);
        }

        // Only on API 26+ with a target of 26+ is the service moved to the foreground.
        boolean startForeground = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) &&
                targetSdkVersion >= android.os.Build.VERSION_CODES.O;
        // This must use the same condition as startServiceCompat: a service started through
        // startForegroundService has to call startForeground soon after it starts.
        if (startForeground) {
            Notification notification = createForegroundNotification(service);
            service.startForeground(serviceNotificationId, notification);
        }
    }

    // Check both build version and targetSdkVersion
    public static void startServiceCompat(@NonNull Context context, @NonNull Intent intent) {
        if (targetSdkVersion == -1) {
            targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            Logger2.log("belnenex", "target sdk version " + targetSdkVersion);
        }

        // On API 26 and later, for apps that target 26 or later, the service is started with
        // startForegroundService. The service must then call startForegroundCompat.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O &&
                targetSdkVersion >= android.os.Build.VERSION_CODES.O){
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
