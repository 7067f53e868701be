/*
 * Gives callers one object for device-level system controls: power scheduling, sensor readings,
 * users and restrictions, screen capture and recording, split-screen and free-form windows, OTA
 * update, audio devices and event listeners. Most methods forward to
 * API.getInstance().getFuncAPI() with a numeric function id, three ints and a string, and pick
 * executeFunc_B, _I, _F or _S to match their return type. Structured input is packed into a JSON
 * string with a fresh PlatformJsonUtil. Structured replies are parsed back into UNF_JSON, and
 * Base64-encoded Parcel strings become XbhStackInfo through toXbhStackInfo. Remote calls catch
 * RemoteException, print it and return a per-method fallback, while listener registration keeps a
 * wrapper-to-listener map so unregistering can find every wrapper.
 */
package com.talrarex.unf.System;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;

import com.talrarex.unf.client.API;
import com.talrarex.unf.client.PlatformJsonUtil;
import com.talrarex.unf.client.PlatformLogUtil;
import com.talrarex.unf.client.UNF_ID;
import com.talrarex.unf.client.UNF_JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xbh.platform.middleware.IXBHMessageListener;

/**
 * Callers share the one instance from getInstance; its only mutable state is the listener map, and
 * the static UNFPixelDetectionMode works without any instance at all.
 */
public class UNFSystem {

    /**
     * Log tag passed to PlatformLogUtil.d by the settings-database read, the source-offset setter
     * and the message wrapper's notifyMessage.
     */
    private static final String TAG = "XBH-SDK-UNFSystem";
    /**
     * volatile is what makes the double-checked locking in getInstance correct: without it another
     * thread could see a non-null reference before the constructor's writes are visible.
     */
    private static volatile UNFSystem instance = null;
    /**
     * Monitor that serializes UNFRegisterNotifyListener and UNFUnregisterNotifyListener so the
     * HashMap below is never changed from two threads at once; it is a different lock from
     * UNFSystem.class used by getInstance.
     */
    private static final Object object = new Object();
    /**
     * Maps each Binder wrapper handed to the middleware back to the caller's listener. Every
     * registration creates a new wrapper key, so one listener registered for two events gets two
     * entries, and unregistering scans the values to drop all of them.
     */
    private HashMap<XBHMessageListener,UNFSystemNotifyListener> mXBHMessageListenerHashMap =
            new HashMap<XBHMessageListener,UNFSystemNotifyListener>();

    /**
     * Private so the only way to get an instance is getInstance.
     */
    private UNFSystem(){}

