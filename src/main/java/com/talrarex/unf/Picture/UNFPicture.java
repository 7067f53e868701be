package com.talrarex.unf.Picture;

import android.os.RemoteException;

import com.talrarex.unf.client.API;
import com.talrarex.unf.client.PlatformJsonUtil;
import com.talrarex.unf.client.PlatformLogUtil;
import com.talrarex.unf.client.UNF_ID;
import com.talrarex.unf.client.UNF_JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xbh.platform.middleware.IXBHMessageListener;

/**
 * Singleton over the middleware picture functions. Each method forwards one function code through
 * API.getInstance().getFuncAPI() and turns a RemoteException into a fixed failure value. That
 * value differs by method (false, -1, 0, 65535, UNF_ID.INT_DEF, "" or null), so check each
 * method's return note before testing for failure. The class also passes four middleware events on
 * to registered UNFPictrueNotifyListener objects.
 */
public class UNFPicture {
    private final static String TAG = "XBH-SDK-UNFPicture";

    /**
     * volatile is required by the double-checked locking in getInstance. Without it, another
     * thread could read a non-null reference to an object whose constructor has not yet finished.
     */
    private static volatile UNFPicture instance = null;

    /**
     * Creates the single instance on first use. The first caller does four remote listener
     * registrations while holding the class lock. Concurrent first callers wait on that lock and
     * then find the instance already set.
     */
    public static UNFPicture getInstance() {
        if (instance == null)
            synchronized (UNFPicture.class) {
                if (instance == null)
                    instance = new UNFPicture();
            }
        return instance;
    }

    /**
     * This list object is the lock for every register, unregister and dispatch, so it must never
     * be reassigned; a new list would split the locking. Listeners are called while the lock is
     * held. A listener that registers or unregisters from inside its own callback changes the
     * ArrayList during the for-each loop, and the iterator then throws
     * ConcurrentModificationException.
     */
    private List<UNFPictrueNotifyListener> mPictrueNotifyListener = new ArrayList<>();

