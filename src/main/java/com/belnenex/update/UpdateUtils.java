/*
 * Collects the static helpers used by an app-update flow. They cover logging to logcat and to a
 * size-capped file, reading package and device details, and naming and checking downloaded APK
 * files. They also keep lists of pending silent installs in default SharedPreferences and launch
 * the update screen, the installer and the unknown-sources settings page. Most methods share one
 * cache directory: the APK paths and, after initialize runs, the log file both live there, and
 * every log call reads the mutable tag and path fields. Failures are mostly logged and turned into
 * null, a zero sentinel, an empty string or an UpdateException.
 */
package com.belnenex.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * 更新功能-工具函数集
 *
 */
final class UpdateUtils {

    /**
     * Tag used only by the file writer and copyFile for their own logcat messages, which go
     * straight to Log rather than through writeLog.
     */
    private static final String logTag = "AppUpdate_SaveLog";

    /**
     * Includes the process id, so lines written by different processes into the same file can be
     * told apart; it is resolved once, when the class loads.
     */
    private static final String processTag = "_AppUpdate(" + android.os.Process.myPid() + ")";

    /**
     * Computed once at class load and used only to build the default log directory that applies
     * before initialize.
     */
    private static final String externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();

    private static final String logDir = externalStorageDir + "/UpdateLog";

    /** 日志文件*/
    private static final String logFileName = "UpdateLog.txt";

    /**
     * Millisecond pattern used for every file log line, for example 2024-style "yyyy-MM-dd
     * HH:mm:ss.SSS" output such as 12:03:07.041.
     */
    private static final String logDateFormat = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * Rotation threshold of 5 * 1024 * 1024 = 5,242,880 bytes; appendToLogFile compares the
     * current file length against it before each write.
     */
    private static final long maxLogFileSize = 5 * 1024 * 1024;

    /**
     * Starts as the process tag alone; initialize prefixes the package name, and every logcat call
     * and file line uses the current value.
     */
    private static String currentTag = processTag;

    /**
     * Toggled by setLogcatEnabled; checked on each writeLog call, independently of file logging.
     */
    private static boolean logcatEnabled = true;

    /**
     * Toggled by setFileLogEnabled; when false, writeLog skips building the timestamped line and
     * touching the file.
     */
    private static boolean fileLogEnabled = true;

    /**
     * Default path on shared external storage, used by any log call made before initialize moves
     * it into the cache directory.
     */
    private static String logFilePath = logDir + "/" + logFileName;

    /**
     * Rotation target: once the main file passes maxLogFileSize it is copied here, replacing the
     * previous backup, so at most two generations exist.
     */
    private static String backupLogFilePath = logFilePath + ".1";

    static final String outPrefix = "[OUT] ";

    /**
     * Private constructor keeps the class static-only.
     */
    private UpdateUtils() { }

