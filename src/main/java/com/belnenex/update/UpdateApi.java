/*
 * Declares the update client's operations: setup and debug switches; reading, parsing, saving and
 * reporting the client description; checking, downloading and installing updates; and managing and
 * uploading logs. Most operations are marked for the main thread and report through a nullable
 * UpdateCheckCallback. Only getClientInfo and parseClientInfo declare UpdateException and return a
 * non-null ClientInfo directly.
 */
package com.belnenex.update;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface UpdateApi
{

    /**
     * Unlike most operations here, init carries no main-thread annotation.
     */
    void init(@NonNull Context mContext);

    @NonNull
    ClientInfo getClientInfo(@NonNull Context mContext) throws UpdateException;

    @MainThread
    void saveClientInfo(@NonNull Context mContext, @NonNull ClientInfo mClientInfo, @Nullable UpdateCheckCallback mCallback);

    void setDebug(boolean mDebug);

    void setUpdateUrl(@NonNull Context mContext, @NonNull String mUrl);

    /**
     * Reports through a required DownloadListener instead of the nullable callback used by the
     * other asynchronous operations.
     */
    @MainThread
    void checkUpdate2(@NonNull Context mContext, @NonNull ServerInfo mServerInfo, @NonNull DownloadListener mListener);

    @MainThread
    void downloadUpdate(@NonNull Context mContext, @NonNull ServerInfo mServerInfo, @Nullable UpdateCheckCallback mCallback);

    @MainThread
    void fetchServerInfo(@NonNull Context mContext, @Nullable UpdateCheckCallback mCallback);

    @MainThread
    void reportClientInfo(@NonNull Context mContext, @NonNull ClientInfo mClientInfo, @Nullable UpdateCheckCallback mCallback);

    /**
     * Neither install operation takes a callback, and both accept a null authority.
     */
    @MainThread
    void reportInstall(@NonNull Context mContext, @Nullable String mAuthority, @NonNull ServerInfo mServerInfo);

    @MainThread
    void startInstall(@NonNull Activity mActivity, int mCode, @Nullable String mAuthority, @NonNull ServerInfo mServerInfo);

    @NonNull
    ClientInfo parseClientInfo(@NonNull Context mContext, @NonNull String mJson) throws UpdateException;

    //----------Log Interfaces----------

    @MainThread
    void clearLogs(@NonNull Context mContext, @Nullable UpdateCheckCallback mCallback);

    /**
     * deleteLog, updateLog and uploadLog2 address a log by a long id, while loadLog takes its
     * name.
     */
    @MainThread
    void deleteLog(@NonNull Context mContext, long mLogId, @Nullable UpdateCheckCallback mCallback);

    @MainThread
    void loadLog(@NonNull Context mContext, @NonNull String mLogName, @Nullable UpdateCheckCallback mCallback);

    @MainThread
    void updateLog(@NonNull Context mContext, long mLogId, @NonNull String mDesc, @Nullable UpdateCheckCallback mCallback);

    @MainThread
    void uploadLog2(@NonNull Context mContext, long mLogId, @NonNull ClientInfo mClientInfo, @Nullable UpdateCheckCallback mCallback);

    @MainThread
    void uploadLogInfo(@NonNull Context mContext, @NonNull LogInfo mLogInfo, @Nullable UpdateCheckCallback mCallback);

    /**
     * The upload name may be null, unlike the file.
     */
    @MainThread
    void uploadFile(@NonNull Context mContext, @NonNull File mFile, @Nullable String mName, @Nullable UpdateCheckCallback mCallback);

}
