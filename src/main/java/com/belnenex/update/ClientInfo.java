package com.belnenex.update;

import androidx.annotation.NonNull;

/** What the app tells the update server about itself in an update check. */
public class ClientInfo {
    private String packageName;
    private String appKey;
    private String appName;
    private int versionCode;
    private String serial;
    private String model;
    private String platform;
    private String signature;
    private String locale;
    private String macAddress;
    private int protocol;

    /** The app key must be the 32-character key of the manifest meta-data belnenex_app_key. */
    void validate() throws UpdateException {
        if (!UpdateUtils.isMd5Format(appKey)) {
            UpdateUtils.logWarn("appKeyInvalid: " + appKey);
            throw new UpdateException("appKeyInvalid", UpdateException.MESSAGE_APP_KEY_INVALID);
        }
    }

    /** A cached APK of this version is stale: it is not newer than the installed app. */
    boolean isVersionCompatible(int cachedVersionCode) {
        return cachedVersionCode > 0 && cachedVersionCode <= versionCode;
    }

    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getAppKey() { return appKey; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public int getVersionCode() { return versionCode; }
    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
    public String getSerial() { return serial; }
    public void setSerial(String serial) { this.serial = serial; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    public String getLocale() { return locale; }
    public void setLocale(String locale) { this.locale = locale; }
    public String getMacAddress() { return macAddress; }
    public void setMacAddress(String macAddress) { this.macAddress = macAddress; }
    public int getProtocol() { return protocol; }
    public void setProtocol(int protocol) { this.protocol = protocol; }
    public String getExtra1() { return ""; }
    public String getExtra2() { return ""; }
    public String getExtra3() { return ""; }
    public String getExtra4() { return ""; }
    public String getExtra5() { return ""; }

    @NonNull
    @Override
    public String toString() {
        return "ClientInfo{" + packageName + " " + versionCode + " key=" + appKey + " " + model + "/" + platform + "}";
    }
}
