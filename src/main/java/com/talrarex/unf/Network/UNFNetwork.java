/*
 * Exposes network controls through one lazily created, process-wide object: flow state, dial-up,
 * proxy, Ethernet, Wi-Fi, hotspot and connection management. Most public methods get the function
 * service through API.getInstance().getFuncAPI() and call executeFunc_B, executeFunc_S or
 * executeFunc_I. Each call passes a fixed numeric request code, three int parameters and an
 * optional string, which is either a raw value or a JSON payload built with PlatformJsonUtil. A
 * RemoteException is caught, printed and turned into a fallback return value. The private
 * constructor registers one middleware message listener, and incoming messages are fanned out to a
 * synchronized listener list that callers manage through register and unregister.
 */
package com.talrarex.unf.Network;

import android.os.RemoteException;

import com.talrarex.unf.client.API;
import com.talrarex.unf.client.PlatformJsonUtil;
import com.talrarex.unf.client.PlatformLogUtil;
import com.talrarex.unf.client.UNF_JSON;

import java.util.ArrayList;
import java.util.List;

import xbh.platform.middleware.IXBHMessageListener;

/**
 * getInstance creates the single instance lazily, and building it registers with the middleware,
 * so message delivery starts with the first getInstance call.
 */
public class UNFNetwork {
    /**
     * Tag passed to PlatformLogUtil.v when dispatching notifications.
     */
    private static final String TAG = "UNFNetwork";
    /**
     * volatile lets the unsynchronized null check in getInstance see a fully constructed object
     * that another thread published.
     */
    private static volatile UNFNetwork instance = null;
    /**
     * Shared by register, unregister and notifyMessage, which all lock on this list object itself,
     * so reassigning the field would split the locking across two objects.
     */
    private List<UNFNetworkNotifyListener> mUNFNetworkNotifyListener = new ArrayList<>();

    public static UNFNetwork getInstance() {
        // Double-checked locking: the outer check skips the class lock once the instance exists.
        // The inner check stops two threads that both saw null from each constructing an instance
        // and registering two middleware listeners.
        if (instance == null) {
            synchronized (UNFNetwork.class) {
                if (instance == null) {
                    instance = new UNFNetwork();
                }
            }
        }
        // Returns the same object on every call after the first.
        return instance;
    }

