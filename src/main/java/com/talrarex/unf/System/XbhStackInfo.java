package com.talrarex.unf.System;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

/** A window stack of the board as the middleware reports it (Base64 of this parcel). */
public class XbhStackInfo implements Parcelable {
    public int stackId;
    public int displayId;
    public boolean visible;
    public Rect bounds = new Rect();
    public String topActivity;

    public XbhStackInfo() {
    }

    protected XbhStackInfo(Parcel in) {
        stackId = in.readInt();
        displayId = in.readInt();
        visible = in.readInt() != 0;
        bounds = Rect.CREATOR.createFromParcel(in);
        topActivity = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(stackId);
        out.writeInt(displayId);
        out.writeInt(visible ? 1 : 0);
        bounds.writeToParcel(out, flags);
        out.writeString(topActivity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XbhStackInfo> CREATOR = new Creator<XbhStackInfo>() {
        @Override
        public XbhStackInfo createFromParcel(Parcel in) {
            return new XbhStackInfo(in);
        }

        @Override
        public XbhStackInfo[] newArray(int size) {
            return new XbhStackInfo[size];
        }
    };
}
