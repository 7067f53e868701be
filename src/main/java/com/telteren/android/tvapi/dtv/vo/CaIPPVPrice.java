package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/** A price of an IPPV program. */
public class CaIPPVPrice implements Parcelable {
    public int price;
    public int priceType;

    public CaIPPVPrice() {
    }

    protected CaIPPVPrice(Parcel in) {
        price = in.readInt();
        priceType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(price);
        out.writeInt(priceType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CaIPPVPrice> CREATOR = new Creator<CaIPPVPrice>() {
        @Override
        public CaIPPVPrice createFromParcel(Parcel in) {
            return new CaIPPVPrice(in);
        }

        @Override
        public CaIPPVPrice[] newArray(int size) {
            return new CaIPPVPrice[size];
        }
    };
}
