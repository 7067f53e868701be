/*
 * Holds one user's profile, credential, screen-lock, icon and account fields as a mutable Android
 * Parcelable so it can be passed between processes through a Parcel. writeToParcel flattens the
 * fields into a fixed sequence of int, String, long and byte values. The protected Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so the two must
 * stay in step. The 32-argument constructor takes its values in that sequence too, while the
 * public fields, getters and setters give direct access with no validation. toString renders every
 * field in the parcel sequence.
 */
package com.talrarex.middleware.sdkprovider.multiuser;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is public and also has a getter and setter, so callers can change state either way;
 * nothing in this class checks values or keeps related fields consistent with each other.
 */
public class XbhUserInfo implements Parcelable {
    public String account;
    public String accountPsw;
    public long creationTime;
    /**
     * Carried in the parcel as a single byte, 1 for true and 0 for false.
     */
    public boolean disable;
    /**
     * This field is separate from the int flags parameter of writeToParcel, which shadows it
     * inside that method.
     */
    public int flags;
    public String iconPath;
    public String iconUri;
    public long lastLoggedInTime;
    public String name;
    public String nickName;
    public String password;
    public String passwordHint;
    /**
     * Stored independently of password; no code here derives it from the password's length, so the
     * two can disagree unless callers set both.
     */
    public int passwordLen;
    public String passwordType;
    public String permissions;
    public String pinCode;
    public int resId;
    public int resIndex;
    public String reserve1;
    public String reserve2;
    public String reserve3;
    public String reserve4;
    public String reserve5;
    public String resource;
    public String screenLockGesturePsw;
    public String screenLockPsw;
    /**
     * Like passwordLen, this is kept apart from screenLockPsw and is never computed from it here.
     */
    public int screenLockPswLen;
    public String screenLockStatus;
    public String screenLockType;
    public String sticker;
    public int uid;
    public String userType;

    /**
     * Leaves every String null, every number 0 and disable false; values are then filled in
     * through setters or direct field assignment.
     */
    public XbhUserInfo() {
    }

    /**
     * Arguments come in the parcel sequence, not the field declaration order. Many neighbouring
     * parameters share a type, such as the run of Strings from iconPath to resource, so a swapped
     * argument compiles without any error.
     */
    public XbhUserInfo(int uid, String name, String nickName, String password, String screenLockStatus, String screenLockType, String screenLockPsw, int screenLockPswLen, String screenLockGesturePsw, String passwordType, String passwordHint, int passwordLen, String pinCode, String iconPath, String iconUri, String sticker, String resource, int resIndex, int resId, String userType, String permissions, String account, String accountPsw, String reserve1, String reserve2, String reserve3, String reserve4, String reserve5, int flags, long creationTime, long lastLoggedInTime, boolean disable) {
        this.uid = uid;
        this.name = name;
        this.nickName = nickName;
        this.password = password;
        this.screenLockStatus = screenLockStatus;
        this.screenLockType = screenLockType;
        this.screenLockPsw = screenLockPsw;
        this.screenLockPswLen = screenLockPswLen;
        this.screenLockGesturePsw = screenLockGesturePsw;
        this.passwordType = passwordType;
        this.passwordHint = passwordHint;
        this.passwordLen = passwordLen;
        this.pinCode = pinCode;
        this.iconPath = iconPath;
        this.iconUri = iconUri;
        this.sticker = sticker;
        this.resource = resource;
        this.resIndex = resIndex;
        this.resId = resId;
        this.userType = userType;
        this.permissions = permissions;
        this.account = account;
        this.accountPsw = accountPsw;
        this.reserve1 = reserve1;
        this.reserve2 = reserve2;
        this.reserve3 = reserve3;
        this.reserve4 = reserve4;
        this.reserve5 = reserve5;
        this.flags = flags;
        this.creationTime = creationTime;
        this.lastLoggedInTime = lastLoggedInTime;
        this.disable = disable;
    }

