package com.belnenex.webcast.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.belnenex.airplay.util.SystemUtils;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public final class NetworkUtils {
    private final static String TAG = "Dev-Utils";
    /**
     * Sentinel for "no MAC found": twelve zero hex digits without separators, the same format
     * every MAC builder in this class produces.
     */
    public final static String EMPTY_MAC = "000000000000";
    private static final String ETH0 = "eth0";
    private static final String ETH1 = "eth1";
    private static final String ETH2 = "eth2";
    private static final String ANY_IP = "0.0.0.0";
    /**
     * Return codes of getNetworkType; the Ethernet value equals ConnectivityManager.TYPE_ETHERNET,
     * and -1 means none of the checks matched.
     */
    public static final int NET_TYPE_AP = 0;
    public static final int NET_TYPE_WIFI = 1;
    public static final int NET_TYPE_UNKNOWN = -1;
    public static final int NET_TYPE_ETHERNET = 9;

    public static String getLocalIp() {
        String ip = getIpByInterface(ETH0);
        if (!isInvalidIp(ip)) {
            return ip;
        }

        ip = getIpByInterface(ETH1);
        if (!isInvalidIp(ip)) {
            return ip;
        }

        ip = getIpByInterface(ETH2);
        if (!isInvalidIp(ip)) {
            return ip;
        }

        return ANY_IP;
    }

    /**
     * Returns the address half of getIpAndMac, so it costs a full type detection plus an interface
     * scan.
     */
    public static String getIpAddress3(Context mContext) {
        String[] ipAndMac = getIpAndMac(mContext);
        return ipAndMac[0];
    }

    /**
     * Returns the first IPv4 on the named interface that is up and is neither wildcard nor
     * loopback. A missing or down interface, no such address, or any exception from the interface
     * API all yield 0.0.0.0.
     */
    public static String getIpByInterface(@NonNull String iface) {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(iface);
            if (networkInterface != null && networkInterface.isUp()) {
                Enumeration<InetAddress> addressEnumeration = networkInterface.getInetAddresses();
                while (addressEnumeration.hasMoreElements()) {
                    InetAddress address = addressEnumeration.nextElement();
                    if (!address.isAnyLocalAddress() && !address.isLoopbackAddress()
                            && address instanceof Inet4Address) {
                        String ip = address.getHostAddress();
                        if (!isInvalidIp(ip)) {
                            return ip;
                        }
                    }
                }
            }
        } catch (Exception ignored) {

        }
        return ANY_IP;
    }

    @NonNull
    public static String getMacAddress() {
        // The named Ethernet interfaces are asked first, so a wired MAC wins over any other
        // adapter; the full scan below runs only when all three give the empty sentinel.
        String mac = NetworkUtils.getMacByInterface(NetworkUtils.ETH0);
        if (!NetworkUtils.EMPTY_MAC.equals(mac)) return mac;

        mac = NetworkUtils.getMacByInterface(NetworkUtils.ETH1);
        if (!NetworkUtils.EMPTY_MAC.equals(mac)) return mac;

        mac = NetworkUtils.getMacByInterface(NetworkUtils.ETH2);
        if (!NetworkUtils.EMPTY_MAC.equals(mac)) return mac;

        // 遍历所有网络接口
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                // The scan follows the order getNetworkInterfaces returns, and isUp is not
                // checked, so the first non-zero MAC may come from a down interface.
                NetworkInterface nif = interfaces.nextElement();
                byte[] macBytes = nif.getHardwareAddress();

                // 排除 null 和错误地址
                if (macBytes == null || macBytes.length != 6) continue;

                StringBuilder sb = new StringBuilder();
                for (byte b : macBytes) {
                    // Masking with 0xFF turns a signed byte such as -1 into 255 before formatting,
                    // so it prints as ff rather than a sign-extended value; six bytes give twelve
                    // hex digits, uppercased below.
                    sb.append(String.format(Locale.ENGLISH, "%02x", b & 0xFF));
                }

                mac = sb.toString().toUpperCase(Locale.ENGLISH);

                // 只要不是 000000000000 就接受
                if (!EMPTY_MAC.equals(mac)) {
                    return mac;
                }
            }

        } catch (Exception e) {
            Log.w(TAG, "getMacAddress", e);
        }

        // Reached when no interface has a six-byte non-zero hardware address, or when the
        // enumeration threw.
        return EMPTY_MAC;
    }


    /**
     * Unlike getIpByInterface, this does not require the interface to be up. An absent interface,
     * a hardware address that is null or not six bytes long, or an exception all give EMPTY_MAC.
     */
    @NonNull
    private static String getMacByInterface(@NonNull String eth0) {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(eth0);
            if (networkInterface == null) return EMPTY_MAC;
            byte[] macBytes = networkInterface.getHardwareAddress();
            if (macBytes == null || macBytes.length != 6) return EMPTY_MAC;
            StringBuilder macAddress = new StringBuilder();
            for (byte macByte : macBytes) {
                macAddress.append(String.format(Locale.ENGLISH, "%02x", macByte & 0xFF));
            }
            String mac = macAddress.toString().toUpperCase(Locale.ENGLISH);
            return EMPTY_MAC.equals(mac) ? EMPTY_MAC : mac;
        } catch (Exception e) {
            Log.w(TAG, "getMacAddressByName", e);
        }
        return EMPTY_MAC;
    }
    /**
     * Entries have the form interfaceName:MAC, for example "eth0:" followed by twelve hex digits.
     * The contains check drops only exact duplicates, so two interfaces sharing a MAC both appear
     * because their names differ.
     */
    @NonNull
    public static List<String> getMacAddressList() {
        List<String> result = new ArrayList<>();
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface nif = interfaces.nextElement();
                String name = nif.getName(); // e.g. eth0, wlan0, lo
                byte[] hardwareAddr = nif.getHardwareAddress();
                if (hardwareAddr == null || hardwareAddr.length != 6) continue;

                StringBuilder sb = new StringBuilder();
                for (byte b : hardwareAddr) {
                    sb.append(String.format(Locale.ENGLISH, "%02x", b & 0xFF));
                }

                String mac = sb.toString().toUpperCase(Locale.ENGLISH);
                String formatted = name + ":" + mac;

                // 用 EMPTY_MAC 判断
                if (!EMPTY_MAC.equals(mac) && !result.contains(formatted)) {
                    result.add(formatted);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "getMacAddressList", e);
        }

        // fallback，至少保证不为空
        if (result.isEmpty()) {
            result.add("unknown:" + EMPTY_MAC);
        }
        return result;
    }

    /**
     * Maps the connection type to an interface name: Ethernet to "eth", Wi-Fi to wlan0 and hotspot
     * to wlan1. An unknown type leaves the name null, which makes getIpAndMacOf return its
     * defaults without scanning.
     */
    public synchronized static String[] getIpAndMac(Context context){
        //获取网络类型
        int netType = getNetworkType(context);
        //根据网络类型选择接口名
        String interfaceName=null;
        switch (netType) {
            case NET_TYPE_ETHERNET:
                interfaceName="eth";
                break;
            case NET_TYPE_WIFI:
                interfaceName="wlan0";
                break;
            case NET_TYPE_AP:
                interfaceName="wlan1";
                break;
        }
        return getIpAndMacOf(context,interfaceName);
    }
    public synchronized static String[] getIpAndMacOf(Context context,String interfaceName){
        String[] result = {"0.0.0.0","00:00:00:00:00:00"};
        if (interfaceName == null) {
            return result;
        }
        try {
            Enumeration<NetworkInterface> en = null;
            en = NetworkInterface.getNetworkInterfaces();
            while(en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();
                if (nif.isUp()){
                    Enumeration<InetAddress> enumIpAddr = nif.getInetAddresses();
                    while (enumIpAddr.hasMoreElements()) {
                        InetAddress mInetAddress = enumIpAddr.nextElement();
                        //检查是否ipv4地址
                        if (mInetAddress!=null&&!mInetAddress.isLoopbackAddress()&& mInetAddress.getAddress().length==4) {
                            //跳过 0.0.0.0
                            if(!mInetAddress.getHostAddress().equals("0.0.0.0")){
                                result[0]= mInetAddress.getHostAddress();
                                result[1]= getMacAddress();
                                return result;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Decision order: a connected Ethernet network wins, recognised by type 9 (TYPE_ETHERNET) or
     * by a type name containing "ethernet". A connected Wi-Fi network comes next. Any other
     * connected type counts as a hotspot only if the scanned IPv4 ends in ".1". With no
     * connection, the hotspot state read by reflection is checked first, then the same ".1" test.
     * Anything else returns -1.
     */
    public static int getNetworkType(Context context) {

        // 获取系统的连接服务
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取具体的网络连接信息
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            String typeName = info.getTypeName();
            if (info.getType() !=9 && !(typeName !=null && typeName.toLowerCase().contains("ethernet"))) {
                // 判断当前的网络连接类型
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    return NET_TYPE_WIFI;
                }
                String ipAddress = getIpAndMacOf(context,"wlan")[0];
                if(ipAddress !=null&& ipAddress.endsWith(".1")){
                    return NET_TYPE_AP;
                }
            }else{
                return NET_TYPE_ETHERNET;
            }
        }else{
            if(isWifiApEnabled(context)){
                return NET_TYPE_AP;
            }else{
                String ipAddress = getIpAndMacOf(context,"wlan")[0];
                if(ipAddress !=null&& ipAddress.endsWith(".1")){
                    return NET_TYPE_AP;
                }
            }
        }
        return NET_TYPE_UNKNOWN;
    }
    /**
     * Integer division truncates, so 1999 ms gives 1 s.
     */
    public static long currentTimeSeconds() {
        final long ts = System.currentTimeMillis() / 1000L;
        return ts;
    }
    public static String getServerIp(Context context) {

        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                 en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                     enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    String hostName = intf.getName();
                    if (intf.isUp()) {
                        if (!inetAddress.isAnyLocalAddress() && !inetAddress.isLoopbackAddress()
                                && inetAddress instanceof Inet4Address) {
                            String ip = inetAddress.getHostAddress();
                            if(isInvalidIp(ip)) continue;
                            if (TextUtils.equals(getLocalIp(), ip)) continue;
                            if (TextUtils.equals(getWifiIp(context), ip)) continue;
                            return ip;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "0.0.0.0";
    }

    /**
     * get ip of wifi
     *
     * @param context context
     * @return ip
     */
    public static String getWifiIp( @NonNull Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ipAddress = wifi.getConnectionInfo().getIpAddress();
        byte[] ipbytes = new byte[4];
        ipbytes[0]=(byte) (ipAddress & 0xFF);
        ipbytes[1]=(byte) ((ipAddress >> 8) & 0xFF);
        ipbytes[2]=(byte) ((ipAddress >> 16) & 0xFF);
        ipbytes[3]=(byte) ((ipAddress >> 24) & 0xFF);
        //must be text format type
        try {
            // getByAddress with a four-byte array builds the address from the bytes alone, so the
            // result is just the dotted text.
            InetAddress address = InetAddress.getByAddress(ipbytes);
            return address.getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return ANY_IP;
    }


    /**
     * ethernet connected or not
     *
     * @param context
     *            context
     * @return true if connected
     */
    public static boolean isEthernetConnected(@NonNull Context context) {
        // Queries the Ethernet network by its legacy type; a null NetworkInfo counts as not
        // connected.
        ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo netInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        if (netInfo != null && netInfo.isConnected())
            return true;
        return false;
    }

    /**
     * check whether ip is unusable
     *
     * @param ip0
     *            ip
     * @return true if ip is 0.0.0.0 or 127.0.0.1
     */
    public static boolean isInvalidIp(@NonNull String ip0) {
        // ip0 must not be null, since equals is called on it. Only these two exact strings count
        // as invalid, so other 127.x addresses pass as valid.
        return ip0.equals(ANY_IP) || ip0.equals("127.0.0.1");
    }



    /**
     * True if either the Ethernet or the Wi-Fi legacy network reports connected; other transports
     * such as mobile data are not considered.
     */
    public static boolean isConnectedToNetwork(Context context) {
        return isEthernetConnected(context) || isWifiConnected(context);
    }

    /**
     * @param context
     * @return whether ap is enabled or not
     */
    private static boolean isWifiApEnabled(Context context) {

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // WifiApHelper reads the state through reflection and reports disabled when that fails, so
        // a failed lookup makes this return false.
        int status = WifiApHelper.getWifiApState(context);

        return status == WifiApHelper.WIFI_AP_STATE_ENABLED;
    }

    public static boolean isWifiConnected(@NonNull Context context) {
        ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo netInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Reads a fixed system file and keeps the text before the first colon, e.g. "ABC:xyz" gives
     * "ABC". "ABC:" gives an empty string, because split drops trailing empty parts and leaves one
     * element, as does content without any colon. Empty content gives a fixed default.
     */
    public static String getDeviceSn() {
        File file = new File("/system/ecloud/ecloud.user.sn");
        String deviceSn = SystemUtils.readFileToString(file.getPath());
        if (!TextUtils.isEmpty(deviceSn)) {
            String []values = deviceSn.trim().split(":");
            if(values.length > 1){
                deviceSn = values[0];
            }else{
                deviceSn = "";
            }
        }else{
            deviceSn = "belnenex_retail_pro";
        }
        return deviceSn;
    }

}
