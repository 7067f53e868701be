/*
 * Filesystem and package helpers: making sure a directory exists, normalising directory paths to
 * end in one slash, finding the app's data directory, copying a stream into a file, and reading
 * version data for a fixed companion package. Failures caught inside these methods come back as
 * return values (-1, 0 or a default flag) instead of exceptions.
 */
package com.belnenex.airplay.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileUtils {
    /**
     * 检查路径是否有效，如果路径无效则强制生成路径或者移除路径
     */
    public static int ensureDirectory(File f) {
        // A plain file already at the path is deleted, so mkdirs can create the directory in its
        // place. mkdirs also creates any missing parent directories.
        if (f.exists()) {
            if (f.isDirectory())
                return 0;
            else
                f.delete();
        }
        final boolean ok = f.mkdirs();
        return ok ? 0 : -1;
    }

    /**
     * 规范路径
     */
    public static String normalizeDirPath(String dirPath) {
        String result = "/";
        if (dirPath != null) {
            result = dirPath.trim() + "/";
        }
        // Appending "/" and then dropping one slash when the last two characters are both slashes
        // leaves one trailing slash. For example, "/data/app" and "/data/app/" both become
        // "/data/app/".
        if ((result.length() > 2) && (result.charAt(result.length()-2) == '/')) {
            result = result.substring(0, result.length()-1);
        }
        return result;
    }

    public static String getDataDirPath(Context ctx) {
        final ApplicationInfo ai = ctx.getApplicationInfo();
        final String d = ai.dataDir;
        if (d != null) {
            return normalizeDirPath(d);
        }
        return "/data/data/" + ai.packageName + "/";
    }

    public static int getServerVersionCode(Context ctx) {
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo("com.zalletia.belnenex.server", 0);
            return pi.versionCode;
        } catch (Exception ex) {
            return 0;
        }
    }

    public static boolean isServerVersionSupported(Context ctx) {
        boolean result = true;
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo("com.zalletia.belnenex.server", 0);
            String version = pi.versionName.toLowerCase();
            // Lowercasing first makes "V8.1" match "v8.". If the package is missing or the lookup
            // throws, the empty catch leaves result as true.
            result = version.startsWith("v7.") || version.startsWith("v8.") || version.startsWith("v9.");
        } catch (Exception ex) {
        }
        return result;
    }

    public static int copyStream(File destFile, InputStream is, boolean append) {
        FileOutputStream out = null;
        int result = -1;
        try {
            out = new FileOutputStream(destFile, append);
            // 0x8000 bytes is a 32 KiB copy buffer. The input stream is read to its end but is not
            // closed here, so the caller still owns it.
            final byte[] buffer = new byte[0x8000];
            int count;
            while ((count = is.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.flush();
            System.gc();
            // Reached only when every write and the flush succeed; otherwise result stays -1. If
            // opening the file failed, out is null, and the close in finally throws an exception
            // that is swallowed.
            result = 0;
        } catch (Exception ex) {
        } finally {
            try {
                out.close();
            } catch (Exception e) {}
        }
        return result;
    }
}
