package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/** An IPPV program of the CA card. */
public class CaIPPVProgramInfo implements Parcelable {
    public int productId;
    public int price;
    public String name;

    public CaIPPVProgramInfo() {
    }

    protected CaIPPVProgramInfo(Parcel in) {
        productId = in.readInt();
        price = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(productId);
        out.writeInt(price);
        out.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CaIPPVProgramInfo> CREATOR = new Creator<CaIPPVProgramInfo>() {
        @Override
        public CaIPPVProgramInfo createFromParcel(Parcel in) {
            return new CaIPPVProgramInfo(in);
        }

        @Override
        public CaIPPVProgramInfo[] newArray(int size) {
            return new CaIPPVProgramInfo[size];
        }
    };
}
