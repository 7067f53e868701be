/*
 * Forwards Wi-Fi, Ethernet, hotspot, second access point and network-sharing calls to the
 * UNFNetwork singleton, fetched again with getInstance() in every method. No method here validates
 * its arguments or transforms the result. Null strings, malformed addresses and out-of-range
 * channels therefore reach the lower layer unchanged, and its return value, including any null,
 * goes straight back to the caller. Some methods return a boxed Boolean rather than boolean, which
 * matters when the caller unboxes it.
 */
package com.talrarex.sdk3.Network;

import com.talrarex.unf.Network.UNFNetwork;

import java.util.List;

public class NetworkHelper {
    public boolean clearHotSpotNetworkSharingEnable() {
        return UNFNetwork.getInstance().UNFClearHotSpotNetworkSharingEnable();
    }

    /**
     * Returns a boxed Boolean; assigning it to a boolean unboxes it and throws
     * NullPointerException if the value is null.
     */
    public Boolean disableWifiAp2() {
        return UNFNetwork.getInstance().UNFDisableWifiAp2();
    }

    /**
     * Also returns a boxed Boolean, so check for null before unboxing.
     */
    public Boolean isWifi2Support() {
        return UNFNetwork.getInstance().UNFIsWifi2Support();
    }

    public boolean setOpsNetStatus(boolean enable) {
        // Delegates to setOpsNetState, whose name has no UNF prefix; getOpsNetStatus reads through
        // getOpsNetState in the same way.
        return UNFNetwork.getInstance().setOpsNetState(enable);
    }

    public boolean getOpsNetStatus() {
        return UNFNetwork.getInstance().getOpsNetState();
    }

    public boolean removeNetwork(int networkId) {
        return UNFNetwork.getInstance().UNFRemoveNetwork(networkId);
    }

    /**
     * This overload takes a password string, not an SSID; the int overload below connects by
     * network id, and connectOpenNetwork takes an SSID with no password.
     */
    public boolean connectNetwork(String password) {
        return UNFNetwork.getInstance().UNFConnectNetwork(password);
    }

    public boolean connectNetwork(int networkId) {
        return UNFNetwork.getInstance().UNFConnectNetwork(networkId);
    }

    public boolean connectOpenNetwork(String ssid) {
        return UNFNetwork.getInstance().UNFConnectOpenNetwork(ssid);
    }

    public boolean getEthernetEnable() {
        return UNFNetwork.getInstance().UNFGetEthernetEnable();
    }

    public boolean setEthernetEnable(boolean isEnable) {
        return UNFNetwork.getInstance().UNFSetEthernetEnable(isEnable);
    }

    public String loadCertificates(boolean isEthernet) {
        return UNFNetwork.getInstance().UNFLoadCertificates(isEthernet);
    }

    public boolean setEthernetMacAddr(String ethernetMacAddr) {
        return UNFNetwork.getInstance().UNFSetEthernetMacAddr(ethernetMacAddr);
    }

    public String getEthernetGateWay() {
        return UNFNetwork.getInstance().UNFGetEthernetGateWay();
    }

    public String getEthernetMacAddr() {
        return UNFNetwork.getInstance().UNFGetEthernetMacAddr();
    }

    public String getEthernetMode() {
        return UNFNetwork.getInstance().UNFGetEthernetMode();
    }

    public boolean getHotSpotNetworkSharingEnable() {
        return UNFNetwork.getInstance().UNFGetHotSpotNetworkSharingEnable();
    }

    public String getHotspotMacAddress() {
        return UNFNetwork.getInstance().UNFGetHotspotMacAddress();
    }

    public Boolean getNetworkSharingEnable() {
        return UNFNetwork.getInstance().UNFGetNetworkSharingEnable();
    }

    public String getWifiAp2SSID() {
        return UNFNetwork.getInstance().UNFGetWifiAp2SSID();
    }

    public String getWifiAp2Password() {
        return UNFNetwork.getInstance().UNFGetWifiAp2Password();
    }

    public String getWifiAp2Ipaddress() {
        return UNFNetwork.getInstance().UNFGetWifiAp2Ipaddress();
    }

    public String getWifiAp2Macaddress() {
        return UNFNetwork.getInstance().UNFGetWifiAp2Macaddress();
    }

    public int getWifiAp2AllowedKeyManagement() {
        return UNFNetwork.getInstance().UNFGetWifiAp2AllowedKeyManagement();
    }

    public int getWifiAp2Channel() {
        // Calls the same UNFGetWifiAp2apChannel as getWifiAp2apChannel, so the two methods read
        // through one call.
        return UNFNetwork.getInstance().UNFGetWifiAp2apChannel();
    }

    public boolean openWifiAp2() {
        return UNFNetwork.getInstance().UNFOpenWifiAp2();
    }

    public boolean getWifiAp2State() {
        return UNFNetwork.getInstance().UNFGetWifiAp2State();
    }

    public int getWifiAp2apChannel() {
        return UNFNetwork.getInstance().UNFGetWifiAp2apChannel();
    }

    public String getWifiDNS1() {
        return UNFNetwork.getInstance().UNFGetWifiDNS1();
    }

    public String getWifiDNS2() {
        return UNFNetwork.getInstance().UNFGetWifiDNS2();
    }

