/*
 * Holds one log upload record: the client fields, a description, a timestamp and the log file,
 * stored under Gson serialized names. The package-private constructor fills it from a ClientInfo,
 * and validate must pass before upload. The public constructor and the setters build or fill an
 * instance field by field, for example when it is deserialized.
 */
package com.belnenex.update;

import androidx.annotation.NonNull;

import java.io.File;

import com.google.gson.annotations.SerializedName;

public class LogInfo
{

    /**
     * The serialized names match the field names, so JSON keys such as appKey and logFile stay
     * stable if a field is renamed.
     */
    @SerializedName("appKey")
    private String appKey;
    @SerializedName("appName")
    private String appName;
    @SerializedName("versionCode")
    private int versionCode;
    @SerializedName("model")
    private String model;
    @SerializedName("platform")
    private String platform;
    @SerializedName("mac")
    private String mac;
    @SerializedName("desc")
    private String desc;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("logFile")
    private File logFile;

    /**
     * Leaves every field at its default: null references and versionCode 0.
     */
    public LogInfo()
    {
        super();
    }

    /**
     * Copies the client fields at construction time, so later changes to the ClientInfo are not
     * reflected here.
     */
    LogInfo(@NonNull ClientInfo clientInfo, @NonNull String desc, @NonNull File log)
    {
        super();
        this.appKey = clientInfo.getAppKey();
        this.appName = clientInfo.getAppName();
        this.versionCode = clientInfo.getVersionCode();
        this.model = clientInfo.getModel();
        this.platform = clientInfo.getPlatform();
        this.mac = clientInfo.getMacAddress();

        this.desc = desc;
        // The timestamp records when this object was built, not when the log was written or
        // uploaded.
        this.timestamp = UpdateUtils.getTimestamp();
        this.logFile = log;
    }

    /**
     * appKey is checked first, so a record with both a bad key and a null file reports only
     * appKeyInvalid. The file is only checked for null, not for existence.
     */
    void validate() throws UpdateException
    {
        if (!UpdateUtils.isMd5Format(appKey)) {
            UpdateUtils.logWarn("appKeyInvalid: " + appKey);
            throw new UpdateException("appKeyInvalid", UpdateException.MESSAGE_APP_KEY_INVALID);
        }
        if (logFile == null) {
            UpdateUtils.logWarn("logFileInvalid: " + this);
            throw new UpdateException("logFileInvalid", UpdateException.MESSAGE_LOG_FILE_INVALID);
        }
    }

    public String getAppKey()
    {
        return appKey;
    }

    public String getAppName()
    {
        return appName;
    }

    public String getDesc()
    {
        return desc;
    }

    public File getLogFile()
    {
        return logFile;
    }

    public String getMac()
    {
        return mac;
    }

    public String getModel()
    {
        return model;
    }

    public String getPlatform()
    {
        return platform;
    }

    public String getTimestamp()
    {
        return timestamp;
    }

    public int getVersionCode()
    {
        return versionCode;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    public void setAppName(String appName)
    {
        this.appName = appName;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public void setLogFile(File logFile)
    {
        this.logFile = logFile;
    }

    public void setMac(String mac)
    {
        this.mac = mac;
    }

    public void setModel(String model)
    {
        this.model = model;
    }

    public void setPlatform(String platform)
    {
        this.platform = platform;
    }

    public void setTimestamp(String timestamp)
    {
        this.timestamp = timestamp;
    }

    public void setVersionCode(int versionCode)
    {
        this.versionCode = versionCode;
    }

    /**
     * The labels differ from the field and serialized names: mac prints as macAddress and logFile
     * as file. validate logs this text on a missing file.
     */
    @Override
    @NonNull
    public String toString()
    {
        return "LogInfo{" +
                "appKey='" + appKey + '\'' +
                ", appName='" + appName + '\'' +
                ", versionCode=" + versionCode +
                ", model='" + model + '\'' +
                ", platform='" + platform + '\'' +
                ", macAddress='" + mac + '\'' +
                ", desc='" + desc + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", file=" + logFile +
                '}';
    }

}