    private UNFPicture() {
        // notify PictrueNotifyListener when get back light status change
        IXBHMessageListener.Stub listenerBackLight = new IXBHMessageListener.Stub() {
            // As an AIDL Stub, these calls arrive on a binder thread, not the main thread.
            // Listener callbacks must hand off to another thread themselves before touching UI. A
            // RuntimeException thrown by one listener leaves the loop, and the remaining listeners
            // miss this event.
            @Override
            public void notifyMessage(int i, int i1, int i2, int i3, List<String> list) {
                // This stub logs every incoming message before filtering; the other three stubs
                // log only matching ones.
                PlatformLogUtil.v(TAG, "notifyMessage===" + i);
                // This code must equal the id this stub is registered under below. If the two
                // drift apart, every event is dropped without any log of the mismatch.
                if (i == 16385) {
                    synchronized (mPictrueNotifyListener) {
                        for (UNFPictrueNotifyListener item : mPictrueNotifyListener) {
                            PlatformLogUtil.v(TAG, "UNFPictrueNotifyListener CALLBACK_PIC_BACKLIGHT_CHANGE===" + i1);
                            // i1 is passed on unchanged; i2, i3 and list are ignored by all four
                            // stubs.
                            item.UNFOnBacklightChanged(i1);
                        }
                    }
                }
            }
        };

        // notify PictrueNotifyListener when get eye protection mode change
        IXBHMessageListener.Stub listenerEyeProtectionMode = new IXBHMessageListener.Stub() {
            @Override
            public void notifyMessage(int i, int i1, int i2, int i3, List<String> list) throws RemoteException {
                // Must equal the id this stub is registered under below, or its events are
                // dropped.
                if (i == 16386) {
                    synchronized (mPictrueNotifyListener) {
                        for (UNFPictrueNotifyListener item : mPictrueNotifyListener) {
                            PlatformLogUtil.v(TAG, "UNFPictrueNotifyListener CALLBACK_PIC_EYE_PROTECTION_MODE===" + i1);
                            item.UNFOnEyeProtectionModeChanged(i1);
                        }
                    }
                }
            }
        };

        // notify PictrueNotifyListener when get screen offset status change
        IXBHMessageListener.Stub listenerScreenOffset = new IXBHMessageListener.Stub() {
            @Override
            public void notifyMessage(int i, int i1, int i2, int i3, List<String> list) throws RemoteException {
                // Must equal the id this stub is registered under below, or its events are
                // dropped.
                if (i == 8195) {
                    synchronized (mPictrueNotifyListener) {
                        for (UNFPictrueNotifyListener item : mPictrueNotifyListener) {
                            PlatformLogUtil.v(TAG, "UNFPictrueNotifyListener CALLBACK_PIC_SCREEN_OFFSET_STATUS_CHANGE===" + i1);
                            item.UNFOnScreenOffsetStateChanged(i1);
                        }
                    }
                }
            }
        };

        // notify PictrueNotifyListener when get picture mode change
        IXBHMessageListener.Stub listenerPictureMode = new IXBHMessageListener.Stub() {
            @Override
            public void notifyMessage(int i, int i1, int i2, int i3, List<String> list) throws RemoteException {
                // Must equal the id this stub is registered under below, or its events are
                // dropped.
                if (i == 8198) {
                    synchronized (mPictrueNotifyListener) {
                        for (UNFPictrueNotifyListener item : mPictrueNotifyListener) {
                            PlatformLogUtil.v(TAG, "UNFPictrueNotifyListener CALLBACK_PIC_MODE_CHANGE===" + i1);
                            item.UNFOnPictureModeChanged(i1);
                        }
                    }
                }
            }
        };
        // Each registration has its own try block, so one that throws RemoteException does not
        // skip the others. The instance is still created and kept, and the constructor never runs
        // again. A failed event therefore stays unsubscribed for the life of the process.
        try {
            API.getInstance().registerMiddlewareListener(16385, listenerBackLight);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        try {
            API.getInstance().registerMiddlewareListener(16386, listenerEyeProtectionMode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        try {
            API.getInstance().registerMiddlewareListener(8195, listenerScreenOffset);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        try {
            API.getInstance().registerMiddlewareListener(8198, listenerPictureMode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    // metod description:
    //   Register a UNFPictrueNotifyListener
    // param    :
    // 1.pictrueNotifyListener, the UNFPictrueNotifyListener instance that used to get messages
    // return   :
    //   void
    public void UNFRegisterUNFPictrueListener(UNFPictrueNotifyListener pictrueNotifyListener) {
        // Removing before adding keeps each listener in the list at most once, matched by equals.
        // Registering a listener that is already present moves it to the end of the dispatch
        // order. The argument must not be null: a null entry makes the next dispatch throw
        // NullPointerException.
        synchronized (mPictrueNotifyListener) {
            mPictrueNotifyListener.remove(pictrueNotifyListener);
            mPictrueNotifyListener.add(pictrueNotifyListener);
        }
    }

    // metod description:
    //   Unregister a UNFPictrueNotifyListener
    // param    :
    // 1.pictrueNotifyListener, the UNFPictrueNotifyListener instance that used to get messages
    // return   :
    //   void
    public void UNFUnregisterUNFPictrueListener(UNFPictrueNotifyListener pictrueNotifyListener) {
        // Removing a listener that was never registered does nothing. This takes the same lock as
        // dispatch, so it waits for a dispatch running on another thread to finish. Once it
        // returns, the listener gets no further callbacks.
        synchronized (mPictrueNotifyListener) {
            mPictrueNotifyListener.remove(pictrueNotifyListener);
        }
    }

    //-----------------------------------------DCR start------------------------
    // metod description:
    //   enable dynamic contrast ratio
    // param    :
    // 1.enable, true：enable; false：disable
    // return   :
    //   int result; -1: call function occur error
    public int UNFEnableDCR(boolean enable) {
        try {
            // true is sent as 1 and false as 0 in the first integer argument. Only RemoteException
            // is caught; any other exception from the call reaches the caller. A -1 sent back by
            // the remote side cannot be told apart from the failure value.
            return API.getInstance().getFuncAPI().executeFunc_I(16427,
                    (enable == true) ? 1 : 0,
                    0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    // metod description:
    //   get dynamic contrast ratio is enabled or not
    // param    :
    // no
    // return   :
    //   boolean, true：enable; false：disable
    public boolean UNFIsDCREnable() {
        try {
            // false means either disabled or a failed call; callers cannot tell the two apart.
            return API.getInstance().getFuncAPI().executeFunc_B(16428,
                    0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    //-----------------------------------------DCR end------------------------

    //-----------------------------------------Render Setting start------------------------
    // metod description:
    //   Set Backlight NOT save to driver
    // param    :
    // 1.value, backlight value
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetBacklightNoSave(int value) {
        try {
            // Same argument layout as UNFSetBacklight but a different function code. Do not swap
            // the two codes.
            return API.getInstance().getFuncAPI().executeFunc_B(16430,
                    value, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   Set blue gain, used to adjust white balance
    // param    :
    // 1.value, blue value
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetBlueGain(int value) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16431,
                    value, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   Get blue gain, used to adjust white balance
    // param    :
    // no
    // return   :
    //   int blueGain, blue value; 65535: get occur error
    public int UNFGetBlueGain() {
        // This getter's failure value is 65535, not the UNF_ID.INT_DEF used by most getters here.
        // A caller comparing against the wrong constant misses failures.
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(16432,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 65535;
    }

    // metod description:
    //   restore picture data to factory settings
    // param    :
    // no
    // return   :
    //   int resutl; -1: call function occur error
    public int UNFResetPictureSettings() {
        try {
            // Returns an int result, unlike the boolean setters. -1 means the call threw
            // RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_I(16435,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
    //-----------------------------------------Render Setting end------------------------

    //-----------------------------------------Picture Parameter start-----------
    // metod description:
    //   Set screen display area ratio.
    // param    :
    // 1.value, aspect ratio mode
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetAspectMode(int value) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16403,
                    value, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   Get screen display area ratio.
    // param    :
    // no
    // return   :
    //   int aspectMode; UNF_ID.INT_DEF: call function occur error
    public int UNFGetAspectMode() {
        try {
            // UNF_ID.INT_DEF is both the placeholder for unused arguments and the failure value. A
            // reply equal to it reads as a failure to the caller.
            return API.getInstance().getFuncAPI().executeFunc_I(16404,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return UNF_ID.INT_DEF;
    }

    // metod description:
    //   set backlight
    // param    :
    // 1.value, backlight value
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetBacklight(int value) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16389,
                    value, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   Get the value of back light.
    // param    :
    // no
    // return   :
    //   int backLightVal, value of back light; UNF_ID.INT_DEF: call function occur error
    public int UNFGetBacklight() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(16390,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return UNF_ID.INT_DEF;
    }

    // metod description:
    //   turn on/off backlight
    // param    :
    // 1.enable, true：enable; false：disable
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFEnableBacklight(boolean enable) {
        try {
            // The same number is used here as a function code and in the constructor as an event
            // id. The two go to different calls, so changing one does not change the other.
            return API.getInstance().getFuncAPI().executeFunc_B(16385,
                    (enable == true) ? 1 : 0,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get backlight is turned on or not
    // param    :
    // no
    // return   :
    //   boolean, true：enable; false：disable
    public boolean UNFIsBacklightEnable() {
        try {
            // false covers both a switched-off backlight and a failed call.
            return API.getInstance().getFuncAPI().executeFunc_B(16386,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   set backlight mode
    // param    :
    // 1.mode, backlight mode
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetBacklightMode(int mode) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16388,
                    mode, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get backlight mode
    // param    :
    // no
    // return   :
    //   int backLightMode, backlight mode; UNF_ID.INT_DEF: call function occur error
    public int UNFGetBacklightMode() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(16387,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return UNF_ID.INT_DEF;
    }

    // metod description:
    //   set brightness
    // param    :
    // 1.value, brightness value
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetBrightness(int value) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16393,
                    value, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get brightness value
    // param    :
    // no
    // return   :
    //   int brightValue, brightness value; UNF_ID.INT_DEF: call function occur error
    public int UNFGetBrightness() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(16394,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return UNF_ID.INT_DEF;
    }

    // metod description:
    //   set contrast
    // param    :
    // 1.value, contrast value
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetContrast(int value) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16391,
                    value, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get contrast value
    // param    :
    // no
    // return   :
    //   int contrastValue, contrast value; UNF_ID.INT_DEF: call function occur error
    public int UNFGetContrast() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(16392,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return UNF_ID.INT_DEF;
    }

    // metod description:
    //   set hue
    // param    :
    // 1.value, hue value
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetHue(int value) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16397,
                    value, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get hue
    // param    :
    // no
    // return   :
    //   int hueValue, hue value; UNF_ID.INT_DEF: call function occur error
    public int UNFGetHue() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(16398,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return UNF_ID.INT_DEF;
    }

    // metod description:
    //   set saturation
    // param    :
    // 1.value, saturation value
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetSaturation(int value) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16399,
                    value, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get saturation value
    // param    :
    // no
    // return   :
    //   int saturation, saturation value; UNF_ID.INT_DEF: call function occur error
    public int UNFGetSaturation() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(16400,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return UNF_ID.INT_DEF;
    }

    // metod description:
    //   set picture mode
    // param    :
    // 1.mode, picture mode
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetPictureMode(int mode) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16405,
                    mode, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get picture mode
    // param    :
    // no
    // return   :
    //   int picMode, picture mode; UNF_ID.INT_DEF: call function occur error
    public int UNFGetPictureMode() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(16406,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return UNF_ID.INT_DEF;
    }

    // metod description:
    //   set noise reduction
    // param    :
    // 1.value, noise reduction value
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetNR(int value) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16407,
                    value, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   Get the value of Noise Reduction.
    // param    :
    // no
    // return   :
    //   int nrVal, value of Noise Reduction; UNF_ID.INT_DEF: call function occur error
    public int UNFGetNR() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(16408,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return UNF_ID.INT_DEF;
    }

    // metod description:
    //   Set the PC mode.
    // param    :
    // 1.mode, mode value
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetPCMode(int mode) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16409,
                    mode, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   Get the PC mode.
    // param    :
    // no
    // return   :
    //   int mode, mode value; UNF_ID.INT_DEF: call function occur error
    public int UNFGetPCMode() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(16410,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return UNF_ID.INT_DEF;
    }

    // metod description:
    //   set picture sharpness
    // param    :
    // 1.value, sharpness value
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetSharpness(int value) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16395,
                    value, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get picture sharpness
    // param    :
    // no
    // return   :
    //   int sharpValue, sharpness value; UNF_ID.INT_DEF: call function occur error
    public int UNFGetSharpness() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(16396,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return UNF_ID.INT_DEF;
    }

    //-----------------------------------------Picture Parameter end-----------

    //-----------------------------------------Picture Effect start-----------

    // metod description:
    //   set EyeConfort enable/disable
    // param    :
    // 1.enable, true：enable; false：disable
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetEyeConfortEnable(boolean enable) {
        try {
            // true is sent as 1 and false as 0. The getter below uses a different function code.
            return API.getInstance().getFuncAPI().executeFunc_B(16414,
                    (enable == true) ? 1 : 0,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get EyeConfort enable status
    // param    :
    // no
    // return   :
    //   boolean, true：enable; false：disable
    public boolean UNFGetEyeConfortEnable() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16413,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   set eye care enable status
    // param    :
    // 1.enable, true：enable; false：disable
    // 2.persist, true:store it; false:not store
    // return   :
    //   boolean, true：sucess; false：fail
    public boolean UNFSetEyeCareEnable(boolean enable, boolean persist) {
        try {
            // enable goes in the first integer argument and persist in the second, each as 1 or 0.
            // Swapping their order inverts the meaning.
            return API.getInstance().getFuncAPI().executeFunc_B(16442,
                    (enable == true) ? 1 : 0,
                    (persist == true) ? 1 : 0,
                    UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get the value of eye care enable status
    // param    :
    // no
    // return   :
    //   boolean, true：enable; false：disable
    public boolean UNFGetEyeCareEnable() {
        try {
            // false covers both disabled and a failed call.
            return API.getInstance().getFuncAPI().executeFunc_B(16443,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   set eye care mode
    // param    :
    // 1.mode, eye care mode
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetEyeCareMode(int mode) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16444,
                    mode, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get eye care mode
    // param    :
    // no
    // return   :
    //   int eyeCareMode, eye care mode; 0: call function occur error
    public int UNFGetEyeCareMode() {
        try {
            // The failure value here is 0, not UNF_ID.INT_DEF. A mode of 0 from the remote side
            // looks the same as a failure.
            return API.getInstance().getFuncAPI().executeFunc_I(16445,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    // metod description:
    //   get screen offset status, enable or disable
    // param    :
    // no
    // return   :
    //   boolean, true：enable; false：disable
    public boolean UNFIsDisplayOffsetEnable() {
        try {
            // false covers both disabled and a failed call.
            return API.getInstance().getFuncAPI().executeFunc_B(16412,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   enable/disable screen offset
    // param    :
    // 1.enable, true：enable; false：disable
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFEnableDisplayOffset(boolean enable) {
        try {
            // true is sent as 1 and false as 0. The getter above uses a different function code.
            return API.getInstance().getFuncAPI().executeFunc_B(16411,
                    (enable == true) ? 1 : 0,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get graphic brightness param
    // param    :
    // no
    // return   :
    //   int gphBright, graphic brightness value; UNF_ID.INT_DEF: call function occur error
    public int UNFGetGraphicBrightness() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(16416,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return UNF_ID.INT_DEF;
    }

    // metod description:
    //   set graphic brightness param
    // param    :
    // 1.value, graphic brightness value
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetGraphicBrightness(int value) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16415,
                    value, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get graphic contrast param
    // param    :
    // no
    // return   :
    //  int gphContrast, graphic contrast value; UNF_ID.INT_DEF: call function occur error
    public int UNFGetGraphicContrast() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(16418,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return UNF_ID.INT_DEF;
    }

    // metod description:
    //   set graphic contrast param
    // param    :
    // 1.value, graphic contrast value
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetGraphicContrast(int value) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16417,
                    value, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get graphic saturation param
    // param    :
    // no
    // return   :
    //   int gphSaturation, graphic saturation value; UNF_ID.INT_DEF: call function occur error
    public int UNFGetGraphicSaturation() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(16420,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return UNF_ID.INT_DEF;
    }

    // metod description:
    //   set graphic saturation param
    // param    :
    // 1.value, graphic saturation value
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetGraphicSaturation(int value) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16419,
                    value, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   Get the graphic mode of color temperature.
    // param    :
    // no
    // return   :
    //   int getColorTmp, mode of color temperature; UNF_ID.INT_DEF: call API occur error
    public int UNFGetGraphicColorTempMode() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(16422,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return UNF_ID.INT_DEF;
    }

    // metod description:
    //   Set the graphic mode of color temperature.
    // param    :
    // 1.mode, mode of color temperature
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetGraphicColorTempMode(int mode) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16421,
                    mode, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   Get the mode of color temperature.
    // param    :
    // no
    // return   :
    //   int colorTemp, mode of color temperature; UNF_ID.INT_DEF: call API occur error
    public int UNFGetColorTempMode() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(16402,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return UNF_ID.INT_DEF;
    }

    // metod description:
    //   Set the mode of color temperature.
    // param    :
    // 1.mode, mode of color temperature
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetColorTempMode(int mode) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(16401,
                    mode, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   Set color range.
    // param    :
    // 1.value, color range
    // return   :
    //   int result; -1: call API occur error
    public int UNFSetColorRange(int value) {
        try {
            // This setter returns an int, not a boolean; -1 is returned only on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_I(16433,
                    value, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    // metod description:
    //   Get color range.
    // param    :
    // no
    // return   :
    //   int colorRange, color range; 0: call API occur error
    public int UNFGetColorRange() {
        try {
            // The failure value here is 0. A color range of 0 from the remote side looks the same
            // as a failure.
            return API.getInstance().getFuncAPI().executeFunc_I(16434,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.STR_DEF);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    // metod description:
    //   get gamma value
    // param    :
    // no
    // return   :
    //   int gamma; -1:access error
    public int UNFGetGamma() {
        try {
            // The unused arguments here are 0 and "" rather than the UNF_ID placeholders used
            // above. The remote side receives them as sent, so keep each call's placeholders as
            // they are.
            return API.getInstance().getFuncAPI().executeFunc_I(16424,
                    0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    // metod description:
    //   set gamma value
    // param    :
    // 1.value, gamma value
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetGamma(int value) {
        try {
            // value goes in the first integer argument; the other arguments are 0 and "".
            return API.getInstance().getFuncAPI().executeFunc_B(16423,
                    value, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get color temperature parameters
    // param    :
    // 1.value, color temperature mode
    // return   :
    //   int params[], color temperature parameters; null: access error
    public int[] UNFGetColorTempPara(int value) {
        // params stays null when the call throws RemoteException, so null is the failure result.
        // Otherwise json.paramsInt is returned as parsed from the reply.
        int[] params = null;
        try {
            String jsonStr = API.getInstance().getFuncAPI().executeFunc_S(16425,
                    value, 0, 0, "");
            UNF_JSON json = (new PlatformJsonUtil()).getJsonObj(jsonStr);
            params = json.paramsInt;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return params;
    }

    // metod description:
    //   set color temperature parameters
    // param    :
    // 1.value, color temperature mode
    // 2.params[], color temperature parameters
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetColorTempPara(int value, int params[]) {
        try {
            // The parameter array travels as a JSON string in the string argument, and the mode
            // goes in the first integer argument. Only RemoteException is caught, so an exception
            // from building the JSON reaches the caller.
            PlatformJsonUtil json = new PlatformJsonUtil();
            json.putInt(params);
            String jsonStr = json.getJsonString();
            return API.getInstance().getFuncAPI().executeFunc_B(16426,
                    value, 0, 0, jsonStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //-----------------------------------------Picture Effect end-----------

    //-----------------------------------------Screen Brightness start-----------

    // metod description:
    //   Get current brightness histogram.
    // param    :
    // no
    // return   :
    //   int histogram; -1:call function occur error
    public int UNFGetBrightnessHistogram() {
        try {
            // -1 is returned only on RemoteException; any other reply is passed through.
            return API.getInstance().getFuncAPI().executeFunc_I(16449,
                    0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    //-----------------------------------------Screen Brightness end-----------

    //-----------------------------------------HDMI Output start-----------

    // metod description:
    //   Get HDMI plug status
    // param    :
    // no
    // return   :
    //   boolean, true:plug in; false:plug out
    public boolean UNFIsHDMIOutputPlugged() {
        try {
            // false covers both unplugged and a failed call.
            return API.getInstance().getFuncAPI().executeFunc_B(16436,
                    0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   Get HDMI output enable status
    // param    :
    // no
    // return   :
    //   boolean, true:enable; false:disable
    public boolean UNFGetHDMIOutputEnable() {
        try {
            // false covers both disabled and a failed call.
            return API.getInstance().getFuncAPI().executeFunc_B(16438,
                    0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   Set HDMI output status to enable or disable
    // param    :
    // 1.enable, true:enable; false:disable
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetHDMIOutputEnable(boolean enable) {
        try {
            // true is sent as 1 and false as 0. The getter above uses a different function code.
            return API.getInstance().getFuncAPI().executeFunc_B(16437,
                    (enable == true) ? 1 : 0,
                    0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get current HDMI output mode
    // param    :
    // no
    // return   :
    //   String hdmiMode, HDMI output mode; empty string:access error
    public String UNFGetHDMIOutputMode() {
        try {
            // "" is returned only on RemoteException; otherwise the reply is returned as received.
            return API.getInstance().getFuncAPI().executeFunc_S(16441,
                    0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    // metod description:
    //   set HDMI output mode
    // param    :
    // 1.mode, HDMI output mode
    // return    :
    //   boolean, true：success; false：fail
    public boolean UNFSetHDMIOutputMode(String mode) {
        try {
            // The mode string travels in the string argument, and all integer arguments are 0.
            return API.getInstance().getFuncAPI().executeFunc_B(16440,
                    0, 0, 0, mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // metod description:
    //   get All supported HDMI output mode
    // param    :
    // no
    // return   :
    //   List<String> list, List of HDMI output mode; null: access error
    public List<String> UNFGetHDMIOutputSupportedMode() {
        // Returns null when the call throws or the reply is null. Otherwise a new ArrayList is
        // built from the parsed array. The caller may add or remove entries without changing
        // json.paramsStr.
        List<String> list = null;
        try {
            String jsonStr = API.getInstance().getFuncAPI().executeFunc_S(16439,
                    0, 0, 0, "");
            if (null != jsonStr) {
                UNF_JSON json = (new PlatformJsonUtil()).getJsonObj(jsonStr);
                list = new ArrayList<String>(Arrays.asList(json.paramsStr));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return list;
    }

    // metod description:
    //   get current HDMI output color depth
    // param    :
    // no
    // return    :
    //   String colorDepth, color depth value; empty string:access error
    public String UNFGetHDMIOutputColorDepth() {
        try {
            // "" is returned only on RemoteException; otherwise the reply is returned as received.
            return API.getInstance().getFuncAPI().executeFunc_S(16447,
                    0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    // metod description:
    //   get current HDMI output color space
    // param    :
    // no
    // return    :
    //   String hdmiColorSpace, color space value; empty string:access error
    public String UNFGetHDMIOutputColorSpace() {
        try {
            // "" is returned only on RemoteException; otherwise the reply is returned as received.
            return API.getInstance().getFuncAPI().executeFunc_S(16446,
                    0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    // metod description:
    //   Set HDMI output color depth and space
    // param    :
    // 1.colorAttr, HDMI output color attribute
    // return   :
    //   boolean, true：success; false：fail
    public boolean UNFSetHDMIOutputColorAttr(String colorAttr) {
        try {
            // The color attribute travels in the string argument, and all integer arguments are 0.
            return API.getInstance().getFuncAPI().executeFunc_B(16448,
                    0, 0, 0, colorAttr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //-----------------------------------------HDMI Output end-----------

    //-----------------------------------------Media Information start-----------

    // metod description:
    //   get video dislpay or not
    // param    :
    // no
    // return   :
    //   boolean, true：video is playing; false：video is not playing
    public boolean UNFIsVideoPlaying() {
        try {
            // false covers both no video playing and a failed call.
            return API.getInstance().getFuncAPI().executeFunc_B(16429,
                    0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //-----------------------------------------Media Information end-----------
}
