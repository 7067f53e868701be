/*
 * Checks a remote server for app updates, uploads log files, downloads update packages and
 * installs them. A check builds a ClientInfo for this app or for a named package, validates it,
 * prunes cached packages, throttles by period, then queries the server through Retrofit. An update
 * result goes down one of three paths: a background download that opens the update screen, a
 * download followed by a silent install, or the update screen opened at once. Downloads and
 * installs run one at a time on a single-thread executor. Every listener and callback result is
 * posted back to the main thread through one shared Handler.
 */
package com.belnenex.update;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.WorkerThread;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import android.content.pm.IPackageInstallObserver;

import com.belnenex.airplay.util.PropertyStore;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Results never come back on the calling thread. Server responses, download progress and install
 * outcomes are all posted to the main looper, so callback code can touch UI state but must not
 * block.
 */
public final class UpdateManager implements UpdateApi {

    /**
     * All server calls share this client and its 120-second timeouts. cancelAllCalls and
     * isCallQueued inspect its dispatcher, so a call made through another client would be
     * invisible to them.
     */
    private final OkHttpClient httpClient;
    private final UpdateService updateApi;
    /**
     * A single worker thread runs the downloads and installs in submission order. Two downloads
     * never overlap, and an install waits behind any download queued before it.
     */
    private final ExecutorService executor;
    private final String serverUrl;
    /**
     * The handler is static so the static dispatch helpers can post to the main thread without an
     * instance.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * When setDebug turns this on, a check started while offline waits and retries instead of
     * querying at once. It is volatile because setDebug may run on a different thread from the
     * main-thread check.
     */
    private volatile boolean retryOnNetworkError;
    /**
     * cancelDownload sets this flag, each fresh download clears it, and the read loop in
     * downloadFile polls it between chunks.
     */
    private boolean downloadCancelled;

    /**
     * The holder class loads only on the first getInstance call, so the server property is read
     * then and not when UpdateManager loads. An empty property becomes null, which the constructor
     * turns into its built-in default address.
     */
    private static class InstanceHolder {
        private static final String SERVER = PropertyStore.get("belnenex.update.server", "");
        private static UpdateManager instance = new UpdateManager(SERVER.isEmpty() ? null : SERVER);
    }

