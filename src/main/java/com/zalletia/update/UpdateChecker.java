package com.zalletia.update;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the legacy update description at url (XML whose versionCode element holds the newest
 * version) and tells whether it is newer than the installed package.
 */
public class UpdateChecker {
    private static final Pattern VERSION = Pattern.compile("<versionCode>\\s*(\\d+)\\s*</versionCode>");
    private final Context context;
    private final String url;
    private final String packageName;

    public UpdateChecker(Context context, String url, String packageName) {
        this.context = context;
        this.url = url;
        this.packageName = packageName;
    }

    /** The download runs on its own thread, so this may be called from the main thread. */
    public boolean check() {
        final boolean[] newer = new boolean[1];
        Thread thread = new Thread(() -> newer[0] = isNewer(fetch()));
        thread.start();
        try {
            thread.join(10000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return newer[0];
    }

    private String fetch() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } catch (Exception e) {
            return null;
        }
    }

    private boolean isNewer(String description) {
        if (description == null) {
            return false;
        }
        Matcher matcher = VERSION.matcher(description);
        if (!matcher.find()) {
            return false;
        }
        try {
            int installed = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            return Long.parseLong(matcher.group(1)) > installed;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
