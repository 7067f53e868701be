/*
 * Static helpers that read MAC and local IPv4 addresses through java.net.NetworkInterface and
 * query connectivity through ConnectivityManager. The MAC formats differ by method. getMacAddress
 * and getMacFromName return twelve uppercase hex digits with NULL_MAC as the fallback.
 * getMacByInterface returns lowercase digits or an empty string. getMacOfAddress,
 * getLocalIpAndMac, getEth0Mac and getWlan0Mac use uppercase colon-separated pairs.
 * getLocalMacBytes parses the colon form produced by getLocalIpAndMac back into bytes.
 */
package com.zalletia.eairplay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import unnamed.Log2;

/**
 * 网络工具类
 */
public class NetworkUtils {

    /**
     * The IP placed in getLocalIpAndMac's result while no usable address has been found.
     */
    private static final String ANY_IP = "0.0.0.0";
    /**
     * The fallback from getMacAddress and getMacFromName, written in their twelve-digit form with
     * no separators so that callers can compare it with equals.
     */
    public static final String NULL_MAC = "000000000000";
    /********************************** 网卡名称start **************************************/
    public static final String ETH0_IFACE = "eth0";
    public static final String ETH1_IFACE = "eth1";
    public static final String ETH2_IFACE = "eth2";
    public static final String WLAN0_IFACE = "wlan0";
    public static final String WLAN1_IFACE = "wlan1";
    public static final String WLAN2_IFACE = "wlan2";
    public static final String P2P1_IFACE = "p2p1";
    public static final String AP0_IFACE = "ap0";
    /********************************** 网卡名称end ****************************************/
    public static final String LOOPBACK_IP = "127.0.0.1";


    /**
     * Only static members, so the class is never instantiated.
     */
    private NetworkUtils() {
    }