    /**
     * Reads the 32 values in exactly the order writeToParcel writes them: 6 ints, 23 Strings, 2
     * longs and 1 byte, interleaved. A Parcel carries no field names, so a read out of order puts
     * one field's data into another or misreads a type. Any new field must be added at the same
     * position here and in writeToParcel.
     */
    protected XbhUserInfo(Parcel parcel) {
        this.uid = parcel.readInt();
        this.name = parcel.readString();
        this.nickName = parcel.readString();
        this.password = parcel.readString();
        this.screenLockStatus = parcel.readString();
        this.screenLockType = parcel.readString();
        this.screenLockPsw = parcel.readString();
        this.screenLockPswLen = parcel.readInt();
        this.screenLockGesturePsw = parcel.readString();
        this.passwordType = parcel.readString();
        this.passwordHint = parcel.readString();
        this.passwordLen = parcel.readInt();
        this.pinCode = parcel.readString();
        this.iconPath = parcel.readString();
        this.iconUri = parcel.readString();
        this.sticker = parcel.readString();
        this.resource = parcel.readString();
        this.resIndex = parcel.readInt();
        this.resId = parcel.readInt();
        this.userType = parcel.readString();
        this.permissions = parcel.readString();
        this.account = parcel.readString();
        this.accountPsw = parcel.readString();
        this.reserve1 = parcel.readString();
        this.reserve2 = parcel.readString();
        this.reserve3 = parcel.readString();
        this.reserve4 = parcel.readString();
        this.reserve5 = parcel.readString();
        this.flags = parcel.readInt();
        this.creationTime = parcel.readLong();
        this.lastLoggedInTime = parcel.readLong();
        // Any nonzero byte reads as true, which matches the 1 that writeToParcel writes for true.
        this.disable = parcel.readByte() != 0;
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The getters and setters below only read or assign the matching public field. They copy
     * nothing and check nothing, so whatever is set, including null, is exactly what gets
     * parcelled and printed.
     */
    public String getAccount() {
        return this.account;
    }

    public String getAccountPsw() {
        return this.accountPsw;
    }

    public long getCreationTime() {
        return this.creationTime;
    }

    public int getFlags() {
        return this.flags;
    }

    public String getIconPath() {
        return this.iconPath;
    }

    public String getIconUri() {
        return this.iconUri;
    }

    public long getLastLoggedInTime() {
        return this.lastLoggedInTime;
    }

    public String getName() {
        return this.name;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPasswordHint() {
        return this.passwordHint;
    }

    public int getPasswordLen() {
        return this.passwordLen;
    }

    public String getPasswordType() {
        return this.passwordType;
    }

    public String getPermissions() {
        return this.permissions;
    }

    public String getPinCode() {
        return this.pinCode;
    }

    public int getResId() {
        return this.resId;
    }

    public int getResIndex() {
        return this.resIndex;
    }

    public String getReserve1() {
        return this.reserve1;
    }

    public String getReserve2() {
        return this.reserve2;
    }

    public String getReserve3() {
        return this.reserve3;
    }

    public String getReserve4() {
        return this.reserve4;
    }

    public String getReserve5() {
        return this.reserve5;
    }

    public String getResource() {
        return this.resource;
    }

    public String getScreenLockGesturePsw() {
        return this.screenLockGesturePsw;
    }

    public String getScreenLockPsw() {
        return this.screenLockPsw;
    }

    public int getScreenLockPswLen() {
        return this.screenLockPswLen;
    }

    public String getScreenLockStatus() {
        return this.screenLockStatus;
    }

    public String getScreenLockType() {
        return this.screenLockType;
    }

    public String getSticker() {
        return this.sticker;
    }

    public int getUid() {
        return this.uid;
    }

    public String getUserType() {
        return this.userType;
    }

    public boolean isDisable() {
        return this.disable;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountPsw(String accountPsw) {
        this.accountPsw = accountPsw;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public void setLastLoggedInTime(long lastLoggedInTime) {
        this.lastLoggedInTime = lastLoggedInTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordHint(String passwordHint) {
        this.passwordHint = passwordHint;
    }

    public void setPasswordLen(int passwordLen) {
        this.passwordLen = passwordLen;
    }

    public void setPasswordType(String passwordType) {
        this.passwordType = passwordType;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setResIndex(int resIndex) {
        this.resIndex = resIndex;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
    }

    public void setReserve4(String reserve4) {
        this.reserve4 = reserve4;
    }

    public void setReserve5(String reserve5) {
        this.reserve5 = reserve5;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setScreenLockGesturePsw(String screenLockGesturePsw) {
        this.screenLockGesturePsw = screenLockGesturePsw;
    }

    public void setScreenLockPsw(String screenLockPsw) {
        this.screenLockPsw = screenLockPsw;
    }

    public void setScreenLockPswLen(int screenLockPswLen) {
        this.screenLockPswLen = screenLockPswLen;
    }

    public void setScreenLockStatus(String screenLockStatus) {
        this.screenLockStatus = screenLockStatus;
    }

    public void setScreenLockType(String screenLockType) {
        this.screenLockType = screenLockType;
    }

    public void setSticker(String sticker) {
        this.sticker = sticker;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Concatenates every field in the parcel sequence. String values are wrapped in single quotes
     * and print as 'null' when unset, while numbers and disable are unquoted. For example, a fresh
     * instance from the no-argument constructor begins XbhUserInfo{uid=0, name='null',
     * nickName='null'.
     */
    public String toString() {
        return "XbhUserInfo{uid=" + this.uid + ", name='" + this.name + "', nickName='" + this.nickName + "', password='" + this.password + "', screenLockStatus='" + this.screenLockStatus + "', screenLockType='" + this.screenLockType + "', screenLockPsw='" + this.screenLockPsw + "', screenLockPswLen=" + this.screenLockPswLen + ", screenLockGesturePsw='" + this.screenLockGesturePsw + "', passwordType='" + this.passwordType + "', passwordHint='" + this.passwordHint + "', passwordLen=" + this.passwordLen + ", pinCode='" + this.pinCode + "', iconPath='" + this.iconPath + "', iconUri='" + this.iconUri + "', sticker='" + this.sticker + "', resource='" + this.resource + "', resIndex=" + this.resIndex + ", resId=" + this.resId + ", userType='" + this.userType + "', permissions='" + this.permissions + "', account='" + this.account + "', accountPsw='" + this.accountPsw + "', reserve1='" + this.reserve1 + "', reserve2='" + this.reserve2 + "', reserve3='" + this.reserve3 + "', reserve4='" + this.reserve4 + "', reserve5='" + this.reserve5 + "', flags=" + this.flags + ", creationTime=" + this.creationTime + ", lastLoggedInTime=" + this.lastLoggedInTime + ", disable=" + this.disable + '}';
    }

    /**
     * Writes the 32 values in a fixed order that the Parcel constructor mirrors. writeString
     * accepts a null String and readString returns it as null, so unset text fields survive the
     * round trip as null. The flags parameter shadows the field of the same name and is not
     * consulted.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.uid);
        parcel.writeString(this.name);
        parcel.writeString(this.nickName);
        parcel.writeString(this.password);
        parcel.writeString(this.screenLockStatus);
        parcel.writeString(this.screenLockType);
        parcel.writeString(this.screenLockPsw);
        parcel.writeInt(this.screenLockPswLen);
        parcel.writeString(this.screenLockGesturePsw);
        parcel.writeString(this.passwordType);
        parcel.writeString(this.passwordHint);
        parcel.writeInt(this.passwordLen);
        parcel.writeString(this.pinCode);
        parcel.writeString(this.iconPath);
        parcel.writeString(this.iconUri);
        parcel.writeString(this.sticker);
        parcel.writeString(this.resource);
        parcel.writeInt(this.resIndex);
        parcel.writeInt(this.resId);
        parcel.writeString(this.userType);
        parcel.writeString(this.permissions);
        parcel.writeString(this.account);
        parcel.writeString(this.accountPsw);
        parcel.writeString(this.reserve1);
        parcel.writeString(this.reserve2);
        parcel.writeString(this.reserve3);
        parcel.writeString(this.reserve4);
        parcel.writeString(this.reserve5);
        // The this. qualifier matters here: the bare name flags would refer to the writeToParcel
        // parameter, not to the field.
        parcel.writeInt(this.flags);
        parcel.writeLong(this.creationTime);
        parcel.writeLong(this.lastLoggedInTime);
        // A boolean goes out as one byte, 1 or 0, and the Parcel constructor turns it back into a
        // boolean by comparing it against 0.
        parcel.writeByte(this.disable ? (byte) 1 : 0);
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling; createFromParcel
     * hands the Parcel to the protected constructor, which reads it in writeToParcel's order.
     */
    public static final Creator<XbhUserInfo> CREATOR = new Creator<XbhUserInfo>() {
        public XbhUserInfo createFromParcel(Parcel parcel) {
            return new XbhUserInfo(parcel);
        }

        // Returns an array of the requested size with every slot null, for the framework to fill.
        public XbhUserInfo[] newArray(int size) {
            return new XbhUserInfo[size];
        }
    };
}
