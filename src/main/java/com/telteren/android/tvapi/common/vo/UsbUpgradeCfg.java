/*
 * Holds USB upgrade options, five flags and an image file path, and carries them across an Android
 * Parcel. The Parcel constructor must read the fields in exactly the order writeToParcel writes
 * them: the five booleans as 1/0 ints, then the path string. Reordering either side without the
 * other shifts every later value.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class UsbUpgradeCfg implements Parcelable{
    public boolean upgradeEnabled;
    public boolean forceUpgrade;
    public boolean keepData;
    public boolean verifyImage;
    public boolean autoReboot;
    public String  filePath;

    public UsbUpgradeCfg() {
        upgradeEnabled = false;
        forceUpgrade = false;
        keepData = false;
        verifyImage = false;
        autoReboot = false;
        filePath = "";
    }

    public UsbUpgradeCfg(Parcel in) {
        // Only an int equal to 1 reads as true; 0 or any other value gives false.
        upgradeEnabled = in.readInt() == 1;
        forceUpgrade = in.readInt() == 1;
        keepData = in.readInt() == 1;
        verifyImage = in.readInt() == 1;
        autoReboot = in.readInt() == 1;
        filePath = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(upgradeEnabled ? 1 : 0);
        dest.writeInt(forceUpgrade ? 1 : 0);
        dest.writeInt(keepData ? 1 : 0);
        dest.writeInt(verifyImage ? 1 : 0);
        dest.writeInt(autoReboot ? 1 : 0);
        // Parcel.writeString also accepts null, and readString returns it as null, so a null path
        // survives a round trip as null.
        dest.writeString(filePath);
    }

    public static final Parcelable.Creator<UsbUpgradeCfg> CREATOR = new Parcelable.Creator<UsbUpgradeCfg>() {
        public UsbUpgradeCfg createFromParcel(Parcel in) {
            return new UsbUpgradeCfg(in);
        }

        public UsbUpgradeCfg[] newArray(int size) {
            return new UsbUpgradeCfg[size];
        }
    };
}
