package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/** An EPG event. */
public class EpgEventInfo implements Parcelable {
    public String name;
    public long startTime;
    public int durationSeconds;

    public EpgEventInfo() {
    }

    protected EpgEventInfo(Parcel in) {
        name = in.readString();
        startTime = in.readLong();
        durationSeconds = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeLong(startTime);
        out.writeInt(durationSeconds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EpgEventInfo> CREATOR = new Creator<EpgEventInfo>() {
        @Override
        public EpgEventInfo createFromParcel(Parcel in) {
            return new EpgEventInfo(in);
        }

        @Override
        public EpgEventInfo[] newArray(int size) {
            return new EpgEventInfo[size];
        }
    };
}
