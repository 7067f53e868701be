package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/** The present and following events of a service. */
public class EitCurrentEventPf implements Parcelable {
    public String presentName;
    public String followingName;

    public EitCurrentEventPf() {
    }

    protected EitCurrentEventPf(Parcel in) {
        presentName = in.readString();
        followingName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(presentName);
        out.writeString(followingName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EitCurrentEventPf> CREATOR = new Creator<EitCurrentEventPf>() {
        @Override
        public EitCurrentEventPf createFromParcel(Parcel in) {
            return new EitCurrentEventPf(in);
        }

        @Override
        public EitCurrentEventPf[] newArray(int size) {
            return new EitCurrentEventPf[size];
        }
    };
}
