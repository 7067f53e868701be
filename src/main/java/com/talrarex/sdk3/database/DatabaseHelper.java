/*
 * Gives static access to typed provider values and system properties through the UNFDatabase
 * singleton, and passes its change notifications on to local listeners. Provider calls use an enum
 * constant's name() as the key. Property calls take either a raw key string or an EnumProperties
 * constant, which getPropKeyByEnum turns into a dotted property name. One shared
 * UNFDaoNotifyListener is registered with UNFDatabase, and when it fires it calls each
 * DaoNotifyListener in mDaoNotifyListenerList under that list's lock. Registering adds to the list
 * before registering the shared listener; unregistering removes the shared listener once the list
 * becomes empty.
 */
package com.talrarex.sdk3.database;

import android.text.TextUtils;

import com.talrarex.middleware.sdkprovider.contentprovider.EnumBooleanProvider;
import com.talrarex.middleware.sdkprovider.contentprovider.EnumFloatProvider;
import com.talrarex.middleware.sdkprovider.contentprovider.EnumIntegerProvider;
import com.talrarex.middleware.sdkprovider.contentprovider.EnumStringProvider;
import com.talrarex.middleware.sdkprovider.systemproperties.EnumProperties;
import com.talrarex.unf.Dao.UNFDaoNotifyListener;
import com.talrarex.unf.Dao.UNFDatabase;
import com.talrarex.unf.client.PlatformLogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DatabaseHelper {
    private static final String TAG = "XBH-SDK-DatabaseHelper";
    /**
     * Listeners that receive forwarded notifications; every read and write in this class
     * synchronizes on this list object, so registering, removing and dispatching do not
     * interleave.
     */
    private static List<DaoNotifyListener> mDaoNotifyListenerList = new ArrayList();
    /**
     * Single bridge handed to UNFDatabase for every msgId; it ignores flag, cmd and method and
     * routes only on msgId and the params strings.
     */
    private static UNFDaoNotifyListener mUNFDaoNotifyListener = new UNFDaoNotifyListener() {
        @Override
        public void notifyMessage(int msgId, int flag, int cmd, int method, List<String> params) {
            // Message 28673 carries one string, params[0], which each listener receives through
            // onWbClipPathChanged.
            if (msgId == 28673) {
                synchronized(DatabaseHelper.mDaoNotifyListenerList) {
                    // Dispatch is skipped when no listener is registered or params is null or
                    // empty, so a listener is never called without a first value.
                    if (!DatabaseHelper.mDaoNotifyListenerList.isEmpty() && params != null && !params.isEmpty()) {
                        Iterator iterator = DatabaseHelper.mDaoNotifyListenerList.iterator();

                        // Listeners run while the list lock is held, so registering or
                        // unregistering from another thread waits until every listener has
                        // returned.
                        while(iterator.hasNext()) {
                            DaoNotifyListener listener = (DaoNotifyListener)iterator.next();
                            listener.onWbClipPathChanged(params.get(0));
                        }
                    }
                }
            } else if (msgId == 28674) {
                synchronized(DatabaseHelper.mDaoNotifyListenerList) {
                    if (!DatabaseHelper.mDaoNotifyListenerList.isEmpty() && params != null && !params.isEmpty()) {
                        Iterator iterator = DatabaseHelper.mDaoNotifyListenerList.iterator();

                        while(iterator.hasNext()) {
                            DaoNotifyListener listener = (DaoNotifyListener)iterator.next();
                            listener.onSoftConnectedClientsChanged(params.get(0));
                            listener.onSoftBlockedClientsChanged(params.get(1));
                        }
                    }
                }
            }

        }
    };

    public DatabaseHelper() {
    }

    /**
     * Provider getters key the value by the enum constant's name(), so renaming a constant changes
     * the key that is looked up; def is passed through unchanged.
     */
    public static boolean getBooleanDataFromProvider(EnumBooleanProvider enumBooleanProvider, boolean def) {
        return UNFDatabase.getInstance().UNFGetBooleanDataFromProvider(enumBooleanProvider.name(), def);
    }

    /**
     * The boolean, int and long system-property getters take the raw property key string with no
     * enum mapping, unlike the EnumProperties string overloads.
     */
    public static boolean getBooleanSystemProperties(String key, boolean def) {
        return UNFDatabase.getInstance().UNFGetBooleanSystemProperties(key, def);
    }

    public static float getFloatDataFromProvider(EnumFloatProvider enumFloatProvider, float def) {
        return UNFDatabase.getInstance().UNFGetFloatDataFromProvider(enumFloatProvider.name(), def);
    }

    /**
     * Uses the same name()-as-key rule as the boolean provider getter, for integer values.
     */
    public static int getIntDataFromProvider(EnumIntegerProvider enumIntegerProvider, int def) {
        return UNFDatabase.getInstance().UNFGetIntDataFromProvider(enumIntegerProvider.name(), def);
    }

    public static int getIntSystemProperties(String key, int def) {
        return UNFDatabase.getInstance().UNFGetIntSystemProperties(key, def);
    }

    public static long getLongSystemProperties(String key, long def) {
        return UNFDatabase.getInstance().UNFGetLongSystemProperties(key, def);
    }

    /**
     * Maps each EnumProperties constant to its system-property key, so RO_PRODUCT_CHIP_TYPE yields
     * "ro.product.chip.type". Keys are not always derived from the constant name:
     * PERSIST_SYS_SCREEN_OFFSET_ENABLE maps to "persist.xbh.screenoffset.enable". Each new
     * constant therefore needs its own case. A constant without a case falls to the default and
     * returns an empty string, which the EnumProperties getter and setter test with
     * TextUtils.isEmpty.
     */
    private static String getPropKeyByEnum(EnumProperties enumProperties) {
        switch(enumProperties) {
            case RO_PRODUCT_BOARD_TYPE:
                return "ro.product.board.type";
            case RO_LANGO_SOURCE_HDMI4:
                return "ro.lango.SOURCE_HDMI4";
            case RO_BACKLIGHT_AUTO_UI_ENABLE:
                return "ro.backlight.auto.ui.enable";
            case RO_PRODUCT_CHIP_TYPE:
                return "ro.product.chip.type";
            case RO_PRODUCT_OTA_SERVER:
                return "ro.product.ota.server";
            case RO_PRODUCT_CUSTOMER_CODE:
                return "ro.product.customer.ver";
            case RO_PRODUCT_DEF_AP_NAME:
                return "ro.product.def.ap_name";
            case RO_PRODUCT_DEF_AP_PASSWORD:
                return "ro.product.def.ap_password";
            case RO_NAVITIMER_ALARM_SOUND:
                return "ro.navitimer.alarm.sound";
            case SYS_USB_SWITCH_STATUS:
                return "sys.usb.switch.status";
            case SYS_SOURCEMENU_RESUME:
                return "sys.sourcemenu.resume";
            case SYS_XBH_TIMER_TIME:
                return "sys.xbh.timer.time";
            case SYS_CHILDLOCK_CONFIRM_SHOWING:
                return "sys.childlock.confirm.showing";
            case PERSIST_BOOT_DEFOPENAP:
                return "persist.boot.defOpenAp";
            case PERSIST_XBH_TWOFINGER_SLEEP:
                return "persist.xbh.twofinger.sleep";
            case PERSIST_STANDBY_ENABLE:
                return "persist.standby.enable";
            case PERSIST_STANDBY_TIMEOUT:
                return "persist.standby.timeout";
            case PERSIST_LOCKSCREEN_TIMEOUT:
                return "persist.lockscreen.timeout";
            case PERSIST_HARDWARE_WAKEUP:
                return "persist.hardware.wakeup";
            case PERSIST_XBH_DATE_FORMAT:
                return "persist.xbh.date.format";
            case PERSIST_XBH_TIME_FORMAT:
                return "persist.xbh.time.format";
            case PERSIST_SYS_AGING_VIDEO:
                return "persist.sys.aging.video";
            case PERSIST_SETUPWIZARD_COMPLETE:
                return "persist.setupwizard.complete";
            case PERSIST_PRODUCT_CHILDLOCK:
                return "persist.product.childLock";
            case PERSIST_PRODUCT_CHILDLOCK_CONFIRM:
                return "persist.product.childLock.confirm";
            case PERSIST_SYS_STANDARD_MODE:
                return "persist.sys.standard_mode";
            case PERSIST_SYS_DISPLAY_4K2K:
                return "persist.sys.display.4k2k";
            case PERSIST_ENABLE_ORIGINAL_HANDWRITING:
                return "persist.enable.original.handwriting";
            case PERSIST_VENDOR_GPU_TE:
                return "persist.vendor.gpu.te";
            case PERSIST_SYS_XBH_ERASER_WIDTH:
                return "persist.sys.xbh.eraser_width";
            case PERSIST_SYS_XBH_ERASER_HEIGHT:
                return "persist.sys.xbh.eraser_height";
            case PERSIST_SYS_XBH_ERASER_FACTOR:
                return "persist.sys.xbh.eraser_factor";
            case PERSIST_SYS_XBH_ERASER_MAX_WID:
                return "persist.sys.xbh.eraser_max_wid";
            case PERSIST_THRESHOLD_SMALL_PENCIL_WIDTH:
                return "persist.threshold.small.pencil_width";
            case PERSIST_THRESHOLD_SMALL_PENCIL_HEIGHT:
                return "persist.threshold.small.pencil_height";
            case PERSIST_THRESHOLD_BIG_PENCIL_WIDTH:
                return "persist.threshold.big.pencil_width";
            case PERSIST_THRESHOLD_BIG_PENCIL_HEIGHT:
                return "persist.threshold.big.pencil_height";
            case PERSIST_SYS_STD_TOUCH_POINT:
                return "persist.sys.std_touch.point";
            case PERSIST_SYS_SIM_TOUCH_POINT:
                return "persist.sys.sim_touch.point";
            case PERSIST_SYS_EVENTDRAW:
                return "persist.sys.eventdraw";
            case PERSIST_SYS_STANDARD_BIG_SMALL_ENABLE:
                return "persist.sys.standard.big_small.enable";
            case PERSIST_SYS_QRCODE_IP:
                return "persist.sys.qrcode.ip";
            case PERSIST_SIMPLE_ERASER_FACTOR:
                return "persist.simple.eraser_factor";
            case PERSIST_SYS_WB_MAX_NUM:
                return "persist.sys.wb.max.num";
            case PERSIST_SYS_WB_SHOW_SIMPLEMODE:
                return "persist.sis.wb.show.simplemode";
            case PERSIST_SYS_LAUNCH_BROWSER:
                return "persist.sys.launch.browser";
            case PERSIST_SYS_LAUNCH_CALCULATOR:
                return "persist.sys.launch.calculator";
            case PERSIST_SYS_LAUNCH_CALENDAR:
                return "persist.sys.launch.calendar";
            case PERSIST_SYS_LAUNCH_GALLERY:
                return "persist.sys.launch.gallery";
            case PERSIST_SUS_LAUNCH_SCREENCAST:
                return "persist.sys.launch.screencast";
            case PERSIST_TIMEOUT_OPS_SHUTDOWN:
                return "persist.timeout.ops.shutdown";
            case PERSIST_TEMPTHRESHOLD_ENABLEFAN:
                return "persist.tempThreshold.enableFan";
            case PERSIST_CONTROLFAN_CHECKCOUNT:
                return "persist.controlFan.checkCount";
            case PERSIST_XBH_WARNING_TEMP:
                return "persist.xbh.warning.temp";
            case PERSIST_XBH_STANDBY_TEMP:
                return "persist.xbh.standby.temp";
            case PERSIST_LAUNCHER_MARQUEE_TYPE:
                return "persist.launcher.marquee.type";
            case PERSIST_SYS_TIMEZONE:
                return "persist.sys.timezone";
            case PERSIST_CUSTOM_OPS_SAVE:
                return "persist.custom.ops.save";
            case PERSIST_CUSTOM_LIGHT_SAVE:
                return "persist.custom.light.save";
            case PERSIST_SYS_POWER_EVENT:
                return "persist.sys.power.event";
            case PERSIST_SYS_MUTE_STATE:
                return "persist.sys.mute.state";
            case PERSIST_SYS_DEFSUBJECT:
                return "persist.sys.defsubject";
            case PERSIST_XBH_APP_LOG_ENABLE:
                return "persist.xbh.app_log.enable";
            case PERSIST_XBH_APP_LOGFILE_ENABLE:
                return "persist.xbh.app_logfile.enable";
            case PERSIST_XBH_APP_CATCH_ENABLE:
                return "persist.xbh.app_catch.enable";
            case PERSIST_SYS_NAVI_AUTOHIDE:
                return "persist.sys.navi.autohide";
            case PERSIST_SYS_NAVI_AUTOHIDEMODEL:
                return "persist.sys.navi.autohidemodel";
            case PERSIST_PRODUCT_SLIDEBARANIMATION:
                return "persist.product.slidebarAnimation";
            case PERSIST_XBH_NAVIGATION_ENABLE:
                return "persist.xbh.navigation.enable";
            case PERSIST_LISTENALONE_STATUS:
                return "persist.listenalone.status";
            case PERSIST_SYS_OFFBLACKBOARDLIGHT:
                return "persist.sys.offblackboardlight";
            case PERSIST_SYS_DISABLETV:
                return "persist.sys.disabletv";
            case PERSIST_XBH_FLOATBALL_ENABLE:
                return "persist.xbh.floatball.enable";
            case PERSIST_SYS_SCREEN_OFFSET_ENABLE:
                return "persist.xbh.screenoffset.enable";
            case PERSIST_SYS_THREE_FINGER_GESTURES:
                return "persist.xbh.threefinger.gestures";
            case PERSIST_SYS_DEFAULT_HOME_SOURCE:
                return "persist.xbh.default.homesource";
            // The remaining cases mix prefixes, and ENABLE_MUTE_BY_OFF_BLACK_BOARD maps to a key
            // with no dots at all.
            case TEMP_DISABLE_TOUCH_INDUCTION:
                return "temp.disable.touch.induction";
            case SYS_KEY_LOCK_MODE:
                return "sys.key.lock.mode";
            case SYS_HOTKEY_INTERCEPT:
                return "sys.hotkey.intercept";
            case SYS_LANGO_FATT_MODE:
                return "sys.lango.fatt.mode";
            case SYS_TVPLAYER_SHOWN:
                return "sys.tvplayer.shown";
            case SYS_DP_RES_STATUS:
                return "sys.dp.res.status";
            case SYS_CONTROLPANEL_RESUME:
                return "sys.controlpanel.resume";
            case SYS_OTA_BOOT_FIRST:
                return "sys.ota.boot.first";
            case SYSTEM_DRAWBOARD_ACTIVITY_ISSHOW:
                return "system.drawboard_activity.isshow";
            case ENABLE_MUTE_BY_OFF_BLACK_BOARD:
                return "enableMuteByOffBlackBoard";
            case SYS_POWER_POWERDIALOGSHOW:
                return "sys.power.PowerDialogShow";
            case AUDIO_VOLUME_SHOW_UI_FLAG:
                return "audio.volume.show_ui.flag";
            // The empty result stands for "no key" to the callers in this class, not for a real
            // property name.
            default:
                return "";
        }
    }

    /**
     * This overload passes no default to UNFDatabase, so its return value for an absent entry
     * comes back unchanged.
     */
    public static String getStringDataFromProvider(EnumStringProvider enumStringProvider) {
        return UNFDatabase.getInstance().UNFGetStringDataFromProvider(enumStringProvider.name());
    }

    public static String getStringDataFromProvider(EnumStringProvider enumStringProvider, String def) {
        return UNFDatabase.getInstance().UNFGetStringDataFromProvider(enumStringProvider.name(), def);
    }

    /**
     * Resolves the enum to a key first. An unmapped constant returns null without calling
     * UNFDatabase, so the caller gets null and not def in that case. A mapped one, such as
     * RO_PRODUCT_BOARD_TYPE, reads "ro.product.board.type" with def.
     */
    public static String getStringSystemProperties(EnumProperties key, String def) {
        String theKey = getPropKeyByEnum(key);
        if (TextUtils.isEmpty(theKey)) {
            return null;
        }
        return UNFDatabase.getInstance().UNFGetStringSystemProperties(theKey, def);
    }

    /**
     * The raw-key overload skips the mapping, so the key string reaches UNFDatabase exactly as
     * given.
     */
    public static String getStringSystemProperties(String key, String def) {
        return UNFDatabase.getInstance().UNFGetStringSystemProperties(key, def);
    }

    public static String getStringSystemProperties(String key) {
        return UNFDatabase.getInstance().UNFGetStringSystemProperties(key);
    }

    /**
     * The msgId only chooses which UNFDatabase notification the shared bridge is registered for.
     * The listener joins one common list and receives callbacks for every message the bridge
     * forwards, whatever msgId it was registered with.
     */
    public static boolean registerNotifyListener(int msgId, DaoNotifyListener listener) {
        synchronized(mDaoNotifyListenerList) {
            // Removing before adding keeps each listener in the list at most once and moves a
            // re-registered listener to the end, so it is called last.
            mDaoNotifyListenerList.remove(listener);
            mDaoNotifyListenerList.add(listener);
        }

        // The bridge is registered with UNFDatabase on every call, outside the list lock. This
        // method returns that registration's result even though the listener has already been
        // added locally.
        return UNFDatabase.getInstance().UNFRegisterNotifyListener(msgId, mUNFDaoNotifyListener);
    }

    /**
     * Provider setters use the same name() key as the getters, so a matching getter and setter
     * address the same key; the return value is UNFDatabase's result.
     */
    public static boolean setBooleanDataFromProvider(EnumBooleanProvider enumBooleanProvider, boolean value) {
        return UNFDatabase.getInstance().UNFSetBooleanDataFromProvider(enumBooleanProvider.name(), value);
    }

    public static boolean setFloatDataFromProvider(EnumFloatProvider enumFloatProvider, float value) {
        return UNFDatabase.getInstance().UNFSetFloatDataFromProvider(enumFloatProvider.name(), value);
    }

    public static boolean setIntDataFromProvider(EnumIntegerProvider enumIntegerProvider, int value) {
        return UNFDatabase.getInstance().UNFSetIntDataFromProvider(enumIntegerProvider.name(), value);
    }

    public static boolean setStringDataFromProvider(EnumStringProvider enumStringProvider, String value) {
        return UNFDatabase.getInstance().UNFSetStringDataFromProvider(enumStringProvider.name(), value);
    }

    /**
     * Returns false without writing when the constant has no key mapping. Otherwise the mapped key
     * is written through the same UNFDatabase string setter that setSystemProperties uses.
     */
    public static boolean setStringSystemProperties(EnumProperties key, String value) {
        String theKey = getPropKeyByEnum(key);
        if (TextUtils.isEmpty(theKey)) {
            return false;
        }
        return UNFDatabase.getInstance().UNFSetStringSystemProperties(theKey, value);
    }

    /**
     * Raw-key counterpart of the EnumProperties setter; the value is always written as a String.
     */
    public static boolean setSystemProperties(String key, String value) {
        return UNFDatabase.getInstance().UNFSetStringSystemProperties(key, value);
    }

    /**
     * Removes the listener and, once the list is empty, unregisters the shared bridge from
     * UNFDatabase, so the last removal stops all forwarding until the next registerNotifyListener.
     * Returns true whether or not the listener was present.
     */
    public static boolean unregisterNotifyListener(DaoNotifyListener listener) {
        synchronized(mDaoNotifyListenerList) {
            if (mDaoNotifyListenerList == null) {
                PlatformLogUtil.d("XBH-SDK-DatabaseHelper", "unregisterNotifyListener [ERROR]: mDaoNotifyListenerList is null.");
                return false;
            } else {
                mDaoNotifyListenerList.remove(listener);
                // The bridge stays registered while any listener remains, since one bridge serves
                // them all. Removing an unknown listener from an already empty list also triggers
                // the unregister call.
                if (mDaoNotifyListenerList.size() == 0) {
                    UNFDatabase.getInstance().UNFUnregisterNotifyListener(mUNFDaoNotifyListener);
                }

                return true;
            }
        }
    }
}
