/*
 * Turns system UI requests into calls on the remote function interface returned by
 * API.getInstance().getFuncAPI(). Requests that answer yes or no use executeFunc_B, and requests
 * that return JSON or a result string use executeFunc_S. Each wrapper passes its own integer code
 * as the first argument. Caller values go in the leading integer slots, or in the string slot for
 * the timer list, and the remaining slots get UNF_ID defaults. Apart from the lazily created
 * singleton the class keeps no state, so the wrappers need no call order. A RemoteException is
 * printed and turned into false or an empty string.
 */
package com.talrarex.unf.SystemUI;

import android.os.RemoteException;

import com.talrarex.unf.client.API;
import com.talrarex.unf.client.UNF_ID;

import xbh.platform.middleware.IXBHFunctionAidlInterface;

/**
 * Callers reach the wrappers only through getInstance; the instance itself holds no fields, so one
 * shared object serves every thread.
 */
public class UNFSystemUI {
    /**
     * Declared volatile so a thread that sees a non-null value in the unlocked first check also
     * sees a fully constructed object; without it double-checked locking could hand out a partly
     * initialized reference.
     */
    private volatile static UNFSystemUI instance;
    private UNFSystemUI(){}

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test under the class lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static UNFSystemUI getInstance(){
        if (instance == null) {
            synchronized (UNFSystemUI.class) {
                if (instance == null) {
                    instance = new UNFSystemUI();
                }
            }
        }
        return instance;
    }

