/*
 * Stand-in for the TV board's middleware service "xbh" (android.app.xbh.XbhServiceManager on the
 * board's framework). The middleware is the board itself and is not rebuilt: this records every
 * function call (id, int arguments and JSON block), answers with plain defaults (true, 0, 0f, ""),
 * keeps the registered message listeners and lets the host send them a message. install()
 * registers it as the "xbh" system service, as the board's framework does.
 */
package android.app.xbh;

import android.app.BoardServices;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import xbh.platform.middleware.IAppCommAidlInterface;
import xbh.platform.middleware.IDeviceAidlInterface;
import xbh.platform.middleware.IInputSourceAidlInterface;
import xbh.platform.middleware.INetWorkAidlInterface;
import xbh.platform.middleware.IPictureAidlInterface;
import xbh.platform.middleware.ISoundAidlInterface;
import xbh.platform.middleware.ISystemAidlInterface;
import xbh.platform.middleware.IXBHFunctionAidlInterface;
import xbh.platform.middleware.IXBHMessageListener;

public class XbhServiceManager {

    private static final XbhServiceManager INSTANCE = new XbhServiceManager();

    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final Map<IXBHMessageListener, Integer> listeners = new ConcurrentHashMap<>();

    private final IXBHFunctionAidlInterface funcApi = new IXBHFunctionAidlInterface() {
        @Override
        public boolean executeFunc_B(int func, int a, int b, int c, String json) {
            record(func, a, b, c, json);
            return true;
        }

        @Override
        public int executeFunc_I(int func, int a, int b, int c, String json) {
            record(func, a, b, c, json);
            return 0;
        }

        @Override
        public float executeFunc_F(int func, int a, int b, int c, String json) {
            record(func, a, b, c, json);
            return 0f;
        }

        @Override
        public String executeFunc_S(int func, int a, int b, int c, String json) {
            record(func, a, b, c, json);
            return "";
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    };

    /** Registers the middleware as the "xbh" system service of this process and returns it. */
    public static XbhServiceManager install() {
        BoardServices.register("xbh", XbhServiceManager.class, () -> INSTANCE);
        return INSTANCE;
    }

    private void record(int func, int a, int b, int c, String json) {
        calls.add(func + " " + a + " " + b + " " + c + " " + json);
    }

    /** Every function call so far, as "func arg0 arg1 arg2 json". */
    public List<String> getCalls() {
        return new ArrayList<>(calls);
    }

    /** The middleware sends a message to the listeners registered for msgType. */
    public void sendMessage(int msgType, int arg0, int arg1, int arg2, List<String> args) throws RemoteException {
        for (Map.Entry<IXBHMessageListener, Integer> entry : listeners.entrySet()) {
            if (entry.getValue() == msgType) {
                entry.getKey().notifyMessage(msgType, arg0, arg1, arg2, args);
            }
        }
    }

    public IXBHFunctionAidlInterface getFuncAPI() {
        return funcApi;
    }

    public IAppCommAidlInterface getAppCommAPI() {
        return () -> null;
    }

    public IDeviceAidlInterface getDeviceAPI() {
        return () -> null;
    }

    public IInputSourceAidlInterface getInputSourceAPI() {
        return () -> null;
    }

    public INetWorkAidlInterface getNetWorkAPI() {
        return () -> null;
    }

    public IPictureAidlInterface getPictureAPI() {
        return () -> null;
    }

    public ISoundAidlInterface getSoundAPI() {
        return () -> null;
    }

    public ISystemAidlInterface getSystemAPI() {
        return () -> null;
    }

    public void registerMiddlewareListener(int msgType, IXBHMessageListener listener) {
        listeners.put(listener, msgType);
    }

    public void unregisterMiddlewareListener(IXBHMessageListener listener) {
        listeners.remove(listener);
    }
}
