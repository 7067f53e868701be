/*
 * Singleton that reads and writes keyed values through the platform function API and registers
 * message listeners with the middleware. Each accessor packs the key and a second value (a default
 * or a new value) into a JSON string with PlatformJsonUtil. It passes that string with a fixed
 * numeric code to one of executeFunc_B/F/I/S. On an exception it returns a preset fallback: the
 * default for reads and false for writes. Provider accessors use typed calls with a separate code
 * per type, while system-property reads share one code, send the default as text and parse the
 * text reply here. Listener registration wraps each UNFDaoNotifyListener in a Binder stub kept in
 * a map keyed by listen id, and that map is only touched while holding the static lock.
 */
package com.talrarex.unf.Dao;

import android.os.RemoteException;
import android.text.TextUtils;

import com.talrarex.unf.client.API;
import com.talrarex.unf.client.PlatformJsonUtil;
import com.talrarex.unf.client.PlatformLogUtil;
import com.talrarex.unf.client.UNF_ID;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xbh.platform.middleware.IXBHMessageListener;

public class UNFDatabase {

    /**
     * Log tag, the simple class name, also read by the inner listener's debug log.
     */
    private final String TAG = UNFDatabase.class.getSimpleName();

    /**
     * Volatile so that the double-checked test in getInstance never hands another thread a
     * reference to a partly built object.
     */
    private static volatile UNFDatabase instance;

    /**
     * Static lock that guards mXBHMessageListenerHashMap; it is separate from the
     * UNFDatabase.class monitor that getInstance locks.
     */
    private static final Object object = new Object();

    /**
     * Maps a listen id to its wrapper and holds at most one wrapper per id; it is a plain HashMap,
     * so every access must hold object.
     */
    private final HashMap<Integer, XBHMessageListener> mXBHMessageListenerHashMap = new HashMap<Integer, XBHMessageListener>();

    /**
     * Binder stub handed to the middleware; it keeps the caller's UNFDaoNotifyListener so that
     * unregistering can match entries by that listener.
     */
    private class XBHMessageListener extends IXBHMessageListener.Stub {

        private UNFDaoNotifyListener mListener;

        public XBHMessageListener(UNFDaoNotifyListener listener) {
            this.mListener = listener;
        }

        public UNFDaoNotifyListener getListener() {
            return mListener;
        }

        @Override
        public void notifyMessage(int i, int i1, int i2, int i3, List<String> list) throws RemoteException {
            // A wrapper built with a null listener is still registered but drops every message;
            // the log shows the four ints but not the list.
            if (mListener != null) {
                PlatformLogUtil.d(TAG, "notifyMessage i:"+ i + "| i1:" + i1 + "| i2:" + i2 + "| i3:" + i3);
                mListener.notifyMessage(i, i1, i2, i3, list);
            }
        }
    }

    /**
     * The unlocked check skips the monitor once the instance exists, and the locked check stops
     * two racing threads from each creating an instance.
     */
    public static UNFDatabase getInstance() {
        if (instance == null) {
            synchronized (UNFDatabase.class) {
                if (instance == null) {
                    instance = new UNFDatabase();
                }
            }
        }
        return instance;
    }

    private UNFDatabase() {

    }
    
