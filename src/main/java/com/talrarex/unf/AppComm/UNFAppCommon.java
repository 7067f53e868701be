/*
 * Forwards the app-management requests named by its methods (install, uninstall, stopping an app,
 * clearing cache or user data, removing a task, fetching a task thumbnail path) to the remote
 * function API. Each method uses a fixed function code from 1 to 7. It passes its own argument
 * either in the string slot or as the first int, and fills the unused slots with UNF_ID defaults.
 * The remote result is returned directly. A RemoteException is printed and turned into false, or
 * null for the thumbnail, so a false result does not tell a remote failure from a refused request.
 * The class holds no state beyond its lazily created singleton.
 */
package com.talrarex.unf.AppComm;

import com.talrarex.unf.client.API;
import com.talrarex.unf.client.UNF_ID;

public class UNFAppCommon {
    /**
     * Volatile is required by the double-checked locking in getInstance, so another thread cannot
     * see the reference before the constructor has finished.
     */
    static private volatile UNFAppCommon instance;

    private UNFAppCommon() {
    }

    public static UNFAppCommon getInstance() {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (UNFAppCommon.class) {
                if (instance == null) {
                    instance = new UNFAppCommon();
                }
            }
        }
        return instance;
    }

    /**
     * 清除应用数据缓存
     *
     * @param pckName 应用包名
     * @return 清除成功返回true，清除失败返回false
     */
    public boolean UNFClearApplicationCacheData(String pckName) {
        try {
            // pckName travels in the string slot and all three int slots get UNF_ID.INT_DEF.
            // UNFClearApplicationUserData and UNFKillRunningApp follow the same shape with codes 5
            // and 3.
            return API.getInstance().getFuncAPI().executeFunc_B(4, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, pckName);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 清除应用户数据
     *
     * @param pckName 应用包名
     * @return 清除成功返回true，清除失败返回false
     */
    public boolean UNFClearApplicationUserData(String pckName) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(5, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, pckName);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取应用缩略图路径
     *
     * @param taskId 任务Id
     * @param isFull 获取全屏/手机分屏
     * @return 返回缩略图路径
     */
    public String UNFGetAppTaskThumbnail(int taskId, boolean isFull) {
        try {
            // The remote API takes ints, so the flag is encoded as 1 or 0 in the second slot,
            // after the task id. For example, UNFGetAppTaskThumbnail(12, true) sends 12 and 1 with
            // code 6.
            int fullValue = isFull ? 1 : 0;
            return API.getInstance().getFuncAPI().executeFunc_S(6, taskId, fullValue, UNF_ID.INT_DEF, null);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 结束一个运行中的应用
     *
     * @param pckName 应用包路径
     * @return true：成功 false：失败
     */
    public boolean UNFKillRunningApp(String pckName) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(3, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, pckName);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 移除应用任务栈
     *
     * @param taskId 任务Id
     * @return true：成功 false：失败
     */
    public boolean UNFRemoveAppTask(int taskId) {
        try {
            // Here the task id goes in the first int slot and the string slot gets null, the
            // reverse of the package-name methods.
            return API.getInstance().getFuncAPI().executeFunc_B(7, taskId, UNF_ID.INT_DEF, UNF_ID.INT_DEF, null);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 静默安装
     *
     * @param apkPath 安装包apk路径
     * @return 安装成功返回true，安装失败返回false
     */
    public boolean UNFSilentInstallApp(String apkPath) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(1, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, apkPath);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 静默卸载
     *
     * @param pckName 应用包名
     * @return 卸载成功返回true，卸载失败返回false
     */
    public boolean UNFSilentUninstallApp(String pckName) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(2, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, pckName);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
}
