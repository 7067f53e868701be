/*
 * Passes app-management requests (clearing cache or user data, killing an app, removing a task,
 * silent install and uninstall, task thumbnails) straight to the UNFAppCommon singleton and
 * returns its result unchanged; it keeps no state and checks no argument.
 */
package com.talrarex.sdk3.AppComm;

import com.talrarex.unf.AppComm.UNFAppCommon;

public class AppCommHelper {
    public boolean clearApplicationCacheData(String packageName) {
        return UNFAppCommon.getInstance().UNFClearApplicationCacheData(packageName);
    }

    public boolean clearApplicationUserData(String packageName) {
        return UNFAppCommon.getInstance().UNFClearApplicationUserData(packageName);
    }

    public boolean killRunningApp(String packageName) {
        return UNFAppCommon.getInstance().UNFKillRunningApp(packageName);
    }

    public boolean removeAppTask(int taskId) {
        return UNFAppCommon.getInstance().UNFRemoveAppTask(taskId);
    }

    public boolean silentInstallApp(String filePath) {
        return UNFAppCommon.getInstance().UNFSilentInstallApp(filePath);
    }

    public boolean silentUninstallApp(String packageName) {
        return UNFAppCommon.getInstance().UNFSilentUninstallApp(packageName);
    }

    /**
     * reduceSize is forwarded as is, and the thumbnail comes back from the lower layer as a
     * String.
     */
    public String getAppTaskThumbnail(int taskId, boolean reduceSize) {
        return UNFAppCommon.getInstance().UNFGetAppTaskThumbnail(taskId, reduceSize);
    }

}