    /**
     * 启用独立听
     * @param enable true = 启用， false = 禁用
     * @return 是否成功
     */
    public boolean UNFEnableAloneListen(boolean enable) {
        // Starts false, so if the remote call throws, the method reports failure instead of
        // leaving the result undefined.
        boolean isSuc = false;
        try {
            // The flag is encoded in the first integer slot, for example true becomes 0x01 and
            // false becomes 0x00, and the other three slots carry UNF_ID defaults.
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x8009,
                    enable ? 0x01: 0x00, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            // Only RemoteException is caught here; it is printed and swallowed, while an unchecked
            // exception from the call chain still reaches the caller.
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 启用电源管理对话框
     * @param enable true = 启用， false = 禁用
     * @return 是否成功
     */
    public boolean UNFEnablePowerManager(boolean enable) {
        boolean isSuc = false;
        try {
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x800B,
                    enable ? 0x01: 0x00, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 启用信号源列表
     * @param enable true = 启用， false = 禁用
     * @return 是否成功
     */
    public boolean UNFEnableSourceList(boolean enable) {
        boolean isSuc = false;
        try {
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x800A,
                    enable ? 0x01: 0x00, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 退出冻结
     * @return 是否成功
     */
    public boolean UNFExitFreeze() {
        boolean isSuc = false;
        try {
            // No caller input is sent, so every integer slot and the string slot carry UNF_ID
            // defaults.
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x8017,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 获取应用列表
     * @return json字符串
     */
    public String UNFGetAppList() {
        // Starts as an empty string, so a failed remote call yields "" rather than null; JSON
        // parsers in callers should expect that case.
        String ret = "";
        try {
            ret = API.getInstance().getFuncAPI().executeFunc_S(0x8006,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 获取冻结限制
     * @return 冻结限制状态
     */
    public boolean UNFGetFreezeControl() {
        boolean isSuc = false;
        try {
            // Here the boolean is the queried restriction state rather than a success flag, so
            // false can mean either "not restricted" or "the call failed".
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x801A,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 获取链接工具列表
     * @param fContainDefault 是否包括默认项
     * @param fContainCurSrc 是否包括当前项
     * @return json字符串
     */
    public String UNFGetLnkToolList(boolean fContainDefault, boolean fContainCurSrc) {
        String ret = "";
        try {
            // Each flag has its own integer slot, for example (true, false) sends 0x01 in the
            // first slot and 0x00 in the second, with the third slot and the string slot left at
            // defaults.
            ret = API.getInstance().getFuncAPI().executeFunc_S(0x8007,
                    fContainDefault ? 0x01 : 0x00, fContainCurSrc ? 0x01 : 0x00,
                    UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 获取信号源设置
     * @param fContainDefault 是否包括默认项
     * @param fContainCurSrc 是否包括当前项
     * @return json字符串
     */
    public String UNFGetSourceResList(boolean fContainDefault, boolean fContainCurSrc) {
        String ret = "";
        try {
            // Uses the same argument layout as UNFGetLnkToolList, and only the leading code
            // differs, so both flags keep the same slot order.
            ret = API.getInstance().getFuncAPI().executeFunc_S(0x8008,
                    fContainDefault ? 0x01 : 0x00, fContainCurSrc ? 0x01 : 0x00,
                    UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 获取过温保护
     * @return 过温保护状态
     */
    public boolean UNFGetTemperatureProtection() {
        boolean isSuc = false;
        try {
            // The result is the protection state, and it also reads false after a RemoteException,
            // so a failed query looks like protection being off.
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x8015,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 获取定时开关列表
     * @return 定时开关列表json字符串
     */
    public String UNFGetTimerSwitchList() {
        String ret = "";
        try {
            ret = API.getInstance().getFuncAPI().executeFunc_S(0x8011,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 隐藏状态栏
     * @param enable true = 是， false = 否
     * @return 是否成功
     */
    public boolean UNFHideStatusBar(boolean enable) {
        boolean isSuc = false;
        try {
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x8010,
                    enable ? 0x01 : 0x00, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 是否冻结中
     * @return 是否冻结中
     */
    public boolean UNFIsFreeze() {
        boolean isSuc = false;
        try {
            // Returns the freeze state read remotely, and false also covers a failed call, so a
            // false answer does not prove the screen is unfrozen.
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x8018,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 电源管理对话框是否显示中
     * @return 是否显示中
     */
    public boolean UNFIsPowerManagerShowing() {
        boolean isSuc = false;
        try {
            // Reads the current showing state and changes nothing; a RemoteException makes it
            // report not showing.
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x800D,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 信号源列表是否显示中
     * @return 是否显示中
     */
    public boolean UNFIsSourceListShowing() {
        boolean isSuc = false;
        try {
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x800E,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 打开冻结
     * @return 是否成功
     */
    public boolean UNFOpenFreeze() {
        boolean isSuc = false;
        try {
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x8005,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 设置冻结限制
     * @return 是否成功
     */
    public boolean UNFSetFreezeControl(boolean fNotEmpty) {
        boolean isSuc = false;
        try {
            // fNotEmpty is encoded as 0x01 or 0x00 in the first slot, the same way the enable
            // flags are.
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x8019,
                    fNotEmpty ? 0x01 : 0x00, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 设置温度检查
     * @param enable true=启用， false=禁用
     * @return 是否成功
     */
    public boolean UNFSetTemperatureCheckEnable(boolean enable) {
        boolean isSuc = false;
        try {
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x8014,
                    enable ? 0x01 : 0x00, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 设置过温保护
     * @param fNeedShowNotice 是否需要显示通知
     * @return 是否成功
     */
    public boolean UNFSetTemperatureProtection(boolean fNeedShowNotice) {
        boolean isSuc = false;
        try {
            // fNeedShowNotice travels in the first integer slot, so this call and
            // UNFGetTemperatureProtection use different codes for setting and reading.
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x8016,
                    fNeedShowNotice ? 0x01 : 0x00, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 设置定时开关列表
     * @param json_list 定时开关列表json字符串
     * @return 结果字符串
     *
     * json 结构为
     * {@link #UNFGetTimerSwitchList()}
     */
    public String UNFSetTimerSwitchList(String json_list) {
        String ret = "";
        try {
            // The caller's JSON goes in the string slot, the only place in this class where caller
            // text is sent. It is forwarded without validation, and the remote reply string comes
            // back, or "" on failure.
            ret = API.getInstance().getFuncAPI().executeFunc_S(0x8012,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, json_list);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 显示童锁对话框
     * @return 是否成功
     */
    public boolean UNFShowChildLockDialog() {
        boolean isSuc = false;
        try {
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x8001,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 显示 HDMI 协议版本对话框
     * @return 是否成功
     */
    public boolean UNFShowHdmiVersionDialog() {
        boolean isSuc = false;
        try {
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x801B,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 显示重启对话框
     * @return 是否成功
     */
    public boolean UNFShowRebootDialog() {
        // Delegates with type 0, so both overloads reach the same remote code and share its
        // failure handling.
        return UNFShowRebootDialog(0);
    }

    /**
     * 显示重启对话框
     * @param dialog_type 对话框类型
     * @return 是否成功
     */
    public boolean UNFShowRebootDialog(int dialog_type) {
        boolean isSuc = false;
        try {
            // dialog_type is forwarded unchanged into the first integer slot, and this class
            // defines no valid range for it.
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x8004,
                    dialog_type, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 显示截图
     * @return 是否成功
     */
    public boolean UNFShowScreenshot() {
        boolean isSuc = false;
        try {
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x800C,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 显示关机对话框
     * @return 是否成功
     */
    public boolean UNFShowShutdownDialog() {
        boolean isSuc = false;
        try {
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x8002,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 显示关机ops对话框
     * @return 是否成功
     */
    public boolean UNFShowShutdownOpsDialog() {
        boolean isSuc = false;
        try {
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x8003,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 显示关机sdm对话框
     * @return 是否成功
     */
    public boolean UNFShowShutdownSdmDialog() {
        boolean isSuc = false;
        try {
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x8013,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

    /**
     * 显示或关闭状态栏
     * @param enable true=显示， false=不显示
     * @return 是否成功
     */
    public boolean UNFShowStatusBar(boolean enable) {
        boolean isSuc = false;
        try {
            // Showing and hiding the status bar use separate codes, each taking its own flag, so
            // setting one does not pass through the other method.
            isSuc = API.getInstance().getFuncAPI().executeFunc_B(0x800F,
                    enable ? 0x01 : 0x00, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isSuc;
    }

}
