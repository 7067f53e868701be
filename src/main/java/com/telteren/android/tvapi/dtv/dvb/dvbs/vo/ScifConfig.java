package com.telteren.android.tvapi.dtv.dvb.dvbs.vo;

import android.os.Parcel;
import android.os.Parcelable;

/** Satellite (DVB-S) front-end configuration. */
public class ScifConfig implements Parcelable {
    public int lnbType;
    public int lnbFrequency;
    public int diseqcPort;

    public ScifConfig() {
    }

    protected ScifConfig(Parcel in) {
        lnbType = in.readInt();
        lnbFrequency = in.readInt();
        diseqcPort = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(lnbType);
        out.writeInt(lnbFrequency);
        out.writeInt(diseqcPort);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScifConfig> CREATOR = new Creator<ScifConfig>() {
        @Override
        public ScifConfig createFromParcel(Parcel in) {
            return new ScifConfig(in);
        }

        @Override
        public ScifConfig[] newArray(int size) {
            return new ScifConfig[size];
        }
    };
}