    /**
     * Builds a fresh SimpleDateFormat on each call, since that class is not thread-safe and log
     * calls can come from any thread.
     */
    @NonNull
    static String getTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat(logDateFormat, Locale.getDefault());
        return sdf.format(System.currentTimeMillis());
    }

    /**
     * Reads and then clears the "silent_install_paths" set, so each stored batch is handed out
     * once; a second call returns null until addInstallPath stores new entries for an install
     * task.
     */
    @Nullable
    static Set<String> getSilentInstallPaths1(@NonNull Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        Set<String> paths = sp.getStringSet("silent_install_paths", null);
        UpdateUtils.logInfo( "getInstallPaths1, " + paths + ", context=" + context.getApplicationContext());
        // Clearing is asynchronous through apply, but the set read above is already held in
        // memory.
        sp.edit().putStringSet("silent_install_paths", null).apply();
        return paths;
    }

    /**
     * Same read-and-clear as getSilentInstallPaths1 for the "silent_install_paths2" set, which
     * addInstallPath fills for servers that are not install tasks.
     */
    @Nullable
    static Set<String> getSilentInstallPaths2(@NonNull Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        Set<String> paths = sp.getStringSet("silent_install_paths2", null);
        UpdateUtils.logInfo( "getInstallPaths2, " + paths + ", context=" + context.getApplicationContext());
        sp.edit().putStringSet("silent_install_paths2", null).apply();
        return paths;
    }

    /**
     * Reduces the device locale to one of two tags. Either a Chinese language or a China country
     * code gives "zh_CN": zh_TW matches on language and en_CN on country. Everything else,
     * including any lookup failure, gives "en_US".
     */
    @NonNull
    static String getLanguageTag(@NonNull Context context) {
        String language;
        try {
            Configuration config = context.getResources().getConfiguration();
            Locale locale;
            // From API 24 the configuration holds a locale list and the first entry is the primary
            // one; older versions expose a single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = config.getLocales().get(0);
            } else {
                locale = config.locale;
            }
            if (Locale.CHINA.getLanguage().equals(locale.getLanguage())
                    || Locale.CHINA.getCountry().equals(locale.getCountry())) {
                language = "zh_CN";
            } else {
                language = "en_US";
            }
        } catch (Throwable tr) {
            UpdateUtils.logException("getLocaleError", tr);
            language = "en_US";
        }
        return language;
    }

    /**
     * Lower-cases the extension so "App.APK" and "app.apk" both yield "apk" for the MIME lookup
     * and the APK check.
     */
    @NonNull
    private static String getFileExtension(@NonNull File file) {
        return getExtension(file.getName()).toLowerCase(Locale.getDefault());
    }

    @NonNull
    private static String getExtension(@NonNull String path) {
        // Takes the text after the last dot, so "pkg.tar.gz" gives "gz"; a name with no dot gives
        // "", and a trailing dot also gives "".
        return path.contains(".") ? path.substring(path.lastIndexOf(".") + 1) : "";
    }

    /**
     * Streams the file through MD5 in 1 KB chunks and returns 32 upper-case hex characters;
     * returns null when the path is not a regular file or when reading or hashing fails.
     */
    @Nullable
    private static String computeFileMd5(@NonNull File file) {
        if (!file.isFile()) {
            return null;
        }
        String md5Code = null;
        BufferedInputStream is = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            is = new BufferedInputStream(new FileInputStream(file));
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            byte[] data = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : data) {
                // Masking with 0xff turns a signed byte such as -1 into 255, so "%02x" prints "ff"
                // rather than a sign-extended value; the same pattern recurs in the MAC and
                // signature helpers.
                builder.append(formatString("%02x", b & 0xff));
            }
            // Upper-casing matters because verifyMd5 compares with case-sensitive equals.
            md5Code = builder.toString().toUpperCase(Locale.getDefault());
        } catch (Throwable tr) {
            UpdateUtils.logException("getMD5CodeError", tr);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return md5Code;
    }

    /** 获得MAC地址,优先eth0/eth1/eth2*/
    @NonNull
    static String getMacAddress2() {
        // Returns "000000000000" as the not-found sentinel, never null, so callers can compare
        // against that string.
        String macAddress;
        macAddress = getMacAddressByName2("eth0");
        if (!"000000000000".equals(macAddress)) {
            return macAddress;
        }
        macAddress = getMacAddressByName2("eth1");
        if (!"000000000000".equals(macAddress)) {
            return macAddress;
        }
        macAddress = getMacAddressByName2("eth2");
        if (!"000000000000".equals(macAddress)) {
            return macAddress;
        }
        // Fallback after the three named interfaces: walk all interfaces in enumeration order and
        // return the first 6-byte address that is not all zeros.
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                String interfaceName = networkInterface.getName();
                byte[] buffer = networkInterface.getHardwareAddress();
                // Interfaces with no hardware address, such as loopback, and addresses of another
                // length are skipped.
                if (buffer == null || buffer.length != 6) {
                    continue;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : buffer) {
                    builder.append(formatString("%02x", b & 0xff));
                }
                macAddress = builder.toString().toUpperCase(Locale.getDefault());
                UpdateUtils.logInfo("getMacAddress(" + interfaceName + "), " + macAddress);
                if ("000000000000".equals(macAddress)) {
                    continue;
                }
                return macAddress;
            }
        } catch (Throwable tr) {
            UpdateUtils.logException("getMacAddressError", tr);
        }
        return "000000000000";
    }

    /** 通过网卡名获得MAC地址*/
    @NonNull
    private static String getMacAddressByName2(@NonNull String interfaceName) {
        // Starts at the zero sentinel, which is returned when the interface is missing, has no
        // 6-byte address, or the lookup throws.
        String macAddress = "000000000000";
        String message = "getMacAddressByName(" + interfaceName + ")";
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(interfaceName);
            if (networkInterface == null) {
                UpdateUtils.logWarn(message + ", interfaceNull");
                return macAddress;
            }
            byte[] buffer = networkInterface.getHardwareAddress();
            if (buffer == null || buffer.length != 6) {
                UpdateUtils.logWarn(message + ", addressNull");
                return macAddress;
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : buffer) {
                builder.append(formatString("%02x", b & 0xff));
            }
            macAddress = builder.toString().toUpperCase(Locale.getDefault());
            UpdateUtils.logInfo(message + ", " + macAddress);
        } catch (Throwable tr) {
            UpdateUtils.logException(message, tr);
            macAddress = "000000000000";
        }
        return macAddress;
    }

    @NonNull
    static String getMimeType(File file) {
        String extension = getFileExtension(file);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null || TextUtils.isEmpty(mimeType)) {
            mimeType = "*/*";
        }
        return mimeType;
    }

    /**
     * Passes Build.MODEL through sanitizeName, so punctuation such as "/" or "(" becomes "_"; it
     * is null only if the model itself is null.
     */
    @Nullable
    static String getDeviceModel() {
        String model = Build.MODEL;
        return sanitizeName(model);
    }

    /**
     * Same sanitizing as getDeviceModel, applied to Build.HARDWARE.
     */
    @Nullable
    static String getHardwareName() {
        String value = Build.HARDWARE;
        return sanitizeName(value);
    }

    /**
     * Maps android.util.Log priorities to the single letters used in file lines; any value outside
     * the six known levels is shown as "V".
     */
    @NonNull
    private static String getLogLevelName(int logLevel) {
        String logLevelString;
        switch (logLevel) {
            case Log.ASSERT:
                logLevelString = "A";
                break;
            case Log.ERROR:
                logLevelString = "E";
                break;
            case Log.WARN:
                logLevelString = "W";
                break;
            case Log.INFO:
                logLevelString = "I";
                break;
            case Log.DEBUG:
                logLevelString = "D";
                break;
            case Log.VERBOSE:
            default:
                logLevelString = "V";
        }
        return logLevelString;
    }

    /**
     * Returns null when the fixed file is missing or unreadable, or when reading fails.
     */
    @Nullable
    private static String readSerialNumber() {
        File file = new File("/system/ecloud/ecloud.user.sn");
        if (!file.exists() || !file.canRead()) {
            return null;
        }
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(file));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            // Lines are joined without separators, then only the text before the first ":" is kept
            // and sanitized. An empty file yields one empty part, which comes back as "", and
            // getSerialOrDefault treats that as absent.
            String[] parts = builder.toString().split(":");
            if (parts.length > 0) {
                return sanitizeName(parts[0]);
            }
        } catch (Throwable tr) {
            UpdateUtils.logException("getSerialError", tr);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Convenience wrapper that hashes the calling app's own signature.
     */
    @Nullable
    static String getSignatureMd5(@NonNull Context context) {
        String packageName = context.getPackageName();
        return getSignatureMd5ForPackage(context, packageName);
    }

    /**
     * MD5 of the first signing certificate's bytes as 32 upper-case hex characters; any failure,
     * such as an unknown package, is logged and turned into null.
     */
    @Nullable
    static String getSignatureMd5ForPackage(@NonNull Context context, @NonNull String packageName) {
        String signatureMd5Code;
        try {
            Context appContext = context.getApplicationContext();
            PackageManager packageManager = appContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Only index 0 is used, so for multi-signer packages the result reflects the first
            // signature alone.
            Signature signature = packageInfo.signatures[0];
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(signature.toByteArray());
            byte[] data = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : data) {
                builder.append(formatString("%02x", b & 0xff));
            }
            signatureMd5Code = builder.toString().toUpperCase(Locale.getDefault());
        } catch (Throwable tr) {
            UpdateUtils.logException("getSignatureError", tr);
            signatureMd5Code = null;
        }
        return signatureMd5Code;
    }

    @Nullable
    static String getSimpleSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        return getSimpleSignatureForPackage(context, packageName);
    }

    /**
     * Returns the absolute value of the first signature's hashCode as a decimal string, or null
     * when the package lookup fails.
     */
    @Nullable
    static String getSimpleSignatureForPackage(@NonNull Context context, @NonNull String packageName) {
        String signature;
        try {
            Context appContext = context.getApplicationContext();
            PackageManager packageManager = appContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            signature = String.valueOf(Math.abs(packageInfo.signatures[0].hashCode()));
        } catch (Throwable tr) {
            UpdateUtils.logException("getSimpleSignatureError", tr);
            signature = null;
        }
        return signature;
    }

    /**
     * Names the in-progress download by appending ".temp" to the given name in the shared cache
     * directory; for "k_12.apk" that is "k_12.apk.temp", which getApkIndex also parses.
     */
    @NonNull
    static File getApkFileTemp(@NonNull Context context, @NonNull String apkFileName) {
        return new File(getCacheDirectory(context), formatString("%s.temp", apkFileName));
    }

    /**
     * Delegates with the caller's own package; lookup failures surface as UpdateException rather
     * than a default value.
     */
    static int getVersionCode(@NonNull Context context) throws UpdateException {
        String packageName = context.getPackageName();
        return getPackageVersionCode(context, packageName);
    }

    /**
     * Unlike the name and signature helpers, failures here are wrapped and rethrown as
     * UpdateException with the cause attached, so callers cannot mistake an error for version 0.
     */
    static int getPackageVersionCode(@NonNull Context context, @NonNull String packageName) throws UpdateException {
        int versionCode;
        try {
            Context appContext = context.getApplicationContext();
            PackageManager packageManager = appContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Throwable tr) {
            UpdateUtils.logException("getVersionCodeError", tr);
            throw new UpdateException("getVersionCodeError", tr);
        }
        return versionCode;
    }

    /** 初始化日志标签与日志文件路径*/
    static void initialize(@NonNull Context context) {
        // Should run before other logging: until then, lines use only the process tag and go to
        // the external-storage default path.
        String packageName = context.getPackageName();
        // Example: package "com.example" in process 1234 gives the tag
        // "com.example_AppUpdate(1234)".
        currentTag = packageName + processTag;
        File logFile = new File(getCacheDirectory(context), logFileName);
        logFilePath = logFile.getAbsolutePath();
        backupLogFilePath = logFilePath + ".1";
        UpdateUtils.logInfo("initialize, fileLog = " + logFilePath + ", version = v1.5.214");
    }

    /**
     * Replaces each quote, comma, semicolon, slash, backslash, bracket, brace, angle bracket and
     * the other listed symbols with "_", one for one, so "a/b(c)" becomes "a_b_c_". Null and ""
     * are returned unchanged.
     */
    @Nullable
    static String sanitizeName(@Nullable String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        // Letters, digits, spaces, dots, colons, "-", "_", "#", "$", "%", "&" and "+" are not in
        // the pattern and pass through.
        final String rule = "'|\"|,|;|\\?|!|`|~|\\^|\\\\|/|\\||=|\\*|@|\\(|\\)|\\[|]|\\{|\\}|\\<|>";
        final Pattern pattern = Pattern.compile(rule);
        final Matcher m = pattern.matcher(value);
        return m.replaceAll("_");
    }

    /** 记录目标App是否处于前台,结果恒为false*/
    static boolean isTargetAppRunning(@NonNull Context context, @NonNull String targetPackageName) {
        // The loop only logs each running task's top activity against the target package; the
        // return value does not depend on what it finds.
        Context appContext = context.getApplicationContext();
        ActivityManager manager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity != null && targetPackageName.equals(info.topActivity.getPackageName())) {
                UpdateUtils.logInfo("targetAppRunning, " + info.topActivity + ", " + targetPackageName);
                return false;
            }
            UpdateUtils.logVerbose("othersAppRunning, " + info.topActivity + ", " + targetPackageName);
        }
        return false;
    }

    /**
     * Returns the number after the underscore in names shaped "<32 letters or digits>_<n>.apk" or
     * "<...>.apk.temp", for example 3 for "<key>_3.apk"; any name not starting with prefix, or
     * matching neither pattern, gives 0.
     */
    static int getApkIndex(@NonNull String fileName, @NonNull String prefix) {
        if (!fileName.startsWith(prefix)) {
            return 0;
        }
        String indexString;
        // The anchors force the whole name to match, so a getApkFile name built with a custom
        // fileName instead of "apk" does not match here.
        String regex = "^[A-Za-z0-9]{32}_(\\d+)\\.apk$";
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(fileName);
        if (matcher.find() && matcher.groupCount() == 1) {
            indexString = matcher.group(1);
            if (TextUtils.isDigitsOnly(indexString)) {
                return Integer.parseInt(indexString);
            }
            return 0;
        }
        // Second pattern covers names produced by getApkFileTemp, such as "<key>_3.apk.temp".
        String regexTemp = "^[A-Za-z0-9]{32}_(\\d+)\\.apk.temp$";
        Pattern pTemp = Pattern.compile(regexTemp);
        Matcher matcherTemp = pTemp.matcher(fileName);
        if (matcherTemp.find() && matcherTemp.groupCount() == 1) {
            indexString = matcherTemp.group(1);
            if (TextUtils.isDigitsOnly(indexString)) {
                return Integer.parseInt(indexString);
            }
        }
        return 0;
    }

    /** 检查是否有网络连接*/
    static boolean isNetworkConnected(@NonNull Context context) {
        // Returns true as soon as any reported network is connected; an empty array gives false.
        Context appContext = context.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] infos = manager.getAllNetworkInfo();
        for (NetworkInfo info : infos) {
            if (info != null && info.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Case-insensitive, so "x.APK" counts as an APK; a name without an extension is treated as not
     * an APK.
     */
    private static boolean isNotApkFile(@NonNull File file) {
        String extension = getFileExtension(file);
        return !extension.equals("apk");
    }

    /**
     * The five level wrappers all route through writeLog, so the logcat and file switches and the
     * tag apply to each.
     */
    static void logDebug(@NonNull String message) {
        writeLog(Log.DEBUG, message);
    }

    static void logError(@NonNull String message) {
        writeLog(Log.ERROR, message);
    }

    static void logInfo(@NonNull String message) {
        writeLog(Log.INFO, message);
    }

    static void logVerbose(@NonNull String message) {
        writeLog(Log.VERBOSE, message);
    }

    static void logWarn(@NonNull String message) {
        writeLog(Log.WARN, message);
    }

    /**
     * Logcat output and file output are gated separately, so either can be disabled without
     * affecting the other.
     */
    private static void writeLog(int logLevel, @NonNull String message) {
        if (logcatEnabled) {
            Log.println(logLevel, currentTag, message);
        }
        if (!fileLogEnabled) {
            return;
        }
        String levelName = getLogLevelName(logLevel);
        String timestamp = getTimestamp();
        // Produces lines such as "2024-… 12:03:07.041 [I/com.example_AppUpdate(1234)] message";
        // the tag is read at call time, so lines written before initialize carry the shorter tag.
        String logMessage = timestamp + " [" + levelName + "/" + currentTag + "] " + message;
        appendToLogFile(logMessage);
    }

    /**
     * Always logs at WARN level, appending the full stack trace to the message.
     */
    static void logException(@NonNull String message, @NonNull Throwable tr) {
        String exception = android.util.Log.getStackTraceString(tr);
        // Log.getStackTraceString can return an empty string for some exceptions, so the
        // exception's own toString is used to keep at least its type and message.
        if (TextUtils.isEmpty(exception)) {
            exception = tr.toString();
        }
        String log = message + ", " + exception;
        writeLog(Log.WARN, log);
    }

    /** 根据包名移除安装路径*/
    static void removeInstallPath(@NonNull Context context, @NonNull String packageName) {
        // Checks "silent_install_paths" first and falls back to "silent_install_paths2" only when
        // the first set is absent, so an entry in the second set is not reached while the first
        // exists.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        String tag = "removeInstallPaths1";
        String key = "silent_install_paths";
        Set<String> paths = sp.getStringSet(key, null);
        if (paths == null) {
            tag = "removeInstallPaths2";
            key = "silent_install_paths2";
            paths = sp.getStringSet(key, null);
        }
        logDebug(tag + ", paths = " + paths + ", value = " + packageName + ", context=" + context.getApplicationContext());
        if (paths == null) {
            return;
        }
        // 复制一份,SharedPreferences返回的集合不可直接修改
        paths = new HashSet<>(paths);
        String existKV = "";
        // Entries are "packageName:path" strings written by addInstallPath; matching on the
        // package plus ":" keeps "com.a" from matching "com.ab:...".
        for(String kv: paths) {
            if(kv.startsWith(packageName + ":")) {
                // Stops at the first match, so when a package has several entries only one is
                // removed per call; set iteration order decides which.
                existKV = kv;
                break;
            }
        }
        logDebug(tag + ", existKV = " + existKV);
        if(!TextUtils.isEmpty(existKV)) {
            paths.remove(existKV);
            // An emptied set removes the key entirely, so later getStringSet calls see null rather
            // than an empty set.
            if(paths.isEmpty()) {
                sp.edit().remove(key).apply();
            } else {
                sp.edit().putStringSet(key, paths).apply();
            }
            logDebug(tag + "," + "paths=" + paths);
        }
    }

    /** 添加待安装的文件路径*/
    static void addInstallPath(@NonNull Context context, @NonNull ServerInfo serverInfo) {
        // Install tasks go to "silent_install_paths" and other servers to "silent_install_paths2";
        // the matching getSilentInstallPaths method reads and clears each set.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        String tag = "addInstallPaths1";
        Set<String> paths;
        if (serverInfo.isInstallTask()) {
            paths = sp.getStringSet("silent_install_paths", null);
        } else {
            paths = sp.getStringSet("silent_install_paths2", null);
            tag = "addInstallPaths2";
        }
        logDebug(tag + ", paths = " + paths + ", context=" + context.getApplicationContext());
        if (paths == null) {
            paths = new HashSet<>();
        } else {
            // 复制一份,SharedPreferences返回的集合不可直接修改
            paths = new HashSet<>(paths);
        }
        File apkFile = getApkFile(context, serverInfo.getAppKey(), serverInfo.getVersionCode(), serverInfo.getFileName());
        String apkFilePath = apkFile.getAbsolutePath();
        // Stores "packageName:absoluteApkPath", the shape removeInstallPath matches; the set
        // ignores an identical duplicate, but a second path for the same package is kept alongside
        // the first.
        paths.add(serverInfo.getPackageName() + ":" + apkFilePath);
        if (serverInfo.isInstallTask()) {
            sp.edit().putStringSet("silent_install_paths", paths).apply();
        } else {
            sp.edit().putStringSet("silent_install_paths2", paths).apply();
        }
    }

    /**
     * Uses the application context, so the toast does not hold a reference to an Activity.
     */
    static void showToast(@NonNull Context context, int messageId) {
        Context appContext = context.getApplicationContext();
        Toast.makeText(appContext, messageId, Toast.LENGTH_SHORT).show();
    }

    static void showFormattedToast(@NonNull Context context, int messageId, Object... formatArgs) {
        Context appContext = context.getApplicationContext();
        // Formats with the passed context's resources before building the toast, as getString(id,
        // args) substituting into the string resource.
        String message = context.getString(messageId, formatArgs);
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Skips the write when the parent directory cannot be created or an existing file is not
     * writable; these problems are reported to logcat directly, so a failure here does not call
     * back into writeLog and this method.
     */
    private static void appendToLogFile(@NonNull String message) {
        File file = new File(logFilePath);
        File parentFile = file.getParentFile();
        // Grouping is parentFile == null || (!exists && !mkdirs): an existing directory passes
        // without calling mkdirs.
        if (parentFile == null || !parentFile.exists() && !parentFile.mkdirs()) {
            Log.w(logTag, "mkdirsFailure, " + parentFile);
            return;
        }
        if (file.exists() && !file.canWrite()) {
            Log.w(logTag, file + ", canRead = " + file.canRead() + ", canWrite = " + file.canWrite());
            return;
        }
        File backupFile = new File(backupLogFilePath);
        long fileSize = file.length();
        // At or below 5,242,880 bytes the line is appended; above it the file is first copied to
        // the ".1" backup and then reopened in truncate mode, so the new line starts a fresh file.
        boolean writeAppend = fileSize <= maxLogFileSize;
        if (!writeAppend) {
            // If the backup copy fails, this line is dropped and the oversized file is kept as is;
            // the next call tries the rotation again.
            if (!copyFile(file, backupFile)) {
                return;
            }
        }
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file, writeAppend));
            writer.write(message);
            writer.newLine();
        } catch (IOException e) {
            Log.w(logTag, "writeFileError, " + android.util.Log.getStackTraceString(e));
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the error body text only for unsuccessful responses; a successful response, an
     * absent error body or a read failure gives null. Reading the error body consumes it, so a
     * second call gets nothing useful.
     */
    @Nullable
    static String getResponseBodyString(@NonNull Response<?> response) {
        String bodyString = null;
        if (!response.isSuccessful()) {
            ResponseBody responseBody = response.errorBody();
            if (responseBody != null) {
                try {
                    bodyString = responseBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bodyString;
    }

    /**
     * Accepts exactly 32 ASCII letters or digits; null and "" return false.
     */
    static boolean isMd5Format(@Nullable String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String regex = "^[A-Za-z0-9]{32}$";
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(value);
        return matcher.matches();
    }

    /**
     * Takes effect on the next log call; file logging is controlled separately.
     */
    static void setLogcatEnabled(boolean enabled) {
        logcatEnabled = enabled;
    }

    /**
     * Skips the comparison when the server gave no hash; otherwise the locally computed upper-case
     * hex must equal the server string exactly, so a lower-case server value or an unreadable file
     * (null hash) raises UpdateException with both values in the message.
     */
    static void verifyMd5(@NonNull File file, @Nullable String md5CodeServer) throws UpdateException {
        String md5CodeFile = computeFileMd5(file);
        if (md5CodeServer != null && !md5CodeServer.equals(md5CodeFile)) {
            UpdateUtils.logWarn("md5CodeDiffer: " + md5CodeFile + " != " + md5CodeServer);
            String message = formatString("MD5Code Error! (%s vs %s)", md5CodeFile, md5CodeServer);
            throw new UpdateException("md5CodeDiffer", message);
        }
    }

    /**
     * When disabled, nothing is appended or rotated, but logcat output still follows its own
     * switch.
     */
    static void setFileLogEnabled(boolean enabled) {
        fileLogEnabled = enabled;
    }

    /**
     * Uses the app's external cache directory on API 24 and up when it is available, and internal
     * storage otherwise; APK downloads, temp files and the log file all resolve against the same
     * directory.
     */
    @NonNull
    static File getCacheDirectory(@NonNull Context context) {
        File cacheDirectory;
        File externalCacheDir = context.getExternalCacheDir();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && externalCacheDir != null) {
            cacheDirectory = externalCacheDir;
        } else {
            cacheDirectory = context.getFilesDir();
        }
        return cacheDirectory;
    }

    /**
     * Runs blocking process work, hence worker-thread only; non-APK files are left untouched.
     */
    @SuppressLint({"SetWorldReadable"})
    @WorkerThread
    static void grantExecutePermission(@NonNull File file) {
        if (isNotApkFile(file)) {
            UpdateUtils.logWarn("notApkFile, " + file);
            return;
        }
        // The false owner-only argument makes the file readable and executable for all users,
        // which lets a separate installer process open a file in app-private storage.
        boolean readable = file.setReadable(true, false);
        boolean executable = file.setExecutable(true, false);
        UpdateUtils.logInfo("setExecutable, " + readable + ", " + executable);
        // If the Java permission calls already succeeded, the chmod fallback below is skipped.
        if (file.canRead() && file.canExecute()) {
            UpdateUtils.logInfo("canReadExecute, " + file);
            return;
        }
        Process proc = null;
        BufferedReader br = null;
        try {
            // Falls back to a "chmod 755" process; waitFor runs before stderr is read, and any
            // error text is only logged, not reported to the caller.
            String cmd = formatString("chmod 755 %s\n", file.getAbsolutePath());
            proc = Runtime.getRuntime().exec(cmd);
            proc.waitFor();
            br = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line).append("\n");
            }
            UpdateUtils.logInfo("changePermission, result = " + builder.toString());
        } catch (Throwable tr) {
            UpdateUtils.logException("changePermissionError", tr);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (proc != null) {
                try {
                    proc.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Allows a check when checkInterval is zero or negative, or when more than checkInterval
     * milliseconds have passed since the stored time for this app key. With interval 3,600,000 and
     * no stored time (0), the gap is the whole epoch time, so a check is allowed.
     */
    static boolean shouldCheckUpdate(@NonNull Context context, @NonNull String appKey, long checkInterval) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        String key = formatString("last_check_time_%s", appKey);
        long lastCheckTime = sp.getLong(key, 0);
        long nowCheckTime = System.currentTimeMillis();
        // Equality does not qualify: a gap exactly equal to the interval still returns false.
        boolean shouldCheck = checkInterval <= 0 || nowCheckTime - lastCheckTime > checkInterval;
        if (shouldCheck) {
            // The time is stored when a check is allowed, not when it completes, so a failed check
            // still starts a new interval.
            sp.edit().putLong(key, nowCheckTime).apply();
            UpdateUtils.logInfo("shouldCheck, appKey = " + appKey + ": " + (nowCheckTime - lastCheckTime) + " > " + checkInterval);
        } else {
            UpdateUtils.logWarn("don'tCheck, appKey = " + appKey + ": " + (nowCheckTime - lastCheckTime) + " < " + checkInterval);
        }
        return shouldCheck;
    }

    /** 请求安装未知来源应用的权限*/
    static boolean requestInstallPermission(@NonNull Activity activity) {
        // Returns true only when it has just opened the unknown-sources settings page; below API
        // 26 or when installs are already allowed it returns false and opens nothing.
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.O) {
            PackageManager pm = activity.getPackageManager();
            boolean canRequest = pm.canRequestPackageInstalls();
            if (!canRequest) {
                Uri uri = Uri.parse("package:" + activity.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                // The result comes back to the activity's onActivityResult with request code 1001.
                activity.startActivityForResult(intent, 1001);
                UpdateUtils.logInfo("requestUnknownSources, " + uri);
                return true;
            } else {
                UpdateUtils.logInfo("canRequestInstalls, " + sdkVersion);
            }
        }
        return false;
    }

    /** 启动更新页面*/
    static void startUpdateActivity(@NonNull Context context, @Nullable String preTitle, @NonNull ServerInfo serverInfo) {
        // Works from any context because it starts the screen through the application context.
        Context appContext = context.getApplicationContext();
        Intent intent = new Intent(appContext, UpdateActivity.class);
        // 使ServiceContext也可以启Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The ServerInfo is passed as an extra and the title may be null; UpdateActivity reads
        // these "server_info" and "update_title" keys.
        intent.putExtra("server_info", serverInfo);
        intent.putExtra("update_title", preTitle);
        appContext.startActivity(intent);
    }

    /** 打开更新页面并获得返回结果*/
    static void openUpdateActivityForResult(@NonNull Activity activity, int requestCode,
                                            @Nullable String preTitle, @NonNull ServerInfo serverInfo) {
        // Starting from the Activity itself lets the result be delivered to it with requestCode,
        // and no new-task flag is set here.
        Intent intent = new Intent(activity, UpdateActivity.class);
        intent.putExtra("server_info", serverInfo);
        // Passes "download_auto_open" as false, which startUpdateActivity does not set.
        intent.putExtra("download_auto_open", false);
        intent.putExtra("update_title", preTitle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns false for a non-APK file or when no activity can handle the view intent; true means
     * the installer intent was started, not that installation happened.
     */
    static boolean openApkFile(@NonNull Context context, @NonNull File apkFile) {
        if (isNotApkFile(apkFile)) {
            logWarn("notApkFile, " + apkFile);
            return false;
        }
        // The boolean resource picks between content URIs through FileProvider and raw file URIs.
        boolean fileProviderEnabled = context.getResources().getBoolean(R.bool.use_file_provider);
        // Raw file URIs on API 24 and up trip StrictMode, so that check is switched off first when
        // FileProvider is not used.
        if (!fileProviderEnabled) {
            disableFileUriExposure();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri;
        // A file URI is used when FileProvider is off or on API levels below 24; otherwise a
        // content URI under the authority "<package>.fileprovider" is used, which must match the
        // provider declared by the app.
        if (!fileProviderEnabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            apkUri = Uri.fromFile(apkFile);
        } else {
            // Grants the installer read access to the content URI for this intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String providerAuthority = context.getPackageName() + ".fileprovider";
            apkUri = FileProvider.getUriForFile(context, providerAuthority, apkFile);
        }
        String mimeType = getMimeType(apkFile);
        intent.setDataAndType(apkUri, mimeType);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            logException("openApkError", e);
            return false;
        }
    }

    /**
     * 禁用FileUri的使用限制,避免出现异常
     * android.os.FileUriExposedException: file:///...: exposed beyond app through ClipData.Item.getUri()
     */
    private static void disableFileUriExposure() {
        // Calls a hidden StrictMode method by reflection; below API 24 there is nothing to
        // disable, and a missing method is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getDeclaredMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                logException("enableFileUriError", e);
            }
        }
    }

    /** 输出屏幕相关参数*/
    static void logDisplayMetrics(@NonNull Context context) {
        // Logs density, densityDpi, width and height in pixels at debug level.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        String displayInfo = "displayInfo: " + metrics.density + " - " + metrics.densityDpi + ", " + metrics.widthPixels + " - " + metrics.heightPixels;
        UpdateUtils.logDebug(displayInfo);
    }

    /**
     * Logs sanitizeName output for two fixed strings: every listed symbol becomes "_", giving
     * "abc_abc_…" and "123_123_…" with the letter and digit runs intact.
     */
    static void runSanitizeSelfTest() {
        String input1 = "abc'abc\"abc,abc;abc?abc!abc`abc~abc\\abc/abc|abc=abc*abc@abc";
        String inputChecked1 = sanitizeName(input1);
        UpdateUtils.logDebug("injectCheck, " + inputChecked1);
        String input2 = "123(123)123[123]123{123}123<123>123";
        String inputChecked2 = sanitizeName(input2);
        UpdateUtils.logDebug("injectCheck, " + inputChecked2);
    }

    /**
     * Encodes the string's bytes in the platform default charset on API 26 and up; null becomes
     * "".
     */
    static String encodeBase64(String msg) {
        if (msg == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Base64.getEncoder().encodeToString(msg.getBytes());
        }
        return msg;
    }

    /**
     * Returns true when the file did not exist or was deleted, so callers can treat "already gone"
     * as success.
     */
    static boolean deleteFile(@NonNull File file) {
        return !file.exists() || file.delete();
    }

    /**
     * Overwrites targetFile from the start; returns true only after all bytes were written and
     * flushed, and false on any IOException.
     */
    private static boolean copyFile(@NonNull File sourceFile, @NonNull File targetFile) {
        BufferedInputStream inBuff = null;
        BufferedOutputStream outBuff = null;
        try {
            inBuff = new BufferedInputStream(new FileInputStream(sourceFile));
            outBuff = new BufferedOutputStream(new FileOutputStream(targetFile));
            byte[] b = new byte[1024];
            int len;
            while ((len = inBuff.read(b)) != -1) {
                outBuff.write(b, 0, len);
            }
            outBuff.flush();
            Log.e(logTag, "copyFileSuccess");
            return true;
        } catch (IOException e) {
            Log.w(logTag, "copyFileError, " + android.util.Log.getStackTraceString(e));
        } finally {
            if (inBuff != null) {
                try {
                    inBuff.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outBuff != null) {
                try {
                    outBuff.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Formats with the default locale, matching how the other helpers build hex strings and file
     * names.
     */
    @NonNull
    static String formatString(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    /**
     * Reads the version from an APK file on disk; an unparsable file makes getPackageArchiveInfo
     * return null, and the resulting exception is rethrown as UpdateException.
     */
    static int getArchiveVersionCode(@NonNull Context context, @NonNull String archiveFilePath) throws UpdateException {
        int versionCode;
        try {
            Context appContext = context.getApplicationContext();
            PackageManager packageManager = appContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(archiveFilePath, 0);
            versionCode = packageInfo.versionCode;
        } catch (Throwable tr) {
            UpdateUtils.logException("getVersionCodeError", tr);
            throw new UpdateException("getVersionCodeError", tr);
        }
        return versionCode;
    }

    /**
     * Delegates with the caller's own package; the key comes from its manifest meta-data.
     */
    @Nullable
    static String getAppKey(@NonNull Context context) throws UpdateException {
        String packageName = context.getPackageName();
        return getAppKeyForPackage(context, packageName);
    }

    /**
     * Reads the "belnenex_app_key" manifest meta-data value. A missing key returns null, while a
     * missing meta-data bundle or package throws UpdateException.
     */
    @Nullable
    static String getAppKeyForPackage(@NonNull Context context, @NonNull String packageName) throws UpdateException {
        String appKey;
        try {
            Context appContext = context.getApplicationContext();
            PackageManager packageManager = appContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            Bundle metaData = packageInfo.applicationInfo.metaData;
            appKey = metaData.getString("belnenex_app_key");
        } catch (Throwable tr) {
            UpdateUtils.logException("getAppKeyError", tr);
            throw new UpdateException("getAppKeyError", tr);
        }
        return appKey;
    }

    /**
     * Delegates with the caller's own package.
     */
    @NonNull
    static String getAppName(@NonNull Context context) {
        String packageName = context.getPackageName();
        return getAppNameForPackage(context, packageName);
    }

    /**
     * Returns the package's display label, or "" when the package cannot be found or the label
     * fails to load.
     */
    @NonNull
    static String getAppNameForPackage(@NonNull Context context, @NonNull String packageName) {
        String appName;
        try {
            Context appContext = context.getApplicationContext();
            PackageManager packageManager = appContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (Throwable tr) {
            UpdateUtils.logException("getAppNameError", tr);
            appName = "";
        }
        return appName;
    }

    /**
     * Names the download "<appKey>_<versionCode>.apk" when fileName is empty, for example
     * "k_12.apk"; otherwise fileName replaces "apk" after the dot, as in "k_12.patch".
     */
    @NonNull
    static File getApkFile(@NonNull Context context, @NonNull String appKey, int versionCode, @Nullable String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return new File(getCacheDirectory(context), formatString("%s_%d.apk", appKey, versionCode));
        } else {
            return new File(getCacheDirectory(context), formatString("%s_%d.%s", appKey, versionCode, fileName));
        }
    }

    /**
     * Prefers the value from readSerialNumber; when it is null or "", returns the sanitized
     * default instead.
     */
    @Nullable
    static String getSerialOrDefault(@NonNull String defaultValue) {
        String sn = readSerialNumber();
        if (TextUtils.isEmpty(sn)) {
            return sanitizeName(defaultValue);
        }
        return sn;
    }
}