    /**
     * 获取设备MAC地址的入口方法，顺序：<br/>
     * <ol>
     * <li>依次按接口 {@link #ETH0_IFACE}、{@link #ETH1_IFACE}、{@link #ETH2_IFACE} 获取：{@link #getMacFromName(String)}；</li>
     * <li>遍历所有网络接口，取第一个有效的6字节MAC地址；</li>
     * </ol>
     *
     * @return 设备MAC地址，获取失败时返回 {@link #NULL_MAC}
     */
    public static String getMacAddress() {
        // Tries eth0, then eth1, then eth2, and returns the first result that differs from
        // NULL_MAC.
        String mac = getMacFromName(ETH0_IFACE);
        if (!NULL_MAC.equals(mac)) {
            return mac;
        }

        mac = getMacFromName(ETH1_IFACE);
        if (!NULL_MAC.equals(mac)) {
            return mac;
        }
        mac = getMacFromName(ETH2_IFACE);
        if (!NULL_MAC.equals(mac)) {
            return mac;
        }
        Enumeration<NetworkInterface> nis = null;
        try {
            // The fallback scan returns the first interface with a 6-byte hardware address that
            // does not format to NULL_MAC. Errors are swallowed and give NULL_MAC.
            nis = NetworkInterface.getNetworkInterfaces();
            while (nis.hasMoreElements()) {
                NetworkInterface nif = nis.nextElement();
                String name = nif.getName();

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null || macBytes.length != 6) {
                    continue;
                }
                StringBuilder buf = new StringBuilder();
                for (byte b : macBytes) {
                    // The mask stops sign extension: the byte 0xAB is -85 as a byte, and masking
                    // gives 171, which formats as "ab". For example, 0a 1b 2c 3d 4e 5f becomes
                    // "0A1B2C3D4E5F" after upper-casing.
                    buf.append(formatString("%02x", b & 0xff));
                }
                mac = buf.toString().toUpperCase(Locale.getDefault());
                if (!NULL_MAC.equals(mac)) {
                    return mac;
                }
            }
        } catch (Throwable e) {
        }
        return NULL_MAC;
    }
    /**
     * 获取本机IP所在接口的Mac地址字节
     *
     * @return mac字节
     */
    public static byte[] getLocalMacBytes() {
        // Returns null when the local host's interface cannot be found or lookup fails. Otherwise
        // the bytes come from the colon string of getLocalIpAndMac, not from networkInterface
        // itself.
        byte[] mac = null;
        try {
            InetAddress ia = InetAddress.getLocalHost();
            //获取网络接口
            NetworkInterface networkInterface = NetworkInterface.getByInetAddress(ia);
            if (networkInterface != null) {
                String macStr = getLocalIpAndMac()[1];
                String[] macAddressParts = macStr.split(":");
                // convert hex string to byte values
                mac = new byte[macAddressParts.length];
                int i = 0;
                for (String macAddressPart : macAddressParts) {
                    // Each pair is parsed as base 16 and narrowed: "0A" gives 10, and "FF" gives
                    // 255, which becomes -1 as a byte.
                    Integer hex = Integer.valueOf(macAddressPart, 16);
                    mac[i] = hex.byteValue();
                    i++;
                }
            }
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return mac;
    }

    /**
     * 获取制定接口MAC地址(Mac地址为空时返回空字符串)
     *
     * @param interfaceName 接口名称
     * @return mac地址
     */
    public synchronized static String getMacByInterface(String interfaceName) {

        try {
            // Matches the interface name ignoring case and returns on the first match. The result
            // is empty when nothing matches, when the interface has no hardware address, or when
            // an exception occurs. %02X on a Byte prints negative values as unsigned pairs, and
            // the result is then lowercased.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().equalsIgnoreCase(interfaceName)) {
                    continue;
                }
                byte[] mac = intf.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) {
                    buf.append(String.format("%02X", aMac));
                }
                return buf.toString().toLowerCase();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    @SuppressLint("NewApi")
    private static String getMacOfAddress(InetAddress address) throws SocketException {
        byte[] mac;
        try {
            // Any lookup failure, including no interface for the address, returns the all-zero
            // colon string.
            NetworkInterface network = NetworkInterface.getByInetAddress(address);
            mac = network.getHardwareAddress();
        } catch (Exception e) {
            return "00:00:00:00:00:00";
        }
        if (mac == null) return "00:00:00:00:00:00";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < mac.length; i++) {
            if (i != 0) {
                sb.append(":");
            }
            //字节转换为整数
            String s = Integer.toHexString(mac[i] & 0xFF);
            // Single hex digits are left-padded, so 0x0a gives "a" and then "0a". For example, 0a
            // 1b 2c 3d 4e 5f gives "0A:1B:2C:3D:4E:5F".
            sb.append(s.length() == 1 ? 0 + s : s);
        }
        return sb.toString().toUpperCase();
    }

    /**
     * 根据接口名返回mac地址,({@link #ETH0_IFACE},{@link #ETH1_IFACE},{@link #ETH2_IFACE},
     * {@link #WLAN0_IFACE},{@link #WLAN1_IFACE},{@link #WLAN2_IFACE},
     * {@link #P2P1_IFACE},{@link #AP0_IFACE})
     *
     * @param name 接口名
     * @return mac地址 ({@code String})
     */
    @NonNull
    public static String getMacFromName(@NonNull String name) {
        byte[] macBytes;
        NetworkInterface nif;

        // Never returns null: a missing interface, a hardware address that is not 6 bytes, or an
        // exception all give NULL_MAC.
        String mac = NULL_MAC;

        try {
            nif = NetworkInterface.getByName(name);
            if (nif == null) {
                return mac;
            }
            macBytes = nif.getHardwareAddress();
            if (macBytes == null || macBytes.length != 6) {
                return mac;
            }
            StringBuilder buf = new StringBuilder();
            for (byte macByte : macBytes) {
                buf.append(formatString("%02x", macByte & 0xff));
            }
            mac = buf.toString().toUpperCase(Locale.getDefault());

        } catch (Exception e) {
            mac = NULL_MAC;
        }

        return mac;
    }

    /**
     * 获取本机ip地址与mac
     *
     * @return {ip,mac}
     */
    public static String[] getLocalIpAndMac() {
        // Returns the first non-loopback address whose text contains a dot, which skips the usual
        // colon-only IPv6 forms, together with that address's MAC. Any rejected address resets
        // both slots to the defaults, so the defaults come back when nothing qualifies.
        String[] ipandMac = new String[2];
        ipandMac[0] = "0.0.0.0";
        ipandMac[1] = "00:00:00:00:00:00";
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                NetworkInterface nif = enumeration.nextElement();
                if (nif == null) {
                    continue;
                }
                Enumeration<InetAddress> inetAddress = nif.getInetAddresses();
                while (inetAddress.hasMoreElements()) {
                    InetAddress ia = inetAddress.nextElement();
                    String ip = ia.getHostAddress();
                    //过滤掉ipv6地址
                    int sp = ip.indexOf(".");
                    if (!ia.isLoopbackAddress() && sp != -1) {
                        ipandMac[0] = ip;
                        ipandMac[1] = getMacOfAddress(ia);
                        return ipandMac;
                    } else {
                        ipandMac[0] = ANY_IP;
                        ipandMac[1] = "00:00:00:00:00:00";
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ipandMac;
    }

    /**
     * 返回16进制字符转换
     *
     * @param data 字节数组
     * @return 返回16进制字符串
     */
    public static String bytesToHex(byte[] data) {
        // Two lowercase hex digits per byte, with negative bytes printed unsigned: {0x01, (byte)
        // 0xff} gives "01ff". A null array throws NullPointerException in the loop.
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", ((byte) b)));
        }
        return sb.toString();
    }

    /**
     * Colon-separated uppercase pairs for eth0, or the zero colon string when the interface or its
     * address is absent. An empty hardware address makes deleteCharAt(-1) throw, and the catch
     * then logs the error and returns the default.
     */
    public static String getEth0Mac() {
        String macAddress = "00:00:00:00:00:00";
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName("eth0");
            if (networkInterface == null) {
                return macAddress;
            }
            byte[] mac = networkInterface.getHardwareAddress();
            if (mac == null) {
                return "00:00:00:00:00:00";
            }

            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : mac) {
                stringBuilder.append(toHexByte(b)).append(":");
            }

            // Removes the colon left after the last pair.
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            macAddress = stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Log2.logError("belnenex", "belnenex 获取 eth0 Mac 地址时出错 --> " + e.getMessage(), e);
        }
        return macAddress;
    }
    /**
     * Same procedure as getEth0Mac, applied to wlan0.
     */
    public static String getWlan0Mac() {
        String macAddress = "00:00:00:00:00:00";
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName("wlan0");
            if (networkInterface == null) {
                return macAddress;
            }
            byte[] mac = networkInterface.getHardwareAddress();
            if (mac == null) {
                return "00:00:00:00:00:00";
            }

            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : mac) {
                stringBuilder.append(toHexByte(b)).append(":");
            }

            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            macAddress = stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Log2.logError("belnenex", "belnenex 获取 eth0 Mac 地址时出错 --> " + e.getMessage(), e);
        }
        return macAddress;
    }
    /**
     * %02X on a Byte prints it unsigned, so (byte) 0xab gives "AB" rather than a negative value.
     */
    private static String toHexByte(byte b) {
        return String.format("%02X", b);
    }

    /**
     * 判断当前网络是否可用
     *
     * @param context 上下文句柄
     * @return 是否可用，true:可用,false:不可用
     */
    public static boolean isNetworkConnected(Context context) {
        // True while the active network is connected or still connecting. No active network gives
        // false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            return activeNetwork.isConnectedOrConnecting();
        }
        return false;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Stricter than isNetworkConnected: a Wi-Fi network that is still CONNECTING gives false.
        // A device without Wi-Fi info also gives false.
        NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (info == null) {
            return false;
        }
        NetworkInfo.State state = info.getState();
        return state == NetworkInfo.State.CONNECTED;
    }

    public static String formatString(@NonNull String format, Object... values) {
        // Locale.ENGLISH keeps the hex digits in ASCII whatever the default locale is.
        return String.format(Locale.ENGLISH, format, values);
    }

}