    /*=============================流量管理===================================*/
    public boolean getOpsNetState() {
        try {
            // Fixed request code, zero parameters and no payload; the boolean comes straight from
            // executeFunc_B.
            return API.getInstance().getFuncAPI().executeFunc_B(12302, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Reached only after a RemoteException, so false here means either the state is off or the
        // remote call failed.
        return false;
    }
    public boolean setOpsNetState(boolean state){
        try {
            // Maps the flag to the int protocol value: true sends 1, false sends 0.
            int param1 = state ? 1 : 0;
            // Returns the service's own boolean result, and false also covers a failed remote
            // call.
            return API.getInstance().getFuncAPI().executeFunc_B(12301, param1, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    /*=============================拨号设置===================================*/
    public String getDialUpUserName(){
        try {
            // executeFunc_S returns the reply string directly, with no JSON parsing.
            return API.getInstance().getFuncAPI().executeFunc_S(12304, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // null signals that the remote call threw; a string reply from the service is passed
        // through unchanged.
        return null;
    }
    public String getDialUpUserPwd(){
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12305, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }
    public boolean setDialUp(String netName, String netPassword) {
        try {
            // A new builder is created for each call; the user name is put before the password, so
            // the payload follows that order.
            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(netName);
            jsonUtil.putString(netPassword);
            String jsonData = jsonUtil.getJsonString();
            // Both credentials travel only in the string argument, and the three int parameters
            // stay 0.
            return API.getInstance().getFuncAPI().executeFunc_B(12303, 0, 0, 0, jsonData);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    /*=============================全局代理设置===================================*/
    public boolean closeGlobalProxy() {
        try {
            // Closing uses its own request code with no parameters and no payload.
            return API.getInstance().getFuncAPI().executeFunc_B(12307, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    public boolean setGlobalProxy(String host, int port, List<String> exclList) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12306, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    /*=============================有线设置设置===================================*/

    /**
     * 是否存在有线网
     */
    public boolean UNFGetEthernetPlugin() {
        try {
            // Boolean query with all parameters zero and no payload, the pattern most boolean
            // getters here follow.
            return API.getInstance().getFuncAPI().executeFunc_B(12308, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public List<String> UNFGetEthernetInfo() {
        try {
            // Fetches the Ethernet description as one JSON string instead of making a separate
            // call per field.
            String jsondata = API.getInstance().getFuncAPI().executeFunc_S(12293, 0, 0, 0, null);
            UNF_JSON jsonObj = new PlatformJsonUtil().getJsonObj(jsondata);
            List<String> lists = new ArrayList<>();
            // Copies the first five string parameters by index, so the returned list always holds
            // five entries in payload order. Only RemoteException is caught, so a payload with
            // fewer than five strings raises an index exception to the caller.
            lists.add(jsonObj.paramsStr[0]);
            lists.add(jsonObj.paramsStr[1]);
            lists.add(jsonObj.paramsStr[2]);
            lists.add(jsonObj.paramsStr[3]);
            lists.add(jsonObj.paramsStr[4]);
            return lists;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // null means the remote call failed, which callers can tell apart from a list of five
        // entries.
        return null;
    }

    public String UNFGetEthernetMode() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12294, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取网卡Mac地址
    public String UNFGetEthernetMacAddr() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12295, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取IP地址
    public String UNFGetEthernetIPAddress() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12296, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取网关
    public String UNFGetEthernetGateWay() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12298, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取子网掩码
    public String UNFGetEthernetSubnetMask() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12297, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取DNS1
    public String UNFGetEthernetDNS1() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12299, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取DNS2
    public String UNFGetEthernetDNS2() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12300, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean UNFGetEthernetEnable() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12290, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    public boolean UNFSetEthernetEnable(boolean state){
        try {
            // Inline ternary: true becomes 1 and false becomes 0 in param1.
            return API.getInstance().getFuncAPI().executeFunc_B(12289, state? 1:0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    //设置dhcp
    public boolean UNFSetEthernetDHCP() {
        // DHCP mode is requested without a payload; the static variant below is the only Ethernet
        // setter here that sends a JSON payload.
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12291, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //设置以太网静态参数
    public boolean UNFSetEthernetStatic(String ipaddr, String netmask, String gateway, String dns1, String dns2) {
        try {
            // The put calls follow the parameter order ipaddr, netmask, gateway, dns1, dns2, so
            // each value's position in the payload depends on this sequence. UNFSetWifiStatic uses
            // the same order.
            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(ipaddr);
            jsonUtil.putString(netmask);
            jsonUtil.putString(gateway);
            jsonUtil.putString(dns1);
            jsonUtil.putString(dns2);
            String jsonStr = jsonUtil.getJsonString();
            // Differs from the DHCP call above only in its request code and in carrying the JSON
            // payload.
            return API.getInstance().getFuncAPI().executeFunc_B(12292, 0, 0, 0,
                    jsonStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    /*=============================Wifi设置===================================*/

    /**
     * 获取wifi是否已连接
     */
    public boolean UNFIsWifiConnected() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12333, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取网络共享是否使能
     */
    public boolean UNFGetNetworkSharingEnable() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12331, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置网络共享是否使能
     */
    public boolean UNFSetNetworkSharingEnable(boolean state) {
        try {
            // state maps to 1 or 0 in param1; the paired getter UNFGetNetworkSharingEnable uses a
            // separate request code.
            return API.getInstance().getFuncAPI().executeFunc_B(12330, state ? 1 : 0,
                    0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置热备份是否使能
     */
    public boolean UNFHotSpotNetworkShareEnable(boolean state) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12350, state ? 1 : 0,
                    0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取热备份是否使能
     */
    public boolean UNFGetHotSpotNetworkSharingEnable() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12351, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 清除热备份使能
     */
    public boolean UNFClearHotSpotNetworkSharingEnable() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12352, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取热点Mac地址
     */
    public String UNFGetHotspotMacAddress() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12343, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Unlike most string getters here, the fallback is an empty string rather than null, so
        // callers cannot use null to detect a failed call.
        return "";
    }

    /**
     * 是否有WiFi模块
     */
    public boolean UNFHasWiFiModule() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12309, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取wifi是否可用。
     */
    public boolean UNFGetWifiEnabled() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12310, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //设置wifi是否可用。
    public boolean UNFSetWifiEnabled(boolean enable) {
        try {
            // enable maps to 1 or 0 in param1.
            return API.getInstance().getFuncAPI().executeFunc_B(12311, enable ? 1 : 0, 0, 0,
                    null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //获取wifi秘钥。
    public String UNFGetWifiPsk() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12312, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //设置dhcp
    public boolean UNFSetWifiDHCP() {
        // Mirrors the Ethernet DHCP call with a different request code and no payload.
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12313, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //设置wifi静态参数
    public boolean UNFSetWifiStatic(String ipaddr, String netmask, String gateway, String dns1, String dns2) {
        try {
            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(ipaddr);
            jsonUtil.putString(netmask);
            jsonUtil.putString(gateway);
            jsonUtil.putString(dns1);
            jsonUtil.putString(dns2);
            String jsonStr = jsonUtil.getJsonString();

            // Same five-field payload shape as the Ethernet static call, sent under a different
            // request code.
            return API.getInstance().getFuncAPI().executeFunc_B(12314, 0, 0, 0, jsonStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //获取wifi网络模式
    public String UNFGetWifiMode() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12315, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取WiFi Mac地址
    public String UNFGetWifiMacAddr() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12316, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取WiFi IPAddress地址
    public String UNFGetWifiIPAddress() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12317, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取WiFi NETMask
    public String UNFGetWifiSubnetMask() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12318, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取WiFi GateWay地址
    public String UNFGetWifiGateWay() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12319, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取WiFi DNS1地址
    public String UNFGetWifiDNS1() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12320, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取WiFi DNS2地址
    public String UNFGetWifiDNS2() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12321, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //判断WiFi 2是否支持
    public boolean UNFIsWifi2Support() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12322, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //关闭WIFI 2
    public boolean UNFDisableWifiAp2() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12324, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //启用热备份
    public boolean UNFEnableWifiAp2(String ssid, String password, int band, int channel) {
        try {
            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.putString(ssid);
            jsonUtil.putString(password);
            // band and channel are put as ints after the two strings, giving a four-value payload
            // in the order ssid, password, band, channel.
            jsonUtil.putInt(band);
            jsonUtil.putInt(channel);
            String jsonStr = jsonUtil.getJsonString();

            return API.getInstance().getFuncAPI().executeFunc_B(12323, 0, 0, 0, jsonStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //判断热备份是否打开
    public boolean UNFGetWifiAp2State() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12325, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //获取热备份的信道
    public int UNFGetWifiAp2apChannel() {
        try {
            // A fallback of 0 after a RemoteException cannot be told apart from a real reply of 0.
            return API.getInstance().getFuncAPI().executeFunc_I(12329, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    //获取热备份支持的安全方式
    public int UNFGetWifiAp2AllowedKeyManagement() {
        try {
            // Returns the service's int as received, without decoding it; 0 is also the failure
            // fallback.
            return API.getInstance().getFuncAPI().executeFunc_I(12328, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    //获取热备份SSID
    public String UNFGetWifiAp2SSID() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12326, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取热备份密码
    public String UNFGetWifiAp2Password() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12327, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取热备份支持的信道
    public int UNFGetWifiApSupportChannel() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(12332, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    //获取热备份IP地址
    public String UNFGetWifiAp2Ipaddress() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12354, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取热备份Mac地址
    public String UNFGetWifiAp2Macaddress() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12355, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取是否自动断开热备份
    public boolean UNFGetApAutoShutdownEnabled() {
        try {
            // Paired with UNFSetApAutoShutdownEnabled, which sends its flag as 1 or 0 in param1.
            return API.getInstance().getFuncAPI().executeFunc_B(12357, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //设置是否自动断开热备份
    public boolean UNFSetApAutoShutdownEnabled(boolean enable) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12356, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //获取自动断开热备份的时间
    public long UNFGetApShutdownTimeoutMillis() {
        try {
            String json;
            json = API.getInstance().getFuncAPI().executeFunc_S(12359, 0, 0, 0, null);
            // A null reply skips parsing and falls through to -1. Otherwise the first long
            // parameter of the parsed JSON is returned. Only RemoteException is caught, so a reply
            // without a long value throws out of this method.
            if (null != json) {
                UNF_JSON jsonObj = new PlatformJsonUtil().getJsonObj(json);
                return jsonObj.paramsLong[0];
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // -1 covers both a null reply and a failed remote call.
        return -1;
    }

    //设置自动断开热备份的时间
    public boolean UNFSetApShutdownTimeoutMillis(long timeout) {
        try {
            PlatformJsonUtil jsonUtil = new PlatformJsonUtil();
            jsonUtil.cleanJsonData();
            // The timeout is the only long in the payload, mirroring the paramsLong[0] read in
            // UNFGetApShutdownTimeoutMillis.
            jsonUtil.putLong(timeout);
            return API.getInstance().getFuncAPI().executeFunc_B(12358, 0, 0, 0,
                    jsonUtil.getJsonString());

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    //网络管理接口 开始
    public String UNFGetWifiConfig(String ssid, int state){
        try {
            // state goes in param1 and ssid in the string slot as a raw value, not a JSON payload.
            return API.getInstance().getFuncAPI().executeFunc_S(12341, state, 0, 0, ssid);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    //获取security 的类型
    public String UNFSecurityToString(String caps) {
        try {
            // caps is forwarded as the string argument and the service's reply string is returned;
            // a failure yields an empty string.
            return API.getInstance().getFuncAPI().executeFunc_S(12348, 0, 0, 0, caps);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    //设置是否禁用 sap设备
    public boolean UNFSetSoftApBlocked(String MAC, boolean blocked) {
        try {
            // The MAC string is sent as is, and blocked maps to 1 or 0 in param1.
            return API.getInstance().getFuncAPI().executeFunc_B(12347, blocked ? 1 : 0, 0, 0, MAC);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //设置频段
    public boolean UNFSetWifiFrequency(int band) {
        try {
            // param1 is fixed at 15 and the requested band rides in param2, unlike the other
            // setters here, which put their value in param1.
            return API.getInstance().getFuncAPI().executeFunc_B(12345, 15, band, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    //获取频段
    public int UNFGetWifiFrequency() {
        try {
            // UNFGetWifiFrequency and UNFGetNetworkBoardType share request code 12344 and differ
            // only in param1, 16 here and 17 there, so the request code alone does not identify
            // the query.
            return API.getInstance().getFuncAPI().executeFunc_I(12344, 16, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    //获取板卡类型
    public int UNFGetNetworkBoardType() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(12344, 17, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取可用的网络类型
     */
    public int UNFGetAvailableNetworkType() {
        try {
            // Int result returned as received, with 0 after a failure.
            return API.getInstance().getFuncAPI().executeFunc_I(12349, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 加载证书
     */
    public String UNFLoadCertificates(boolean aBoolean) {
        try {
            // aBoolean maps to 1 or 0 in param1; the reply string is returned, or an empty string
            // on failure.
            return API.getInstance().getFuncAPI().executeFunc_S(12342, aBoolean ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取能力值
     */
    public int UNFGetCapability(String permString) {
        try {
            // permString travels in the string slot with all int parameters zero.
            return API.getInstance().getFuncAPI().executeFunc_I(12340, 0, 0, 0, permString);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置mac
     */
    public boolean UNFSetEthernetMacAddr(String macAddr) {
        try {
            // The MAC is sent as a raw string argument, not wrapped in a JSON payload like the
            // static address setters.
            return API.getInstance().getFuncAPI().executeFunc_B(12353, 0, 0, 0,
                    macAddr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取禁用原因
     */
    public int UNFGetDisableReason(String ssid, int secunityFlag) {
        try {
            // The security flag goes in param1 and the ssid in the string slot. Failure returns
            // -1, unlike the 0 fallback of the other int getters.
            return API.getInstance().getFuncAPI().executeFunc_I(12334, secunityFlag, 0, 0,
                    ssid);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 断开wifi连接
     */
    public boolean UNFDisconnectWifi(int netId) {
        try {
            // netId goes into param1, the same pattern UNFRemoveNetwork and UNFConnectNetwork(int)
            // use.
            return API.getInstance().getFuncAPI().executeFunc_B(12338, netId, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFRemoveNetwork(int netId) {
        try {
            // Same shape as UNFDisconnectWifi with a different request code.
            return API.getInstance().getFuncAPI().executeFunc_B(12339, netId, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFConnectOpenNetwork(String ssid) {
        try {
            // This open-network variant and UNFConnectNetwork(String) both pass only the ssid
            // string and differ only in request code.
            return API.getInstance().getFuncAPI().executeFunc_B(12335, 0, 0, 0, ssid);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFConnectNetwork(String ssid) {
        try {
            // The ssid overload and the netId overload below use different request codes, so Java
            // overload resolution picks the remote request: a String argument selects this one.
            return API.getInstance().getFuncAPI().executeFunc_B(12337, 0, 0, 0, ssid);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFConnectNetwork(int netId) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12336, netId, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFOpenWifiAp2() {
        try {
            // Shares request code 12323 with UNFEnableWifiAp2 but sends no JSON payload, so no
            // ssid, password, band or channel go with it.
            return API.getInstance().getFuncAPI().executeFunc_B(12323, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void UNFUnRegisterUNFNetworkListener(UNFNetworkNotifyListener listener) {
        // Locks the same list as notifyMessage, so a removal waits for any dispatch running on
        // another thread. Removing a listener that was never registered leaves the list unchanged.
        synchronized (mUNFNetworkNotifyListener) {
            mUNFNetworkNotifyListener.remove(listener);
        }
    }

    public void UNFRegisterUNFNetworkListener(UNFNetworkNotifyListener listener) {
        synchronized (mUNFNetworkNotifyListener) {
            // Removing before adding keeps at most one entry per listener by equals. It also moves
            // a re-registered listener to the end, so that listener is notified after the others.
            mUNFNetworkNotifyListener.remove(listener);
            mUNFNetworkNotifyListener.add(listener);
        }
    }

    private UNFNetwork() {
        try {
            // An anonymous binder stub whose callback forwards every argument to the outer
            // notifyMessage, keeping dispatch in one place.
            IXBHMessageListener mUNFNetwork = new IXBHMessageListener.Stub() {
                @Override
                public void notifyMessage(int requestId, int messageId, int param1, int param2,
                                          List<String> data) {
                    UNFNetwork.this.notifyMessage(requestId, messageId, param1, param2, data);
                }
            };
            // Registration runs once, inside the constructor. If it throws RemoteException, the
            // object still becomes the singleton, and nothing in this class registers it again, so
            // its listeners receive no messages.
            API.getInstance().registerMiddlewareListener(12289, mUNFNetwork);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void notifyMessage(int requestId, int messageId, int param1, int param2, List<String> data) {
        // The lock is held for the whole loop, so listeners run one after another on the thread
        // that delivered the callback. A listener that registers or unregisters from inside its
        // callback would change the list mid-loop through the reentrant lock, and the enhanced for
        // loop would throw ConcurrentModificationException.
        synchronized (mUNFNetworkNotifyListener) {
            for (UNFNetworkNotifyListener listener : mUNFNetworkNotifyListener) {
                // Logs once per listener, so one message with three registered listeners produces
                // three log lines with the same messageId.
                PlatformLogUtil.v(TAG, "notifyMessage: UNFNetworkNotifyListener ===" + messageId);
                listener.notifyMessage(requestId, messageId, param1, param2, data);
            }
        }
    }
    //网络管理接口 结束
}
