package com.talrarex.unf.client;

import android.app.xbh.XbhServiceManager;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import xbh.platform.middleware.IAppCommAidlInterface;
import xbh.platform.middleware.IDeviceAidlInterface;
import xbh.platform.middleware.IInputSourceAidlInterface;
import xbh.platform.middleware.INetWorkAidlInterface;
import xbh.platform.middleware.IPictureAidlInterface;
import xbh.platform.middleware.ISoundAidlInterface;
import xbh.platform.middleware.ISystemAidlInterface;
import xbh.platform.middleware.IXBHFunctionAidlInterface;
import xbh.platform.middleware.IXBHMessageListener;

/**
 * XBH官方 API 集合，使用此类获取对应的 API 操作对象<br>
 * <b>1、先用 init() 初始化</b><br>
 * <b>2、用 getXxxxAPI() 获取 API 操作接口</b><br>
 * Get XBH official interface set, please use this to operate the API
 */
public class API {
    private static final String TAG = "XBH-SDK-sdk-api";
    private Context mContext = null;
    private XbhServiceManager apiObj = null;
    private API() {
    }
    private boolean checkIDEnable = false;//是否检查 ID

    /**
     * Looks up the service only while apiObj is null, so repeated init calls reuse the first
     * handle. Returns false if the system has no service registered under XBH_SERVICE.
     */
    private boolean getApi(Context context) {
        if (apiObj == null) {
            PlatformLogUtil.d(TAG, "getApi getSystemService = " + apiObj);
            apiObj = (XbhServiceManager) context.getSystemService(XBH_SERVICE);
        }
        return apiObj != null;
    }

    private volatile static API instance;

    /**
     * 获取此单例对象<br>
     * 注：需先用 init() 初始化
     *
     * @return 单例对象
     */
    public static API getInstance() {
        // This is double-checked locking. Because instance is volatile, other threads only see a
        // fully constructed object.
        if (instance == null) {
            synchronized (API.class) {
                if (instance == null)
                    instance = new API();
            }
        }
        return instance;
    }