    public String getWifiGateWay() {
        return UNFNetwork.getInstance().UNFGetWifiGateWay();
    }

    public String getWifiMacAddr() {
        return UNFNetwork.getInstance().UNFGetWifiMacAddr();
    }

    public String getWifiMode() {
        return UNFNetwork.getInstance().UNFGetWifiMode();
    }

    public boolean getWifiEnabled() {
        return UNFNetwork.getInstance().UNFGetWifiEnabled();
    }

    public int getWifiApSupportChannel() {
        return UNFNetwork.getInstance().UNFGetWifiApSupportChannel();
    }

    public boolean isWifiConnected() {
        return UNFNetwork.getInstance().UNFIsWifiConnected();
    }

    /**
     * All four values are forwarded unchecked; the channel is not compared with
     * getWifiApSupportChannel here.
     */
    public Boolean enableWifiAp2State(String ssid, String password, int allowedKeyManagement, int apChannel) {
        return UNFNetwork.getInstance().UNFEnableWifiAp2(ssid, password, allowedKeyManagement, apChannel);
    }

    public String getEthernetDNS1() {
        return UNFNetwork.getInstance().UNFGetEthernetDNS1();
    }

    public String getEthernetDNS2() {
        return UNFNetwork.getInstance().UNFGetEthernetDNS2();
    }

    public int getDisableReason(String ssid, int config) {
        // Takes the same ssid and config pair as getWifiConfig, but returns an int rather than a
        // String.
        return UNFNetwork.getInstance().UNFGetDisableReason(ssid, config);
    }

    public boolean getEthernetPlugState() {
        return UNFNetwork.getInstance().UNFGetEthernetPlugin();
    }

    public String getEthernetSubnetMask() {
        return UNFNetwork.getInstance().UNFGetEthernetSubnetMask();
    }

    public String getWifiConfig(String ssid, int config) {
        return UNFNetwork.getInstance().UNFGetWifiConfig(ssid, config);
    }

    public String getWifiIPAddress() {
        return UNFNetwork.getInstance().UNFGetWifiIPAddress();
    }

    public String getWifiPsk() {
        return UNFNetwork.getInstance().UNFGetWifiPsk();
    }

    public String getWifiSubnetMask() {
        return UNFNetwork.getInstance().UNFGetWifiSubnetMask();
    }

    public boolean setWifiDHCP() {
        return UNFNetwork.getInstance().UNFSetWifiDHCP();
    }

    public String getEthernetIPAddress() {
        return UNFNetwork.getInstance().UNFGetEthernetIPAddress();
    }

    public List<String> getEthernetInfo() {
        // The list from UNFGetEthernetInfo is returned as received, with no copy made here, so its
        // contents and mutability are whatever the lower layer provides.
        return UNFNetwork.getInstance().UNFGetEthernetInfo();
    }

    public boolean hasWiFiModule() {
        return UNFNetwork.getInstance().UNFHasWiFiModule();
    }

    public boolean setSoftApBlocked(String blockedName, boolean isBlocked) {
        // blockedName is forwarded unchanged, including a null or empty value.
        return UNFNetwork.getInstance().UNFSetSoftApBlocked(blockedName, isBlocked);
    }

    public int getCapability(String capability) {
        return UNFNetwork.getInstance().UNFGetCapability(capability);
    }

    public boolean setEthernetDHCP() {
        // Switching back to DHCP is a separate call from setEthernetStatic; neither method reads
        // the current mode, which getEthernetMode reports as a String.
        return UNFNetwork.getInstance().UNFSetEthernetDHCP();
    }

    /**
     * Turns hotspot sharing on or off through UNFHotSpotNetworkShareEnable and returns a boxed
     * Boolean; clearHotSpotNetworkSharingEnable is a separate call that takes no flag.
     */
    public Boolean setHotSpotNetworkShareEnable(boolean enable) {
        return UNFNetwork.getInstance().UNFHotSpotNetworkShareEnable(enable);
    }

    public Boolean setNetworkSharingEnable(boolean enable) {
        return UNFNetwork.getInstance().UNFSetNetworkSharingEnable(enable);
    }

    public boolean setWifiEnabled(boolean isEnabled) {
        return UNFNetwork.getInstance().UNFSetWifiEnabled(isEnabled);
    }

    public String securityToString(String security) {
        // Takes and returns a String; no mapping happens in this method.
        return UNFNetwork.getInstance().UNFSecurityToString(security);
    }

    public boolean setEthernetStatic(String address, String gateway, String dns1, String dns2, String prefixLength) {
        // prefixLength is a String passed through without parsing, and dns2 is forwarded even if
        // null; setWifiStatic takes the same five arguments in the same order.
        return UNFNetwork.getInstance().UNFSetEthernetStatic(address, gateway, dns1, dns2, prefixLength);
    }

    public boolean disconnectWifi(int networkId) {
        // Takes a network id, the same kind of value that connectNetwork(int) and removeNetwork
        // accept.
        return UNFNetwork.getInstance().UNFDisconnectWifi(networkId);
    }

    public boolean setWifiStatic(String address, String gateway, String dns1, String dns2, String prefixLength) {
        return UNFNetwork.getInstance().UNFSetWifiStatic(address, gateway, dns1, dns2, prefixLength);
    }
}