    /**
     * @CN 启动像素detection
     * @param on true：开启 false:关闭
     */
    public static boolean UNFPixelDetectionMode(boolean on, int extra) {
        try {
            // on becomes 1 or 0 in the first int slot and extra passes through in the second; no
            // string payload is sent. false comes back both when the remote side answers false and
            // when a RemoteException is caught.
            return API.getInstance().getFuncAPI().executeFunc_B(24779,
                    on? 1 : 0, extra,  0,null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN 获取SystemInstance
     *
     * @return SystemInstance
     */
    public static UNFSystem getInstance() {

        // The unsynchronized check skips the lock once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (UNFSystem.class) {
                if (instance == null) {
                    instance = new UNFSystem();
                }
            }
        }
        return instance;
    }

    /**
     * 将返回的字符串转换成对象
     * @param params
     * @return
     */
    private XbhStackInfo toXbhStackInfo(String params) {
        // Null or empty text returns null without touching a Parcel, so callers must handle a null
        // XbhStackInfo.
        if (params != null && !params.isEmpty()) {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which this
            // method does not catch, so it reaches whichever caller passed the string.
            byte[] bytes = Base64.decode(params, Base64.DEFAULT);
            // Parcel.obtain takes a Parcel from Android's pool; the finally block recycles it even
            // when createFromParcel throws, so the pooled object is always returned.
            Parcel p = Parcel.obtain();
            try {
                p.unmarshall(bytes, 0, bytes.length);
                // unmarshall leaves the read position at the end of the data; without rewinding to
                // 0, createFromParcel would start reading past the bytes just loaded.
                p.setDataPosition(0);
                // The bytes must have been written in XbhStackInfo's own parcel layout, because
                // the CREATOR reads the fields back in that fixed order.
                return XbhStackInfo.CREATOR.createFromParcel(p);
            } finally {
                p.recycle();
            }
        }
        return null;
    }

    /**
     *@CN 添加上下电与日期有关的时间
     * @param time 时间 （时、分、秒）
     * @param date 日期
     * @return true 添加成功  false 添加失败
     */
    public boolean UNFAddPowerOnOffWithDate(int[] time, int[] date) {
        // Only RemoteException is caught, so a null date array throws NullPointerException at
        // date.length and reaches the caller.
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putInt(time);
            // The date values are widened from int to long one by one so they can go through
            // putLong; for example {3, 15} becomes {3L, 15L}, and widening never changes a value.
            long[] l = new long[date.length];
            for (int index = 0; index < date.length; index++) {
                l[index] = date[index];
            }
            platformJsonUtil.putLong(l);
            String jsonStr = platformJsonUtil.getJsonString();

            // All three int slots are 0; the time and date travel only in the JSON string.
            // UNFSetPowerOnOffWithDate builds the same payload and differs only in sending id
            // 24781 instead of 24783.
            return API.getInstance().getFuncAPI().executeFunc_B(24783,
                    0, 0, 0,jsonStr);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     *@CN 添加上下电与周相关的时间
     * @param time  时间（时、分、秒）
     * @param date 日期
     * @param week 周（0-6）
     * @return true 添加成功  false 添加失败
     */
    public boolean UNFAddPowerOnOffWithWeekly(int[] time, int[] date, int[] week) {
        // Packs time and date exactly as UNFAddPowerOnOffWithDate, then adds the weekdays as
        // bytes; UNFSetPowerOnOffWithWeekly builds the same payload and differs only in id 24780
        // instead of 24782.
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putInt(time);
            long[] l = new long[date.length];
            for (int index = 0; index < date.length; index++) {
                l[index] = date[index];
            }
            platformJsonUtil.putLong(l);
            int length = week.length;
            // Each weekday is narrowed with a (byte) cast that keeps only the low 8 bits: 0 to 6
            // pass unchanged, but 300 would arrive as 44 and 255 as -1.
            byte[] b = new byte[length];
            for (int index = 0; index < length; index++) {
                b[index] = (byte) week[index];
            }
            platformJsonUtil.putByte(b);
            String jsonStr = platformJsonUtil.getJsonString();

            return API.getInstance().getFuncAPI().executeFunc_B(24782,
                    0, 0, 0,jsonStr);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * CN: 烧录HDCP1.4或者2.2秘钥和根密钥
     * (Number: platform-24628)
     * @param key      密钥字符串
     * @param version  0：HDCP1.4，1：HDCP2.2
     * @return true:已设置         false:未设置
     */
    public boolean UNFBurnHDCPKey(String key, int version) {
        try {
            // version goes in the first int slot, and the key string is sent as the raw payload
            // with no JSON wrapping.
            return API.getInstance().getFuncAPI().executeFunc_B(24628,
                    version, 0, 0, key);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN   改变黑屏状态
     *
     * @param state   1:全黑  2：部分黑  3：去黑
     * @param videoMute 是否需要静音
     * @param audioMute 是否需要静音
     */
    public void UNFChangeScreenBlankStatus(int state, boolean videoMute, boolean audioMute) {
        try {
            // The method is void, so the remote boolean result is dropped and a RemoteException is
            // only printed; the caller gets no signal either way. videoMute and audioMute become 1
            // or 0 in the second and third slots.
            API.getInstance().getFuncAPI().executeFunc_B(24770,
                    state, videoMute ? 1 : 0, audioMute ? 1 : 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     *@CN 清除上下电与日期有关的时间
     * @return true 清除成功  false 清除失败
     */
    public boolean UNFCleanPowerOnOffWithDateData() {
        try {
            // Takes no input: the request is three zeros and a null string. It shares the
            // date-schedule family with 24781, 24783 and 24785.
            return API.getInstance().getFuncAPI().executeFunc_B(24787,
                    0, 0, 0, null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     *@CN 清除上下电与周相关的时间
     * @return true 清除成功  false 清除失败
     */
    public boolean UNFCleanPowerOnOffWithWeeklyData() {
        try {
            // Weekly counterpart of UNFCleanPowerOnOffWithDateData, one id lower (24786 against
            // 24787), with the same empty request.
            return API.getInstance().getFuncAPI().executeFunc_B(24786,
                    0, 0, 0, null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     *@CN 清除截图信息
     * @return true 清除成功  false 清除失败
     */
    public boolean UNFClearScreenShot() {
        try {
            // Plain request with zeros and null; false covers both a remote refusal and a
            // RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(24681,
                    0, 0, 0,null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *@CN 创建用户
     * @param manageJson 控制口传下来的Json数据
     * @return 0，创建用户成功， 1，用户已存在，2，超出安卓用户ID的最大值 3其他
     */
    public int UNFCreateUser(String manageJson) {
        try {
            // manageJson is not forwarded as-is: putString adds it as one string entry of a new
            // PlatformJsonUtil payload, so the receiver gets it wrapped inside the outer JSON.
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(manageJson);
            String jsonStr = platformJsonUtil.getJsonString();

            // The -1 fallback for a RemoteException lies outside the 0 to 3 codes the remote side
            // returns, so callers can tell a failed call apart from them.
            return API.getInstance().getFuncAPI().executeFunc_I(24744,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,jsonStr);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     *@CN 删除设置固定区域不可点击功能
     * @param x
     * @param y
     * @param width
     * @param height
     * @param extra
     */
    public boolean UNFDelNonThroughTouchRegion(int x, int y, int width, int height, int extra) {
        try {
            // The five ints go in the order x, y, width, height, extra, the same order and shape
            // as UNFSetNonThroughTouchRegion; the two methods differ only in id 24646 against
            // 24645.
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putInt(x);
            platformJsonUtil.putInt(y);
            platformJsonUtil.putInt(width);
            platformJsonUtil.putInt(height);
            platformJsonUtil.putInt(extra);

            String jsonStr = platformJsonUtil.getJsonString();

            return API.getInstance().getFuncAPI().executeFunc_B(24646,
                    0, 0, 0,jsonStr);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN: 结束自由模式
     * (Number: platform-24711)
     * @param pakgName   应用包名
     * @param joinRoot   结束自由模式后,应用是否需要跳转到桌面
     * @return true 设置成功  false 设置失败
     */
    public boolean UNFDismissFreedomMode(String pakgName, boolean joinRoot) {
        // The payload is built before the try: the package name first, then joinRoot. All three
        // int slots carry UNF_ID.INT_DEF, so only the JSON string holds data.
        PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
        platformJsonUtil.cleanJsonData();
        platformJsonUtil.putString(pakgName);
        platformJsonUtil.putBool(joinRoot);
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24711,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                    platformJsonUtil.getJsonString());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置开启ADB
     * (Number: platform-24608)
     * @param enabled: true：开启ADB; false：关闭ADB
     */
    public boolean UNFEnableADB(boolean enabled)
    {
        try
        {
            // enabled becomes 1 or 0 in the first int slot. UNFIsADBEnable reads the matching
            // state through id 24609, one above this setter's 24608.
            return API.getInstance().getFuncAPI().executeFunc_B(24608, enabled?1:0,
                    0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN     可以执行Android原生命令,例如adb shell
     * @param command  shell命令
     * @return 返回的string类型
     */
    public String UNFExecuteCommand(String command) {
        try {
            // The command string is sent raw as the payload and the remote side's text comes back
            // unchanged; null means a RemoteException was caught.
            return API.getInstance().getFuncAPI().executeFunc_S(24577,
                    0, 0, 0, command);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * CN: 自定义执行shell命令的接口
     * (Number: platform-24757)
     * @param cmd shell命令
     * @return shell返回的结果
     */
    public String UNFExecuteCommandWithUser(String cmd) {
        try {
            // Same request shape as UNFExecuteCommand, with the command string raw in the payload,
            // but it uses id 24757 instead of 24577.
            return API.getInstance().getFuncAPI().executeFunc_S(
                    24757,
                    0, 0, 0, cmd);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean UNFGetAirIonizerEnable() {
        return false;
    }

    public int UNFGetAirIonizerMode() {
        try {
            // Read counterpart of UNFSetAirIonizerMode, whose id is one lower (24742); 0 comes
            // back when a RemoteException is caught.
            return API.getInstance().getFuncAPI().executeFunc_I(24743,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * @CN   获取总内存大小
     *
     * @return 返回总内存大小 float 类型
     */
    public float UNFGetAllStorageSize() {
        try {
            // The float comes straight from executeFunc_F; on a RemoteException the int literal 0
            // below is widened to 0.0f.
            return API.getInstance().getFuncAPI().executeFunc_F(24606,0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int UNFGetArrayMicSwitchMode() {
        try {
            // Reads the state that UNFSetArrayMicSwitchMode writes through id 24767; this request
            // sends a null string where many getters send UNF_ID.STR_DEF.
            return API.getInstance().getFuncAPI().executeFunc_I(
                    24768,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int UNFGetAutoWakeUpSwStatus() {
        try {
            // -1 on RemoteException, unlike most int getters here that fall back to 0;
            // UNFSetAutoWakeUpSwStatus writes the state through id 24729.
            return API.getInstance().getFuncAPI().executeFunc_I(24730,
                    0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * CN: 获取burnin mode状态
     * (Number: platform-24578)
     * @param 无
     * @return  true: 已开启      false: 未开启
     */
    public boolean UNFGetBurnInModeState() {
        try {
            // Read counterpart of UNFSetBurnInModeState: the getter is 24578 and the setter one
            // higher at 24579.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24578,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public float UNFGetCPUUsage() {
        try {
            // executeFunc_F returns the float reading directly; 0f stands for a failed call.
            return API.getInstance().getFuncAPI().executeFunc_F(24604,
                    0,0,0,null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0f;
    }



    public boolean UNFGetCecAutoPowerOffEnable() {
        try {
            // Each CEC getter id is its setter's id plus one: here 24704 pairs with 24703 in
            // UNFSetCecAutoPowerOffEnable.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24704,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFGetCecAutoWakeUpEnable() {
        try {
            // Pairs with UNFSetCecAutoWakeUpEnable: 24706 is 24705 plus one.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24706,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFGetCecEnable() {
        try {
            // Pairs with UNFSetCecEnable: 24702 is 24701 plus one.
            return API.getInstance().getFuncAPI().executeFunc_B(24702,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN   获取儿童锁功能当前状态
     *
     * @return boolean
     */
    public boolean UNFGetChildLockState() {
        try {
            // Read counterpart of UNFSetChildLockState, one id above it (24673 against 24672).
            return API.getInstance().getFuncAPI().executeFunc_B(24673,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int UNFGetChipRuntime(){
        try {
            // Integer result from executeFunc_I, with every slot at its UNF_ID default; 0 on
            // RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_I(24635,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }


    public boolean UNFSetChipRuntime(long time) {
        return false;
    }

    /**
     * CN：获取CO2值
     * (Number: platform-24736)
     *@return CO2值
     */
    public int UNFGetCo2SensorValue() {
        try {
            // Request is all zeros and null; the CO2 reading falls back to 0 when the call throws.
            return API.getInstance().getFuncAPI().executeFunc_I(24736,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * CN:获取CODEC 版本信息
     * (Number: platform-24760)
     * @param codecId codec设备id
     * @return codec版本信息字符串（"version":"version_info"）
     */
    public String UNFGetCodecVer(int codecId) {
        try {
            // codecId is the only value sent, in the first int slot; the version text is returned
            // unparsed, or null on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_S(24760, codecId,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     *@CN 获取当前用户类型
     * @return 当前用户代号
     */
    public String UNFGetCurrentUserCode() {
        try {
            // Returns the remote string unchanged; null signals a caught RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_S(24621,
                    0, 0, 0, null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @CN: 获取自定义持久化数据
     * (Number: platform-24728)
     */
    public String UNFGetCustomPersistentData() {
        try {
            // Shares id 24728 with UNFSetCustomPersistentData: this getter goes through
            // executeFunc_S with a null string, while the setter goes through executeFunc_B
            // carrying the data.
            return API.getInstance().getFuncAPI().executeFunc_S(
                    24728,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @CN   查询系统设置表中 enabled 字段的值，如果其值为1时，打开节点，否则关闭所有的节点
     *
     * @param tableName   系统表名
     * @return boolean
     */
    public boolean UNFGetDataBase(String tableName){
        // ret starts false and stays false if the call throws; tableName is sent raw as the string
        // payload.
        boolean ret = false;
        try {
            ret = API.getInstance().getFuncAPI().executeFunc_B(24644,
                    0, 0,0, tableName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * CN:获取panel debug模式开启状态
     * (Number: platform-24611)
     * @param 无
     * @return true：打开debug 模式  false:关闭debug模式
     */
    public boolean UNFGetDebugEnable() {
        try {
            // Read counterpart of UNFSetDebugEnable, one id above it (24611 against 24610).
            return API.getInstance().getFuncAPI().executeFunc_B(24611,
                    0,0,0,null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:获取芯片内部TPS温度
     * (Number: platform-24614)
     * @param 无
     * @return  温度值
     */
    public int UNFGetDeviceTemperature() {
        try {
            // 0 on RemoteException, unlike the threshold getters below, which use -1.
            return API.getInstance().getFuncAPI().executeFunc_I(24614,
                    0,0,0,null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * CN:获取距离感知模块是否enable状态
     * (Number: platform-24772)
     * @param 无
     * @return   true：未打开模块  false:打开状态
     */
    public boolean UNFGetDistanceWakeUpEnable() {
        try {
            // Pairs with UNFSetDistanceWakeUpEnable, one id higher (24772 against 24771).
            return API.getInstance().getFuncAPI().executeFunc_B(24772,
                    UNF_ID.INT_DEF,UNF_ID.INT_DEF,UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:获取高于此温度即关机
     * (Number: platform-24616)
     * @param 无
     * @return  温度值
     */
    public int UNFGetEnvTemperatureToPoweroff() {
        try {
            // Reads the value UNFSetEnvTemperatureToPoweroff writes through 24615; -1 rather than
            // 0 comes back when the call throws.
            return API.getInstance().getFuncAPI().executeFunc_I(24616,
                    0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * CN:获取高于此温度即告警
     * (Number: platform-24618)
     * @param 无
     * @return  温度值
     */
    public int UNFGetEnvTemperatureToWarnning() {
        try {
            // Reads the value UNFSetEnvTemperatureToWarnning writes through 24617; -1 on
            // RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_I(24618,
                    0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * @CN   获取system中key所对应的属性值，若无则返回默认值
     *
     * @param key
     * @param def
     * @return string
     */
    public String UNFGetEnvironmentProp(String key, String def){
        try {
            // key then def go into the payload in that order. The default is sent to the remote
            // side rather than applied here, so a RemoteException returns null, not def.
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(key);
            platformJsonUtil.putString(def);
            String jsonStr = platformJsonUtil.getJsonString();
            return API.getInstance().getFuncAPI().executeFunc_S(24638,
                    0, 0,0, jsonStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @CN 获取默认的OTA服务器地址和本地地址，json格式
     * {en:The json contains the default online address and the default local address。}
     * (Number: platform-24666)
     * @param 无
     * @return 返回默认的在线地址和本地地址，json格式
     */
    public String UNFGetFixedOTAServerList() {
        try {
            // Sends an empty string instead of null as the payload, and returns an empty string,
            // not null, when the call throws.
            return API.getInstance().getFuncAPI().executeFunc_S(24666,
                    0, 0,0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @CN   获取系统内存可用空间
     *
     * @return 返回系统可用内存
     */
    public float UNFGetFreeStorageCapacity(){
        try {
            // Float reply passed through unchanged; 0 widened to 0.0f on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_F(24607,0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * @CN:获取灰屏功能开机重启是否开启状态
     * (Number: platform-24598)
     * @param 无
     * @return true：已打开灰屏功能  false:关闭灰屏功能
     */
    public boolean UNFGetFreezeEnable() {
        try {
            // Read counterpart of UNFSetFreezeEnable, one id below it (24598 against 24599).
            return API.getInstance().getFuncAPI().executeFunc_B(24598,
                    0,0,0,null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN   获取指定的世界坐标系
     *
     * @return array
     */
    public int[] UNFGetGravityXBYRaw() {
        int[] rawdata = null;
        try {
            // The request payload is an empty string; the reply is parsed by getJsonObj and its
            // int section is returned directly, with no copying or length check.
            String jsonString = API.getInstance().getFuncAPI().executeFunc_S(24642,
                    0, 0,0,"");
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            UNF_JSON unf_json = platformJsonUtil.getJsonObj(jsonString);
            rawdata = unf_json.paramsInt;
            return rawdata;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * CN:获取hall sensor功能是否开启
     * (Number: platform-24763)
     * @param 无
     * @return   true 开启  false:关闭
     */
    public boolean UNFGetHallSensorEnable() {
        try {
            // Read counterpart of UNFSetHallSensorEnable, one id below it (24763 against 24764).
            return API.getInstance().getFuncAPI().executeFunc_B(24763,
                    0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String UNFGetHdcpKeyName(int type) {
        try {
            // type is the only value sent, in the first int slot; an empty string, not null, marks
            // a RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_S(
                    24769,
                    type, UNF_ID.INT_DEF, UNF_ID.INT_DEF, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     *@CN 获取环境湿度值
     * @return  环境湿度值
     */
    public int UNFGetHumidity() {
        try {
                // Humidity reading from executeFunc_I; 0 when the call throws.
                return API.getInstance().getFuncAPI().executeFunc_I(24715,
                        0, 0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * CN:获取LED灯显示模式
     * (Number: platform-24639)
     * @param 无
     * @return  表示当前显示模式
     *         -1:设置失败
     *          0:关闭LED指示灯
     *          1:open state：红色长亮；standy state：绿色呼吸灯
     *          2:open state：红色长亮；standy state：橙色呼吸灯
     *          3:open state：绿色长亮；standy state：橙色呼吸灯
     *          4:open state：绿色长亮；standy state：红色呼吸灯
     *          5:绿色长亮
     *          6:橙色长亮
     */
    public int UNFGetLedMode()
    {
        try
        {
            // The -1 fallback on RemoteException matches the -1 failure code of the LED mode list;
            // UNFSetLedMode writes through 24640, one id higher.
            return API.getInstance().getFuncAPI().executeFunc_I(24639, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * @CN 获取环境光感data
     */
    public int UNFGetLightSensorValue() {
        try {
            // Light-sensor reading as an int; 0 on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_I(24716, 0,
                    0, 0, null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * @CN   获取麦克风是否开启状态
     *
     * @return false 未开启   true 开启
     */
    public boolean UNFGetMICEnable(){
        try {
            // Read counterpart of UNFSetMICEnable, one id lower (24592 against 24593).
            return API.getInstance().getFuncAPI().executeFunc_B(24592,0, 0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public float UNFGetMemoryUsage() {
        try {
            // Memory usage as a float from executeFunc_F; 0f on failure.
            return API.getInstance().getFuncAPI().executeFunc_F(24605,
                    0,0,0,null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0f;
    }


    /**
     * CN:查询panel是否支持motion sensor
     * (Number: platform-24758)
     * @param 无
     */
    public boolean UNFGetMotionSensorEnable() {
        try {
            // Read counterpart of UNFSetMotionSensorEnable (24758 against 24759).
            return API.getInstance().getFuncAPI().executeFunc_B(24758,
                    0, 0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN: 获取motion sensor第一个参数
     * (Number: platform-24737)
     * @param 无
     * @return 返回第一个参数的data
     */
    public float UNFGetMotionSensorFirstValue() {
        try {
            // The three motion readings use consecutive ids 24737, 24738 and 24739, each a
            // separate remote round trip, so one call per axis is needed and the three values are
            // not read together.
            return API.getInstance().getFuncAPI().executeFunc_F(24737,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * CN:获取motion sensor第二个参数
     * (Number: platform-24738)
     * @param 无
     * @return 返回第二个参数data
     */
    public float UNFGetMotionSensorSecondValue() {
        try {
            // Second of the three motion values; 0 when the call throws.
            return API.getInstance().getFuncAPI().executeFunc_F(24738,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * CN: 获取motion sensor第三个参数
     * (Number: platform-24739)
     * @param 无
     * @return 返回第三个参数data
     */
    public float UNFGetMotionSensorThirdValue() {
        try {
            // Third of the three motion values; 0 when the call throws.
            return API.getInstance().getFuncAPI().executeFunc_F(24739,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * CN:获取支持多现实模式的app列表
     * (Number: platform-24713)
     * @param i 0:左右模式  1:上下模式
     * @return 返回支持多现实模式的app列表
     */
    public ArrayList<String> UNFGetMultiWindowModeAppList(int i){
        // jsonString starts null so that a caught RemoteException falls through to the null check
        // below; i travels in the first int slot.
        String jsonString = null;
        try {
            jsonString = API.getInstance().getFuncAPI().executeFunc_S(24713, i,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Null comes back when the call throws, when the reply is null, or when it has no string
        // section. Otherwise every entry of paramsStr is copied in order, including null ones.
        if (jsonString == null) return null;
        PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
        UNF_JSON unf_json = platformJsonUtil.getJsonObj(jsonString);
        if (unf_json == null || unf_json.paramsStr == null) return null;
        ArrayList<String> result = new ArrayList<>();
        for(String str: unf_json.paramsStr){
            result.add(str);
        }
        return result;
    }

    /**
     * @CN 获取自定义OTA地址
     * {en:'The address of the customized OTA server, which is  usually the local address, needs to call "setOTAServerAddress" first, otherwise it is empty.'}
     * (Number: platform-24667)
     * @param 无
     * @return 返回自定义OTA本地地址
     */
    public String UNFGetOTAServerCustomAddress() {
        try {
            // Empty string both as the request payload and as the result on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_S(24667,
                    0, 0,0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * CN:查询panel是否支持pm2p5
     * (Number: platform-24774)
     * @param 无
     * @return   true:支持  false:不支持
     */
    public boolean UNFGetPM2P5SensorEnable() {
        try {
            // Read counterpart of UNFSetPM2P5SensorEnable, one id lower (24774 against 24775).
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24774,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN:获取屏幕分辨率
     * (Number: platform-24594)
     * @param 无
     * @return 屏幕分辨率字符串（如：宽x高（1920x1080））
     */
    public String UNFGetPanelResolution() {
        try {
            // Resolution text returned as the remote side sends it; null on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_S(24594,
                    0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * CN:获取人体红外模块待机时长
     * (Number: platform-24777)
     * @param 无
     * @return 返回待机时长
     */
    public int UNFGetPirStandbyTime() {
        try {
            // Read counterpart of UNFSetPirStandbyTime, one id lower (24777 against 24778).
            return API.getInstance().getFuncAPI().executeFunc_I(24777,
                    0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * CN:获取pm10
     * (Number: platform-24734)
     * @param 无
     * @return data
     */
    public int UNFGetPm10SensorValue() {
        try {
            // The three PM readings use consecutive ids: 24732 for pm1p0, 24733 for pm2p5 and
            // 24734 for pm10, each falling back to 0.
            return API.getInstance().getFuncAPI().executeFunc_I(
                    24734,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * CN:获取pm1p0
     * (Number: platform-24732)
     * @param 无
     * @return data
     */
    public int UNFGetPm1p0SensorValue() {
        try {
            // pm1p0 reading through 24732; 0 on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_I(
                    24732,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * CN:获取pm2p5
     * (Number: platform-24733)
     * @param 无
     * @return data
     */
    public int UNFGetPm2p5SensorValue() {
        try {
            // pm2p5 reading through 24733; this differs from the serial-module reading in
            // UNFGetUartPm2p5SensorValue (24776).
            return API.getInstance().getFuncAPI().executeFunc_I(
                    24733,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * CN: 获取开机模式
     * (Number: platform-24585)
     * @param 无
     * @return 返回当前设置的开机模式
     *         -1:失败
     *          0:standby state
     *          1:open state
     *          2:last state
     */
    public int UNFGetPowerOnMode()
    {
        try
        {
            // -1 on RemoteException matches the documented failure code; UNFSetPowerOnMode writes
            // through 24586, one id higher.
            return API.getInstance().getFuncAPI().executeFunc_I(24585,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     *@CN 获取开关机与日期有关的时间
     * @param 无
     * @return 开关机与日期有关的时间，json格式
     */
    public String UNFGetPowerOnOffWithDateJson() {
        try {
            // Returns the raw JSON text without parsing it; the date entries are the ones written
            // by the add and set methods (24783, 24781).
            return API.getInstance().getFuncAPI().executeFunc_S(24785,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     *@CN 获取开关机与周有关的时间
     * @param 无
     * @return 开关机与周有关的时间，json格式
     */
    public String UNFGetPowerOnOffWithWeeklyJson() {
        try {
            // Raw JSON of the weekly entries written through 24782 or 24780; null on
            // RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_S(24784,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     *@CN 获取开关机开关
     * @param 无
     * @return 打开或关闭
     */
    public int UNFGetPowerStatus() {
        try {
            // -1 on RemoteException, so callers can tell a failed call from a 0 or 1 state.
            return API.getInstance().getFuncAPI().executeFunc_I(24661, 0, 0,
                    0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * CN: 获取project id和版本号
     * (Number: platform-24762)
     * @param 无
     * @return  字符串，(project id:版本号)的形式
     */
    public String UNFGetProjectIDVersion() {
        try {
            // Project id and version text straight from the remote side; UNFSetProjectID writes
            // the id through 24773.
            return API.getInstance().getFuncAPI().executeFunc_S(24762,
                    UNF_ID.INT_DEF,UNF_ID.INT_DEF,UNF_ID.INT_DEF,UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * CN:获取RS232是否enable状态
     * (Number: platform-24648)
     * @param 无
     * @return true：Enable false：Disable
     */
    public boolean UNFGetRS232Enable() {
        // result starts false and keeps that value if the call throws; UNFSetRS232Enable writes
        // through 24647, one id lower.
        boolean result = false;
        try {
            result = API.getInstance().getFuncAPI().executeFunc_B(24648,
                    0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * CN：获取当前序列号
     * (Number: platform-24626)
     * @param 无
     * @return  字符串形式的序列号
     */
    public String UNFGetSerialNumber() {
        try {
            // Read counterpart of UNFSetSerialNumber, one id higher (24626 against 24625).
            return API.getInstance().getFuncAPI().executeFunc_S(24626,
                    0, 0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @CN 获取与level\rowid\key相对应的value值
     * {en:Obtains the value corresponding to level, rowid, and key}
     * (Number: platform-24708)
     * @param level settings表中level的值
     * @param rowid 字段值
     * @return 返回与level\rowid\key相对应的value值
     */
    public String UNFGetSettingDatabase(int level, String rowid){
        // Logs level and rowid before the call; rowid is sent raw as the string and level in the
        // first int slot, unlike the setter, which wraps rowid and value in JSON.
        PlatformLogUtil.d(TAG,"UNFGetSettingDatabase: level+"+level+", key = "+rowid);
        try
        {
            return API.getInstance().getFuncAPI().executeFunc_S(
                    24708, level, UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF, rowid);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Read counterpart of UNFSetShutdownEnable (24670 against 24671); false both when disabled and
     * when the call throws.
     */
    public boolean UNFGetShutdownEnable() {
        boolean result = false;
        try {
            result = API.getInstance().getFuncAPI().executeFunc_B(24670,
                    0,0,0,null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read counterpart of UNFSetShutdownTime (24633 against 24634); result stays 0 on
     * RemoteException.
     */
    public int UNFGetShutdownTime() {
        int result = 0;
        try {
            result = API.getInstance().getFuncAPI().executeFunc_I(24633, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * CN:获取待机休眠时间
     * @param 无
     * @return 返回休眠长度(小时)
     */
    public int UNFGetSleepTime() {
        int result = 0;
        try {
            // Read counterpart of UNFSetSleepTime, one id lower (24631 against 24632); 0 on
            // failure.
            result = API.getInstance().getFuncAPI().executeFunc_I(24631, 0, 0, 0, null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @CN： 获取SNTP sever是否开启状态
     * (Number: platform-24590)
     * @param 无
     * @return true：已开启SNTP server  false:关闭SNTP server
     */
    public boolean UNFGetSntpServerEnable() {
        try {
            // Read counterpart of UNFSetSntpServerEnable, one id higher (24590 against 24589).
            return API.getInstance().getFuncAPI().executeFunc_B(24590,
                    0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *@CN 获取所有的stack，包含所有的stackId、taskId
     * @param stackId
     * @param isVisible
     * @return 所有的stack，包含所有的stackId、taskId
     */
    public List<XbhStackInfo> UNFGetStackInfos(int stackId, boolean isVisible) {
        String jsonString = null;
        try {
            // stackId goes in the first int slot and isVisible becomes 1 or 0 in the second; a
            // RemoteException leaves jsonString null, and the method then returns null.
            jsonString = API.getInstance().getFuncAPI().executeFunc_S(
                    24721, stackId, isVisible ? 1 : 0,
                    UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (jsonString == null) return null;
        PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
        UNF_JSON unf_json = platformJsonUtil.getJsonObj(jsonString);
        if(unf_json.paramsStr==null) return null;
        ArrayList<XbhStackInfo> result = new ArrayList<>();
        for(String str: unf_json.paramsStr){
            // Null and empty entries are skipped, so the list can be shorter than the reply: for
            // three entries where the second is empty and the third is null, only the first is
            // decoded, giving one XbhStackInfo.
            if (str != null && !str.isEmpty()) {
                result.add(toXbhStackInfo(str));
            }
        }
        return result;
    }

    /**
     * @CN   获取省电模式
     *
     * @return [0:正常模式 1:极简模式 2:超级省电模式]
     */
    public int UNFGetStandbyMode(){
        try {
            // -1 on RemoteException, outside the 0 to 2 mode range; UNFSetStandbyMode writes
            // through 24650.
            return API.getInstance().getFuncAPI().executeFunc_I(24649,0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public long UNFGetSystemRuntime(){
        try {
            // executeFunc_I returns an int that is widened to the long return type, so values stay
            // within the int range.
            return API.getInstance().getFuncAPI().executeFunc_I(24636,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean UNFSetSystemRuntime(long time) {
        return false;
    }

    /**
     * 获取温度值
     * (Number: platform-24717)
     * @param 无
     * @return  温度值
     */
    public int UNFGetTemperatureSensorValue() {
        try {
            // Temperature-sensor reading through 24717; 0 on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_I(
                    24717,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取触摸交互是否关闭状态
     *
     * @return  true：开启触摸交互  false:关闭触摸交互
     */
    public boolean UNFGetTouchControl() {
        try {
            // Read counterpart of UNFSetTouchControl, one id lower (24629 against 24630).
            return API.getInstance().getFuncAPI().executeFunc_B(24629,
                    0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN:获取touch induction是否enable状态
     * (Number: platform-24677)
     * @param 无
     * @return   true：enable  false:disable
     */
    public boolean UNFGetTouchInductoinEnable() {
        try {
            // Read counterpart of UNFSetTouchInductoinEnable, one id higher (24677 against 24676).
            return API.getInstance().getFuncAPI().executeFunc_B(24677,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:获取触摸状态
     * (Number: platform-24659)
     * @param i index(1<<port)
     * @return    触摸状态
     */
    public int UNFGetTouchState(int i) {
        try {
            // i goes in the first int slot; for port 2 the index is 1<<2 = 4. A RemoteException
            // returns 1 rather than 0 or -1.
            return API.getInstance().getFuncAPI().executeFunc_I(24659,
                    i,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * CN:获取TVOC值
     * (Number: platform-24735)
     * @param 无
     * @return  TVOC
     */
    public int UNFGetTvocSensorValue() {
        try {
            // TVOC reading through 24735; 0 when the call throws.
            return API.getInstance().getFuncAPI().executeFunc_I(24735,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * @CN:获取two finger gesture是否enable状态
     * (Number: platform-24675)
     * @param 无
     * @return   true：enable  false:disable
     */
    public boolean UNFGetTwoFingerGestureEnable() {
        try {
            // Read counterpart of UNFSetTwoFingerGestureEnable, one id higher (24675 against
            // 24674).
            return API.getInstance().getFuncAPI().executeFunc_B(24675,
                    UNF_ID.INT_DEF,UNF_ID.INT_DEF,UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:获取串口模块pm2p5值
     * (Number: platform-24776)
     * @param 无
     * @return         data
     */
    public int UNFGetUartPm2p5SensorValue() {
        try {
            // Reading from the serial PM2.5 module through 24776; 0 on failure.
            return API.getInstance().getFuncAPI().executeFunc_I(24776,
                            0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * CN:获取USB功能是否关闭状态
     * (Number: platform-24669)
     * @param 无
     * @return true：已禁用USB功能  false:未禁用USB功能
     */
    public boolean UNFGetUsbEnable() {
        try {
            // Read counterpart of UNFSetUsbEnable, one id higher (24669 against 24668).
            return API.getInstance().getFuncAPI().executeFunc_B(24669,
                    UNF_ID.INT_DEF,UNF_ID.INT_DEF,UNF_ID.INT_DEF, UNF_ID.STR_DEF);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:获取用户锁定状态
     * (Number: platform-24766)
     * @param 无
     * @return  当前用户锁定状态
     */
    public int UNFGetUsbLockMode() {
        try {
            // Read counterpart of UNFSetUsbLockMode, one id higher (24766 against 24765); sends
            // null rather than STR_DEF.
            return API.getInstance().getFuncAPI().executeFunc_I(
                    24766,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * @CN 获取用户名，需要valid为true，否则用户名为空字符串
     *
     * {en:The username is obtained and the validity period is are true.The user name is empty string.}
     *
     * (Number: platform-24747)
     *
     * @param type 用户类型
     *
     * @return 返回用户名，如果为空，表明当前用户名不存在
     */
    public String UNFGetUser(int type) {
        try {
            // type goes in the second int slot, not the first; the reply is parsed into UNF_JSON.
            String result = API.getInstance().getFuncAPI().executeFunc_S(24747,
                    UNF_ID.INT_DEF, type, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
            UNF_JSON unf_json = new PlatformJsonUtil().getJsonObj(result);
            // Only the first string entry is returned; a missing object, a missing string section
            // or an empty array all give an empty string, as does a RemoteException.
            if (unf_json != null && unf_json.paramsStr != null && unf_json.paramsStr.length != 0) {
                return unf_json.paramsStr[0];
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     *@CN 获取指定用户用户类型所允许的行为
     * @param userCode 用户类型代号
     * @return 指定用户用户类型所允许的行为
     */
    public List<String> UNFGetUserTypeRestrictions(String userCode) {
        // The list is created before the call, so the result is never null: a failure or an empty
        // reply gives an empty list, and otherwise each entry is copied in order.
        List<String> list = new ArrayList<>();
        try {
            // userCode is sent raw as the payload; the ints all carry UNF_ID.INT_DEF.
            String result = API.getInstance().getFuncAPI().executeFunc_S(24750,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, userCode);
            UNF_JSON unf_json =  new PlatformJsonUtil().getJsonObj(result);
            if (unf_json != null && unf_json.paramsStr != null && unf_json.paramsStr.length != 0)
                for(String s : unf_json.paramsStr){
                    list.add(s);
                }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     *@CN 获取所有指定的用户
     * @return 所有指定用户类型的用户
     */
    public List<String> UNFGetUsers() {
        List<String> list = new ArrayList<>();
        try {
            // Same parsing as UNFGetUserTypeRestrictions but with no input; the list again is
            // never null.
            String result = API.getInstance().getFuncAPI().executeFunc_S(24748,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
            UNF_JSON unf_json =  new PlatformJsonUtil().getJsonObj(result);
            if (unf_json != null && unf_json.paramsStr != null && unf_json.paramsStr.length != 0)
                for(String s : unf_json.paramsStr){
                    list.add(s);
                }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     *@CN 查询（WOL）网络唤醒开关
     * @param 无
     * @return PC到面板 打开或关闭
     */
    public boolean UNFGetWOLStatus() {
        try {
            // Read counterpart of UNFSetWOLStatus, one id lower (24600 against 24601).
            return API.getInstance().getFuncAPI().executeFunc_B(24600,
                    0, 0, 0,null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN:获取（WOS）唤醒开关机是否开启
     * (Number: platform-24663)
     * @param 无
     * @return true:已打开  false:已关闭
     */
    public boolean UNFGetWOSStatus() {
        try {
            // Read counterpart of UNFSetWOSStatus, one id higher (24663 against 24662).
            return API.getInstance().getFuncAPI().executeFunc_B(24663,
                    0,0,0,null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:获取接近感应功能是否关闭
     * (Number: platform-24613)
     * @param 无
     * @return true：接近感应打开  false:接近感应关闭
     */
    public boolean UNFGetWakeOnProximity() {
        try {
            // Read counterpart of UNFSetWakeOnProximity, one id higher (24613 against 24612).
            return API.getInstance().getFuncAPI().executeFunc_B(24613,
                    0, 0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN:手动关机动作等同于主板监测gsensor关机功能
     * {en: Manual shutdown is equivalent to the motherboard's gsensor shutdown function}
     * (Number: platform-24761)
     * @param 无
     * @return true 成功  false 失败
     */
    public boolean UNFGotoScreenUp() {
        try {
            // Sends only UNF_ID defaults; true or false is the remote result, and false also
            // covers a RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(24761,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:手动待机动作
     * (Number: platform-24583)
     * @param 无
     * @return true 成功  false 失败
     */
    public boolean UNFGotoSleep() {
        try {
            // Request of zeros and null; a RemoteException yields false.
            return API.getInstance().getFuncAPI().executeFunc_B(24583,
                    0,0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN 查询用户是否具有某种权限
     *
     * {en:Querying user has a permission}
     *
     * @param userId 用户id
     *
     * @param key 权限名称
     *
     * @return true代表存在，false代表不存在
     */
    public boolean UNFHasUserRestriction(int userId, String key) {
        try {
            // userId goes in the second int slot and key is sent raw as the string; false covers
            // both a missing restriction and a failed call.
            return API.getInstance().getFuncAPI().executeFunc_B(24752,
                    UNF_ID.INT_DEF, userId, UNF_ID.INT_DEF, key);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN:查询ADB是否继续以开启状态
     * {en:Query whether ADB continues to be powered on, true meaning enabled.}
     * (Number: platform-24609)
     * @param 无
     */
    public boolean UNFIsADBEnable() {
        try {
            // Read counterpart of UNFEnableADB, one id higher (24609 against 24608).
            return API.getInstance().getFuncAPI().executeFunc_B(24609,
                    0, 0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:判断app是否可以开启多现实模式
     * (Number: platform-24712)
     * @param apkName app包名
     * @param mode 多现实模式
     *             0:左右
     *             1:上下
     * @param flag  是否进行横屏适配
     * @return  true：可以多现实  false:不可以多现实
     */
    public boolean UNFIsAppSupportMultiWindowMode(String apkName, int mode, boolean flag) {
        // Payload order is apkName, mode, flag; all int slots carry UNF_ID.INT_DEF, so only the
        // JSON carries the request.
        PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
        platformJsonUtil.cleanJsonData();
        platformJsonUtil.putString(apkName);
        platformJsonUtil.putInt(mode);
        platformJsonUtil.putBool(flag);
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24712,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, platformJsonUtil.getJsonString());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *@CN 查询是否有光感器检测模块
     * @param 无
     * @return true 有，false 没有
     */
    public boolean UNFIsLightSensorExist() {
        try {
            // Hardware presence check; false covers both an absent sensor and a RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(24624,
                    0, 0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN   麦克风是否存在
     *
     * @return false 不存在   true 存在
     */
    public boolean UNFIsMicrophoneExist(){
        try {
            // Presence check through 24591, one below UNFGetMICEnable's 24592.
            return API.getInstance().getFuncAPI().executeFunc_B(24591,0, 0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *@CN 修改用户密码
     * @param userId
     * @param oldStr
     * @param newStr
     * @return 0，修改成功， 1，密码不存在，2，旧密码错误 3其他
     */
    public int UNFModifyUserPassword(int userId, String oldStr, String newStr) {
        try {
            // Old password then new password go into the JSON payload in that order, and userId
            // goes in the second int slot.
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(oldStr);
            platformJsonUtil.putString(newStr);
            String jsonStr = platformJsonUtil.getJsonString();

            // Shares id 24753 with UNFVerifyUserPassword and UNFResetUserPassword; the three calls
            // differ in the first int slot: UNF_ID.INT_DEF here, 1 for verify and 2 for reset.
            return API.getInstance().getFuncAPI().executeFunc_I(24753,
                    UNF_ID.INT_DEF, userId, UNF_ID.INT_DEF,jsonStr);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * CN:执行关机操作
     * (Number: platform-24582)
     * @param 无
     */
    public boolean UNFPowerOff() {
        boolean result = false;
        try {
            // The no-argument form uses 24582; the overload taking a type uses a separate id,
            // 24755.
            result = API.getInstance().getFuncAPI().executeFunc_B(24582,
                    0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @CN   系统关机/重启接口
     */
    public boolean UNFPowerOff(int type) {
        boolean result = false;
        try {
            // type is sent unchecked in the first int slot; result stays false if the call throws.
            result = API.getInstance().getFuncAPI().executeFunc_B(24755,
                    type,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @CN 重启操作
     * (Number: platform-24584)
     * @param 无
     */
    public boolean UNFReboot() {
        boolean result = false;
        try {
            // The no-argument reboot uses 24584, while UNFReboot(int) uses 24756.
            result = API.getInstance().getFuncAPI().executeFunc_B(24584, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * @CN 重启
     *
     * @param type
     */
    public boolean UNFReboot(int type) {
        boolean result = false;
        try {
            // type goes unchecked in the first int slot; false both on remote refusal and on
            // RemoteException.
            result = API.getInstance().getFuncAPI().executeFunc_B(24756, type, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     *@CN 系统事件message监听注册
     * @param event  消息类型
     * @param listener 消息回调监听
     *
     * @return true
     */
    public boolean UNFRegisterNotifyListener(int event,UNFSystemNotifyListener listener){
        synchronized (object) {
            // Each call wraps the listener in a new Binder stub, so the same listener registered
            // twice yields two separate wrappers and two map entries.
            XBHMessageListener xbhMessageListener = new XBHMessageListener(listener);
            // The map entry is added before the remote registration, and it stays even if that
            // registration throws, so UNFUnregisterNotifyListener can still find and release the
            // wrapper.
            mXBHMessageListenerHashMap.put(xbhMessageListener,listener);
            try {
                API.getInstance().registerMiddlewareListener(event,xbhMessageListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // true is returned on every path, including after a caught RemoteException, so the
            // result does not show whether the middleware accepted the listener.
            return true;
        }
    }

    /**
     * @CN   删除一个用户
     *
     * @param type
     */
    public int UNFRemoveUser(int type) {
        try {
            // type goes in the second int slot; -1 marks a RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_I(24745,
                    UNF_ID.INT_DEF, type, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * @CN   重置用户密码
     *
     * @return -1：调用失败
     */
    public int UNFResetUserPassword(int userId, String jsonStr) {
        try {
            // Unlike UNFModifyUserPassword, jsonStr is sent as given without building a
            // PlatformJsonUtil payload; the 2 in the first slot sets this call apart from the
            // other two 24753 calls.
            return API.getInstance().getFuncAPI().executeFunc_I(24753,
                    2, userId, UNF_ID.INT_DEF,jsonStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * CN:调整任务窗口位置和大小
     * (Number: platform-24722)
     * @param taskId 需要调整位置大小的窗口taskid
     * @param x      x轴坐标
     * @param y      y轴坐标
     * @param w      窗口的宽度
     * @param h      窗口的高度
     */
    public boolean UNFResizeTask(int taskId, int x, int y, int w, int h) {
        // x, y, w, h go into the JSON in that order, while taskId goes in the first int slot
        // rather than the payload.
        PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
        platformJsonUtil.cleanJsonData();
        platformJsonUtil.putInt(x);
        platformJsonUtil.putInt(y);
        platformJsonUtil.putInt(w);
        platformJsonUtil.putInt(h);
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24722,
                    taskId, UNF_ID.INT_DEF, UNF_ID.INT_DEF, platformJsonUtil.getJsonString());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:恢复出厂设置
     * @param 无
     */
    public boolean UNFRestoreSystemSettings() {
        try {
            // No input; false on remote refusal or RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(24623,
                    0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:恢复用户设置
     * (Number: platform-24622)
     * @param 无
     */
    public boolean UNFRestoreUserSettings(){
        try {
            // Sent through 24622, one id below UNFRestoreSystemSettings' 24623.
            return API.getInstance().getFuncAPI().executeFunc_B(24622,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:截图action
     * (Number: platform-24664)
     * @param 无
     * @return true:成功  false:失败
     */
    public boolean UNFScreenCaptureGlobal() {
        try {
            // The three capture actions use separate ids: 24664 global, 24665 local and 24680
            // region.
            return API.getInstance().getFuncAPI().executeFunc_B(24664,
                    0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *@CN 截取本地截图
     * @return 是否开启
     */
    public boolean UNFScreenCaptureLocal() {
        try {
            // Local capture through 24665; false when the call throws.
            return API.getInstance().getFuncAPI().executeFunc_B(24665,
                    0, 0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *@CN 局部截图
     * @param 无
     * @return 是否开启
     */
    public boolean UNFScreenCaptureRegion() {
        try {
            // Region capture through 24680; UNFClearScreenShot uses the neighbouring id 24681.
            return API.getInstance().getFuncAPI().executeFunc_B(24680,
                    0, 0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN   截图到指定文件夹下
     *
     * @param filePath  文件路径
     * @return  返回文件路径
     */
    public String UNFScreenShotWithDirectory(String filePath) {
        try {
            // filePath is sent raw and the remote side's string is returned; null on
            // RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_S(24597,
                    0, 0,0,filePath);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     *@CN 开启/关闭空气清新机动画功能
     * @param enable  true 打开  false 关闭
     * @return true 成功  false 失败
     */
    public boolean UNFSetAirIonizerEnable(boolean enable) {
        try {
            // enable becomes 1 or 0 in the first slot; the other slots carry UNF_ID defaults.
            return API.getInstance().getFuncAPI().executeFunc_B(24740,
                    enable? 1 : 0, UNF_ID.INT_DEF, UNF_ID.INT_DEF,UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *@CN 空气清新机动画功能
     * @param state 1-5
     * @return true 成功  false 失败
     */
    public boolean UNFSetAirIonizerMode(int state) {
        try {
            // state is forwarded without a range check; UNFGetAirIonizerMode reads through 24743.
            return API.getInstance().getFuncAPI().executeFunc_B(24742,
                    state, UNF_ID.INT_DEF, UNF_ID.INT_DEF,UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN   设置闹钟时间
     *
     * @param time 闹钟时间
     */
    public boolean UNFSetAlarmTime(int time) {
        try {
            // Shares id 24627 with the seven-argument overload; this form sends time in the first
            // int slot and UNF_ID.STR_DEF as the string, where the other sends a JSON array.
            return API.getInstance().getFuncAPI().executeFunc_B(24627, time,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置闹钟时间功能
     * (Number: platform-24627)
     * @param order 闹钟序号
     * @param isPowerOn 开关机
     * @param hour 时
     * @param min 分
     * @param isActivated 是否激活
     * @param isPeriod 隔天闹钟，每天，节假日，星期等
     * @param timeFormat 选择时间格式
     * @return true 成功false 失败
     */
    public boolean UNFSetAlarmTime(int order, int isPowerOn, int hour, int min, int isActivated,
                                   int isPeriod, boolean timeFormat) {
        try {
            // The six ints go in the order order, isPowerOn, hour, min, isActivated, isPeriod; for
            // example alarm 1 at 7:30 gives {1, isPowerOn, 7, 30, isActivated, isPeriod}.
            int[]paramsInt = {order, isPowerOn, hour, min, isActivated, isPeriod};
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putInt(paramsInt);
            String jsonStr = platformJsonUtil.getJsonString();
            // timeFormat is not in the JSON array; it becomes 1 or 0 in the first int slot.
            return API.getInstance().getFuncAPI().executeFunc_B(24627,
                    timeFormat? 1 : 0, UNF_ID.INT_DEF, UNF_ID.INT_DEF, jsonStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置切换阵列麦CPU音频输入
     * (Number: platform-24767)
     * @param id 切换protal的id
     * @return 成功／失败 返回
     */
    public boolean UNFSetArrayMicSwitchMode(int id) {
        try {
            // id goes unchecked in the first slot, with a null string; UNFGetArrayMicSwitchMode
            // reads through 24768.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24767,
                    id, UNF_ID.INT_DEF, UNF_ID.INT_DEF, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * on is forwarded as a raw int, with no boolean-to-1/0 conversion, so any value reaches the
     * remote side; UNFGetAutoWakeUpSwStatus reads through 24730.
     */
    public boolean UNFSetAutoWakeUpSwStatus(int on) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24729,
                    on,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetBootAnimation(String bootAnim) {
        try {
            // bootAnim is the only data, sent raw; the int slots carry UNF_ID.INT_DEF.
            return API.getInstance().getFuncAPI().executeFunc_B(24588,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, bootAnim);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @param logoPath 路径
     * @return 成功／失败
     */
    public boolean UNFSetBootLogo(String logoPath) {
        try {
            // logoPath is sent raw with zeros in the int slots; false on refusal or
            // RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(24587,
                    0, 0, 0, logoPath);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN: 设置burnin mode
     * (Number: platform-24579)
     * @param state  true: 开启      false: 关闭
     */
    public boolean UNFSetBurnInModeState(boolean state) {
        try {

            // state becomes 1 or 0 in the first slot; UNFGetBurnInModeState reads through 24578.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24579,
                    state ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN: 开启或关闭cec自动关机
     * (Number: platform-24703)
     * @param enable true:关闭自动关机  false：开启自动关机
     */
    public boolean UNFSetCecAutoPowerOffEnable(boolean enable) {
        try {
            // enable becomes 1 or 0; the remote side is what interprets the value.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24703,
                    enable?1:0,UNF_ID.INT_DEF,UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:开启或关闭cec自动开机
     * (Number: platform-24705)
     * @param enable true:关闭自动开机  false：开启自动开机
     */
    public boolean UNFSetCecAutoWakeUpEnable(boolean enable) {
        try {
            // Setter for 24706's state; enable becomes 1 or 0 in the first slot.
            return API.getInstance().getFuncAPI().executeFunc_B(24705,
                    enable?1:0,UNF_ID.INT_DEF,UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN: 开启或关闭cec功能
     * (Number: platform-24701)
     * @param enable true:打开功能  false：关闭功能
     */
    public boolean UNFSetCecEnable(boolean enable) {
        try {
            // Setter read back by UNFGetCecEnable through 24702.
            return API.getInstance().getFuncAPI().executeFunc_B(24701,
                    enable?1:0,UNF_ID.INT_DEF,UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN   设置儿童锁功能状态
     *
     * @param state 儿童锁功能状态
     */
    public boolean UNFSetChildLockState(boolean state) {
        try {
            // state becomes 1 or 0; UNFGetChildLockState reads through 24673.
            return API.getInstance().getFuncAPI().executeFunc_B(24672,
                    state?1:0, UNF_ID.INT_DEF, UNF_ID.INT_DEF,UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN:设置自定义持久化数据
     * (Number: platform-24728)
     */
    public boolean UNFSetCustomPersistentData(String data){
        try {
            // data is sent raw under the same id that UNFGetCustomPersistentData reads, so what is
            // stored here is what that getter returns.
            return API.getInstance().getFuncAPI().executeFunc_B(24728,
                    0, 0, 0,data);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN   更新表format中enabled字段的值，如果其值为1即此节点开启，字段值为0时，关闭节点
     *
     * @param jsonStr: type format enabled
     * @return boolean
     */
    public boolean UNFSetDataBase(String jsonStr){
        boolean ret = false;
        try {
            // jsonStr is forwarded as given, so the caller must build the JSON; ret stays false if
            // the call throws.
            ret = API.getInstance().getFuncAPI().executeFunc_B(24643, 0, 0, 0,jsonStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * CN:设置panel debug模式
     * (Number: platform-24610)
     * @param enable  true：打开debug 模式  false:关闭debug模式
     */
    public boolean UNFSetDebugEnable(boolean enable) {
        try {
            // enable becomes 1 or 0; UNFGetDebugEnable reads through 24611.
            return API.getInstance().getFuncAPI().executeFunc_B(24610,
                    enable?1:0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:开启或者关闭距离感知模块
     * (Number: platform-24771)
     * @param enable  true:关闭模块  false:开启模块
     */
    public boolean UNFSetDistanceWakeUpEnable(boolean enable) {
        try {
            // enable becomes 1 or 0; UNFGetDistanceWakeUpEnable reads through 24772.
            return API.getInstance().getFuncAPI().executeFunc_B(24771,
                    enable?1:0,UNF_ID.INT_DEF,UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置一个温度值，高于此温度即关机
     * (Number: platform-24615)
     * @param temperature 温度值
     */
    public boolean UNFSetEnvTemperatureToPoweroff(int temperature) {
        try {
            // temperature is sent unchecked in the first slot; UNFGetEnvTemperatureToPoweroff
            // reads through 24616.
            return API.getInstance().getFuncAPI().executeFunc_B(24615,
                    temperature, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置一个温度值，高于此温度即告警
     * (Number: platform-24617)
     * @param temperature     温度值
     */
    public boolean UNFSetEnvTemperatureToWarnning(int temperature) {
        try {
            // temperature is sent unchecked; UNFGetEnvTemperatureToWarnning reads through 24618.
            return API.getInstance().getFuncAPI().executeFunc_B(24617,
                    temperature, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN   添加key对应的value值
     *
     * @param key    key
     * @param value  value
     * @return boolean
     */
    public boolean UNFSetEnvironmentProp(String key, String value){
        try {
            // key then value go into the payload, the same layout UNFGetEnvironmentProp uses for
            // key then default.
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(key);
            platformJsonUtil.putString(value);
            String jsonStr = platformJsonUtil.getJsonString();
            return API.getInstance().getFuncAPI().executeFunc_B(24637,
                    0, 0, 0,jsonStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN: 设置是否禁止安装app
     *
     * @param installEnabled  true:禁止安装 false:允许安装
     * @return boolean
     */
    public boolean UNFSetForbidInstallAppsStatus(boolean installEnabled){
        try {
            // installEnabled becomes 1 or 0; getForbidInstallAppsStatus reads through 24603.
            return API.getInstance().getFuncAPI().executeFunc_B(24602,
                    installEnabled?1:0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:开启或关闭灰屏功能
     * (Number: platform-24599)
     * @param enable   true:打开灰屏功能  false：关闭灰屏功能
     */
    public boolean UNFSetFreezeEnable(boolean enable) {
        boolean result = false;
        try {
            // result stays false when the call throws; UNFGetFreezeEnable reads through 24598.
            result =  API.getInstance().getFuncAPI().executeFunc_B(24599,enable?1:0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * CN:设置启动／禁用 hall sensor
     * (Number: platform-24764)
     * @param enable   true：禁用hall sensor  false:启动hall sensor
     */
    public boolean UNFSetHallSensorEnable(boolean enable) {
        try {
            // enable becomes 1 or 0; UNFGetHallSensorEnable reads through 24763.
            return API.getInstance().getFuncAPI().executeFunc_B(24764,
                    enable?1:0, 0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置LED灯显示模式
     * (Number: platform-24640)
     * @param mode   表示设置的模式（范围（0-6）
     *                0:关闭LED指示灯
     *                1:open state：红色长亮；standy state：绿色呼吸灯
     *                2:open state：红色长亮；standy state：橙色呼吸灯
     *                3:open state：绿色长亮；standy state：橙色呼吸灯
     *                4:open state：绿色长亮；standy state：红色呼吸灯
     *                5:绿色长亮
     *                6:橙色长亮
     */
    public boolean UNFSetLedMode(int mode) {
        try {
            // mode is forwarded without checking the 0 to 6 range, so any out-of-range value is
            // left to the remote side.
            return API.getInstance().getFuncAPI().executeFunc_B(24640, mode, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置灯开关状态
     * (Number: platform-24641)
     * @param on   true：开   false：关
     */
    public boolean UNFSetLedState(boolean on) {
        try {
            // on becomes 1 or 0 through 24641, next to the LED mode ids 24639 and 24640.
            return API.getInstance().getFuncAPI().executeFunc_B(24641, on?1:0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN   开启关闭麦克风
     *
     * @param enable 是否开启
     */
    public boolean UNFSetMICEnable(boolean enable){
        try {
            // enable becomes 1 or 0; UNFGetMICEnable reads through 24592.
            return API.getInstance().getFuncAPI().executeFunc_B(24593,
                    enable ? 1 : 0, 0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置关闭／打开 motion sensor功能
     * (Number: platform-24759)
     * @param enable  true:打开  false:关闭
     */
    public boolean UNFSetMotionSensorEnable(boolean enable)
    {
        try
        {
            // enable becomes 1 or 0; UNFGetMotionSensorEnable reads through 24758.
            return API.getInstance().getFuncAPI().executeFunc_B(24759,
                    enable?1:0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN  设置固定区域不可点击
     *
     * @param x _x坐标
     * @param y _y坐标
     * @param width 宽
     * @param height 高
     * @param extra 默認為0。1：_x使用比例。2：_y使用比例，3：_x、y都使用比例
     */
    public boolean UNFSetNonThroughTouchRegion(int x, int y, int width, int height, int extra){
        try {
            // The five ints go into the JSON in the order x, y, width, height, extra, and the int
            // slots stay 0; UNFDelNonThroughTouchRegion sends the same layout through 24646.
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putInt(x);
            platformJsonUtil.putInt(y);
            platformJsonUtil.putInt(width);
            platformJsonUtil.putInt(height);
            platformJsonUtil.putInt(extra);

            String jsonStr = platformJsonUtil.getJsonString();

            return API.getInstance().getFuncAPI().executeFunc_B(24645,
                    0, 0, 0,jsonStr);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置OTA的服务器地址
     * (Number: platform-24581)
     * @param address 地址
     */
    public boolean UNFSetOTAServerAddress(String address)
    {
        try
        {
            // address is sent raw; UNFGetOTAServerCustomAddress reads a custom address through
            // 24667.
            return API.getInstance().getFuncAPI().executeFunc_B(24581,
                    0, 0, 0, address);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:打开／关闭 pm2p5功能
     * (Number: platform-24775)
     * @param enable  true:打开  false:关闭
     */
    public boolean UNFSetPM2P5SensorEnable(boolean enable) {
        try {
            // enable becomes 1 or 0; UNFGetPM2P5SensorEnable reads through 24774.
            return API.getInstance().getFuncAPI().executeFunc_B(24775,
                    enable?1:0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置掌机类型
     * (Number: platform-24714)
     * @param type 掌机type值
     */
    public boolean UNFSetPalmType(int type) {
        try {
            // type is forwarded unchecked in the first slot; false when the call throws.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24714, type,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * CN:设置人体红外待机时长
     * (Number: platform-24778)
     * @param time 待机时长
     */
    public boolean UNFSetPirStandbyTime(int time) {
        try {
            // time is sent unchecked; UNFGetPirStandbyTime reads through 24777.
            return API.getInstance().getFuncAPI().executeFunc_B(24778, time,
                    0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN: 设置开机模式
     * (Number: platform-24586)
     * @param mode 表示设置的开机模式（范围（0-2）
     *             0:standby state
     *             1:open state
     *             2:last state
     */
    public boolean UNFSetPowerOnMode(int mode)
    {
        try
        {
            // mode is not range-checked here, so values outside 0 to 2 are left to the remote
            // side.
            return API.getInstance().getFuncAPI().executeFunc_B(24586, mode, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *@CN 打开或关闭开关机与日期有关的时间
     * @param time 时间 （时、分、秒）
     * @param date 日期
     * @return true 设置成功  false 设置失败
     */
    public boolean UNFSetPowerOnOffWithDate(int[] time, int[] date) {
        try {
            // Same payload as UNFAddPowerOnOffWithDate (time ints, then date widened to longs);
            // only the id differs, 24781 here.
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putInt(time);
            long[] l = new long[date.length];
            for (int index = 0; index < date.length; index++) {
                l[index] = date[index];
            }

            platformJsonUtil.putLong(l);
            String jsonStr = platformJsonUtil.getJsonString();

            return API.getInstance().getFuncAPI().executeFunc_B(24781,
                    0, 0, 0,jsonStr);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *@CN 打开或关闭开关机与周有关的时间
     * @param time 时间（时、分、秒）
     * @param date 日期
     * @param week 周（0-6）
     * @return true 设置成功  false 设置失败
     */
    public boolean UNFSetPowerOnOffWithWeekly(int[] time, int[] date, int[] week) {
        try {
            // Same payload as UNFAddPowerOnOffWithWeekly, with weekdays narrowed to bytes after
            // the longs; sent through 24780.
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putInt(time);
            long[] l = new long[date.length];
            for (int index = 0; index < date.length; index++) {
                l[index] = date[index];
            }
            platformJsonUtil.putLong(l);

            int length = week.length;
            byte[] b = new byte[length];
            for (int index = 0; index < length; index++) {
                b[index] = (byte) week[index];
            }
            platformJsonUtil.putByte(b);
            String jsonStr = platformJsonUtil.getJsonString();

            return API.getInstance().getFuncAPI().executeFunc_B(24780,
                    0, 0, 0,jsonStr);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置project id
     * (Number: platform-24773)
     * @param id projectid
     * @return false
     */
    public boolean UNFSetProjectID(int id) {
        try {
            // The reply of executeFunc_B is not used; the method returns false on every path.
            API.getInstance().getFuncAPI().executeFunc_B(24773, id,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置RS232是否enable
     * (Number: platform-24647)
     * @param enable   true：Enable false：Disable
     */
    public boolean UNFSetRS232Enable(boolean enable) {
        try {
            // enable becomes 1 or 0; UNFGetRS232Enable reads through 24648.
            return API.getInstance().getFuncAPI().executeFunc_B(24647,
                    enable?1:0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置rtc时间
     * (Number: platform-24754)
     * @param year 年
     * @param month 月
     * @param day 日
     * @param hour 时
     * @param min 分
     * @param sec 秒
     * @param week 周几（0-6）
     */
    public boolean UNFSetRtcTime(int year, int month, int day, int hour, int min, int sec, int week) {
        try {
            // Seven ints in the fixed order year, month, day, hour, min, sec, week; nothing is
            // validated here, so the remote side gets whatever values are passed.
            int[] data = {year, month, day, hour, min, sec, week};
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putInt(data);
            String jsonStr = platformJsonUtil.getJsonString();

            return API.getInstance().getFuncAPI().executeFunc_B(24754,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, jsonStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * CN：设置当前序列号
     * (Number: platform-24625)
     * @param serialNumber  字符串形式的序列号
     * @return true:成功  false：失败
     */
    public boolean UNFSetSerialNumber(String serialNumber) {
        try {
            // serialNumber is sent raw; UNFGetSerialNumber reads through 24626.
            return API.getInstance().getFuncAPI().executeFunc_B(24625,
                    0, 0, 0, serialNumber);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 在settings表(level)中添加一行数据（rowid,value）,其中rowid为某一个参数名
     * @param level settings表中level的值
     * @param paramsInt 附加参数
     * @param rowid 字段值
     * @param value 键值
     * @return 是否成功
     */
    public Boolean UNFSetSettingDatabase(int level, int paramsInt, String rowid, String value) {
        String jsonStr = null;
        // rowid and value go in as one two-element string array, in that order; paramsInt travels
        // in the second int slot and level in the first.
        String[] strings = {rowid, value};
        PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
        platformJsonUtil.putString(strings);
        jsonStr = platformJsonUtil.getJsonString();

        try {
            // The boolean from executeFunc_B is autoboxed into the Boolean return type; neither
            // path returns null.
            return API.getInstance().getFuncAPI().executeFunc_B(24707, level,
                    paramsInt, UNF_ID.INT_DEF, jsonStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * result stays false if the call throws; UNFGetShutdownEnable reads through 24670.
     */
    public boolean UNFSetShutdownEnable(boolean enable) {
        boolean result = false;

        try {
            result = API.getInstance().getFuncAPI().executeFunc_B(24671,
                    enable?1:0,0,0,null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * time is sent unchecked; UNFGetShutdownTime reads through 24633.
     */
    public boolean UNFSetShutdownTime(int time) {
        boolean result = false;

        try {
            result = API.getInstance().getFuncAPI().executeFunc_B(24634,
                    time, 0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * CN:设置待机休眠时间
     * (Number: platform-24632)
     * @param hour 表示休眠时长(小时)
     */
    public boolean UNFSetSleepTime(int hour) {
        boolean result = false;

        try {
            // hour is sent unchecked; UNFGetSleepTime reads through 24631.
            result = API.getInstance().getFuncAPI().executeFunc_B(24632, hour, 0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * CN：开启／关闭SNTP功能
     * (Number: platform-24589)
     * @param on    true：开启SNTP server	  false：关闭SNTP server
     */
    public boolean UNFSetSntpServerEnable(boolean on) {
        try {
            // on becomes 1 or 0; UNFGetSntpServerEnable reads through 24590.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24589,
                    on ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置源偏移量
     * @param offsetX x
     * @param offsetY y
     * @return true 成功  false 失败
     */
    public boolean UNFSetSourceScreenOffset(int offsetX, int offsetY) {
        try {
            // The log line is written before the call, so it appears even when the call then
            // fails; offsetX and offsetY fill the first two int slots.
            PlatformLogUtil.d(TAG,"UNFSetSourceScreenOffset offsetX:"+offsetX+"| offsetY:"+offsetY);
            return API.getInstance().getFuncAPI().executeFunc_B(24657,
                    offsetX,offsetY,UNF_ID.INT_DEF,UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN   设置待机模式
     *
     * @param mode mode 0:正常模式 1:极简模式 2:超级省电模式
     */
    public boolean UNFSetStandbyMode(int mode){
        try {
            // mode is forwarded unchecked; UNFGetStandbyMode reads through 24649.
            return API.getInstance().getFuncAPI().executeFunc_B(24650,mode,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置触摸交互功能
     * (Number: platform-24630)
     * @param enable       true：开启触摸交互  false:关闭触摸交互
     */
    public boolean UNFSetTouchControl(boolean enable) {
        try {
            // enable becomes 1 or 0; UNFGetTouchControl reads through 24629.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24630,
                    enable ? 1 : 0,0,0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置touch induction功能开启关闭
     * (Number: platform-24676)
     * @param enable    true：enable  false:disable
     */
    public boolean UNFSetTouchInductoinEnable(boolean enable) {
        try {
            // enable becomes 1 or 0; UNFGetTouchInductoinEnable reads through 24677.
            return API.getInstance().getFuncAPI().executeFunc_B(24676,
                    enable?1:0, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:关闭／打开触摸
     * (Number: platform-24658)
     * @param index port
     * @param on    触摸状态
     */
    public boolean UNFSetTouchState(int index, int on) {
        // Only index 0 reaches the remote side, and index is not itself sent; any other index,
        // such as 1, returns false without a call.
        if (index == 0) {
            try {

                return API.getInstance().getFuncAPI().executeFunc_B(24658,
                        on,0,0,null);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * CN:设置two finger gesture功能开启关闭
     * (Number: platform-24674)
     * @param enable    true：enable  false:disable
     */
    public boolean UNFSetTwoFingerGestureEnable(boolean enable) {
        try {
            // enable becomes 1 or 0; UNFGetTwoFingerGestureEnable reads through 24675.
            return API.getInstance().getFuncAPI().executeFunc_B(24674,
                    enable?1:0, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:关闭／打开USB是否enable状态
     * (Number: platform-24668)
     * @param enable   true：Enable USB   false：Disable USB
     */
    public boolean UNFSetUsbEnable(boolean enable) {
        try {
            // enable becomes 1 or 0; UNFGetUsbEnable reads through 24669.
            return API.getInstance().getFuncAPI().executeFunc_B(24668,
                    enable?1:0, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置用户锁定状态
     * (Number: platform-24765)
     * @param mode 0:未锁定
     *             1:标准模式
     *             2:放行模式
     *             3:密码模式
     */
    public boolean UNFSetUsbLockMode(int mode) {
        try {
            // mode goes unchecked in the first slot with a null string; UNFGetUsbLockMode reads
            // through 24766.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24765, mode,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN 设置指定用户类型所允许的行为
     *
     * (Number: platform-24751)
     *
     * @param type 用户类型代号
     *
     * @param list 允许的行为
     *
     * @return 调用失败时返回-1
     */
    public int UNFSetUserTypeRestrictions(String type, List<String> list) {
        // The payload starts with type and then each list entry in order: type "A" with list ["x",
        // "y"] produces putString calls for "A", "x", "y". A null list throws NullPointerException
        // in the loop, before the try.
        PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
        platformJsonUtil.putString(type);
        for(String s : list) {
            platformJsonUtil.putString(s);
        }
        try {
            // -1 marks a RemoteException; otherwise the remote int comes back unchanged.
            return API.getInstance().getFuncAPI().executeFunc_I(24751,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, platformJsonUtil.getJsonString());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     *@CN 设置（WOL）网络唤醒开关
     * @param on
     * @return 开启或者关闭
     */
    public boolean UNFSetWOLStatus(boolean on) {
        try {
            // on becomes 1 or 0; UNFGetWOLStatus reads through 24600.
            return API.getInstance().getFuncAPI().executeFunc_B(24601,
                    on?1:0, 0, 0,null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN:设置（WOS）唤醒开机开关
     * (Number: platform-24662)
     * @param enable true:开启WOS唤醒  false:关闭WOS唤醒
     */
    public boolean UNFSetWOSStatus(boolean enable) {
        try {
            // enable becomes 1 or 0; UNFGetWOSStatus reads through 24663.
            return API.getInstance().getFuncAPI().executeFunc_B(24662,
                    enable?1:0,0,0,null);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置接近感应关／开
     * (Number: platform-24612)
     * @param onOff   true：接近感应打开  false:接近感应关闭
     */
    public boolean UNFSetWakeOnProximity(boolean onOff) {
        try {
            // onOff becomes 1 or 0; UNFGetWakeOnProximity reads through 24613.
            return API.getInstance().getFuncAPI().executeFunc_B(24612,
                    onOff?1:0, 0, 0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:启动自由模式
     * (Number: platform-24710)
     * @param pakgName   应用包名
     * @param left_px    应用左边距
     * @param top_px     应用上边距
     * @param right_px   应用右边距
     * @param bottom_px  应用下边距
     * @return true 设置成功  false 设置失败
     */
    public boolean UNFStartFreedomMode(String pakgName, int left_px, int top_px, int right_px, int bottom_px) {
        // Payload order is package name, then left, top, right, bottom; UNFDismissFreedomMode uses
        // the next id, 24711.
        PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
        platformJsonUtil.cleanJsonData();
        platformJsonUtil.putString(pakgName);
        platformJsonUtil.putInt(left_px);
        platformJsonUtil.putInt(top_px);
        platformJsonUtil.putInt(right_px);
        platformJsonUtil.putInt(bottom_px);
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(24710,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, platformJsonUtil.getJsonString());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:多现实下的窗口使用自由模式显示
     * (Number: platform-24724)
     * @param stackId 所在的stackId
     * @param visible 是否显示在顶层
     * @param windowingMode  window模式
     */
    public boolean UNFSwitchFreeFormWindowMode(int stackId, boolean visible, int windowingMode) {
        try {
            // One of the few calls that fills all three int slots: stackId, visible as 1 or 0, and
            // windowingMode, with a null string.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24724,
                    stackId, visible ? 1 : 0, windowingMode, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN 切换用户
     * {en: Switch Users}
     * (Number: platform-24749)
     * @param type 用户类型
     * @param userId 用户id
     * @return 0成功,1用户不存在,2存在错误,3其他原因
     */
    public int UNFSwitchUser(int type, String userId) {
        try {
            // type goes in the second int slot and userId is sent raw as the string; -1 marks a
            // RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_I(24749,
                    UNF_ID.INT_DEF, type, UNF_ID.INT_DEF, userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     *@CN 取消message订阅
     * @param listener 回调监听
     *
     * @return 返回true 取消成功
     */
    public boolean UNFUnregisterNotifyListener(UNFSystemNotifyListener listener){
        synchronized (object){
            try {
                // Matching wrappers are gathered first and removed in a second loop, because
                // removing from the HashMap while iterating its keySet would throw
                // ConcurrentModificationException.
                ArrayList<XBHMessageListener> removerList=new ArrayList<>();
                for(XBHMessageListener xbhMessageListener : mXBHMessageListenerHashMap.keySet()){
                    // The match uses the stored listener's equals, so every wrapper registered for
                    // this listener, under any event, is collected; a listener that was never
                    // registered matches nothing, and the method returns true.
                    if(mXBHMessageListenerHashMap.get(xbhMessageListener).equals(listener)){
                        removerList.add(xbhMessageListener);
                    }
                }
                for(XBHMessageListener xbhMessageListener : removerList){
                    // Each wrapper leaves the map before its remote unregister; if one throws,
                    // entries handled earlier stay removed, later ones remain, and the broad catch
                    // returns false.
                    mXBHMessageListenerHashMap.remove(xbhMessageListener);
                    API.getInstance().unregisterMiddlewareListener(xbhMessageListener);
                }

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
    }

    /**
     * @CN   开始OTA升级
     *
     * @param filePath
     */

    public boolean UNFUpdateSystem(String filePath){
        try {
            // The same id and shape as UNFUpdateSystemExt with both flags false: zeros in every
            // int slot and filePath as the string.
            return API.getInstance().getFuncAPI().executeFunc_B(24725,0,0,0,filePath);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFUpdateSystemExt(String filePath, boolean wipeData) {
        // Delegates with isSmartOta false, so UNFUpdateSystemExt(p, true) sends 1, 0, 0 and the
        // path.
        return UNFUpdateSystemExt(filePath, wipeData, false);
    }

    public boolean UNFUpdateSystemExt(String filePath, boolean wipeData, boolean isSmartOta) {
        try {
            // wipeData and isSmartOta become 1 or 0 in the first two slots; for example wipeData
            // true and isSmartOta false send 1, 0, 0 with filePath.
            return API.getInstance().getFuncAPI().executeFunc_B(24725, wipeData? 1 : 0,
                    isSmartOta? 1 : 0, 0, filePath);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @CN 更新用户信息
     *
     * {en:To update user information}
     *
     * (Number: platform-24746)
     *
     * @param manageJson 控制口传下来的Json数据
     *
     * @return 0，更新用户成功， 1，用户不存在，2，存在错误 3其他
     */
    public int UNFUpdateUser(String manageJson) {
        try {
            // manageJson is wrapped as one string entry of a new payload, the same way
            // UNFCreateUser wraps its input.
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(manageJson);
            String jsonStr = platformJsonUtil.getJsonString();

            // The int slots carry UNF_ID.INT_DEF; -1 on RemoteException lies outside the 0 to 3
            // codes returned remotely.
            return API.getInstance().getFuncAPI().executeFunc_I(24746,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, jsonStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * @CN 验证用户密码
     *
     * {en:Verify User Password}
     *
     * @param type 用户类型
     *
     * @param userId 用户id
     *
     * @return 0通过,1密码不存在,2密码错误,3其他原因
     */
    public int UNFVerifyUserPassword(int type, String userId) {
        try {
            // The 1 in the first int slot sets this call apart from modify and reset on the same
            // id 24753; type goes in the second slot and userId is sent raw as the string.
            return API.getInstance().getFuncAPI().executeFunc_I(24753,
                    1, type, UNF_ID.INT_DEF,userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * CN:结束分屏显示模式
     * (Number: platform-24694)
     * @param removeStack 是否属于移除
     */
    public boolean dismissSplitScreenMode(boolean removeStack) {
        try {
            // removeStack becomes 1 or 0; the split-screen ids run from 24693 (start) to 24699
            // (second stack).
            return API.getInstance().getFuncAPI().executeFunc_B(24694,
                    removeStack ? 1 : 0, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:获取儿童锁功能的锁定类型
     * (Number: platform-24687)
     * @param 无
     * @return         儿童锁的锁定类型
     */
    public int getChildLockParam() {
        try {
            // Read counterpart of setChildLockParam, one id higher (24687 against 24686); 0 on
            // RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_I(
                    24687,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * @CN   获取当前OS程序的build时间
     *
     * @return 返回CurrentBuildTime
     */
    public String getCurrentBuildTime(){
        try {
            // Request of zeros and null; null marks a failed call.
            return API.getInstance().getFuncAPI().executeFunc_S(24619,0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @CN   获取当前OS程序的build版本号
     *
     * @return 返回版本号
     */
    public String getCurrentBuildVersion(){
        String result = null;
        try {
            // result stays null if the call throws; otherwise it holds the remote text unchanged.
            result = API.getInstance().getFuncAPI().executeFunc_S(24709,  0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @CN   获取当前OS机型名
     *
     * @return 返回当前OS机型名
     */
    public String getCurrentModelName(){
        try {
            // Model name text as returned; null on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_S(24620,0,0,0,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * CN:获取当前默认数字麦
     * (Number: platform-24690)
     * @param 无
     * @return         数字麦的名称
     */
    public String getDefaultDigitalMic() {
        try {
            // Microphone and speaker calls mirror each other, with each speaker id being the
            // microphone id plus 100: 24690 here pairs with 24790 in getDefaultDigitalSpk.
            return API.getInstance().getFuncAPI().executeFunc_S(
                    24690,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Speaker counterpart of getDefaultDigitalMic (24790 = 24690 + 100); null on RemoteException.
     */
    public String getDefaultDigitalSpk() {
        try
        {
            return API.getInstance().getFuncAPI().executeFunc_S(
                    24790,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * CN:获取数字麦列表
     * (Number: platform-24689)
     * @param 无
     * @return  数字麦列表，json格式[{"key":"value"}]
     */
    public String getDigitalMicList() {
        try {
            // Returns the list as raw JSON text without parsing it; getDigitalSpkList uses 24789.
            return API.getInstance().getFuncAPI().executeFunc_S(
                    24689,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Speaker counterpart of getDigitalMicList; the JSON text is returned unparsed.
     */
    public String getDigitalSpkList() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(
                    24789,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * CN: 获取是否禁止安装app
     *
     * (Number: platform-24603)
     */
    public boolean getForbidInstallAppsStatus(){
        boolean result = false;

        try {
            // result stays false on RemoteException; UNFSetForbidInstallAppsStatus writes through
            // 24602.
            result = API.getInstance().getFuncAPI().executeFunc_B(24603, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @CN:获取截屏推送激活码
     * (Number: platform-24679)
     * @param extra
     * @return 激活码字符串
     */
    public String getScreenCastActivationCode(int extra) {
        try {
            // extra goes in the first slot; setScreenCastActivationCode writes through 24678, one
            // id lower.
            return API.getInstance().getFuncAPI().executeFunc_S(24679,
                    extra, UNF_ID.INT_DEF, UNF_ID.INT_DEF,UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     *@CN 获取第一个stack对象，包含所有的stackId、taskId
     * @param 无
     * @return 第一个stack对象，包含所有的stackId、taskId
     */
    public XbhStackInfo getSplitScreenPrimaryStack() {
        try {
            // The reply goes straight into toXbhStackInfo, so a null or empty reply yields null,
            // as does a RemoteException; malformed Base64 would throw from toXbhStackInfo.
            return toXbhStackInfo(API.getInstance().getFuncAPI().executeFunc_S(
                    24698,
                    UNF_ID.INT_DEF,UNF_ID.INT_DEF,UNF_ID.INT_DEF, UNF_ID.STR_DEF));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     *@CN 获取第二个stack对象，包含所有的stackId、taskId
     * @param 无
     * @return 第二个stack对象，包含所有的stackId、taskId
     */
    public XbhStackInfo getSplitScreenSecondStack() {
        try {
            // Same decoding as getSplitScreenPrimaryStack, through the next id, 24699.
            return toXbhStackInfo(API.getInstance().getFuncAPI().executeFunc_S(
                            24699,
                    UNF_ID.INT_DEF,UNF_ID.INT_DEF,UNF_ID.INT_DEF, UNF_ID.STR_DEF));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * CN:是否存在数字麦
     * (Number: platform-24688)
     * @param 无
     * @return  true：存在  false：不存在
     */
    public boolean isDigitalMicExist() {
        try {
            // Presence check; isDigitalSpkExist is the speaker form at 24788.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24688,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Speaker counterpart of isDigitalMicExist (24788 = 24688 + 100); false also covers a failed
     * call.
     */
    public boolean isDigitalSpkExist() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24788,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:判断app是否开启多现实
     * (Number: platform-24697)
     * @param 无
     * @return  true:没有开启多现实  false:开启多现实
     */
    public boolean isInMultiWindowMode(){
        try {
            // Returns the remote boolean unchanged; false also comes back when a RemoteException
            // is caught.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24697,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *@CN 挂载USB设备
     * @param usbDevice
     * @return true 开启
     */
    public boolean mountUsb(String usbDevice) {
        try {
            // usbDevice is sent raw as the string; the int slots carry UNF_ID.INT_DEF.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24692,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, usbDevice);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *@CN 暂停录频
     * @param mode
     * @return 是否开启
     */
    public boolean pauseScreenRecorder(boolean mode) {
        try {
            // The recorder ids are consecutive: 24682 sound mode, 24683 start, 24684 pause, 24685
            // stop; mode becomes 1 or 0 here.
            return API.getInstance().getFuncAPI().executeFunc_B(24684,
                    mode ? 1 : 0,UNF_ID.INT_DEF,UNF_ID.INT_DEF,UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN: 替代分屏指定的stackId
     * (Number: platform-24696)
     * @param ontop     true：替换为栈顶位置   false:替换非栈顶位置
     * @param stackid   替换的stackid
     * @return true:设置成功  false：设置失败
     */
    public boolean replaceSplitSreenWithStackId(boolean ontop, String stackid) {
        try {
            // ontop becomes 1 or 0 and stackid travels as a string, not an int.
            return API.getInstance().getFuncAPI().executeFunc_B(24696,
                    ontop?1:0, UNF_ID.INT_DEF, UNF_ID.INT_DEF, stackid);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置儿童锁的锁定类型
     * @param param 锁定类型
     * @return true 成功  false 失败
     */
    public boolean setChildLockParam(int param) {
        try {
            // param goes unchecked in the first slot; getChildLockParam reads through 24687.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24686,
                    param, UNF_ID.INT_DEF,UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置默认的数字麦
     * (Number: platform-24691)
     * @param digitalMicName   数字麦名称
     * @return true:设置成功  false：设置失败
     */
    public boolean setDefaultDigitalMic(String digitalMicName) {
        try {
            // digitalMicName is sent raw; getDefaultDigitalMic reads through 24690.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24691,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, digitalMicName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Speaker counterpart of setDefaultDigitalMic (24791 = 24691 + 100); the name is sent raw.
     */
    public boolean setDefaultDigitalSpk(String digitalSpkName) {
        try
        {
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24791,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, digitalSpkName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:设置截屏推送激活码
     * (Number: platform-24678)
     * @param type  类型
     * @param act   激活码
     */
    public boolean setScreenCastActivationCode(int type, String act) {
        try {
            // type goes in the first slot and act raw as the string; getScreenCastActivationCode
            // reads through 24679.
            return API.getInstance().getFuncAPI().executeFunc_B(24678,
                    type,UNF_ID.INT_DEF, UNF_ID.INT_DEF, act);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *@CN 设置录制声音模式
     * @param mode 录制模式
     * @return true 开启
     */
    public boolean setScreenRecorderSoundMode(int mode) {
        try {
            // mode goes unchecked in the first slot.
            return API.getInstance().getFuncAPI().executeFunc_B(24682,
                    mode,UNF_ID.INT_DEF,UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *@CN 开始录频
     * @param code
     * @param width
     * @param height
     * @param outputPath
     * @return 是否开启
     */
    public boolean startScreenRecorder(int code, int width, int height, String outputPath) {
        try {
            // code, width and height fill all three int slots in that order and outputPath is the
            // string; for example code 0 at 1920x1080 sends 0, 1920, 1080 with the path.
            return API.getInstance().getFuncAPI().executeFunc_B(24683,
                    code,width,height, outputPath);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:进入分屏模式
     * (Number: platform-24693)
     * @param ontop     true：第一个stack置顶，第二个stack置底  false：第二个stack置顶，第一个stack置底
     * @param stackid
     */
    public boolean startSplitScreenMode(boolean ontop, String stackid) {
        try {
            // ontop becomes 1 or 0 and stackid travels as a string; replaceSplitSreenWithStackId
            // uses the same shape through 24696.
            return API.getInstance().getFuncAPI().executeFunc_B(24693,
                    ontop?1:0, UNF_ID.INT_DEF, UNF_ID.INT_DEF, stackid);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *@CN 停止录频
     * @param 无
     * @return 是否关闭
     */
    public boolean stopScreenRecorder() {
        try {
            // Stop takes no input; every slot carries UNF_ID defaults.
            return API.getInstance().getFuncAPI().executeFunc_B(24685,
                    UNF_ID.INT_DEF,UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CN:交换Dock窗口和全屏窗口的位置
     * (Number: platform-24695)
     * @param 无
     */
    public boolean swapDockedAndFullscreenStack() {
        try {
            // No input; false also covers a RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24695,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *@CN  Message消息监听
     */
    private class XBHMessageListener extends IXBHMessageListener.Stub {

        /**
         * The caller's listener that this Binder wrapper forwards to; the same object is the map
         * value used to find the wrapper when unregistering.
         */
        private UNFSystemNotifyListener mListener;

        /**
         * The listener is stored as given; a null listener is accepted and later makes
         * notifyMessage do nothing.
         */
        public XBHMessageListener(UNFSystemNotifyListener listener){
            mListener = listener;
        }
        public UNFSystemNotifyListener getListener(){
            return mListener;
        }
        /**
         * Incoming calls on a Binder stub from another process run on a binder thread, so the
         * forwarded notifyMessage executes there, not on the main thread.
         */
        @Override
        public void notifyMessage(int msgType,int param0, int param1, int param2,List<String> params) throws RemoteException {
            // A null listener is skipped silently; otherwise the event is logged and all five
            // values are passed on unchanged.
            if(mListener!=null){
                PlatformLogUtil.d(TAG,"notifyMessage i:"+msgType+"| i1:"+param0+"| i2:"+param1+"| i3:"+param2);
                mListener.notifyMessage(msgType, param0,param1,param2,params);
            }
        }
    }
}