    /**
     * Compares the line IDs stored in UNF_ID and UNF_CB_ID with the values the middleware reports.
     * Call this after init.
     */
    public boolean checkApi() // 获取后使用此方法，判断问题 get API , could check if is API enable
    {
        try {
            // The request holds two strings: the property name, followed by "0".
            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(new String[]{"sys.xbh.unf.line", "0"});
            String json = jsonUtil.getJsonString(); //最后获取到
            // 24595: 读取中间件属性
            String ret = getFuncAPI().executeFunc_S(24595, 0, 0, 0, json);
            int lineID = UNF_ID.getUNF_ID_LINE();   //这个ID是本地的ID
            int newLineID = Integer.parseInt(ret);
            // A mismatch only fails the check when setCheckID(true) has been called. Clearing
            // apiObj then makes every getter throw until init runs again.
            if (lineID != newLineID && checkIDEnable) {
                //ERROR : lineID != newLineID
                apiObj = null;
                Log.e(TAG, "[ERROR]  ------------------ checkApi fail, UNF_ID.java file line : " + lineID + " is not same as middleware : " + newLineID + "  -------------------------");
                if (checkIDEnable) {
                    return false;
                }
            }

            //check UNF_CB_ID
            jsonUtil.putString(new String[]{"sys.xbh.unf.cb.line", "0"});
            json = jsonUtil.getJsonString(); //最后获取到
            ret = getFuncAPI().executeFunc_S(24595, 0, 0, 0, json);
            lineID = UNF_CB_ID.getUNF_CB_ID_LINE();   //这个ID是本地的ID
            newLineID = Integer.parseInt(ret);
            if (lineID != newLineID && checkIDEnable) {
                //ERROR : UNF_CB_ID != UNF_CB_ID to service
                apiObj = null;
                Log.e(TAG, "[ERROR]  ------------------ checkApi fail, UNF_CB_ID.java file is not same as middleware -------------------------");
                if (checkIDEnable) {
                    return false;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (checkIDEnable) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取 "应用公共功能控制" 操作接口
     */
    public IAppCommAidlInterface getAppAPI() throws RemoteException {
        // Every getter uses this same guard. Calling one before a successful init raises
        // RemoteException instead of returning null.
        if (apiObj == null) {
            throw new RemoteException(ERROR_API_NOTFOUND);
        }
        return apiObj.getAppCommAPI();
    }
    
   

    /**
     * 当前共享的上下文
     *
     * @return 上下文
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 获取 "设备共用功能控制" 操作接口
     */
    public IDeviceAidlInterface getDeviceAPI() throws RemoteException {
        if (apiObj == null) {
            throw new RemoteException(ERROR_API_NOTFOUND);
        }
        return apiObj.getDeviceAPI();
    }

    /**
     * 获取 "JSON协议功能控制" 操作接口
     */
    public IXBHFunctionAidlInterface getFuncAPI() throws RemoteException {
        if (apiObj == null) {
            throw new RemoteException(ERROR_API_NOTFOUND);
        }
        return apiObj.getFuncAPI();
    }

    /**
     * 获取 "视频源功能控制" 操作接口
     */
    public IInputSourceAidlInterface getInputSourceAPI() throws RemoteException {
        if (apiObj == null) {
            throw new RemoteException(ERROR_API_NOTFOUND);
        }
        return apiObj.getInputSourceAPI();
    }

    /**
     * 获取 "网络功能控制" 操作接口
     */
    public INetWorkAidlInterface getNetWorkAPI() throws RemoteException {
        if (apiObj == null) {
            throw new RemoteException(ERROR_API_NOTFOUND);
        }
        return apiObj.getNetWorkAPI();
    }

    /**
     * 获取 "图像功能控制" 操作接口
     */
    public IPictureAidlInterface getPictureAPI() throws RemoteException {
        if (apiObj == null) {
            throw new RemoteException(ERROR_API_NOTFOUND);
        }
        return apiObj.getPictureAPI();
    }

    /**
     * 获取 "声音功能控制" 操作接口
     */
    public ISoundAidlInterface getSoundAPI() throws RemoteException {
        if (apiObj == null) {
            throw new RemoteException(ERROR_API_NOTFOUND);
        }
        return apiObj.getSoundAPI();
    }

    /**
     * 获取 "系统功能控制" 操作接口
     */
    public ISystemAidlInterface getSystemAPI() throws RemoteException {
        if (apiObj == null) {
            throw new RemoteException(ERROR_API_NOTFOUND);
        }
        return apiObj.getSystemAPI();
    }

    /**
     * 初始化，获取XBH官方 API 集合<br>
     * <b>请先传入 context，<b>
     * Initialize, get the XBH Official Interface Set
     * <b>First pass in context,<b>
     *
     * @param context Android 应用的 context , Android application's context
     * @return 获取到 API 返回true
     */
    public boolean init(Context context) {
        // The context is stored even when the lookup fails, so getContext returns it whatever init
        // returns.
        mContext = context;
        boolean ret = getApi(context);
        return ret;
    }

    /**
     * 注册中间件通用消息监听<br>
     * <b>此方法使用 SDK 中的协议ID直接传递数据到中间件<br>
     *
     * @param msgType  消息类型
     */
    public void registerMiddlewareListener(int msgType, IXBHMessageListener listener) throws RemoteException {
        if (apiObj == null) {
            throw new RemoteException(ERROR_API_NOTFOUND);
        }
        apiObj.registerMiddlewareListener(msgType, listener);
    }

    /**
     * 设置是否校验 SDK 与中间件 ID 共有<br>
     * @param checkIDEnable true校验 , true is check ID
     */
    public void setCheckID(boolean checkIDEnable) {
        // Only checkApi reads this flag. It has no effect on init or on the getters.
        this.checkIDEnable = checkIDEnable;
    }

    /**
     * 移除中间件通用消息监听
     */
    public void unregisterMiddlewareListener(IXBHMessageListener listener) throws RemoteException {
        if (apiObj == null) {
            throw new RemoteException(ERROR_API_NOTFOUND);
        }
        apiObj.unregisterMiddlewareListener(listener);
    }

    /**
     * getApi passes XBH_SERVICE to getSystemService, and the getters use ERROR_API_NOTFOUND as the
     * exception message.
     */
    public final String XBH_SERVICE = "xbh";
    public final String ERROR_API_NOTFOUND = "XBH API not found,please init";
}
