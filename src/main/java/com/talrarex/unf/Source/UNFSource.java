/*
 * Wraps a middleware remote service that controls video input sources, HDMI output, VGA timing,
 * OPS and SDM power, and related display settings, behind one shared instance. Each call goes
 * through API.getInstance().getFuncAPI() to executeFunc_B, executeFunc_I or executeFunc_S, chosen
 * by the result type. Every such call takes a leading constant, three ints and a string. A
 * RemoteException is printed and replaced by a fallback value, which differs from method to
 * method. List and version reads decode a JSON string with PlatformJsonUtil.getJsonObj and return
 * its paramsInt array. Several setters pack multiple values into JSON with putInt or putBool.
 * Events arrive on one binder stub registered for module 8193. The stub passes message types 0 to
 * 6 to every UNFSourceNotifyListener while holding the listener list's lock.
 */
package com.talrarex.unf.Source;

import android.os.RemoteException;
import android.util.Log;

import com.talrarex.unf.client.API;
import com.talrarex.unf.client.PlatformJsonUtil;
import com.talrarex.unf.client.PlatformLogUtil;
import com.talrarex.unf.client.UNF_ID;
import com.talrarex.unf.client.UNF_JSON;

import java.util.ArrayList;
import java.util.List;

import xbh.platform.middleware.IXBHMessageListener;

/**
 * Process-wide singleton. Callers reach it only through getInstance. Apart from the listener list
 * and the registration flag, it holds no state between calls, so every getter reads fresh from the
 * service.
 */
public class UNFSource {
    /**
     * Message type codes compared with msg_type in notifyMessage. Each of the seven values, 0 to
     * 6, selects exactly one UNFSourceNotifyListener callback. Any other value is dropped by the
     * default branch.
     */
    public static final int MESSAGE_SOURCE_PLUGIN = 0;
    public static final int MESSAGE_SOURCE_PLUGOUT = 1;
    public static final int MESSAGE_SOURCE_SELECTED_COMPLETE = 2;
    public static final int MESSAGE_SOURCEST_CHANGE = 3;
    public static final int MESSAGE_SOURCE_NAME_CHANGED = 4;
    public static final int MESSAGE_SOURCE_SWITCH_BEFORE = 5;
    public static final int MESSAGE_SOURCE_DISABLE_STATUS_CHANGE = 6;

    private static final String TAG = "XBH-SDK-UNFSource";
    /**
     * Assigned only inside getInstance and never cleared, so the listener list and the middleware
     * registration stay alive for the life of the process.
     */
    private static volatile UNFSource instance;


    /**
     * Registered callbacks, kept in registration order, which is also dispatch order. The list
     * object doubles as the lock for register, unregister and dispatch. It is a plain ArrayList,
     * so every access must hold that lock.
     */
    private List<UNFSourceNotifyListener> mSourceNotifyListener = new ArrayList<>();

    /**
     * Binder stub built once in the constructor. The same object is passed to every
     * registerMiddlewareListener attempt, so a later retry registers the identical callback.
     */
    private IXBHMessageListener mIXBHMessageListener;

    /**
     * Becomes true only after registerMiddlewareListener returns without throwing, and is never
     * set back to false. UNFRegisterUNFSourceListener reads it under the list lock to decide
     * whether to retry.
     */
    private volatile boolean mListenerRegistered = false;

    /**
     * Double-checked locking. The field is volatile, so another thread cannot see a partly built
     * instance. The constructor runs at most once per process; a failed listener registration is
     * tried again when a listener is registered.
     */
    public static UNFSource getInstance() {
        if (instance == null) {
            synchronized (UNFSource.class) {
                if (instance == null) {
                    instance = new UNFSource();
                }
            }
        }
        return instance;
    }

