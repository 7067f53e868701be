/*
 * Turns Bluetooth operations into calls on the remote function interface from
 * API.getInstance().getFuncAPI(). Each call passes an operation code, zeros in the integer slots
 * except where an enable flag or scan mode is sent, and a device address, a name or null in the
 * string slot. Only getBluetoothName uses executeFunc_S, and all the other wrappers use
 * executeFunc_B. The void methods discard the remote boolean, so their callers get no success
 * signal. The value-returning methods report false or "" when a RemoteException occurs.
 */
package com.talrarex.unf.bluetooth;

import android.os.RemoteException;

import com.talrarex.unf.client.API;

public class UNFBluetooth {
    /**
     * volatile makes the reference safe to publish under the double-checked locking in
     * getInstance.
     */
    private volatile static UNFBluetooth instance;
    private static final String TAG = "UNFBluetooth";

    private UNFBluetooth(){}

    /**
     * The outer test skips the lock after the first creation, and the inner test under the class
     * lock stops two racing threads from building two instances.
     */
    public static UNFBluetooth getInstance(){
        if (instance == null) {
            synchronized (UNFBluetooth.class) {
                if (instance == null) {
                    instance = new UNFBluetooth();
                }
            }
        }
        return instance;
    }

    /**
     * 取消匹配
     * @param address 设备地址
     */
    public void cancelPair(String address) {
        try {
            // The remote boolean is dropped, so a failed unpair is invisible to the caller; the
            // address goes unchecked in the string slot.
            API.getInstance().getFuncAPI().executeFunc_B(0x9009,
                    0, 0, 0, address);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭代理协议
     */
    public void closeProfileProxy() {
        try {
            // Sends null in the string slot where no text is needed, unlike UNFSystemUI, which
            // sends UNF_ID.STR_DEF.
            API.getInstance().getFuncAPI().executeFunc_B(0x9002,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 连接设备
     * @param address 设备地址
     */
    public void connect(String address) {
        try {
            API.getInstance().getFuncAPI().executeFunc_B(0x900A, 0, 0, 0, address);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 断开设备
     * @return 是否成功
     */
    public boolean disconnect(String address) {
        try {
            // The result is returned from inside the try, so the trailing return false runs only
            // after a caught RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_B(0x900B,
                    0, 0, 0, address);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取蓝牙名称
     * @return 蓝牙名称
     */
    public String getBluetoothName() {
        String ret = "";
        try {
            // A failed call leaves the name as "", which a caller cannot tell apart from an empty
            // name returned remotely.
            ret = API.getInstance().getFuncAPI()
                    .executeFunc_S(0x9004,
                            0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 判断是否连接
     * @return 是否连接
     */
    public boolean isConnect(String address) {
        try {
            return API.getInstance().getFuncAPI()
                    .executeFunc_B(0x900C, 0, 0, 0, address);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否启用
     * @return 是否启用
     */
    public boolean isEnable() {
        try {
            // false covers both a disabled adapter and a failed remote call.
            return API.getInstance().getFuncAPI()
                    .executeFunc_B(0x9005, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断耳机是否已连接
     * @return 是否已连接
     */
    public boolean isHeadSetConnected(String address) {
        try {
            return API.getInstance().getFuncAPI()
                    .executeFunc_B(0x900D, 0, 0, 0, address);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 判断是否支持蓝牙
     * @return 是否支持
     */
    public boolean isSupportBluetooth() {
        try {
            return API.getInstance().getFuncAPI()
                    .executeFunc_B(0x9003, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 打开代理协议
     */
    public void openProfileProxy() {
        try {
            API.getInstance().getFuncAPI().executeFunc_B(0x9001,
                    0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置蓝牙名称
     * @param name 蓝牙名称
     * @return 是否成功
     */
    public boolean setBluetoothName(String name) {
        try {
            return API.getInstance().getFuncAPI()
                    .executeFunc_B(0x900E, 0, 0, 0, name);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置启用状态
     * @param enable true=启用， false=禁用
     * @return 是否成功
     */
    public boolean setEnable(boolean enable) {
        try {
            return API.getInstance().getFuncAPI()
                    .executeFunc_B(0x9006,enable?0x01:0x00, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置扫描模式
     * @param mode 扫描模式
     */
    public void setScanMode(int mode) {
        try {
            // mode is passed through without range checks, and any remote result is discarded.
            API.getInstance().getFuncAPI()
                    .executeFunc_B(0x9007, mode, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始匹配
     * @param address 设备地址
     */
    public void startPair(String address) {
        try {
            // Like connect and cancelPair, this method ignores the returned boolean, so the
            // pairing outcome must be learned elsewhere.
            API.getInstance().getFuncAPI().executeFunc_B(0x9008, 0, 0, 0, address);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
