package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/** A scrambled component of a CA-locked service. */
public class CaComponent implements Parcelable {
    public int componentId;
    public int ecmPid;

    public CaComponent() {
    }

    protected CaComponent(Parcel in) {
        componentId = in.readInt();
        ecmPid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(componentId);
        out.writeInt(ecmPid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CaComponent> CREATOR = new Creator<CaComponent>() {
        @Override
        public CaComponent createFromParcel(Parcel in) {
            return new CaComponent(in);
        }

        @Override
        public CaComponent[] newArray(int size) {
            return new CaComponent[size];
        }
    };
}
