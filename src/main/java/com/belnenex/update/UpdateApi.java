package com.belnenex.update;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.e0;
import androidx.annotation.h0;
import androidx.annotation.i0;

import java.io.File;

/**
 * Entry point for update checks, installs and log handling. Methods with an UpdateCheckCallback
 * take it as nullable.
 */
public interface UpdateApi
{

    void init(@h0 Context mContext);

    @h0
    ClientInfo getClientInfo(@h0 Context mContext) throws UpdateException;

    @e0
    void saveClientInfo(@h0 Context mContext, @h0 ClientInfo mClientInfo, @i0 UpdateCheckCallback mCallback);

    void setDebug(boolean mDebug);

    void setUpdateUrl(@h0 Context mContext, @h0 String mUrl);

    @e0
    void checkUpdate2(@h0 Context mContext, @h0 ServerInfo mServerInfo, @h0 DownloadListener mListener);

    @e0
    void downloadUpdate(@h0 Context mContext, @h0 ServerInfo mServerInfo, @i0 UpdateCheckCallback mCallback);

    @e0
    void fetchServerInfo(@h0 Context mContext, @i0 UpdateCheckCallback mCallback);

    @e0
    void reportClientInfo(@h0 Context mContext, @h0 ClientInfo mClientInfo, @i0 UpdateCheckCallback mCallback);

    /**
     * The authority is nullable here and in startInstall.
     */
    @e0
    void reportInstall(@h0 Context mContext, @i0 String mAuthority, @h0 ServerInfo mServerInfo);

    @e0
    void startInstall(@h0 Activity mActivity, int mCode, @i0 String mAuthority, @h0 ServerInfo mServerInfo);

    /**
     * Throws UpdateException when the JSON cannot be turned into a ClientInfo.
     */
    @h0
    ClientInfo parseClientInfo(@h0 Context mContext, @h0 String mJson) throws UpdateException;

    //----------Log Interfaces----------

    @e0
    void clearLogs(@h0 Context mContext, @i0 UpdateCheckCallback mCallback);

    /**
     * Logs are addressed by a numeric id here and in updateLog and uploadLog2, but by name in
     * loadLog.
     */
    @e0
    void deleteLog(@h0 Context mContext, long mLogId, @i0 UpdateCheckCallback mCallback);

    @e0
    void loadLog(@h0 Context mContext, @h0 String mLogName, @i0 UpdateCheckCallback mCallback);

    @e0
    void updateLog(@h0 Context mContext, long mLogId, @h0 String mDesc, @i0 UpdateCheckCallback mCallback);

    @e0
    void uploadLog2(@h0 Context mContext, long mLogId, @h0 ClientInfo mClientInfo, @i0 UpdateCheckCallback mCallback);

    @e0
    void uploadLogInfo(@h0 Context mContext, @h0 LogInfo mLogInfo, @i0 UpdateCheckCallback mCallback);

    @e0
    void uploadFile(@h0 Context mContext, @h0 File mFile, @i0 String mName, @i0 UpdateCheckCallback mCallback);

}
