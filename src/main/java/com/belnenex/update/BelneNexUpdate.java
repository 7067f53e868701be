package com.belnenex.update;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.annotation.AnyThread;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.ap;
import unnamed.dk;
import unnamed.dp;
import unnamed.ek;
import unnamed.fk;
import unnamed.jk;
import unnamed.jo;
import unnamed.kj;
import unnamed.lo;
import unnamed.vj;
import unnamed.zo;

/**
 * 软件包更新
 */
public final class BelneNexUpdate implements UpdateManager {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final UpdateService updateApi;

    private volatile boolean retryOnNetworkError;

    private final fk httpClient = new fk.b()
            .b(120L, TimeUnit.SECONDS)
            .d(120L, TimeUnit.SECONDS)
            .e(120L, TimeUnit.SECONDS)
            .a();

    private final ExecutorService executor;

    private final String baseUrl;

    public BelneNexUpdate(@Nullable String baseUrl) {
        this.baseUrl = baseUrl != null ? baseUrl : "https://update.example";
        updateApi = new ap.b()
                .a(this.baseUrl)
                .a(httpClient)
                .a(dp.a())
                .a()
                .a(UpdateService.class);
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * 获取单例更新管理器
     *
     * @return 更新管理器
     */
    @NonNull
    public static BelneNexUpdate getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static BelneNexUpdate instance = new BelneNexUpdate(null);
    }

    @AnyThread
    private void checkUpdate2(@NonNull Context context, long checkPeriod, @NonNull ClientInfo clientInfo,
                              @Nullable UpdateCallback callback, boolean immediate) {
        final String packageName = clientInfo.getPackageName();
        UpdateUtils.logD("******************** checkUpdate(" + packageName + "), period = " + checkPeriod
                + ", " + clientInfo);
        try {
            clientInfo.validate();
        } catch (UpdateException e1) {
            notifyError2(false, callback, e1, packageName);
            return;
        }
        cleanCacheFiles(context, clientInfo);
        if (!UpdateUtils.isCheckPeriodReached(context, clientInfo.getAppId(), checkPeriod)) {
            notifyError2(false, callback, new UpdateException("don'tCheck",
                    "Check Period Unreached!"), packageName);
            return;
        }
        updateApi.checkUpdate(clientInfo.getAppId(), clientInfo.getSdkVersion(), clientInfo.getBrand(),
                clientInfo.getAppKey(), clientInfo.getClientType(), clientInfo.getManufacturer(),
                clientInfo.getDeviceId(), clientInfo.getVersionName(),
                clientInfo.getSignature(), clientInfo.getDeviceModel(), clientInfo.getSystemVersion(),
                clientInfo.getChannel(), clientInfo.getSerialNumber(),
                clientInfo.getLanguage()).a(new lo<ServerInfo>() {
            @Override
            public void a(@NonNull jo<ServerInfo> call, @NonNull Throwable t) {
                UpdateUtils.logException("serverFailure", t);
                notifyError2(immediate, callback, new UpdateException("serverFailure", t), packageName);
            }

            @Override
            public void a(@NonNull jo<ServerInfo> call, @NonNull zo<ServerInfo> response) {
                final ServerInfo resultInfo = response.a();
                UpdateUtils.logI("serverResponse, " + response + ", " + resultInfo);
                if (response.e() && resultInfo != null) {
                    final int statusCode = resultInfo.getCode();
                    if (statusCode != 0) {
                        notifyError2(immediate, callback, new UpdateException(3, "serverResponse", statusCode,
                                resultInfo.getMessage(), resultInfo.getDetail()), packageName);
                    } else {
                        resultInfo.setPackageName(packageName);
                        resultInfo.setLocalVersionCode(clientInfo.getVersionCode());
                        notifySuccess(immediate, callback, resultInfo);
                    }
                } else {
                    notifyError2(immediate, callback, new UpdateException(2, "serverResponse", response.b(),
                            response.f(), UpdateUtils.getErrorBody(response)), packageName);
                }
            }
        });
    }