    private UNFSource() {
        // The stub is created before registration because registration needs it. Events can arrive
        // on a binder thread as soon as the register call succeeds.
        PlatformLogUtil.v(TAG, "UNFSource===");
        mIXBHMessageListener = new IXBHMessageListener.Stub() {
            @Override
            public void notifyMessage(int module, int msg_type, int arg1, int arg2, List<String> args) {
                // Runs on the binder thread that delivers the message. Callbacks below therefore
                // run on that thread, not on the caller's thread.
                PlatformLogUtil.v(TAG, "notifyMessage===" + module + ", type : " + msg_type);
                // Messages for any other module are ignored without notice. Only module 8193
                // reaches the listener list.
                if (module == 8193) {
                    // The lock is held while every callback runs. A slow listener therefore delays
                    // the others and blocks register and unregister calls from other threads. A
                    // listener that registers or unregisters from inside its own callback changes
                    // the list during iteration, which makes the ArrayList iterator throw
                    // ConcurrentModificationException.
                    synchronized (mSourceNotifyListener) {
                        // With no listeners the switch is skipped entirely. The middleware stays
                        // registered, and events are discarded here.
                        if (!mSourceNotifyListener.isEmpty()) {
                            switch (msg_type) {
                                // For cases 0 to 5, only arg1 is forwarded. arg2 and args are not
                                // read.
                                case UNFSource.MESSAGE_SOURCE_PLUGIN:
                                    for (UNFSourceNotifyListener listener : mSourceNotifyListener) {
                                        PlatformLogUtil.v(TAG, "onSourcePlugIn===" + arg1);
                                        listener.UNFOnSourcePlugIn(arg1);
                                    }
                                    break;
                                case UNFSource.MESSAGE_SOURCE_PLUGOUT:
                                    for (UNFSourceNotifyListener listener : mSourceNotifyListener) {
                                        PlatformLogUtil.v(TAG, "onSourcePlugOut===" + arg1);
                                        listener.UNFOnSourcePlugOut(arg1);
                                    }
                                    break;
                                case UNFSource.MESSAGE_SOURCE_SELECTED_COMPLETE:
                                    for (UNFSourceNotifyListener listener : mSourceNotifyListener) {
                                        PlatformLogUtil.v(TAG, "onSourceSelectedComplete===" + arg1);
                                        listener.UNFOnSourceSelectComplete(arg1);
                                    }
                                    break;
                                case UNFSource.MESSAGE_SOURCEST_CHANGE:
                                    for (UNFSourceNotifyListener listener : mSourceNotifyListener) {
                                        PlatformLogUtil.v(TAG, "onSourceChange===" + arg1);
                                        listener.UNFOnSourceSignalChanged(arg1);
                                    }
                                    break;
                                case UNFSource.MESSAGE_SOURCE_NAME_CHANGED:
                                    for (UNFSourceNotifyListener listener : mSourceNotifyListener) {
                                        PlatformLogUtil.v(TAG, "OnSourceNameChanged===" + arg1);
                                        listener.UNFOnSourceNameChanged(arg1);
                                    }
                                    break;

                                case UNFSource.MESSAGE_SOURCE_SWITCH_BEFORE:
                                    for (UNFSourceNotifyListener listener : mSourceNotifyListener) {
                                        PlatformLogUtil.v(TAG, "OnBeforeSourceSwitch===" + arg1);
                                        listener.UNFOnBeforeSourceSwitch(arg1);
                                    }
                                    break;

                                // The only case that also reads arg2. arg2 equal to 1 gives true.
                                // Any other value, such as 0, 2 or -1, gives false. For example,
                                // arg1=3, arg2=1 calls UNFOnAvailableInputsChanged(3, true).
                                case UNFSource.MESSAGE_SOURCE_DISABLE_STATUS_CHANGE:
                                    for (UNFSourceNotifyListener listener : mSourceNotifyListener) {
                                        PlatformLogUtil.v(TAG, "OnAvailableInputsChanged===" + arg1);
                                        // Recomputed for each listener, but it is the same value
                                        // every time because arg2 does not change inside the loop.
                                        boolean mEnable = false;
                                        if (arg2 == 1) {
                                            mEnable = true;
                                        }
                                        listener.UNFOnAvailableInputsChanged(arg1, mEnable);
                                    }
                                    break;

                                // Unknown types fall through silently, including values added to
                                // the middleware later without a matching constant here.
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        };

        try {
            // A RemoteException is printed, and registration is tried again the next time a
            // listener is registered. Until then this instance receives no events.
            API.getInstance().registerMiddlewareListener(8193, mIXBHMessageListener);
            // Marks success so that the first UNFRegisterUNFSourceListener call does not register
            // the same stub a second time.
            mListenerRegistered = true;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }


    /**
     * 切换到指定输入源
     *
     * @param src
     * @return
     */
    public boolean UNFChangeToSource(int src) {
        try {
            // src goes in the first int slot. The other two ints are 0 and the string is null. A
            // RemoteException gives false, so false cannot tell a refused switch from a lost
            // service connection.
            return API.getInstance().getFuncAPI().executeFunc_B(8200, src, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 获取当前使能的信号状态
     *
     * @return
     */
    public int UNFGetCurSignalStatus() {
        // -1 is the fallback. It stays in place only when the remote call throws. Any value the
        // service returns, including -1, is passed through unchanged.
        int status = -1;
        try {
            status = API.getInstance().getFuncAPI().executeFunc_I(8199, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return status;
    }

    /**
     * 获取切换前的输入源
     *
     * @return
     */
    public int getPreviousSource() {
        int source = -1;
        try {
            // Same pattern as UNFGetCurSignalStatus: -1 is returned only if the remote call
            // throws.
            source = API.getInstance().getFuncAPI().executeFunc_I(8194, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return source;
    }

    /**
     * 获取指定输入源的使能状态
     *
     * @param src
     * @return
     */
    public boolean getInputEnable(int src) {
        try {
            // src is passed unchecked. An id the service does not know is handled, or rejected, on
            // the remote side.
            return API.getInstance().getFuncAPI().executeFunc_B(8204, src, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 获取当前的输入源的id
     *
     * @return
     */
    public int UNFGetCurSourceId() {
        int sourId = -1;
        try {
            // On success the value is returned from inside the try. The return after the catch is
            // reached only on RemoteException, and then carries -1.
            sourId = API.getInstance().getFuncAPI().executeFunc_I(8193, 0, 0, 0, null);
            return sourId;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return sourId;
    }

    /**
     * 设置指定输入源的使能状态
     *
     * @param src
     * @param enable
     * @return
     */
    public boolean setInputEnable(int src, boolean enable) {
        try {
            // The boolean travels as an int: true becomes 1 and false becomes 0, in the second
            // argument slot after src.
            return API.getInstance().getFuncAPI().executeFunc_B(8203, src, enable ? 1 : 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 根据平台的源获取输入源的名字
     *
     * @param platformSourceId
     * @return
     */
    public String UNFGetSourceName(int platformSourceId) {
        try {
            // Returns the service's string as is. null comes back on RemoteException, and may also
            // come back from the service itself.
            return API.getInstance().getFuncAPI().executeFunc_S(8202, platformSourceId, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取可用的信号源列表
     *
     * @return
     */
    public int[] UNFGetAvailSourceList() {
        String json_code = null;
        // A new JSON helper is made per call, so concurrent calls share no parse state.
        PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
        try {
            json_code = API.getInstance().getFuncAPI().executeFunc_S(8206, 0, 0, 0, null);
            UNF_JSON recv_UNF_JSON = platformJsonUtil.getJsonObj(json_code);
            // null has three sources: getJsonObj gives null, the call throws, or paramsInt is
            // itself null. Callers must handle a null array before reading its length.
            if (recv_UNF_JSON == null) {
                return null;
            }
            return recv_UNF_JSON.paramsInt;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取所有支持的输入源id列表
     *
     * @return
     */
    public int[] UNFGetAllSourceIdList() {
        String json_code = null;
        PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
        try {
            // Decoded the same way as UNFGetAvailSourceList, using a different leading constant.
            // null is returned on RemoteException.
            json_code = API.getInstance().getFuncAPI().executeFunc_S(8207, 0, 0, 0, null);
            UNF_JSON recv_UNF_JSON = platformJsonUtil.getJsonObj(json_code);
            return recv_UNF_JSON.paramsInt;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void UNFRegisterUNFSourceListener(UNFSourceNotifyListener mListener) {
        synchronized (mSourceNotifyListener) {
            // Lazy retry, for when the constructor's registration threw. It runs under the list
            // lock, so two threads registering at once cannot both register the stub.
            if (!mListenerRegistered) {
                try {
                    // If this retry also throws, the listener is still added below. It will
                    // receive events only after a later registration succeeds.
                    API.getInstance().registerMiddlewareListener(8193, mIXBHMessageListener);
                    mListenerRegistered = true;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            // Removing before adding keeps each listener in the list once. This uses equals, so
            // equal listeners count as one. Re-registering moves the listener to the end: with [A,
            // B], registering A gives [B, A].
            mSourceNotifyListener.remove(mListener);
            mSourceNotifyListener.add(mListener);
        }
    }

    public void UNFUnregisterUNFSourceListener(UNFSourceNotifyListener mListener) {
        synchronized (mSourceNotifyListener) {
            // Removing a listener that is not in the list does nothing. The middleware stub stays
            // registered even when the list becomes empty.
            mSourceNotifyListener.remove(mListener);
        }
    }

    /**
     * 设置上电切换的信号源
     *
     * @param platformSourceId
     * @return
     */
    public boolean UNFSetPowerOnChangeSourceType(int platformSourceId) {
        try {
            // platformSourceId is forwarded unchecked. The read side is
            // UNFGetPowerOnChangeSourceType, which returns -1 on failure.
            return API.getInstance().getFuncAPI().executeFunc_B(8196, platformSourceId, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取上电切换的信号源
     *
     * @return
     */
    public int UNFGetPowerOnChangeSourceType() {
        int sourceId = -1;
        try {
            sourceId = API.getInstance().getFuncAPI().executeFunc_I(8195, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return sourceId;
    }

    /**
     * 自动调整vga的HV
     *
     * @return
     */
    public boolean UNFAutoAdjust() {
        // result is only read on the failure path, since the success path returns from inside the
        // try.
        boolean result = false;
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(8214, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取hdmi输出的连接状态
     *
     * @return
     */
    public boolean UNFGetHdmiOutConnectStatus() {
        try {
            // Read-only query. false covers both "not connected" and a RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(8245, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 以自由模式切换到指定输入源并设置窗口位置和大小
     *
     * @return
     */
    public boolean UNFChangeToSourceInFreedomMode(int source, int hstart, int vstart, int hsize, int vsize, boolean boot) {
        PlatformJsonUtil mUNFJsonUtil = new PlatformJsonUtil();
        // The helper is cleared before the first put, so the payload holds exactly the five ints
        // added next.
        mUNFJsonUtil.cleanJsonData();
        // Order is source, hstart, vstart, hsize, vsize. The order of these put calls fixes their
        // positions in the JSON, so reordering them changes what the service receives. For
        // example, (2, 0, 0, 1920, 1080) is sent in that order.
        mUNFJsonUtil.putInt(source);
        mUNFJsonUtil.putInt(hstart);
        mUNFJsonUtil.putInt(vstart);
        mUNFJsonUtil.putInt(hsize);
        mUNFJsonUtil.putInt(vsize);
        try {
            // boot becomes 1 or 0 in the first int slot. The other two slots carry UNF_ID.INT_DEF,
            // and the window values travel only in the JSON string.
            return API.getInstance().getFuncAPI().executeFunc_B(8272, boot ? 1 : 0, UNF_ID.INT_DEF, UNF_ID.INT_DEF, mUNFJsonUtil.getJsonString());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置当前预览的信号源
     *
     * @return
     */
    public boolean UNFChangePreViewSource(int source, boolean autoChangeSource, boolean immediateChange) {
        try {
            // Three ints are sent: source, then 1 or 0 for autoChangeSource, then 1 or 0 for
            // immediateChange.
            return API.getInstance().getFuncAPI().executeFunc_B(8255, source, autoChangeSource ? 1 : 0, immediateChange ? 1 : 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取当前输入源的分辨率
     *
     * @return
     */
    public int[] getCurrentSourceResolution() {
        String json_code = null;
        PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
        try {
            // Passes an empty string rather than null as the string argument. The parsed object is
            // used directly to return paramsInt.
            json_code = API.getInstance().getFuncAPI().executeFunc_S(8240, 0, 0, 0, "");
            UNF_JSON recv_UNF_JSON = platformJsonUtil.getJsonObj(json_code);
            return recv_UNF_JSON.paramsInt;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 设置当前输入源静音
     *
     * @return
     */
    public boolean UNFSetCurrentSourceMute(boolean audoAdjustSensi) {
        // The single argument is forwarded as the mute flag, not as the auto-adjust flag, and
        // auto-adjust is sent as false. For example, UNFSetCurrentSourceMute(true) sends mute=1
        // and auto-adjust=0.
        return UNFSetCurrentSourceMute(audoAdjustSensi, false);
    }

    /**
     * 设置当前输入源静音
     *
     * @return
     */
    public boolean UNFSetCurrentSourceMute(boolean mute, boolean audoAdjustSensi) {
        try {
            // Two flags are mapped to 1 or 0. The third int and the string carry the UNF_ID
            // defaults.
            return API.getInstance().getFuncAPI().executeFunc_B(8258, mute ? 1 : 0, audoAdjustSensi ? 1 : 0, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 自定义输入源名字
     *
     * @return
     */
    public boolean UNFSetCustomSourceName(int source, String name) {
        try {
            // The name travels in the string slot. The source id goes in the first int slot, and
            // the other ints carry UNF_ID.INT_DEF.
            return API.getInstance().getFuncAPI().executeFunc_B(8252, source, UNF_ID.INT_DEF, UNF_ID.INT_DEF, name);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 自定义输入源名字
     *
     * @return
     */
    public String UNFGetCustomSourceName(int source) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(8253, source, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // On RemoteException the fallback is an empty string, while UNFGetSourceName returns null.
        // Callers checking either method must test for the right value.
        return "";
    }

    /**
     * 切换到指定输入源同时设置指定窗口的输入源
     *
     * @param src                    当前要切到的输入源
     * @param currentWindowSourceId  当前窗口输入源
     * @param seletWindowId          选择的窗口
     * @param totalWindowCount       窗口总个数
     * @param isSplitScreenDisplayed 是否分割屏显示
     * @return
     */
    public boolean UNFChangeSourceAndSetWindow(int src, boolean removePrePopupWindow, int currentWindowSourceId, int seletWindowId, int totalWindowCount, int isSplitScreenDisplayed) {
        PlatformJsonUtil mUNFJsonUtil = null;
        try {
            mUNFJsonUtil = new PlatformJsonUtil();
            // Six values are packed in parameter order. removePrePopupWindow is added with putBool
            // and the rest with putInt. Every int argument of the call is 0, so the service
            // receives everything through this JSON.
            mUNFJsonUtil.putInt(src);
            mUNFJsonUtil.putBool(removePrePopupWindow);
            mUNFJsonUtil.putInt(currentWindowSourceId);
            mUNFJsonUtil.putInt(seletWindowId);
            mUNFJsonUtil.putInt(totalWindowCount);
            mUNFJsonUtil.putInt(isSplitScreenDisplayed);
            String jsonString = mUNFJsonUtil.getJsonString();
            // Only RemoteException is caught here. Anything else thrown while building the JSON
            // propagates to the caller.
            return API.getInstance().getFuncAPI().executeFunc_B(8205, 0, 0, 0, jsonString);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取指定平台源对应的输入源ID
     *
     * @param platSrc
     * @return
     */
    public String UNFGetCurPlatformSourceInputID(int platSrc) {
        try {
            // Returns the service's string unchanged. null comes back on RemoteException.
            String src = API.getInstance().getFuncAPI().executeFunc_S(8256, platSrc, 0, 0, null);
            return src;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置指定输入源在多画面显示已经多画面切换时是否生效
     *
     * @param windowId
     * @return
     */
    public boolean UNFChangeToSourceInMultiWindowMode(int src, int windowId) {
        try {
            // src and windowId fill the first two int slots, and the third is 0.
            return API.getInstance().getFuncAPI().executeFunc_B(8254, src, windowId, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置时钟
     *
     * @param value
     * @return
     */
    public boolean UNFSetClock(int value) {
        try {
            // value is forwarded without range checking. The read side, UNFGetClock, returns 0 on
            // failure.
            return API.getInstance().getFuncAPI().executeFunc_B(8219, value, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置相位
     *
     * @param value
     * @return
     */
    public boolean UNFSetPhase(int value) {
        try {
            // Same shape as UNFSetClock, with a different leading constant.
            return API.getInstance().getFuncAPI().executeFunc_B(8221, value, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置系统HPosition
     *
     * @param value
     * @return
     */
    public boolean UNFSetHPosition(int value) {
        try {
            // Forwards value unchanged. UNFGetHPosition reads it back.
            return API.getInstance().getFuncAPI().executeFunc_B(8215, value, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置系统VPosition
     *
     * @param value
     * @return
     */
    public boolean UNFSetVPosition(int value) {
        try {
            // Forwards value unchanged. UNFGetVPosition reads it back.
            return API.getInstance().getFuncAPI().executeFunc_B(8217, value, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取时钟
     *
     * @return
     */
    public int UNFGetClock() {
        try {
            // On RemoteException this returns 0, which cannot be told apart from a real reading of
            // 0.
            return API.getInstance().getFuncAPI().executeFunc_I(8220, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取相位
     *
     * @return
     */
    public int UNFGetPhase() {
        try {
            // Same shape as UNFGetClock: 0 on failure.
            return API.getInstance().getFuncAPI().executeFunc_I(8222, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取系统HPosition
     *
     * @return
     */
    public int UNFGetHPosition() {
        try {
            // Returns 0 on failure, like the other VGA getters.
            return API.getInstance().getFuncAPI().executeFunc_I(8216, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取系统VPosition
     *
     * @return
     */
    public int UNFGetVPosition() {
        try {
            // Returns 0 on failure, like the other VGA getters.
            return API.getInstance().getFuncAPI().executeFunc_I(8218, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置hdmiout输出分辨率
     *
     * @param timmingId
     * @return
     */
    public boolean UNFSetHdmiOutTimming(int timmingId) {
        try {
            // timmingId is passed straight through. UNFGetHdmiOutTimming returns -1 on failure.
            return API.getInstance().getFuncAPI().executeFunc_B(8210, timmingId, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置hdmi输出是否开启
     *
     * @param enable
     * @return
     */
    public boolean UNFSetHdmiOutEnable(boolean enable) {
        try {
            // true becomes 1 and false becomes 0. UNFGetHdmiOutEnable reads the value back.
            return API.getInstance().getFuncAPI().executeFunc_B(8208, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取hdmi输出是否开启
     *
     * @return
     */
    public boolean UNFGetHdmiOutEnable() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(8209, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置HDCP使能
     *
     * @param enable
     * @return
     */
    public boolean UNFSetHdmiOutHdcpEnable(boolean enable) {
        try {
            // Same flag mapping as UNFSetHdmiOutEnable.
            return API.getInstance().getFuncAPI().executeFunc_B(8212, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取HDCP使能
     *
     * @return
     */
    public boolean UNFGetHdmiOutHdcpEnable() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(8213, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取hdmiout输出分辨率
     *
     * @return
     */
    public int UNFGetHdmiOutTimming() {
        int timming = -1;
        try {
            // -1 stays only when the call throws.
            timming = API.getInstance().getFuncAPI().executeFunc_I(8211, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return timming;
    }

    /**
     * 获取hdmirx的edid类型
     *
     * @return
     */
    public int UNFGetHdmirxEdidType() {
        int edidType = -1;
        try {
            // -1 stays only when the call throws. Otherwise the service's value is passed through.
            edidType = API.getInstance().getFuncAPI().executeFunc_I(8224, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return edidType;
    }

    /**
     * 设置hdmirx的edid类型
     *
     * @param edidType
     * @return
     */
    public boolean UNFSetHdmirxEdidType(int edidType) {
        try {
            // edidType is forwarded unchecked. UNFGetHdmirxEdidType reads it back.
            return API.getInstance().getFuncAPI().executeFunc_B(8223, edidType, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置上电信号源
     *
     * @param value
     * @return
     */
    public boolean UNFSetAppointSourcePowerOn(int value) {
        try {
            // Sends an empty string instead of null in the string slot.
            return API.getInstance().getFuncAPI().executeFunc_B(8198, value, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取上电信号源
     *
     * @return
     */
    public int UNFGetAppointSourcePowerOn() {
        try {
            // The failure value is -1 here, although the same call shape elsewhere falls back to
            // 0.
            return API.getInstance().getFuncAPI().executeFunc_I(8197, 0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置自动信号切换
     *
     * @param enable 是否打开
     * @param saveDb 是否保存到存储中
     * @return
     */
    public boolean UNFSetAutoSourceSwitch(boolean enable, boolean saveDb) {
        try {
            // enable and saveDb are each mapped to 1 or 0. Passing saveDb false still sends the
            // change.
            return API.getInstance().getFuncAPI().executeFunc_B(8237, enable ? 1 : 0, saveDb ? 1 : 0, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取自动信号切换状态
     *
     * @return
     */
    public boolean UNFGetAutoSourceSwitch() {
        try {
            // Every argument is a UNF_ID default. Only the leading constant selects what is read.
            return API.getInstance().getFuncAPI().executeFunc_B(8236, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置无信号待机
     *
     * @param enable
     * @return
     */
    public boolean UNFSetNoSignalStandby(int enable) {
        try {
            // enable is an int and is forwarded unchanged, so values other than 0 and 1 reach the
            // service as given.
            return API.getInstance().getFuncAPI().executeFunc_B(8235, enable, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取无信号待机
     *
     * @return
     */
    public int UNFGetNoSignalStandby() {
        try {
            // The failure value is 0.
            return API.getInstance().getFuncAPI().executeFunc_I(8234, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取无信号待机使能
     *
     * @return
     */
    public boolean UNFGetNoSignalStandbyEnable() {
        try {
            // This read returns a boolean, while UNFGetNoSignalStandby returns an int through a
            // different constant.
            return API.getInstance().getFuncAPI().executeFunc_B(8250, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置无信号待机使能
     *
     * @return
     */
    public boolean UNFSetNoSignalStandbyEnable(boolean enable) {
        try {
            // Boolean counterpart of UNFSetNoSignalStandby. true becomes 1 and false becomes 0.
            return API.getInstance().getFuncAPI().executeFunc_B(8251, enable ? 1 : 0, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置ops跟随开机启动
     *
     * @return
     */
    public boolean UNFSetOpsFollowBoot(boolean enable) {
        try {
            // Uses 0 and an empty string for the unused slots, where the read side,
            // UNFGetOpsFollowBoot, uses the UNF_ID defaults.
            return API.getInstance().getFuncAPI().executeFunc_B(8246, enable ? 1 : 0, 0, 0, "");

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取ops跟随开机启动状态
     *
     * @return
     */
    public boolean UNFGetOpsFollowBoot() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(8247, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置自动切源ui的弹出
     *
     * @return
     */
    public boolean UNFSetAutoSourceUIEnable(boolean enable) {
        try {
            // true sends 1. false sends UNF_ID.INT_DEF rather than 0.
            return API.getInstance().getFuncAPI().executeFunc_B(8248, enable ? 1 : UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取自动切源UI是否可以弹出
     *
     * @return
     */
    public int UNFGetAutoSourceUIEnable() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(8249, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // On RemoteException this returns 1, not 0 or -1.
        return 1;
    }

    /**
     * 获取ops是否开启
     *
     * @return
     */
    public boolean UNFIsOpsOn() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(8229, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取ops是否在位
     *
     * @return
     */
    public boolean UNFIsOpsPlugIn() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(8230, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取ops的开机模式
     *
     * @return
     */
    public String UNFGetOpsStartMode() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(8226, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The fallback is the four-letter string "null", not a null reference, so a null check
        // does not detect a failure.
        return "null";
    }

    /**
     * 设置ops的开机模式
     *
     * @return
     */
    public Boolean UNFSetOpsStartMode(String value) {
        try {
            // String.valueOf turns a null argument into the string "null", so a null value is sent
            // as that text rather than as null.
            String mvalue = String.valueOf(value);
            return API.getInstance().getFuncAPI().executeFunc_B(8225, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, mvalue);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置ops电源使能
     *
     * @return
     */
    public boolean UNFSetOpsPowerEnable(boolean isEnable) {
        try {
            // isEnable becomes 1 or 0. The remaining slots carry the UNF_ID defaults.
            return API.getInstance().getFuncAPI().executeFunc_B(8227, isEnable ? 1 : 0, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * ops开机
     *
     * @return
     */
    public boolean UNFSetOpsPowerOn() {
        try {
            // The same call as UNFSetOpsPowerTurnOn. Both methods send an identical request.
            return API.getInstance().getFuncAPI().executeFunc_B(8231, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * ops关机
     *
     * @return
     */
    public boolean UNFSetOpsPowerOff() {
        try {
            // The same call as UNFSetOpsPowerTurnOff. Both methods send an identical request.
            return API.getInstance().getFuncAPI().executeFunc_B(8232, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * ops开机
     *
     * @return
     */
    public boolean UNFSetOpsPowerTurnOn() {
        try {
            // Same constant and arguments as UNFSetOpsPowerOn.
            return API.getInstance().getFuncAPI().executeFunc_B(8231, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * ops关机
     *
     * @return
     */
    public boolean UNFSetOpsPowerTurnOff() {
        try {
            // Same constant and arguments as UNFSetOpsPowerOff.
            return API.getInstance().getFuncAPI().executeFunc_B(8232, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * ops电源长按
     *
     * @return
     */
    public boolean UNFSetOpsPowerLongPress() {
        try {
            // Takes no arguments. Only the leading constant distinguishes this call from power on
            // and power off.
            return API.getInstance().getFuncAPI().executeFunc_B(8233, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * ops复位
     *
     * @param mode
     * @return true设置成功,false设置失败
     */
    public boolean UNFSetOpsReset(int mode) {
        try {
            // mode is forwarded unchecked in the first int slot.
            return API.getInstance().getFuncAPI().executeFunc_B(8271, mode, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取是否sdm在位
     *
     * @return
     */
    public boolean UNFIsSdmPlugIn() {
        try {
            // Logs before the remote call, so the log line appears even when the call then throws.
            PlatformLogUtil.d(TAG, "UNFIsSdmPlugIn: ");
            return API.getInstance().getFuncAPI().executeFunc_B(8264, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取是否sdm开启
     *
     * @return
     */
    public boolean UNFIsSdmOn() {
        try {
            // false means either "off" or a RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(8263, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置sdm电源使能
     *
     * @return
     */
    public boolean UNFSetSdmPowerEnable(boolean isEnable) {
        try {
            // Same flag mapping as UNFSetOpsPowerEnable, with a different constant.
            return API.getInstance().getFuncAPI().executeFunc_B(8261, isEnable ? 1 : 0, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * sdm开机
     *
     * @return
     */
    public boolean UNFSetSdmPowerTurnOn() {
        try {
            // Every argument is a UNF_ID default.
            return API.getInstance().getFuncAPI().executeFunc_B(8265, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * sdm关机
     *
     * @return
     */
    public boolean UNFSetSdmPowerTurnOff() {
        try {
            // Every argument is a UNF_ID default.
            return API.getInstance().getFuncAPI().executeFunc_B(8266, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * sdm电源长按
     *
     * @return
     */
    public boolean UNFSetSdmPowerLongPress() {
        try {
            // Every argument is a UNF_ID default.
            return API.getInstance().getFuncAPI().executeFunc_B(8267, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取当前sdm的启动模式
     *
     * @return
     */
    public String UNFGetSdmStartMode() {
        try {
            // As with UNFGetOpsStartMode, failure yields the text "null".
            return API.getInstance().getFuncAPI().executeFunc_S(8260, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "null";
    }

    /**
     * 设置sdm的开机模式
     *
     * @return
     */
    public Boolean UNFSetSdmStartMode(String value) {
        try {
            // A null value becomes the text "null" before it is sent.
            String mvalue = String.valueOf(value);
            return API.getInstance().getFuncAPI().executeFunc_B(8259, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, mvalue);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置sdm跟随开机启动
     *
     * @return
     */
    public boolean UNFSetSdmFollowBoot(boolean enable) {
        try {
            // Uses 0 and an empty string for the unused slots.
            return API.getInstance().getFuncAPI().executeFunc_B(8268, enable ? 1 : 0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取sdm跟随开机启动状态
     *
     * @return
     */
    public boolean UNFGetSdmFollowBoot() {
        try {
            // Every argument is a UNF_ID default. false on failure.
            return API.getInstance().getFuncAPI().executeFunc_B(8269, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * sdm复位
     *
     * @return
     */
    public boolean setSdmReset() {
        try {
            // Takes no parameter, unlike UNFSetOpsReset, which forwards a mode.
            return API.getInstance().getFuncAPI().executeFunc_B(8270, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取HDMI-in的hdmi-Mode
     *
     * @return
     */
    public int UNFGetHdmiMode() {
        try {
            // Passes an empty string in the string slot. -1 on failure.
            return API.getInstance().getFuncAPI().executeFunc_I(8239, 0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置HDMI-in的hdmi-Mode
     *
     * @param mode
     * @return
     */
    public boolean UNFSetHdmiMode(int mode) {
        try {
            // mode is forwarded unchanged.
            return API.getInstance().getFuncAPI().executeFunc_B(8238, mode, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取HDMI-in的range
     *
     * @return
     */
    public int UNFGetHdmiRange() {
        try {
            // -1 on failure.
            return API.getInstance().getFuncAPI().executeFunc_I(8242, 0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置HDMI-in的range
     *
     * @param mode
     * @return
     */
    public boolean UNFSetHdmiRange(int mode) {
        try {
            // mode is forwarded unchanged to the range setter.
            return API.getInstance().getFuncAPI().executeFunc_B(8241, mode, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置定时任务的信号源
     *
     * @param value
     * @return
     */
    public boolean UNFSetScheduleSource(int value) {
        try {
            // value is forwarded unchanged. UNFGetScheduleSource reads it back.
            return API.getInstance().getFuncAPI().executeFunc_B(8279, value, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取定时任务的信号源
     *
     * @return value
     */
    public int UNFGetScheduleSource() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(8280, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The failure value is 100, not -1 or 0, so callers must compare against 100 to detect a
        // failed read.
        return 100;
    }


    /**
     * 设置vga edid中的屏幕宽高
     *
     * @param ScreenWidth
     * @param ScreenHeight
     * @return
     */
    public boolean UNFSetScreenWidthHeightOfVgaEdid(int ScreenWidth, int ScreenHeight) {
        try {
            // Width and height fill the first two int slots, and the string is null.
            return API.getInstance().getFuncAPI().executeFunc_B(8282, ScreenWidth, ScreenHeight, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置vga edid中的显示器序列号
     *
     * @param Sn
     * @return
     */
    public boolean UNFSetMonitorSnOfVgaEdid(String Sn) {
        try {
            // The serial string is sent as given, with all three ints 0.
            return API.getInstance().getFuncAPI().executeFunc_B(8283, 0, 0, 0, Sn);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取指定源的检测状态
     *
     * @param path
     * @return
     */
    public boolean UNFGetSourceDet(int path) {
        try {
            // path fills the first int slot. false also covers a RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(8273, path, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取u3的连接状态
     *
     * @return
     */
    public int UNFGetUsbConnection() {
        try {
            // -1 on failure.
            return API.getInstance().getFuncAPI().executeFunc_I(8274, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置u3的连接状态
     *
     * @return
     */
    public boolean UNFSetUsbConnection(int type) {
        try {
            // type is forwarded unchanged.
            return API.getInstance().getFuncAPI().executeFunc_B(8275, type, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置ARC使能
     */
    public void UNFSetArcEnable(boolean enable) {
        try {
            // The boolean result is discarded, so callers get no confirmation that the change was
            // applied.
            API.getInstance().getFuncAPI().executeFunc_B(8276, enable ? 1 : 0, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取ARC使能
     *
     * @return
     */
    public boolean UNFGetArcEnable() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(8277, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取当前v53固件的版本
     *
     * @return
     */
    public int[] UNFGetV53FirmwareVersion() {
        String version;
        UNF_JSON main_UNF_JSON;
        // A fresh helper is made per call. It is cleared before parsing.
        PlatformJsonUtil main_UNFJsonUtil = new PlatformJsonUtil();
        try {
            version = API.getInstance().getFuncAPI().executeFunc_S(8281, 0, 0, 0, null);
            main_UNFJsonUtil.cleanJsonData();
            main_UNF_JSON = main_UNFJsonUtil.getJsonObj(version);
            // Both fallbacks return a one-element array holding 0, so a failed read looks like a
            // version of {0}.
            if (main_UNF_JSON == null) {
                return new int[]{0};
            }
            return main_UNF_JSON.paramsInt;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return new int[]{0};
    }

    /**
     * 设置公共usb设备的跟随模式
     *
     * @return
     */
    public boolean UNFSetPublicUsbDeviceFollowMode(int usbNum, int mode) {
        try {
            // usbNum and mode fill the first two int slots.
            return API.getInstance().getFuncAPI().executeFunc_B(8257, usbNum, mode, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取公共usb设备的跟随模式
     *
     * @return
     */
    public int UNFGetPublicUsbDeviceFollowMode(int usbNum) {
        try {
            // usbNum fills the first slot, and the string is null. 0 on failure.
            return API.getInstance().getFuncAPI().executeFunc_I(8278, usbNum, UNF_ID.INT_DEF, UNF_ID.INT_DEF, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 写入延展信号源的音量曲线数据
     *
     * @return
     */
    public boolean UNFSetExtenSourceVolumeCurve(int paramsLength, int ExtenSourceType, int[] ExtenSourceVolumeCurve) {
        PlatformJsonUtil mUNFJsonUtil = null;
        try {
            mUNFJsonUtil = new PlatformJsonUtil();
            // The whole array goes into the JSON. paramsLength and ExtenSourceType travel as ints
            // and are not compared with the array's length.
            mUNFJsonUtil.putInt(ExtenSourceVolumeCurve);
            String jsonString = mUNFJsonUtil.getJsonString();
            return API.getInstance().getFuncAPI().executeFunc_B(8285, paramsLength, ExtenSourceType, 0, jsonString);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 写入延展信号源的白平衡数据
     *
     * @return
     */
    public boolean UNFSetExtenSourceWhiteBalance(int paramsLength, int ExtenSourceType, int[] ExtenSourceWhiteBalance) {
        PlatformJsonUtil mUNFJsonUtil = null;
        try {
            Log.d(TAG, "UNFSetExtenSourceWhiteBalance: " + paramsLength + " , dataLen=" + ExtenSourceType);
            // Logs each element in hexadecimal before sending. ExtenSourceWhiteBalance must be
            // non-null: a null array throws NullPointerException here, and only RemoteException is
            // caught.
            for (int i = 0; i < ExtenSourceWhiteBalance.length; i++) {
                PlatformLogUtil.d(TAG, Integer.toHexString(ExtenSourceWhiteBalance[i]) + "");
            }
            mUNFJsonUtil = new PlatformJsonUtil();
            mUNFJsonUtil.putInt(ExtenSourceWhiteBalance);
            String jsonString = mUNFJsonUtil.getJsonString();
            // Packs the array the same way as UNFSetExtenSourceVolumeCurve, but with a different
            // leading constant.
            return API.getInstance().getFuncAPI().executeFunc_B(8284, paramsLength, ExtenSourceType, 0, jsonString);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

}
