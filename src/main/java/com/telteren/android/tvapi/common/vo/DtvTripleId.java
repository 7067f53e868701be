package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/** The three ids that name a DTV service. */
public class DtvTripleId implements Parcelable {
    public int originalNetworkId;
    public int transportStreamId;
    public int serviceId;

    public DtvTripleId() {
    }

    protected DtvTripleId(Parcel in) {
        originalNetworkId = in.readInt();
        transportStreamId = in.readInt();
        serviceId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(originalNetworkId);
        out.writeInt(transportStreamId);
        out.writeInt(serviceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DtvTripleId> CREATOR = new Creator<DtvTripleId>() {
        @Override
        public DtvTripleId createFromParcel(Parcel in) {
            return new DtvTripleId(in);
        }

        @Override
        public DtvTripleId[] newArray(int size) {
            return new DtvTripleId[size];
        }
    };
}