    private void cleanCacheFiles(@NonNull Context context, @NonNull ClientInfo clientInfo) {
        final File[] cacheFiles = UpdateUtils.getApkCacheDir(context).listFiles(File::isFile);
        UpdateUtils.logI("listCacheFiles, " + Arrays.toString(cacheFiles));
        if (cacheFiles == null) {
            return;
        }
        for (File cacheFile : cacheFiles) {
            final int versionCode = UpdateUtils.parseVersionCode(cacheFile.getName(),
                    clientInfo.getAppId());
            if (clientInfo.shouldDeleteCache(versionCode)) {
                final boolean ok = UpdateUtils.deleteFile(cacheFile);
                UpdateUtils.logI("deleteCacheFile, " + cacheFile + ", result = " + ok);
            } else {
                UpdateUtils.logW("retainCacheFile, " + cacheFile + ", versionCode = " + versionCode);
            }
        }
    }

    @WorkerThread
    private void downloadApk(@NonNull Context context, @NonNull String downloadUrl, @NonNull File resultFile,
                             @NonNull DownloadCallback downloadCallback) {
        if (resultFile.exists()) {
            UpdateUtils.logE("apkExists, " + resultFile);
            UpdateUtils.makeFileReadable(resultFile);
            postFileReady(downloadCallback, resultFile);
            return;
        }

        final File tempFile = UpdateUtils.getTempFile(context, resultFile.getName());

        HttpURLConnection httpConnection = null;
        BufferedInputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            httpConnection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            httpConnection.setRequestMethod("GET");
            httpConnection.setConnectTimeout(1200000);
            int responseCode = httpConnection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                postError(downloadCallback, new UpdateException(2, "downloadFailure", responseCode,
                        httpConnection.getResponseMessage(), null));
                return;
            }
            final int fileSize = httpConnection.getContentLength();
            postProgress(downloadCallback, 0, fileSize);
            inputStream = new BufferedInputStream(httpConnection.getInputStream());
            outputStream = new BufferedOutputStream(new FileOutputStream(tempFile));
            int currentSize = 0;
            int readSize;
            final byte[] buffer = new byte[1024];
            while ((readSize = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, readSize);
                currentSize += readSize;
                // 已下载字节数为123的整数倍或下载完成时回调进度
                if (currentSize % 123 == 0 || currentSize == fileSize) {
                    postProgress(downloadCallback, currentSize, fileSize);
                }
            }
            outputStream.flush();
            if (tempFile.renameTo(resultFile)) {
                UpdateUtils.makeFileReadable(resultFile);
                postFileReady(downloadCallback, resultFile);
            } else {
                UpdateUtils.logE("renameError: " + tempFile + " => " + resultFile);
                postError(downloadCallback, new UpdateException("renameError",
                        "Rename File Error!"));
            }
        } catch (Throwable t) {
            final boolean ok = UpdateUtils.deleteFile(tempFile);
            if (!ok) {
                UpdateUtils.logE("deleteFileError, " + tempFile);
            }
            UpdateUtils.logException("downloadError", t);
            postError(downloadCallback, new UpdateException("downloadError", t));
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
            if (httpConnection != null) {
                try {
                    httpConnection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @WorkerThread
    private void installSilently(@NonNull File apkFile) throws UpdateException {
        Process process = null;
        BufferedReader reader = null;
        DataOutputStream dataOutputStream = null;
        try {
            process = Runtime.getRuntime().exec("esharert");
            dataOutputStream = new DataOutputStream(process.getOutputStream());
            // 执行pm install命令, 安装指定的apk软件; 路径放在单引号内, 其中的单引号被转义
            final String apkPath = apkFile.getAbsolutePath().replace("'", "'\\''");
            final String command = UpdateUtils.format("pm install -r '%s'\n", apkPath);
            dataOutputStream.write(command.getBytes());
            dataOutputStream.flush();
            dataOutputStream.writeBytes("exit\n");
            dataOutputStream.flush();

            UpdateUtils.logV("installWait2");
            process.waitFor();

            reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            final StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
            final String result = stringBuilder.toString();
            // 输出包含Failure时为安装失败
            if (result.contains("Failure")) {
                UpdateUtils.logE("installFailure2, result = " + result);
                throw new UpdateException("installFailure2", "Install Apk Failed!");
            }
            UpdateUtils.logI("installSuccess2, result = " + result);
        } catch (Throwable t) {
            UpdateUtils.logException("installError2", t);
            throw new UpdateException("installError2", t);
        } finally {
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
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

    private void checkUpdateWithRetry(@NonNull Context context, long checkPeriod, @NonNull ClientInfo clientInfo,
                                      @Nullable UpdateCallback callback, int retryCount) {

        if (retryOnNetworkError && retryCount > 0 && !UpdateUtils.isNetworkAvailable(context)) {
            UpdateUtils.logE("networkError, count = " + retryCount);
            // 网络错误, 10秒后重试
            mainHandler.postDelayed(() -> checkUpdateWithRetry(context, checkPeriod,
                    clientInfo, callback, retryCount - 1), 10_000L);
        } else {
            UpdateCallback callbackWrapper = new UpdateCallback() {
                @Override
                public void onSuccess(@NonNull ServerInfo resultInfo) {
                    final boolean shouldUpdate = resultInfo.hasUpdate();
                    if (shouldUpdate) {
                        if (resultInfo.isBackgroundDownload()) {
                            downloadInBackground(context, resultInfo, callback);
                            return;
                        }
                        if (resultInfo.isSystemInstall() || resultInfo.isShellInstall()) {
                            silentDownload(context, resultInfo, callback);
                            return;
                        }
                        UpdateUtils.showUpdate(context, null, resultInfo);
                    }
                    notifyServerInfo(callback, resultInfo);
                }

                @Override
                public void onFailure(@NonNull UpdateException e) {
                    notifyFailure(callback, e, clientInfo.getPackageName());
                }
            };
            checkUpdate2(context, checkPeriod, clientInfo, callbackWrapper, false);
        }
    }

    @AnyThread
    private void downloadInBackground(@NonNull Context context, @NonNull ServerInfo resultInfo,
                                      @Nullable UpdateCallback callback) {
        final String packageName = resultInfo.getPackageName();
        downloadPackage(context, resultInfo, new DownloadCallback() {
            @Override
            public void onProgress(int currentSize, int fileSize) {
                final String progressDesc = UpdateUtils.format("%s / %s",
                        Formatter.formatFileSize(context, currentSize),
                        Formatter.formatFileSize(context, fileSize));
                UpdateUtils.logW("backgroundDownload, progress = " + progressDesc);
            }

            @Override
            public void onDownloaded(@NonNull File file) {
                UpdateUtils.logI("backgroundDownloadSuccess, file = " + file);
                try {
                    UpdateUtils.verifyChecksum(file, resultInfo.getChecksum());
                } catch (UpdateException e1) {
                    notifyFailure(callback, e1, packageName);
                    return;
                }
                UpdateUtils.showUpdate(context, null, resultInfo);
                notifyServerInfo(callback, resultInfo);
            }

            @Override
            public void onFailure(@NonNull UpdateException e) {
                notifyFailure(callback, e, packageName);
            }
        });
    }

    /**
     * 初始化更新
     *
     * @param application 应用
     */
    public void init(@NonNull Application application) {
        UpdateUtils.init(application.getApplicationContext());
    }

    /**
     * 设置是否打印调试信息
     *
     * @param enableDebug 是否输出调试信息
     */
    public static void setDebugMode(boolean enableDebug) {
        UpdateUtils.setDebugMode(enableDebug);
    }

    /**
     * 调试输出
     *
     * @param msg 输出的消息内容
     */
    public static void logDebug(@NonNull String msg) {
        UpdateUtils.logI("[OUT] " + msg);
    }

    /**
     * 警告输出
     *
     * @param msg 输出的消息内容
     */
    public static void logWarning(@NonNull String msg) {
        UpdateUtils.logW("[OUT] " + msg);
    }

    /**
     * 错误输出
     *
     * @param msg 输出的消息内容
     */
    public static void logError(@NonNull String msg) {
        UpdateUtils.logE("[OUT] " + msg);
    }

    @AnyThread
    private void uploadLog2(@NonNull Context context, @NonNull LogReport reportInfo,
                            @Nullable UpdateCallback callback) {
        final String packageName = context.getPackageName();
        UpdateUtils.logD("******************** uploadLog(" + packageName + "), " + reportInfo);
        try {
            reportInfo.validate();
        } catch (UpdateException e1) {
            notifyError2(false, callback, e1, packageName);
            return;
        }
        final File file = reportInfo.getLogFile();
        final String mimeType = UpdateUtils.getMimeType(file);
        final ek.b reportLogReq = ek.b.a("logFile", file.getName(),
                jk.create(file, dk.b(mimeType)));
        updateApi.uploadLog(jk.create(reportInfo.getPackageName(), dk.b("text/plain")),
                jk.create(reportInfo.getVersionName(), dk.b("text/plain")),
                jk.create(String.valueOf(reportInfo.getVersionCode()), dk.b("text/plain")),
                jk.create(reportInfo.getDeviceModel(), dk.b("text/plain")),
                jk.create(reportInfo.getSystemVersion(), dk.b("text/plain")),
                jk.create(reportInfo.getDeviceId(), dk.b("text/plain")),
                jk.create(reportInfo.getChannel(), dk.b("text/plain")),
                jk.create(reportInfo.getSerialNumber(), dk.b("text/plain")),
                reportLogReq).a(new lo<ServerInfo>() {
            @Override
            public void a(@NonNull jo<ServerInfo> call, @NonNull Throwable t) {
                UpdateUtils.logException("serverFailure", t);
                notifyError2(true, callback, new UpdateException("serverFailure", t), packageName);
            }

            @Override
            public void a(@NonNull jo<ServerInfo> call, @NonNull zo<ServerInfo> response) {
                final ServerInfo resultInfo = response.a();
                UpdateUtils.logI("serverResponse, " + response + ", " + resultInfo);
                if (response.e() && resultInfo != null) {
                    final int statusCode = resultInfo.getCode();
                    if (statusCode != 0) {
                        notifyError2(true, callback, new UpdateException(3, "serverResponse", statusCode,
                                resultInfo.getMessage(), resultInfo.getDetail()), packageName);
                    } else {
                        notifySuccess(true, callback, resultInfo);
                    }
                } else {
                    notifyError2(true, callback, new UpdateException(2, "serverResponse", response.b(),
                            response.f(), UpdateUtils.getErrorBody(response)), packageName);
                }
            }
        });
    }

    @WorkerThread
    private void installViaPackageManager(@NonNull Context context, @NonNull File aFile, @NonNull ServerInfo aInfo,
                                          @Nullable UpdateCallback callback) throws UpdateException {
        try {
            final Class[] argTypes = new Class[]{Uri.class, IPackageInstallObserver.class, int.class, String.class};
            final Method installMethod = PackageManager.class.getDeclaredMethod("installPackage", argTypes);
            installMethod.invoke(context.getPackageManager(), Uri.fromFile(aFile),
                    new IPackageInstallObserver.Stub() {
                        @Override
                        public void packageInstalled(String packageName, int returnCode) {
                            // 返回码1表示安装成功
                            if (returnCode == 1) {
                                UpdateUtils.logI("installSuccess1, " + packageName);
                                notifyServerInfo(callback, aInfo);
                                UpdateUtils.onInstallSuccess(context, packageName);
                                final boolean ok = UpdateUtils.deleteFile(aFile);
                                UpdateUtils.logI("deleteFile, " + ok + ": " + aFile);
                            } else {
                                if (TextUtils.isEmpty(packageName)) {
                                    packageName = aInfo.getPackageName();
                                }
                                UpdateUtils.logE("installFailure1, " + packageName + ", returnCode = " + returnCode);
                                final String errorDesc = UpdateUtils.format("Install Apk Failed! (%d)", returnCode);
                                notifyFailure(callback, new UpdateException("installFailure1", errorDesc), packageName);
                            }
                        }
                    }, 258, null);
        } catch (Throwable t) {
            UpdateUtils.logException("installError1", t);
            throw new UpdateException("installError1", t);
        }
    }

    /**
     * 取消所有联网请求
     */
    public void cancelAll() {
        httpClient.j().a();
    }

    /**
     * 设置是否输出日志
     *
     * @param enableLog 是否输出日志
     */
    public static void setLogEnabled(boolean enableLog) {
        UpdateUtils.setLogEnabled(enableLog);
    }

    /**
     * 信息输出
     *
     * @param msg 输出的消息内容
     */
    public static void logInfo(@NonNull String msg) {
        UpdateUtils.logV("[OUT] " + msg);
    }

    private static void notifySuccess(boolean showLog, @Nullable UpdateCallback callback,
                                      @NonNull ServerInfo resultInfo) {
        if (showLog) {
            UpdateUtils.logD("********** notifyResult(" + resultInfo.getPackageName() + "), " + resultInfo);
        }
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onSuccess(resultInfo));
    }

    private static void notifyError2(boolean showLog, @Nullable UpdateCallback callback,
                                     @NonNull UpdateException error, String packageName) {
        if (showLog) {
            UpdateUtils.logD("********** notifyError(" + packageName + "), " + error);
        }
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onFailure(error));
    }

    private static void notifyFailure(@Nullable UpdateCallback callback, @NonNull UpdateException e,
                                      String packageName) {
        notifyError2(true, callback, e, packageName);
    }

    private static void notifyServerInfo(@Nullable UpdateCallback callback, @NonNull ServerInfo resultInfo) {
        notifySuccess(true, callback, resultInfo);
    }

    /**
     * 警告输出
     *
     * @param msg 打印的文本
     */
    public static void logWarn(@NonNull String msg) {
        UpdateUtils.logD("[OUT] " + msg);
    }

    /**
     * 信息输出
     *
     * @param msg 打印的文本
     * @param t   打印的异常
     */
    public static void logInfoWithError(@NonNull String msg, @NonNull Throwable t) {
        UpdateUtils.logException("[OUT] " + msg, t);
    }

    private void postProgress(@NonNull DownloadCallback callback, int currentSize,
                              int fileSize) {
        mainHandler.post(() -> callback.onProgress(currentSize, fileSize));
    }

    private void postError(@NonNull DownloadCallback callback, @NonNull UpdateException e) {
        mainHandler.post(() -> callback.onFailure(e));
    }

    private void postFileReady(@NonNull DownloadCallback callback, @NonNull File file) {
        mainHandler.post(() -> callback.onDownloaded(file));
    }

    private boolean isCallQueued(@NonNull String url) {
        final vj dispatcher = httpClient.j();
        final List<kj> queuedCalls = dispatcher.e();
        for (kj queuedCall : queuedCalls) {
            final String callUrl = queuedCall.k0().h().toString();
            UpdateUtils.logW("queuedCalls = " + callUrl);
            if (url.equals(callUrl)) {
                return true;
            }
        }
        final List<kj> runningCalls = dispatcher.g();
        for (kj runningCall : runningCalls) {
            final String callUrl = runningCall.k0().h().toString();
            UpdateUtils.logW("runningCalls = " + callUrl);
            if (url.equals(callUrl)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断过去的操作是否还处于队列中
     *
     * @return 是否处于队列中
     */
    public boolean isLogUploadPending() {
        return isCallQueued(baseUrl + "/api/log");
    }

    /**
     * 判断过去的操作是否还处于队列中
     *
     * @return 是否处于队列中
     */
    public boolean isUpdateCheckPending() {
        return isCallQueued(baseUrl + "/update.php");
    }

    @Override
    public void checkUpdateDefault(@NonNull Context context, @Nullable UpdateCallback callback) {
        try {
            final ClientInfo clientInfo = createCurrentClientInfo(context);
            checkUpdate2(context, 0, clientInfo, callback, true);
        } catch (UpdateException e) {
            notifyError2(false, callback, e, context.getPackageName());
        }
    }

    @Override
    public void checkUpdatePeriodic(@NonNull Context context, long checkPeriod, @Nullable UpdateCallback callback) {
        try {
            final ClientInfo clientInfo = createCurrentClientInfo(context);
            checkUpdateWithPeriod(context, checkPeriod, clientInfo, callback);
        } catch (UpdateException e) {
            notifyError2(false, callback, e, context.getPackageName());
        }
    }

    @Override
    public void checkUpdateOnce(@NonNull Context context, @Nullable UpdateCallback callback) {
        checkUpdatePeriodic(context, 86400000L, null);
    }

    @Override
    public void checkUpdateNow(@NonNull Context context, @NonNull ClientInfo clientInfo,
                               @Nullable UpdateCallback callback) {
        checkUpdateWithPeriod(context, 86400000L, clientInfo, null);
    }

    @NonNull
    @Override
    public ClientInfo createClientInfo(@NonNull Context context, @NonNull String packageName)
            throws UpdateException {
        final ClientInfo clientInfo = new ClientInfo();
        clientInfo.setPackageName(packageName);
        clientInfo.setVersionCode(UpdateUtils.getVersionCode(context, packageName));
        clientInfo.setVersionName(UpdateUtils.getVersionName(context, packageName));
        clientInfo.setSignature(UpdateUtils.getSignature(context, packageName));
        clientInfo.setAppKey(UpdateUtils.getAppKey(clientInfo.getPackageName()));
        clientInfo.setDeviceModel(UpdateUtils.getDeviceModel());
        clientInfo.setSystemVersion(UpdateUtils.getSystemVersion());
        clientInfo.setChannel(UpdateUtils.getChannel(context, packageName));
        clientInfo.setDeviceId(UpdateUtils.getDeviceId(context));
        clientInfo.setSerialNumber(UpdateUtils.getSerialNumber());
        clientInfo.setClientType(1);
        return clientInfo;
    }

    @Override
    public void checkUpdateForPackageDefault(@NonNull Context context,
                                             @NonNull String packageName, @Nullable UpdateCallback callback
    ) {
        checkUpdateForPackage(context, 86400000L, packageName, null);
    }

    @Override
    public void checkUpdateForPackage(@NonNull Context context, long checkPeriod,
                                      @NonNull String packageName, @Nullable UpdateCallback callback) {
        try {
            final ClientInfo clientInfo = createClientInfo(context, packageName);
            checkUpdateWithPeriod(context, checkPeriod, clientInfo, callback);
        } catch (UpdateException e) {
            notifyError2(false, callback, e, packageName);
        }
    }

    @NonNull
    @Override
    public ClientInfo createCurrentClientInfo(@NonNull Context context) throws UpdateException {
        final ClientInfo result = new ClientInfo();
        result.setPackageName(context.getPackageName());
        result.setVersionCode(UpdateUtils.getCurrentVersionCode(context));
        result.setVersionName(UpdateUtils.getCurrentVersionName(context));
        result.setSignature(UpdateUtils.getCurrentSignature(context));
        result.setAppKey(UpdateUtils.getAppKey(result.getPackageName()));
        result.setDeviceModel(UpdateUtils.getDeviceModel());
        result.setSystemVersion(UpdateUtils.getSystemVersion());
        result.setChannel(UpdateUtils.getCurrentChannel(context));
        result.setDeviceId(UpdateUtils.getDeviceId(context));
        result.setSerialNumber(UpdateUtils.getSerialNumber());
        result.setClientType(1);
        return result;
    }

    @Override
    public void cleanCache(@NonNull Context context) {
        try {
            final ClientInfo clientInfo = createCurrentClientInfo(context);
            cleanCacheFiles(context, clientInfo);
        } catch (UpdateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cleanCacheFor(@NonNull Context context, @NonNull String packageName) {
        try {
            final ClientInfo clientInfo = createClientInfo(context, packageName);
            cleanCacheFiles(context, clientInfo);
        } catch (UpdateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkUpdateImmediately(@NonNull Context context, @NonNull ClientInfo clientInfo,
                                       @Nullable UpdateCallback callback) {
        checkUpdate2(context, 0L, clientInfo, callback, true);
    }

    @Override
    public void checkUpdateWithPeriod(@NonNull Context context, long checkPeriod,
                                      @NonNull ClientInfo clientInfo, @Nullable UpdateCallback callback) {
        checkUpdateWithRetry(context, checkPeriod, clientInfo, callback, 5);
    }

    @Override
    public void downloadPackage(@NonNull Context context, @NonNull ServerInfo resultInfo,
                                @NonNull DownloadCallback downloadCallback) {
        executor.execute(() -> {
            final File resultFile = UpdateUtils.getApkFile(context, resultInfo.getAppId(),
                    resultInfo.getVersionCode(), resultInfo.getVersionName());
            final String downloadUrl = resultInfo.getDownloadUrl();
            downloadApk(context, downloadUrl, resultFile, downloadCallback);
        });
    }

    @Override
    public void setRetryOnNetworkError(boolean retry) {
        retryOnNetworkError = retry;
    }

    @Override
    public void silentDownload(@NonNull Context context, @NonNull ServerInfo resultInfo,
                               @Nullable UpdateCallback callback) {
        final Context appContext = context.getApplicationContext();
        downloadPackage(context, resultInfo, new DownloadCallback() {
            @Override
            public void onProgress(int currentSize, int fileSize) {
                final String progressDesc = UpdateUtils.format("%s / %s",
                        Formatter.formatFileSize(appContext, currentSize),
                        Formatter.formatFileSize(appContext, fileSize));
                UpdateUtils.logW("silentDownload, progress = " + progressDesc);
            }

            @Override
            public void onDownloaded(@NonNull File file) {
                UpdateUtils.logI("silentDownloadSuccess, file = " + file);
                UpdateUtils.saveUpdateInfo(context, resultInfo);
                final boolean upToDate = UpdateUtils.isLatestInstalled(context, resultInfo.getPackageName());
                if (upToDate) {
                    notifyServerInfo(callback, resultInfo);
                } else {
                    try {
                        UpdateUtils.verifyChecksum(file, resultInfo.getChecksum());
                    } catch (UpdateException e1) {
                        notifyFailure(callback, e1, resultInfo.getPackageName());
                        return;
                    }
                    installDownloaded(context, file, resultInfo, callback);
                }
            }

            @Override
            public void onFailure(@NonNull UpdateException e) {
                notifyFailure(callback, e, resultInfo.getPackageName());
            }
        });
    }

    @AnyThread
    void installDownloaded(@NonNull Context context, @NonNull File resultFile,
                           @NonNull ServerInfo resultInfo, @Nullable UpdateCallback callback) {
        executor.execute(() -> {
            try {
                if (resultInfo.isSystemInstall()) {
                    installViaPackageManager(context, resultFile, resultInfo, callback);
                } else {
                    installSilently(resultFile);
                }
            } catch (UpdateException e) {
                notifyFailure(callback, e, resultInfo.getPackageName());
            }
        });
    }

    @Override
    public void installFromActivity(@NonNull Activity activity, int requestCode, @Nullable String title,
                                    @NonNull ServerInfo resultInfo) {
        UpdateUtils.showUpdateForResult(activity, requestCode, title, resultInfo);
    }

    @Override
    public void showUpdate(@NonNull Context context, @Nullable String title, @NonNull ServerInfo resultInfo) {
        UpdateUtils.showUpdate(context, title, resultInfo);
    }

    @Override
    public void uploadLogs(@NonNull Context context, @NonNull LogReport reportInfo,
                           @Nullable UpdateCallback callback) {
        uploadLog2(context, reportInfo, callback);
    }

    @Override
    public void uploadLogFile(@NonNull Context context, @NonNull File logFile,
                              @Nullable String packageName, @Nullable UpdateCallback callback) {
        try {
            final ClientInfo clientInfo = createCurrentClientInfo(context);
            if (packageName == null || TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }
            final LogReport reportInfo =
                    new LogReport(clientInfo, packageName, logFile);
            uploadLogs(context, reportInfo, callback);
        } catch (UpdateException e) {
            notifyError2(false, callback, e, context.getPackageName());
        }
    }
}
