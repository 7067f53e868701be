package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/** An entitlement of the CA card. */
public class CaServiceEntitle implements Parcelable {
    public int productId;
    public long startTime;
    public long endTime;

    public CaServiceEntitle() {
    }

    protected CaServiceEntitle(Parcel in) {
        productId = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(productId);
        out.writeLong(startTime);
        out.writeLong(endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CaServiceEntitle> CREATOR = new Creator<CaServiceEntitle>() {
        @Override
        public CaServiceEntitle createFromParcel(Parcel in) {
            return new CaServiceEntitle(in);
        }

        @Override
        public CaServiceEntitle[] newArray(int size) {
            return new CaServiceEntitle[size];
        }
    };
}
