/*
 * Holds a 3D setting (an on/off flag, a format code and a depth) and carries it across an Android
 * Parcel as three ints; the Parcel constructor must read them in the order writeToParcel writes
 * them.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ThreeDimensionInfo implements Parcelable{
    public boolean enabled;
    public int format;
    public int depth;

    public ThreeDimensionInfo() {
        enabled = false;
        format = 0;
        depth = 0;
    }

    /**
     * Reads enabled, format and depth in that order; only an int equal to 1 makes enabled true, so
     * 0 or any other value gives false.
     */
    public ThreeDimensionInfo(Parcel in) {
        enabled = in.readInt() == 1;
        format = in.readInt();
        depth = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as 1 or 0, since it is written as an int.
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(format);
        dest.writeInt(depth);
    }

    public static final Parcelable.Creator<ThreeDimensionInfo> CREATOR = new Parcelable.Creator<ThreeDimensionInfo>() {
        public ThreeDimensionInfo createFromParcel(Parcel in) {
            return new ThreeDimensionInfo(in);
        }

        public ThreeDimensionInfo[] newArray(int size) {
            return new ThreeDimensionInfo[size];
        }
    };
}
