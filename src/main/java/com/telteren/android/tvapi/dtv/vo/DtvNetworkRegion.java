package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/** A region of a DTV network. */
public class DtvNetworkRegion implements Parcelable {
    public int regionId;
    public String name;

    public DtvNetworkRegion() {
    }

    protected DtvNetworkRegion(Parcel in) {
        regionId = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(regionId);
        out.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DtvNetworkRegion> CREATOR = new Creator<DtvNetworkRegion>() {
        @Override
        public DtvNetworkRegion createFromParcel(Parcel in) {
            return new DtvNetworkRegion(in);
        }

        @Override
        public DtvNetworkRegion[] newArray(int size) {
            return new DtvNetworkRegion[size];
        }
    };
}