    /**
     * A null serverUrl selects the default base address. The chosen address is kept in serverUrl
     * because isLogQueued and isUpdateQueued build their comparison URLs from it.
     */
    public UpdateManager(@Nullable String serverUrl) {
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .writeTimeout(120L, TimeUnit.SECONDS)
                .build();
        this.serverUrl = serverUrl != null ? serverUrl : "https://api.vendor.example";
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(this.serverUrl)
                .client(this.httpClient)
                .addConverterFactory(GsonConverterFactory.create());
        this.updateApi = builder.build().create(UpdateService.class);
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Returns the lazily created shared instance whose server comes from the property read in
     * InstanceHolder.
     */
    @NonNull
    public static UpdateManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Turns logcat output of UpdateUtils on or off.
     */
    public static void setDebugMode(boolean b) {
        UpdateUtils.setLogcatEnabled(b);
    }

    /**
     * Turns file logging in UpdateUtils on or off.
     */
    public static void setVerboseLog(boolean b) {
        UpdateUtils.setFileLogEnabled(b);
    }

    /**
     * Each wrapper below adds the "[OUT] " prefix and forwards to the UpdateUtils logger called in
     * its body. The level written is the callee's, so check that call before relying on the
     * wrapper's name.
     */
    public static void logVerbose(@NonNull String s) {
        UpdateUtils.logDebug("[OUT] " + s);
    }

    public static void logDebug(@NonNull String s) {
        UpdateUtils.logError("[OUT] " + s);
    }

    public static void logInfo(@NonNull String s) {
        UpdateUtils.logInfo("[OUT] " + s);
    }

    public static void logWarn(@NonNull String s) {
        UpdateUtils.logVerbose("[OUT] " + s);
    }

    public static void logError(@NonNull String s) {
        UpdateUtils.logWarn("[OUT] " + s);
    }

    /**
     * Forwards the message and throwable together, so UpdateUtils can log the stack trace.
     */
    public static void logErrorWithThrowable(@NonNull String s, @NonNull Throwable throwable) {
        UpdateUtils.logException("[OUT] " + s, throwable);
    }

    /**
     * This cancels every queued and running call on the shared client, update checks and log
     * uploads alike. Retrofit then reports each cancelled call through onFailure, which
     * dispatchError delivers as a "serverFailure" error. Downloads are not affected, because they
     * use HttpURLConnection.
     */
    public void cancelAllCalls() {
        this.httpClient.dispatcher().cancelAll();
    }

    /**
     * The match is exact string equality against whole request URLs, so a call whose URL carries a
     * query string is not matched.
     */
    public boolean isLogQueued() {
        return isCallQueued(serverUrl + "/api/log");
    }

    public boolean isUpdateQueued() {
        return isCallQueued(serverUrl + "/app_update.php");
    }

    /**
     * UpdateUtils is given the application context, so it does not hold on to a shorter-lived
     * context.
     */
    public void initCache(@NonNull Application application) {
        UpdateUtils.initialize(application.getApplicationContext());
    }

    /**
     * Builds ClientInfo for the given package only to prune that package's cached files. Nothing
     * is sent to the server, and an UpdateException is only printed.
     */
    @Override
    public void setUpdateUrl(@NonNull Context context, @NonNull String packageName) {
        try {
            ClientInfo clientInfo = parseClientInfo(context, packageName);
            deleteOldCacheFiles(context, clientInfo);
        } catch (UpdateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only enables or disables the offline retry in checkUpdateWithRetry.
     */
    @Override
    public void setDebug(boolean b) {
        this.retryOnNetworkError = b;
    }

    /**
     * Prunes cached packages for this app. If ClientInfo cannot be built, the failure is printed
     * and pruning is skipped.
     */
    @Override
    public void init(@NonNull Context context) {
        try {
            deleteOldCacheFiles(context, getClientInfo(context));
        } catch (UpdateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a full check for this app, with offline retry and result routing. If ClientInfo cannot
     * be built, the error reaches the callback without the notify log line.
     */
    @Override
    public void deleteLog(@NonNull Context context, long period, @Nullable UpdateCheckCallback callback) {
        try {
            ClientInfo clientInfo = getClientInfo(context);
            uploadLog2(context, period, clientInfo, callback);
        } catch (UpdateException exception) {
            dispatchError(false, callback, exception, context.getPackageName());
        }
    }

    /**
     * Starts the routed check with five offline retries.
     */
    @Override
    public void uploadLog2(@NonNull Context context, long period, @NonNull ClientInfo clientInfo, @Nullable UpdateCheckCallback callback) {
        checkUpdateWithRetry(context, period, clientInfo, callback, 5);
    }

    /**
     * The period is one day: 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    @Override
    public void reportClientInfo(@NonNull Context context, @NonNull ClientInfo clientInfo, @Nullable UpdateCheckCallback callback) {
        uploadLog2(context, 24 * 60 * 60 * 1000L, clientInfo, callback);
    }

    /**
     * Worked example with retry on, starting at count 5 while offline. Calls with 5, 4, 3, 2 and 1
     * each post a retry 10 seconds later. The call with 0 fails the count test and queries the
     * server whether or not the network is up. At most about 50 seconds pass before the request.
     */
    private void checkUpdateWithRetry(@NonNull Context context, long period, @NonNull ClientInfo clientInfo, @Nullable UpdateCheckCallback callback, int count) {
        // While offline, retry every 10 seconds until the attempts run out
        if (retryOnNetworkError && count > 0 && !UpdateUtils.isNetworkConnected(context)) {
            UpdateUtils.logWarn("networkError, count = " + count);
            // The retry is posted to the main looper, so requestUpdateCheck still runs on the main
            // thread it is marked for.
            mainHandler.postDelayed(() -> retryCheckUpdate(context, period, clientInfo, callback, count), 10000L);
        } else {
            // automaticCheck is false here, so only failures reach the notify log at this stage.
            // Success logging is left to notifyResult2 or to the download paths after routing.
            requestUpdateCheck(context, period, clientInfo, new UpdateCheckCallback() {
                @Override
                public void onSuccess(@NonNull ServerInfo result) {
                    // Silent updates are tested first, so a result flagged both silent and
                    // install-task takes the background download path. Results that need no
                    // update, and those that only open the update screen, go straight to the
                    // caller.
                    if (result.isNeedUpdate()) {
                        if (result.isSilentUpdate()) {
                            downloadInBackground(context, result, callback);
                            return;
                        } else if (result.isInstallTask() || result.isNotifyOnly()) {
                            downloadUpdate(context, result, callback);
                            return;
                        } else {
                            UpdateUtils.startUpdateActivity(context, null, result);
                        }
                    }
                    notifyResult2(callback, result);
                }

                @Override
                public void onError(@NonNull UpdateException exception) {
                    reportError(callback, exception, clientInfo.getPackageName());
                }
            }, false);
        }
    }

    /**
     * Each retry lowers the remaining attempts by one. That lowering is what ends the retry chain
     * in checkUpdateWithRetry.
     */
    private void retryCheckUpdate(Context context, long period, ClientInfo clientInfo, UpdateCheckCallback callback, int count) {
        checkUpdateWithRetry(context, period, clientInfo, callback, count - 1);
    }

    /**
     * The package name is captured before the download starts, so every error report names the
     * package from the server result.
     */
    @MainThread
    private void downloadInBackground(@NonNull Context context, @NonNull ServerInfo serverInfo, @Nullable UpdateCheckCallback callback) {
        final String uploadPackageName = serverInfo.getPackageName();
        checkUpdate2(context, serverInfo, new DownloadListener() {
            @Override
            public void onProgress(int progress, int total) {
                UpdateUtils.logVerbose("backgroundDownload, progress = " + UpdateUtils.formatString("%s / %s", Formatter.formatFileSize(context, progress), Formatter.formatFileSize(context, total)));
            }

            @Override
            public void onSuccess(@NonNull File apkFile) {
                UpdateUtils.logInfo("backgroundDownloadSuccess, file = " + apkFile);
                try {
                    // A checksum mismatch goes to the catch block below. The update screen is then
                    // not opened and the caller gets the error in place of a success.
                    UpdateUtils.verifyMd5(apkFile, serverInfo.getMd5Code());
                    UpdateUtils.startUpdateActivity(context, null, serverInfo);
                    notifyResult2(callback, serverInfo);
                } catch (UpdateException exception) {
                    reportError(callback, exception, uploadPackageName);
                }
            }

            @Override
            public void onError(@NonNull UpdateException exception) {
                reportError(callback, exception, uploadPackageName);
            }
        });
    }

    /**
     * Steps run in a fixed order: validate, prune the cache, apply the period throttle, then query
     * the server. Validation and throttle failures are always dispatched without the notify log
     * line. automaticCheck decides that logging only for the server outcomes.
     */
    @MainThread
    private void requestUpdateCheck(@NonNull Context context, long period, @NonNull ClientInfo clientInfo, @Nullable UpdateCheckCallback callback, boolean automaticCheck) {
        final String fileType = clientInfo.getPackageName();
        UpdateUtils.logError("******************** checkUpdate(" + fileType + "), period = " + period + ", " + clientInfo);
        try {
            clientInfo.validate();
        } catch (UpdateException exception) {
            dispatchError(false, callback, exception, fileType);
            return;
        }
        // Pruning comes before the period test, so cached packages are cleaned even when the check
        // itself is skipped.
        deleteOldCacheFiles(context, clientInfo);
        // Callers pass one day for the routed checks. clearLogs and saveClientInfo pass 0.
        if (!UpdateUtils.shouldCheckUpdate(context, clientInfo.getAppKey(), period)) {
            dispatchError(false, callback, new UpdateException("don'tCheck", "Check Period Unreached!"), fileType);
            return;
        }
        // The Retrofit arguments are positional, so their order must match the parameters of
        // UpdateService.checkVersion.
        Call<ServerInfo> call = updateApi.checkVersion(clientInfo.getAppKey(), clientInfo.getVersionCode(), clientInfo.getSerial(), clientInfo.getModel(), clientInfo.getPlatform(), clientInfo.getSignature(), clientInfo.getLocale(), clientInfo.getExtra1(), clientInfo.getExtra2(), clientInfo.getExtra3(), clientInfo.getExtra4(), clientInfo.getExtra5(), clientInfo.getMacAddress(), clientInfo.getProtocol());
        call.enqueue(new Callback<ServerInfo>() {
            @Override
            public void onFailure(@NonNull Call<ServerInfo> call, @NonNull Throwable t) {
                UpdateUtils.logException("serverFailure", t);
                dispatchError(automaticCheck, callback, new UpdateException("serverFailure", t), fileType);
            }

            @Override
            public void onResponse(@NonNull Call<ServerInfo> call, @NonNull Response<ServerInfo> response) {
                // Retrofit leaves the body null for non-2xx responses, so an HTTP error falls
                // through to the category-2 error below.
                ServerInfo serverInfo = response.body();
                UpdateUtils.logInfo("serverResponse, " + response + ", " + serverInfo);
                if (response.isSuccessful() && serverInfo != null) {
                    // An HTTP success can still carry an application error. A nonzero code becomes
                    // a category-3 error with the server's message and detail summary.
                    if (serverInfo.getCode() != 0) {
                        dispatchError(automaticCheck, callback, new UpdateException(3, "serverResponse", serverInfo.getCode(), serverInfo.getMessage(), serverInfo.getDetailSummary()), fileType);
                        return;
                    }
                    // The response's package and app name are replaced with the requested values.
                    // The later download, install and log steps then refer to the package that was
                    // checked.
                    serverInfo.setPackageName(fileType);
                    serverInfo.setAppName(clientInfo.getAppName());
                    dispatchResult(automaticCheck, callback, serverInfo);
                    return;
                }
                dispatchError(automaticCheck, callback, new UpdateException(2, "serverResponse", response.code(), response.message(), UpdateUtils.getResponseBodyString(response)), fileType);
            }
        });
    }

    /**
     * Same shape as requestUpdateCheck, but every server outcome is logged, and nothing is pruned
     * or throttled before the upload.
     */
    @MainThread
    private void uploadLogFile(@NonNull Context context, @NonNull LogInfo logInfo, @Nullable UpdateCheckCallback callback) {
        final String fileType = context.getPackageName();
        UpdateUtils.logError("******************** uploadLog(" + fileType + "), " + logInfo);
        try {
            logInfo.validate();
        } catch (UpdateException exception) {
            dispatchError(false, callback, exception, fileType);
            return;
        }
        File descriptionFile = logInfo.getLogFile();
        String mimeType = UpdateUtils.getMimeType(descriptionFile);
        // The file goes in a multipart part named "logFile", with a media type UpdateUtils derives
        // from the file.
        MultipartBody.Part descriptionPart = MultipartBody.Part.createFormData("logFile", descriptionFile.getName(), RequestBody.create(descriptionFile, MediaType.get(mimeType)));
        // These eight text parts are positional. Their order must match the parameters of
        // UpdateService.uploadLog, and the version code is sent as its decimal string.
        Call<ServerInfo> call = updateApi.uploadLog(
                RequestBody.create(logInfo.getAppKey(), MediaType.get("text/plain")),
                RequestBody.create(logInfo.getAppName(), MediaType.get("text/plain")),
                RequestBody.create(String.valueOf(logInfo.getVersionCode()), MediaType.get("text/plain")),
                RequestBody.create(logInfo.getModel(), MediaType.get("text/plain")),
                RequestBody.create(logInfo.getPlatform(), MediaType.get("text/plain")),
                RequestBody.create(logInfo.getMac(), MediaType.get("text/plain")),
                RequestBody.create(logInfo.getDesc(), MediaType.get("text/plain")),
                RequestBody.create(logInfo.getTimestamp(), MediaType.get("text/plain")),
                descriptionPart);
        call.enqueue(new Callback<ServerInfo>() {
            @Override
            public void onFailure(@NonNull Call<ServerInfo> call, @NonNull Throwable t) {
                UpdateUtils.logException("serverFailure", t);
                dispatchError(true, callback, new UpdateException("serverFailure", t), fileType);
            }

            @Override
            public void onResponse(@NonNull Call<ServerInfo> call, @NonNull Response<ServerInfo> response) {
                ServerInfo serverInfo = response.body();
                UpdateUtils.logInfo("serverResponse, " + response + ", " + serverInfo);
                if (response.isSuccessful() && serverInfo != null) {
                    if (serverInfo.getCode() != 0) {
                        dispatchError(true, callback, new UpdateException(3, "serverResponse", serverInfo.getCode(), serverInfo.getMessage(), serverInfo.getDetailSummary()), fileType);
                    } else {
                        dispatchResult(true, callback, serverInfo);
                    }
                } else {
                    dispatchError(true, callback, new UpdateException(2, "serverResponse", response.code(), response.message(), UpdateUtils.getResponseBodyString(response)), fileType);
                }
            }
        });
    }

    /**
     * A null or empty appKey falls back to this app's package name before the LogInfo is built.
     */
    @Override
    public void uploadFile(@NonNull Context context, @NonNull File file, @Nullable String appKey, @Nullable UpdateCheckCallback callback) {
        try {
            ClientInfo clientInfo = getClientInfo(context);
            String packageName = context.getPackageName();
            LogInfo logInfo = new LogInfo(clientInfo, appKey == null || TextUtils.isEmpty(appKey) ? packageName : appKey, file);
            uploadLogInfo(context, logInfo, callback);
        } catch (UpdateException ex) {
            dispatchError(false, callback, ex, context.getPackageName());
        }
    }

    /**
     * Queues the download on the single worker and returns at once. The listener hears back on the
     * main thread through the post helpers.
     */
    @Override
    public void checkUpdate2(@NonNull Context context, @NonNull ServerInfo serverInfo, @NonNull DownloadListener listener) {
        executor.execute(() -> downloadApkTask(context, serverInfo, listener));
    }

    /**
     * This path verifies the checksum, records the install path, then installs only if the target
     * app is not running. If it is running, the caller gets the success result and the downloaded
     * file is kept.
     */
    @Override
    public void downloadUpdate(@NonNull Context context, @NonNull ServerInfo serverInfo, @Nullable UpdateCheckCallback callback) {
        checkUpdate2(context, serverInfo, new DownloadListener() {
            @Override
            public void onProgress(int progress, int total) {
                UpdateUtils.logVerbose("silentDownload, progress = " + UpdateUtils.formatString("%s / %s", Formatter.formatFileSize(context.getApplicationContext(), progress), Formatter.formatFileSize(context.getApplicationContext(), total)));
            }

            @Override
            public void onSuccess(@NonNull File apkFile) {
                UpdateUtils.logInfo("silentDownloadSuccess, file = " + apkFile);
                try {
                    UpdateUtils.verifyMd5(apkFile, serverInfo.getMd5Code());
                } catch (UpdateException exception) {
                    reportError(callback, exception, serverInfo.getPackageName());
                    return;
                }
                // The path is recorded before installing. The success branches of
                // installByPackageManager and installWithApkInstaller remove it again.
                UpdateUtils.addInstallPath(context, serverInfo);
                if (!UpdateUtils.isTargetAppRunning(context, serverInfo.getPackageName())) {
                    installSilently(context, apkFile, serverInfo, callback);
                } else {
                    notifyResult2(callback, serverInfo);
                }
            }

            @Override
            public void onError(@NonNull UpdateException exception) {
                reportError(callback, exception, serverInfo.getPackageName());
            }
        });
    }

    /**
     * Opens the update activity for a result on the caller's activity, passing the request code
     * through.
     */
    @Override
    public void startInstall(@NonNull Activity activity, int requestCode, @Nullable String apkFilePath, @NonNull ServerInfo serverInfo) {
        UpdateUtils.openUpdateActivityForResult(activity, requestCode, apkFilePath, serverInfo);
    }

    /**
     * The install is queued behind any pending download on the same worker thread.
     */
    @MainThread
    void installSilently(@NonNull Context context, @NonNull File apkFile, @NonNull ServerInfo serverInfo, @Nullable UpdateCheckCallback callback) {
        executor.execute(() -> installDownloadedApk(serverInfo, context, apkFile, callback));
    }

    /**
     * Describes the running app itself. Identity fields come from this context, device fields from
     * UpdateUtils, and the protocol is fixed at 1.
     */
    @Override
    public @NonNull ClientInfo getClientInfo(@NonNull Context context) throws UpdateException {
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.setPackageName(context.getPackageName());
        clientInfo.setAppKey(UpdateUtils.getAppKey(context));
        clientInfo.setAppName(UpdateUtils.getAppName(context));
        clientInfo.setVersionCode(UpdateUtils.getVersionCode(context));
        // The serial is looked up with the package name as its key.
        clientInfo.setSerial(UpdateUtils.getSerialOrDefault(clientInfo.getPackageName()));
        clientInfo.setModel(UpdateUtils.getDeviceModel());
        clientInfo.setPlatform(UpdateUtils.getHardwareName());
        clientInfo.setSignature(UpdateUtils.getSimpleSignature(context));
        clientInfo.setLocale(UpdateUtils.getLanguageTag(context));
        clientInfo.setMacAddress(UpdateUtils.getMacAddress2());
        clientInfo.setProtocol(1);
        return clientInfo;
    }

    /**
     * Goes straight to requestUpdateCheck with period 0 and automaticCheck true. There is no
     * offline retry and no result routing, so the callback receives the raw server result.
     */
    @Override
    public void clearLogs(@NonNull Context context, @Nullable UpdateCheckCallback callback) {
        try {
            ClientInfo clientInfo = getClientInfo(context);
            requestUpdateCheck(context, 0L, clientInfo, callback, true);
        } catch (UpdateException ex) {
            dispatchError(false, callback, ex, context.getPackageName());
        }
    }

    /**
     * Checks another installed package by name, with routing and offline retry. A failure to read
     * that package reaches the callback tagged with the given name.
     */
    @Override
    public void updateLog(@NonNull Context context, long period, @NonNull String packageName, @Nullable UpdateCheckCallback callback) {
        try {
            ClientInfo clientInfo = parseClientInfo(context, packageName);
            uploadLog2(context, period, clientInfo, callback);
        } catch (UpdateException ex) {
            dispatchError(false, callback, ex, packageName);
        }
    }

    /**
     * Uses the one-day period of 86,400,000 ms.
     */
    @Override
    public void loadLog(@NonNull Context context, @NonNull String packageName, @Nullable UpdateCheckCallback callback) {
        updateLog(context, 24 * 60 * 60 * 1000L, packageName, callback);
    }

    /**
     * Like getClientInfo, but the app key, name, version and signature are read for the named
     * package, not for this app.
     */
    @Override
    public @NonNull ClientInfo parseClientInfo(@NonNull Context context, @NonNull String packageName) throws UpdateException {
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.setPackageName(packageName);
        clientInfo.setAppKey(UpdateUtils.getAppKeyForPackage(context, packageName));
        clientInfo.setAppName(UpdateUtils.getAppNameForPackage(context, packageName));
        clientInfo.setVersionCode(UpdateUtils.getPackageVersionCode(context, packageName));
        clientInfo.setSerial(UpdateUtils.getSerialOrDefault(clientInfo.getPackageName()));
        clientInfo.setModel(UpdateUtils.getDeviceModel());
        clientInfo.setPlatform(UpdateUtils.getHardwareName());
        clientInfo.setSignature(UpdateUtils.getSimpleSignatureForPackage(context, packageName));
        clientInfo.setLocale(UpdateUtils.getLanguageTag(context));
        clientInfo.setMacAddress(UpdateUtils.getMacAddress2());
        clientInfo.setProtocol(1);
        return clientInfo;
    }

    /**
     * Unlike reportClientInfo, this skips retry and routing and queries with period 0.
     */
    @Override
    public void saveClientInfo(@NonNull Context context, @NonNull ClientInfo clientInfo, @Nullable UpdateCheckCallback callback) {
        requestUpdateCheck(context, 0L, clientInfo, callback, true);
    }

    /**
     * Opens the update screen for a result and an optional package path, without any download.
     */
    @Override
    public void reportInstall(@NonNull Context context, @Nullable String filePath, @NonNull ServerInfo serverInfo) {
        UpdateUtils.startUpdateActivity(context, filePath, serverInfo);
    }

    /**
     * A routed check of this app with a one-day period.
     */
    @Override
    public void fetchServerInfo(@NonNull Context context, @Nullable UpdateCheckCallback callback) {
        deleteLog(context, 24 * 60 * 60 * 1000L, callback);
    }

    /**
     * Only a download loop already running sees this. The next download that does not find its
     * file cached clears the flag again.
     */
    public void cancelDownload() {
        downloadCancelled = true;
    }

    /**
     * Log uploads always go through uploadLogFile, which validates the LogInfo first.
     */
    @Override
    public void uploadLogInfo(@NonNull Context context, @NonNull LogInfo logInfo, @Nullable UpdateCheckCallback callback) {
        uploadLogFile(context, logInfo, callback);
    }

    /**
     * File.listFiles returns null when the directory cannot be read, and that case returns with
     * nothing deleted. Each file name is mapped to a version through the app key, and files that
     * isVersionCompatible accepts are deleted. All others are kept.
     */
    private void deleteOldCacheFiles(@NonNull Context context, @NonNull ClientInfo clientInfo) {
        File cacheDirectory = UpdateUtils.getCacheDirectory(context);
        File[] files = cacheDirectory.listFiles(File::isFile);
        UpdateUtils.logInfo("listCacheFiles, " + Arrays.toString(files));
        if (files == null) {
            return;
        }
        for (File file : files) {
            int versionCode = UpdateUtils.getApkIndex(file.getName(), clientInfo.getAppKey());
            if (clientInfo.isVersionCompatible(versionCode)) {
                UpdateUtils.logInfo("deleteCacheFile, " + file + ", result = " + UpdateUtils.deleteFile(file));
            } else {
                UpdateUtils.logVerbose("retainCacheFile, " + file + ", versionCode = " + versionCode);
            }
        }
    }

    /**
     * The target path is derived from the app key, version code and file name. A second download
     * of the same version finds the existing file and skips the network.
     */
    private void downloadApkTask(Context context, ServerInfo serverInfo, DownloadListener listener) {
        File apkFile = UpdateUtils.getApkFile(context, serverInfo.getAppKey(), serverInfo.getVersionCode(), serverInfo.getFileName());
        downloadFile(context, serverInfo.getPackageUrl(), apkFile, listener);
    }

    /**
     * Install tasks use ApkInstaller on API 28 and up, or the reflected PackageManager call below
     * that. Any other result is installed through a shell command. The shell path reports only
     * failures to the callback, and any UpdateException is reported with the package name.
     */
    private void installDownloadedApk(ServerInfo serverInfo, Context context, File apkFile, UpdateCheckCallback callback) {
        try {
            if (serverInfo.isInstallTask()) {
                if (Build.VERSION.SDK_INT >= 28) {
                    installWithApkInstaller(context, apkFile, serverInfo, callback);
                } else {
                    installByPackageManager(context, apkFile, serverInfo, callback);
                }
            } else {
                installByShell(apkFile);
            }
        } catch (UpdateException ex) {
            reportError(callback, ex, serverInfo.getPackageName());
        }
    }

    /**
     * A file already at the target path is reported as a success with no network request. The
     * success listeners of both download paths still verify its checksum afterwards.
     */
    @WorkerThread
    private void downloadFile(@NonNull Context context, @NonNull String downloadUrl, @NonNull File targetFile, @NonNull DownloadListener listener) {
        if (targetFile.exists()) {
            UpdateUtils.logWarn("apkExists, " + targetFile);
            UpdateUtils.grantExecutePermission(targetFile);
            postDownloadSuccess(listener, targetFile);
        } else {
            // The flag is cleared here, so a cancel issued before this download started has no
            // effect on it.
            downloadCancelled = false;
            // Data is written to a temporary file and renamed only once complete. A partial
            // download therefore never passes the existence check above.
            File tempFile = UpdateUtils.getApkFileTemp(context, targetFile.getName());
            InputStream inputStream = null;
            OutputStream outputStream = null;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
                connection.setRequestMethod("GET");
                // The connect timeout is 1,200,000 ms, which is 20 minutes. No read timeout is
                // set.
                connection.setConnectTimeout(1200000);
                int responseCode = connection.getResponseCode();
                if (responseCode == 200) {
                    // getContentLength returns -1 when the size is unknown, and that -1 is passed
                    // on as the progress total.
                    int fileSize = connection.getContentLength();
                    postProgress(listener, 0, fileSize);
                    inputStream = new BufferedInputStream(connection.getInputStream());
                    outputStream = new BufferedOutputStream(new FileOutputStream(tempFile));
                    byte[] buffer = new byte[1024];
                    int count;
                    int totalBytes = 0;
                    while ((count = inputStream.read(buffer)) != -1 && !downloadCancelled) {
                        outputStream.write(buffer, 0, count);
                        totalBytes += count;
                        // Progress is posted only when the running total divides by 123 or reaches
                        // the reported size. With full 1024-byte reads the totals are 1024·k, and
                        // because 1024 and 123 share no factor this happens when k is a multiple
                        // of 123. That is every 125,952 bytes. Shorter reads shift these points.
                        if (totalBytes % 123 == 0 || totalBytes == fileSize) {
                            postProgress(listener, totalBytes, fileSize);
                        }
                    }
                    outputStream.flush();
                    // On cancellation the temporary file is deleted and the listener gets neither
                    // success nor error.
                    if (!downloadCancelled) {
                        if (tempFile.renameTo(targetFile)) {
                            UpdateUtils.grantExecutePermission(targetFile);
                            postDownloadSuccess(listener, targetFile);
                        } else {
                            UpdateUtils.logWarn("renameError: " + tempFile + " => " + targetFile);
                            postDownloadError(listener, new UpdateException("renameError", "Rename File Error!"));
                        }
                    } else if (!UpdateUtils.deleteFile(tempFile)) {
                        UpdateUtils.logWarn("stop download deleteFileError, " + tempFile);
                    }
                } else {
                    postDownloadError(listener, new UpdateException(2, "downloadFailure", responseCode, connection.getResponseMessage(), null));
                }
            } catch (Throwable t) {
                if (!UpdateUtils.deleteFile(tempFile)) {
                    UpdateUtils.logWarn("deleteFileError, " + tempFile);
                }
                UpdateUtils.logException("downloadError", t);
                postDownloadError(listener, new UpdateException("downloadError", t));
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    try {
                        connection.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Calls the hidden installPackage method of PackageManager through reflection. The outcome
     * arrives in the observer, not as a return value. A missing method or a failed invocation
     * becomes an "installError1" exception, which installDownloadedApk reports.
     */
    @WorkerThread
    private void installByPackageManager(@NonNull Context context, @NonNull File apkFile, @NonNull ServerInfo serverInfo, @Nullable UpdateCheckCallback callback) throws UpdateException {
        try {
            // Hidden PackageManager#installPackage, reached through reflection
            Class[] paramTypes = new Class[]{Uri.class, IPackageInstallObserver.class, int.class, String.class};
            Method method = PackageManager.class.getDeclaredMethod("installPackage", paramTypes);
            method.invoke(context.getPackageManager(), Uri.fromFile(apkFile), new IPackageInstallObserver.Stub() {
                @Override
                public void packageInstalled(String packageName, int returnCode) {
                    // Return code 1 is treated as success. The caller is notified, the recorded
                    // install path is removed and the package file is deleted.
                    if (returnCode == 1) {
                        UpdateUtils.logInfo("installSuccess1, " + packageName);
                        notifyResult2(callback, serverInfo);
                        UpdateUtils.removeInstallPath(context, packageName);
                        UpdateUtils.logInfo("deleteFile, " + UpdateUtils.deleteFile(apkFile) + ": " + apkFile);
                    } else {
                        // The observer may deliver an empty package name. The failure is then
                        // reported under the package from the server result.
                        if (TextUtils.isEmpty(packageName)) {
                            packageName = serverInfo.getPackageName();
                        }
                        UpdateUtils.logWarn("installFailure1, " + packageName + ", returnCode = " + returnCode);
                        // The message carries the raw return code, for example "Install Apk
                        // Failed! (-4)" for a returnCode of -4.
                        String message = UpdateUtils.formatString("Install Apk Failed! (%d)", returnCode);
                        reportError(callback, new UpdateException("installFailure1", message), packageName);
                    }
                }
            }, 0x102, null);
        } catch (Throwable t) {
            UpdateUtils.logException("installError1", t);
            throw new UpdateException("installError1", t);
        }
    }

    /**
     * Feeds an install command and then an exit command to a separate process, waits for it to
     * end, and reads its error stream. Success is judged only by whether "Failure" appears in that
     * stream.
     */
    @WorkerThread
    private void installByShell(@NonNull File apkFile) throws UpdateException {
        DataOutputStream outputStream = null;
        BufferedReader errorStream = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("vendorrt");
            outputStream = new DataOutputStream(process.getOutputStream());
            // pm install -r replaces an app that is already installed.
            outputStream.write(UpdateUtils.formatString("pm install -r %s\n", apkFile.getAbsolutePath()).getBytes());
            outputStream.flush();
            outputStream.writeBytes("exit\n");
            outputStream.flush();
            UpdateUtils.logDebug("installWait2");
            process.waitFor();
            errorStream = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = errorStream.readLine()) != null) {
                result.append(line).append("\n");
            }
            String resultStr = result.toString();
            // The exception thrown here is caught by the catch block below, so callers receive an
            // "installError2" exception wrapping "installFailure2".
            if (resultStr.contains("Failure")) {
                UpdateUtils.logWarn("installFailure2, result = " + resultStr);
                throw new UpdateException("installFailure2", "Install Apk Failed!");
            } else {
                UpdateUtils.logInfo("installSuccess2, result = " + resultStr);
            }
        } catch (Throwable t) {
            UpdateUtils.logException("installError2", t);
            throw new UpdateException("installError2", t);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (errorStream != null) {
                try {
                    errorStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                try {
                    process.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Success is assumed as soon as ApkInstaller.install returns without throwing. The caller is
     * then notified, the install path removed and the package deleted. The authority must be set
     * before install is called.
     */
    @RequiresApi(api = 21)
    @WorkerThread
    private void installWithApkInstaller(@NonNull Context context, @NonNull File apkFile, @NonNull ServerInfo serverInfo, @Nullable UpdateCheckCallback callback) throws UpdateException {
        ApkInstaller.setAuthority(serverInfo.getPackageName());
        ApkInstaller.install(context, apkFile);
        UpdateUtils.logInfo("installSuccess3, " + serverInfo.getPackageName());
        notifyResult2(callback, serverInfo);
        UpdateUtils.removeInstallPath(context, serverInfo.getPackageName());
        UpdateUtils.logInfo("deleteFile, " + UpdateUtils.deleteFile(apkFile) + ": " + apkFile);
    }

    /**
     * Reporting through this helper always writes the notify log line.
     */
    private static void reportError(@Nullable UpdateCheckCallback callback, @NonNull UpdateException exception, String packageName) {
        dispatchError(true, callback, exception, packageName);
    }

    /**
     * Download errors reach the listener on the main thread, like progress and success.
     */
    private void postDownloadError(@NonNull DownloadListener listener, @NonNull UpdateException exception) {
        mainHandler.post(() -> listener.onError(exception));
    }

    /**
     * shouldNotify only controls the log line. A non-null callback always receives the error,
     * posted to the main thread, and a null callback is skipped.
     */
    private static void dispatchError(boolean shouldNotify, @Nullable UpdateCheckCallback callback, @NonNull UpdateException exception, String packageName) {
        if (shouldNotify) {
            UpdateUtils.logError("********** notifyError(" + packageName + "), " + exception);
        }
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onError(exception));
    }

    /**
     * Progress values are captured at post time, so the main thread sees the totals in the order
     * they were posted.
     */
    private void postProgress(@NonNull DownloadListener listener, int progress, int total) {
        mainHandler.post(() -> listener.onProgress(progress, total));
    }

    /**
     * A result reported through this helper is always logged.
     */
    private static void notifyResult2(@Nullable UpdateCheckCallback callback, @NonNull ServerInfo serverInfo) {
        dispatchResult(true, callback, serverInfo);
    }

    /**
     * Mirrors dispatchError: logging is optional, and delivery happens whenever the callback is
     * non-null.
     */
    private static void dispatchResult(boolean shouldNotify, @Nullable UpdateCheckCallback callback, @NonNull ServerInfo serverInfo) {
        if (shouldNotify) {
            UpdateUtils.logError("********** notifyResult(" + serverInfo.getPackageName() + "), " + serverInfo);
        }
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onSuccess(serverInfo));
    }

    /**
     * Delivered on the main thread, after any progress posts queued before it.
     */
    private void postDownloadSuccess(@NonNull DownloadListener listener, @NonNull File file) {
        mainHandler.post(() -> listener.onSuccess(file));
    }

    /**
     * Queued calls are searched before running ones, and the first exact URL match returns true.
     * Both lists are logged only up to the first match.
     */
    private boolean isCallQueued(@NonNull String targetUrl) {
        Dispatcher dispatcher = this.httpClient.dispatcher();
        for (okhttp3.Call call : dispatcher.queuedCalls()) {
            String queuedUrl = call.request().url().toString();
            UpdateUtils.logVerbose("queuedCalls = " + queuedUrl);
            if (targetUrl.equals(queuedUrl)) {
                return true;
            }
        }
        for (okhttp3.Call call : dispatcher.runningCalls()) {
            String queuedUrl = call.request().url().toString();
            UpdateUtils.logVerbose("runningCalls = " + queuedUrl);
            if (targetUrl.equals(queuedUrl)) {
                return true;
            }
        }
        return false;
    }
}