    /**
     * Preloads def, so any exception, whether remote or from building the JSON, returns def. The
     * JSON holds the key and then def and is sent with code 28677, with the three int slots left
     * at UNF_ID.INT_DEF; the remote boolean is returned as is.
     */
    public boolean UNFGetBooleanDataFromProvider(String key, boolean def) {
        boolean retBool = def;

        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(key);
            jsonUtil.putBool(def);

            String str = jsonUtil.getJsonString();

            retBool = API.getInstance().getFuncAPI().executeFunc_B(
                    28677,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retBool;
    }

    /**
     * Unlike the provider reads, this sends def as text and reads a string back through code
     * 24595, the code shared by every system-property read here.
     */
    public boolean UNFGetBooleanSystemProperties(String key, boolean def) {
        boolean retBool = def;

        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(key);
            jsonUtil.putString(String.valueOf(def));

            String str = jsonUtil.getJsonString();
            String ret = API.getInstance().getFuncAPI().executeFunc_S(
                    24595,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    str);
            // parseBoolean gives true only for "true" in any letter case: "TRUE" gives true, while
            // "1", "" or a null reply give false, so def survives only when the call throws.
            retBool = Boolean.parseBoolean(ret);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retBool;
    }

    /**
     * Same shape as the boolean provider read, using putFloat and code 28678; def comes back only
     * if building the JSON or the call throws.
     */
    public float UNFGetFloatDataFromProvider(String key, float def) {
        float retFloat = def;

        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(key);
            jsonUtil.putFloat(def);

            String str = jsonUtil.getJsonString();

            retFloat = API.getInstance().getFuncAPI().executeFunc_F(
                    28678,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retFloat;
    }

    /**
     * Same shape, using putInt and code 28679; the reply int is used directly, with def returned
     * only on an exception.
     */
    public int UNFGetIntDataFromProvider(String key, int def) {
        int retInt = def;

        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(key);
            jsonUtil.putInt(def);

            String str = jsonUtil.getJsonString();

            retInt = API.getInstance().getFuncAPI().executeFunc_I(
                    28679,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retInt;
    }

    /**
     * Reads the property as text with code 24595, then converts it here.
     */
    public int UNFGetIntSystemProperties(String key, int def) {
        int retInt = def;

        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(key);
            jsonUtil.putString(String.valueOf(def));

            String str = jsonUtil.getJsonString();
            String ret =  API.getInstance().getFuncAPI().executeFunc_S(
                    24595,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    str);
            // A reply of "42" gives 42, while null, "" or "4.2" make parseInt throw
            // NumberFormatException, which the catch turns into def.
            retInt = Integer.parseInt(ret);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retInt;
    }

    /**
     * Same text read as the int version but parsed with parseLong, so a reply such as
     * "9999999999", too large for an int, still converts.
     */
    public long UNFGetLongSystemProperties(String key, long def) {
        long retLong = def;

        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(key);
            jsonUtil.putString(String.valueOf(def));

            String str = jsonUtil.getJsonString();
            String ret =  API.getInstance().getFuncAPI().executeFunc_S(
                    24595,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    str);
            retLong = Long.parseLong(ret);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retLong;
    }

    /**
     * Sends an empty string as the second JSON value and turns an empty or null reply into null,
     * so null covers both a missing value and a failed call.
     */
    public String UNFGetStringDataFromProvider(String key) {
        String retStr = null;
        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(key);
            jsonUtil.putString("");

            String str = jsonUtil.getJsonString();

            retStr = API.getInstance().getFuncAPI().executeFunc_S(
                    28680,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    str);
            if (TextUtils.isEmpty(retStr)) {
                retStr = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retStr;
    }

    /**
     * Unlike the one-argument overload, this returns the reply unchanged, even when it is empty or
     * null; def comes back only if an exception is thrown before retStr is reassigned.
     */
    public String UNFGetStringDataFromProvider(String key, String def) {
        String retStr = def;
        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(key);
            jsonUtil.putString(def);

            String str = jsonUtil.getJsonString();

            retStr = API.getInstance().getFuncAPI().executeFunc_S(
                    28680,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retStr;
    }

    /**
     * Counterpart of the one-argument provider read, using code 24595 instead of 28680 with the
     * same rule that an empty reply becomes null.
     */
    public String UNFGetStringSystemProperties(String key) {
        String retStr = null;
        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(key);
            jsonUtil.putString("");

            String str = jsonUtil.getJsonString();

            retStr = API.getInstance().getFuncAPI().executeFunc_S(
                    24595,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    str);
            if (TextUtils.isEmpty(retStr)) {
                retStr = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retStr;
    }

    /**
     * Returns the reply as is, including an empty or null reply; def comes back only when building
     * the JSON or the call throws.
     */
    public String UNFGetStringSystemProperties(String key, String def) {
        String retStr = def;

        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(key);
            jsonUtil.putString(def);

            String str = jsonUtil.getJsonString();

            retStr = API.getInstance().getFuncAPI().executeFunc_S(
                    24595,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retStr;
    }

    /**
     * Returns true once registered, false if registration throws. A repeat call with an id already
     * present keeps the first listener and ignores the new one. The entry is stored before the
     * remote call and removed again if registration throws.
     */
    public boolean UNFRegisterNotifyListener(int listen_id, UNFDaoNotifyListener listener) {
        // The lock is held across the remote register call, so a concurrent unregister waits until
        // the entry is either confirmed or rolled back.
        synchronized (object) {
            if (mXBHMessageListenerHashMap.containsKey(listen_id)) {
                return true;
            }

            XBHMessageListener xbhMessageListener = new XBHMessageListener(listener);
            mXBHMessageListenerHashMap.put(listen_id, xbhMessageListener);
            try {
                API.getInstance().registerMiddlewareListener(listen_id, xbhMessageListener);
            } catch (RemoteException e) {
                e.printStackTrace();
                mXBHMessageListenerHashMap.remove(listen_id);
                return false;
            }
        }
        return true;
    }

    /**
     * Setters start from false, so false means either that the remote call reported failure or
     * that an exception was caught; code 28673 carries the key and then the value.
     */
    public boolean UNFSetBooleanDataFromProvider(String key, boolean value) {
        boolean retBool = false;

        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(key);
            jsonUtil.putBool(value);

            String str = jsonUtil.getJsonString();

            retBool = API.getInstance().getFuncAPI().executeFunc_B(
                    28673,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retBool;
    }

    /**
     * Float setter on code 28674, with the same rule that failure returns false.
     */
    public boolean UNFSetFloatDataFromProvider(String key, float value) {
        boolean retBool = false;

        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(key);
            jsonUtil.putFloat(value);

            String str = jsonUtil.getJsonString();

            retBool = API.getInstance().getFuncAPI().executeFunc_B(
                    28674,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retBool;
    }

    public boolean UNFSetIntDataFromProvider(String key, int value) {
        boolean retBool = false;

        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(key);
            jsonUtil.putInt(value);

            String str = jsonUtil.getJsonString();

            // Unlike the other setters, this one also puts the value in the first int slot,
            // besides sending it in the JSON.
            retBool = API.getInstance().getFuncAPI().executeFunc_B(
                    28675,
                    value,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retBool;
    }

    /**
     * String setter on code 28676; value is handed to putString exactly as given.
     */
    public boolean UNFSetStringDataFromProvider(String key, String value) {
        boolean retBool = false;

        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(key);
            jsonUtil.putString(value);

            String str = jsonUtil.getJsonString();

            retBool = API.getInstance().getFuncAPI().executeFunc_B(
                    28676,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retBool;
    }

    /**
     * Writes with code 24596, not the 24595 that the property reads use.
     */
    public boolean UNFSetStringSystemProperties(String key, String value) {
        boolean retBool = false;

        try {

            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(key);
            jsonUtil.putString(value);

            String str = jsonUtil.getJsonString();

            // Only RemoteException is caught here, so any other exception, for example one from
            // building the JSON, reaches the caller instead of producing false.
            retBool = API.getInstance().getFuncAPI().executeFunc_B(
                    24596,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF,
                    str);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return retBool;
    }

    /**
     * Unregisters every stored wrapper that forwards to the given listener and removes its entry. A
     * failure on one entry does not stop the rest, and the method always returns true.
     */
    public boolean UNFUnregisterNotifyListener(UNFDaoNotifyListener listener) {
        // Uses the same lock as registration, so the scan never sees a registration or rollback
        // that is only half done.
        synchronized (object) {
            // Removal goes through the iterator, because calling the map's remove inside this loop
            // would throw ConcurrentModificationException.
            Iterator<Map.Entry<Integer, XBHMessageListener>> it = mXBHMessageListenerHashMap .entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, XBHMessageListener> entry = it.next();
                // Matches by reference, not by equals, so a listener registered under several ids
                // loses all of them in one call.
                if (entry.getValue().getListener() != listener) {
                    continue;
                }
                try {
                    XBHMessageListener messageListener = entry.getValue();
                    API.getInstance().unregisterMiddlewareListener(messageListener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // The entry is removed even if its remote unregister threw.
                it.remove();
            }
        }
        return true;
    }

}
