/*
 * Controls audio settings through the remote function API and relays audio middleware messages to
 * local listeners. Creating the singleton registers three middleware listeners. Each incoming
 * message is logged and handed to notifyMessage, which passes it to every UNFAudioNotifyListener
 * added through UNFRegisterUNFAudioListener. The getters and setters each call executeFunc_B,
 * executeFunc_I or executeFunc_S with a fixed function code. Their own arguments go in the leading
 * int slots or the string slot, and UNF_ID defaults fill the rest. A RemoteException is printed
 * and mapped to a per-method fallback. UNFSetVolumeUp and UNFSetVolumeDown are built from the
 * volume and mute calls.
 */
package com.talrarex.unf.Audio;

import com.talrarex.unf.client.API;
import com.talrarex.unf.client.PlatformLogUtil;
import com.talrarex.unf.client.UNF_ID;

import java.util.ArrayList;
import java.util.List;

import xbh.platform.middleware.IXBHMessageListener;

public class UNFAudio {
    private final static String TAG = "XBH-SDK-UNFAudio";

    /**
     * Assigned only after registration succeeded. Volatile so the unlocked first check in
     * getInstance sees a fully built object.
     */
    static private volatile UNFAudio instance;
    /**
     * Guarded by synchronizing on the list itself, both when listeners change and while a message
     * is dispatched. The field is never reassigned, so the lock object stays the same.
     */
    private List<UNFAudioNotifyListener> mUNFAudioNotifyListener = new ArrayList<UNFAudioNotifyListener>();

    /**
     * True only when all three middleware registrations returned without a RemoteException.
     * getInstance reads it to decide whether to keep this object as the singleton.
     */
    private boolean mRegistered;


