package com.belnenex.update;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * The update server's answer: whether to update, where the APK is and its MD5. updateFlag chooses
 * the path: 0 asks the user, 1 downloads in the background then asks, 2 installs through the
 * package installer, 3 installs without asking through the shell.
 */
public class ServerInfo implements Parcelable {
    public static final int FLAG_ASK = 0;
    public static final int FLAG_SILENT = 1;
    public static final int FLAG_INSTALL_TASK = 2;
    public static final int FLAG_NOTIFY_ONLY = 3;

    @SerializedName("code") private int code;
    @SerializedName("message") private String message;
    @SerializedName("detail") private String detail;
    @SerializedName("need_update") private boolean needUpdate;
    @SerializedName("app_key") private String appKey;
    @SerializedName("app_name") private String appName;
    @SerializedName("version_code") private int versionCode;
    @SerializedName("package_url") private String packageUrl;
    @SerializedName("md5") private String md5Code;
    @SerializedName("file_name") private String fileName;
    @SerializedName("package_name") private String packageName;
    @SerializedName("update_flag") private int updateFlag;

    protected ServerInfo(Parcel in) {
        code = in.readInt();
        message = in.readString();
        detail = in.readString();
        needUpdate = in.readInt() != 0;
        appKey = in.readString();
        appName = in.readString();
        versionCode = in.readInt();
        packageUrl = in.readString();
        md5Code = in.readString();
        fileName = in.readString();
        packageName = in.readString();
        updateFlag = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
        out.writeString(message);
        out.writeString(detail);
        out.writeInt(needUpdate ? 1 : 0);
        out.writeString(appKey);
        out.writeString(appName);
        out.writeInt(versionCode);
        out.writeString(packageUrl);
        out.writeString(md5Code);
        out.writeString(fileName);
        out.writeString(packageName);
        out.writeInt(updateFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServerInfo> CREATOR = new Creator<ServerInfo>() {
        @Override
        public ServerInfo createFromParcel(Parcel in) {
            return new ServerInfo(in);
        }

        @Override
        public ServerInfo[] newArray(int size) {
            return new ServerInfo[size];
        }
    };

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public String getDetail() { return detail; }

    /** The release notes' first line. */
    public String getDetailSummary() {
        return detail == null ? "" : detail.split("\n", 2)[0];
    }

    public boolean isNeedUpdate() { return needUpdate; }
    public boolean isSilentUpdate() { return updateFlag == FLAG_SILENT; }
    public boolean isInstallTask() { return updateFlag == FLAG_INSTALL_TASK; }
    public boolean isNotifyOnly() { return updateFlag == FLAG_NOTIFY_ONLY; }
    public String getAppKey() { return appKey; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public int getVersionCode() { return versionCode; }
    public String getPackageUrl() { return packageUrl; }
    public String getMd5Code() { return md5Code; }
    public String getFileName() { return fileName; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }

    @NonNull
    @Override
    public String toString() {
        return "ServerInfo{code=" + code + ", needUpdate=" + needUpdate + ", version=" + versionCode + ", flag=" + updateFlag
                + ", url=" + packageUrl + ", md5=" + md5Code + "}";
    }
}
