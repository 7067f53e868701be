package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/** Bass and treble of one speaker layout. */
public class SoundModeSetting implements Parcelable {
    public int bass;
    public int treble;

    public SoundModeSetting() {
    }

    protected SoundModeSetting(Parcel in) {
        bass = in.readInt();
        treble = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(bass);
        out.writeInt(treble);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SoundModeSetting> CREATOR = new Creator<SoundModeSetting>() {
        @Override
        public SoundModeSetting createFromParcel(Parcel in) {
            return new SoundModeSetting(in);
        }

        @Override
        public SoundModeSetting[] newArray(int size) {
            return new SoundModeSetting[size];
        }
    };
}