    /**
     * Runs inside the getInstance lock. The three registrations share one try block, so if
     * one throws, the later ones are skipped and the instance is returned but not kept, so the
     * next getInstance call tries again.
     */
    private UNFAudio() {
        // 注册三组中间件消息监听，收到消息后转发给已注册的监听器
        try {
            // The three stubs are identical apart from the message id they are registered for, so
            // every message reaches the same dispatch path in notifyMessage.
            API.getInstance().registerMiddlewareListener(20481, new IXBHMessageListener.Stub() {
                @Override
                public void notifyMessage(int varlue, int level, int value1, int value2, List<String> detail) {
                    PlatformLogUtil.v(TAG, "notifyMessage===" + varlue);
                    UNFAudio.this.notifyMessage(varlue, level, value1, value2, detail);
                }
            });

            API.getInstance().registerMiddlewareListener(20482, new IXBHMessageListener.Stub() {
                @Override
                public void notifyMessage(int varlue, int level, int value1, int value2, List<String> detail) {
                    PlatformLogUtil.v(TAG, "notifyMessage===" + varlue);
                    UNFAudio.this.notifyMessage(varlue, level, value1, value2, detail);
                }
            });

            API.getInstance().registerMiddlewareListener(20483, new IXBHMessageListener.Stub() {
                @Override
                public void notifyMessage(int varlue, int level, int value1, int value2, List<String> detail) {
                    PlatformLogUtil.v(TAG, "notifyMessage===" + varlue);
                    UNFAudio.this.notifyMessage(varlue, level, value1, value2, detail);
                }
            });
            // Reached only after the third registration returns, so any earlier exception leaves
            // this false.
            mRegistered = true;

        } catch (android.os.RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first check avoids the lock once a singleton exists. The second stops two threads that
     * both saw null from each building and registering one.
     */
    public static UNFAudio getInstance() {
        if (instance == null) {
            synchronized (UNFAudio.class) {
                if (instance == null) {
                    UNFAudio audio = new UNFAudio();
                    if (!audio.mRegistered) {
                        // Listeners added to this returned object sit in its own list, not in the
                        // list of the singleton a later call keeps.
                        return audio;
                    }
                    instance = audio;
                }
            }
        }

        return instance;
    }

    /**
     * Runs on whatever thread the middleware stub is called on. It holds the list lock for the
     * whole loop, so register and unregister calls from other threads wait until every listener
     * has returned.
     */
    private void notifyMessage(int varlue, int level, int value1, int value2, List<String> detail) {

        synchronized (mUNFAudioNotifyListener) {
            // The loop iterates the list itself. A listener that registers or unregisters on this
            // same thread during its callback therefore changes the list mid-loop, and the
            // ArrayList iterator reports that with ConcurrentModificationException. The reentrant
            // lock does not prevent this.
            for (UNFAudioNotifyListener item : mUNFAudioNotifyListener) {
                PlatformLogUtil.v(TAG, "notifyMessage: UNFAudioNotifyListener ===" + level);
                item.notifyMessage(varlue, level, value1, value2, detail);
            }
        }
    }

    /**
     * Returns false both when the remote side reports false and when the call throws, so callers
     * cannot tell the two apart. UNFSetAnalogMicMute writes with code 20509.
     */
    public boolean UNFGetAnalogMicMute() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(20508,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Falls back to UNF_ID.INT_DEF on a RemoteException, while some other int getters here fall
     * back to -1. Compare against the fallback of the specific method you call.
     */
    public int UNFGetAudioOutputState() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(20498,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return UNF_ID.INT_DEF;
        }
    }

    /**
     * 获取 AVC mode
     *
     * @return true：AVC mode 生效
     *  false：AVC mode 不生效
     */
    public boolean UNFGetAvcMode() {
        // Reads what UNFSetAvcMode writes with code 20501. A RemoteException reads as false, the
        // same as the mode not being in effect.
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(20502,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                   UNF_ID.STR_DEF
                    );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取声道平衡
     *
     * @return 获取声道平衡当前值
     */
    public int UNFGetBalance() {
        // UNFSetBalance writes with code 20485. On failure this returns UNF_ID.INT_DEF, which
        // callers must tell apart from a real balance value.
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(20486,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return UNF_ID.INT_DEF;
        }
    }

    /**
     * 获取低音
     *
     * @return 获取低音当前值
     */
    public int UNFGetBass() {
        try {
            // UNFSetBass writes with code 20481, and this reads with 20482. Failure gives
            // UNF_ID.INT_DEF.
            return API.getInstance().getFuncAPI().executeFunc_I(20482,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return UNF_ID.INT_DEF;
        }
    }

    /**
     * 获取 audio digital mode
     *
     * @return digital mode 字符串，出错返回 null
     */
    public String UNFGetDigitalMode() {
        try {
            // The string slot gets UNF_ID.STR_DEF because the mode name comes back as the result.
            // UNFSetDigitalMode sends the name in that slot instead. Failure gives null.
            return API.getInstance().getFuncAPI().executeFunc_S(
                    20517,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取 EQ 数值
     *
     * @param bands 频段
     * @return eq 数值
     */
    public int UNFGetEQ(int bands) {
        try {
            // The band index travels in the first int slot, the same slot UNFSetEQ uses for its
            // band, so both calls must use the same band numbering.
            return API.getInstance().getFuncAPI().executeFunc_I(20494,
                    bands,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return UNF_ID.INT_DEF;
        }
    }

    /**
     * 获取耳机音量
     *
     * @return 耳机音量，出错返回 -1
     */
    public int UNFGetEarphoneVol() {
        try {
            // Unlike most int getters here, the fallback is -1 rather than UNF_ID.INT_DEF.
            // UNFSetEarphoneVol writes with code 20506.
            return API.getInstance().getFuncAPI().executeFunc_I(20505,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int UNFGetLineOutState() {
        try {
            // UNFSetLineOutState writes with code 20495. Failure gives UNF_ID.INT_DEF.
            return API.getInstance().getFuncAPI().executeFunc_I(20496,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return UNF_ID.INT_DEF;
        }
    }

    /**
     * 获取静音状态
     *
     * @param topOrBottom 画面
     * @return true：静音状态
     */
    public boolean UNFGetMute(int topOrBottom) {
        try {
            // topOrBottom fills the first int slot, matching UNFSetMute, which adds its on/off
            // flag in the second slot.
            return API.getInstance().getFuncAPI().executeFunc_B(20515,
                    topOrBottom,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获音量静音状态
     *
     * @return true：静音状态
     */
    public boolean UNFGetMuteState() {
        try {
            // UNFSetVolumeUp reads this before and during its unmute polling. A RemoteException
            // reads as not muted, so the unmute step is skipped.
            return API.getInstance().getFuncAPI().executeFunc_B(20492,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取音效
     *
     * @return 音效模式
     */
    public int UNFGetSoundMode() {
        try {
            // UNFSetSoundMode writes with code 20487. Failure gives UNF_ID.INT_DEF.
            return API.getInstance().getFuncAPI().executeFunc_I(20488,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return UNF_ID.INT_DEF;
        }
    }

    public int UNFGetSpdifMode() {
        try {
            // Falls back to -1, not UNF_ID.INT_DEF. UNFSetSpdifMode writes with code 20503.
            return API.getInstance().getFuncAPI().executeFunc_I(20504,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 获取低音炮静音状态
     *
     * @return true：静音状态
     */
    public boolean UNFGetSubwooferMute() {
        try {
            // UNFSetSubwooferMute writes with code 20512. A RemoteException reads as not muted.
            return API.getInstance().getFuncAPI().executeFunc_B(20513,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取音量模式
     *
     * @return 音量模式，出错返回 -1
     */
    public int UNFGetSystemVolumeMode() {
        try {
            // UNFSetSystemVolumeMode writes with code 20499.
            return API.getInstance().getFuncAPI().executeFunc_I(20500,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 获取高音
     *
     * @return 获取高音当前值
     */
    public int UNFGetTreble() {
        try {
            // UNFSetTreble writes with code 20483, and this reads with 20484. Failure gives
            // UNF_ID.INT_DEF.
            return API.getInstance().getFuncAPI().executeFunc_I(20484,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return UNF_ID.INT_DEF;
        }
    }

    /**
     * 获取音量大小
     *
     * @return 获取到的音量当前值，取值范围0~100
     */
    public int UNFGetVolume() {
        try {
            // Both volume-step methods start from this value. After a RemoteException they treat
            // UNF_ID.INT_DEF as the current volume.
            return API.getInstance().getFuncAPI().executeFunc_I(20490,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return UNF_ID.INT_DEF;
        }
    }

    public void UNFRegisterUNFAudioListener(UNFAudioNotifyListener listener) {
        synchronized (mUNFAudioNotifyListener) {
            // Removing first keeps each listener in the list at most once, compared by equals, so
            // registering again does not double notifications. It does move the listener to the
            // end of the notify order.
            mUNFAudioNotifyListener.remove(listener);
            mUNFAudioNotifyListener.add(listener);
        }
    }
    /**
     * 重置音量以及一些参数
     *
     * @return 结果，出错返回 -1
     */
    public int UNFResetSoundSettings() {
        try {
            // Returns the remote int result unchanged, or -1 on a RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_I(20507,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 设置 mic 静音
     * @param mute mic 静音
     * @return true 成功，false 失败
     */
    public boolean UNFSetAnalogMicMute(int mute) {
        try {
            // The int is sent unchanged in the first slot, with no range check here.
            return API.getInstance().getFuncAPI().executeFunc_B(20509,
                    mute,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置 Audio 输出（耳机，音频接口，两者）
     * @param mute 输出状态
     * @return true：成功
     *  false：失败
     */
    public boolean UNFSetAudioOutputState(int mute) {
        try {
            // The state is sent as given in the first slot. UNFGetAudioOutputState reads it back
            // with code 20498.
            return API.getInstance().getFuncAPI().executeFunc_B(20497,
                    mute,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置 AVC mode
     *
     * @param mode
     * setAVCMode(true) ：表示设置AVC mode 生效
     * setAVCMode(false)：表示设置AVC mode 不生效
     * @return true：设置成功
     *  false：设置失败
     */
    public boolean UNFSetAvcMode(boolean mode) {
        try {
            // Booleans travel as ints: true becomes 1 and false becomes 0.
            int state = (mode) ? 1 : 0;
            return API.getInstance().getFuncAPI().executeFunc_B(20501,
                    state,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置声道平衡
     *
     * @param balance 平衡值大小
     * @return true：设置成功
     *  false：设置失败
     */
    public boolean UNFSetBalance(int balance) {
        try {
            // The balance is sent unchanged, with no range check on this side.
            return API.getInstance().getFuncAPI().executeFunc_B(20485,
                    balance,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置低音
     *
     * @param bass 低音值
     * @return true：设置成功
     *  false：设置失败
     */
    public boolean UNFSetBass(int bass) {
        try {
            // The bass value is sent unchanged. UNFGetBass reads it back with code 20482.
            return API.getInstance().getFuncAPI().executeFunc_B(20481,
                    bass,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置 audio digital mode
     *
     * @param name digital mode 字符串
     * @return true：成功
     *  false：失败
     */
    public boolean UNFSetDigitalMode(String name) {
        try {
            // The mode name goes in the string slot and all int slots get UNF_ID.INT_DEF.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    20516,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    name);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置 EQ 数值
     *
     * @param band     频段
     * @param progress EQ 数值
     * @return true ：设置成功
     *  false：设置失败
     */
    public boolean UNFSetEQ(int band, int progress) {
        try {
            // band and progress fill the first two int slots. For example, UNFSetEQ(2, 60) sends 2
            // and 60 with code 20493.
            return API.getInstance().getFuncAPI().executeFunc_B(20493, band, progress, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置耳机音量
     *
     * @param value 耳机音量
     * @return true 成功
     *  false 失败
     */
    public boolean UNFSetEarphoneVol(int value) {
        try {
            // UNFGetEarphoneVol reads the value back with code 20505.
            return API.getInstance().getFuncAPI().executeFunc_B(20506,
                    value,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置 Line-out 输出状态
     *
     * @param mute 输出开或关
     * @return true：成功
     *  false：失败
     */
    public boolean UNFSetLineOutState(int mute) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(20495,
                    mute,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置静音
     *
     * @param topOrBottom 画面
     * @param enable      是否静音
     * @return 结果，出错返回 -1
     */
    public int UNFSetMute(int topOrBottom, boolean enable) {
        try {
            // enable becomes 1 or 0 in the second slot. The result is the remote int, so this
            // method reports -1 rather than false on a RemoteException.
            int retVal = enable ? 1 : 0;
            return API.getInstance().getFuncAPI().executeFunc_I(20514,
                    topOrBottom,
                    retVal,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 音量静音
     *
     * @param isMute   true静音 false不静音
     * @param isDelete true 不保存 false保存
     * @return true：设置成功
     *  false：设置失败
     */
    public boolean UNFSetMuteState(boolean isMute, boolean isDelete) {
        try {
            int muteRet = isMute ? 1 : 0;
            int deleteRet = isDelete ? 1 : 0;
            // Both flags become 1 or 0, mute in the first slot and the not-save flag in the
            // second. UNFSetVolumeUp passes false for both.
            return API.getInstance().getFuncAPI().executeFunc_B(20491,
                    muteRet,
                    deleteRet,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置音效
     *
     * @param mode 音效模式
     * @return true 成功
     *  false 失败
     */
    public boolean UNFSetSoundMode(int mode) {
        try {
            // The mode is sent unchanged. UNFGetSoundMode reads it back with code 20488.
            return API.getInstance().getFuncAPI().executeFunc_B(20487,
                    mode,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置 SPDIF 音频开关
     *
     * @param mode 模式
     * @return true：成功
     *  false：失败
     */
    public boolean UNFSetSpdifMode(int mode) {
        try {
            // UNFGetSpdifMode reads the mode back with code 20504, falling back to -1.
            return API.getInstance().getFuncAPI().executeFunc_B(20503, mode, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置低音炮静音状态
     *
     * @param mute true：静音状态
     * @return true 成功
     *  false 失败
     */
    public boolean UNFSetSubwooferMute(boolean mute) {
        try {
            // true becomes 1 and false becomes 0 before the call.
            int state = (mute) ? 1 : 0;
            return API.getInstance().getFuncAPI().executeFunc_B(20512,
                    state,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置音量模式
     *
     * @param mode 音量模式
     * @return true 成功
     *  false 失败
     */
    public boolean UNFSetSystemVolumeMode(int mode) {
        try {
            // UNFGetSystemVolumeMode reads the mode back with code 20500.
            return API.getInstance().getFuncAPI().executeFunc_B(20499,
                    mode,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置高音
     *
     * @param treble 高音值
     * @return true ：设置成功
     *  false 设置失败
     */
    public boolean UNFSetTreble(int treble) {
        try {
            // The treble value is sent unchanged. UNFGetTreble reads it back with code 20484.
            return API.getInstance().getFuncAPI().executeFunc_B(20483,
                    treble,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置音量大小
     *
     * @param value    设置的音量值，取值范围0~100
     * @param isShowUI true 显示音量条
     *                 false 不显示音量条
     * @return true 成功
     *  false 失败
     */
    public boolean UNFSetVolume(int value, boolean isShowUI) {
        try {
            // Volume goes in the first slot and the show-bar flag as 1 or 0 in the second. Nothing
            // here clamps value to 0..100.
            int uiRet = isShowUI ? 1 : 0;
            return API.getInstance().getFuncAPI().executeFunc_B(20489,
                    value,
                    uiRet,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF
            );
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 降低音量一级
     * @return true：设置成功
     */
    public boolean UNFSetVolumeDown(){
        // Reads and writes in two separate calls, so a change made between them is overwritten.
        // For example, 37 becomes 36 with the volume bar shown. At 0 or below, no set call is made
        // and false is returned.
        int volume=UNFGetVolume();
        if(volume>0){
            volume--;
            return UNFSetVolume(volume,true);
        }
        return false;
    }

    /**
     * 增加音量一级
     * @return true：设置成功
     */
    public boolean UNFSetVolumeUp(){
        //先将音量取消静音
        if(UNFGetMuteState()){
            // Passing false for both flags clears mute and keeps that change saved.
            UNFSetMuteState(false,false);
            // Polls at most 10 times with a 10 ms sleep each, so the wait is capped near 100 ms.
            // When the cap is hit, the volume is raised anyway. An interrupt only ends the current
            // sleep, not the loop.
            int j=0;
            //必须延时循环检测当前音量状态是否已为不静音状态
            while (UNFGetMuteState() && j<10){
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                j++;
            }
        }
        // For example, 99 becomes 100 with the bar shown. At 100 or above, no set call is made and
        // false is returned. The result reflects only the set call, not whether unmuting
        // succeeded.
        int volume=UNFGetVolume();
        if(volume<100){
            return UNFSetVolume(volume+1,true);
        }
        return false;
    }

    public void UNFUnRegisterUNFAudioListener(UNFAudioNotifyListener listener) {
        synchronized (mUNFAudioNotifyListener) {
            // Removing a listener that is not registered does nothing. Because this takes the same
            // lock notifyMessage holds, later dispatches skip the listener once this returns.
            mUNFAudioNotifyListener.remove(listener);
        }
    }

    /**
     * 获取音响模式
     *
     * @return 音响模式，出错返回 -1
     */
    public int getSoundAMPMode() {
        try {
            // Falls back to -1 on a RemoteException. setSoundAMPMode writes with code 20510.
            return API.getInstance().getFuncAPI().executeFunc_I(20511,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 设置音响模式
     * @param mode 音响模式
     * @return  true：设置成功
     *          false：设置失败
     */
    public boolean setSoundAMPMode(int mode) {
        try {
            // The mode is sent unchanged in the first int slot, and getSoundAMPMode reads it back
            // with code 20511.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    20510,
                    mode,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.STR_DEF);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
}
