/*
 * Holds ARC settings: a type and an aspect ratio stored as enum ordinals, four short edge values
 * and an enable flag. It carries them across an Android Parcel as seven ints in a fixed order. The
 * getters and setters convert the two stored ordinals to and from ArcType and ArcAspectRatio.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoArcInfo implements Parcelable{
    private int arcType;
    private int aspectRatio;
    public short arcLeft;
    public short arcTop;
    public short arcRight;
    public short arcBottom;
    public boolean arcEnabled;

    /**
     * The only constructor needs a Parcel. Edge values arrive as ints and are narrowed to short,
     * and only an int equal to 1 sets arcEnabled.
     */
    public VideoArcInfo(Parcel in) {
        arcType = in.readInt();
        aspectRatio = in.readInt();
        arcLeft = (short)in.readInt();
        arcTop = (short)in.readInt();
        arcRight = (short)in.readInt();
        arcBottom = (short)in.readInt();
        arcEnabled = (in.readInt() == 1);
    }

    public ArcAspectRatio getAspectRatio() {
        // Ordinals read from the parcel are not range-checked until this lookup, where a value
        // beyond the enum's constants throws ArrayIndexOutOfBoundsException.
        return ArcAspectRatio.values()[aspectRatio];
    }

    public ArcType getArcType() {
        return ArcType.values()[arcType];
    }

    public void setAspectRatio(ArcAspectRatio ratio) {
        aspectRatio = ratio.ordinal();
    }

    public void setArcType(ArcType type) {
        arcType = type.ordinal();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The ordinals go out exactly as stored, so an unchecked value from an earlier parcel
        // passes through unchanged.
        dest.writeInt(arcType);
        dest.writeInt(aspectRatio);
        dest.writeInt(arcLeft);
        dest.writeInt(arcTop);
        dest.writeInt(arcRight);
        dest.writeInt(arcBottom);
        dest.writeInt(arcEnabled ? 1 : 0);
    }

    public static final Parcelable.Creator<VideoArcInfo> CREATOR = new Parcelable.Creator<VideoArcInfo>() {
        public VideoArcInfo createFromParcel(Parcel in) {
            return new VideoArcInfo(in);
        }

        public VideoArcInfo[] newArray(int size) {
            return new VideoArcInfo[size];
        }
    };
}
