/*
 * Pairs an event description with a triple id and sends both through Android Parcels, writing the
 * event first and the id second.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.telteren.android.tvapi.common.vo.DtvTripleId;

/**
 * Nvod Event Info
 */
public class NvodEventInfo implements Parcelable {
    public EpgEventInfo epgEventInfo;
    public DtvTripleId tripleId;

    /**
     * Reads the event, then the id, in the same order writeToParcel writes them; changing the
     * order on one side only would break unmarshalling.
     */
    private NvodEventInfo(Parcel in) {
        epgEventInfo = EpgEventInfo.CREATOR.createFromParcel(in);
        tripleId = DtvTripleId.CREATOR.createFromParcel(in);
    }

    /**
     * Starts with two fresh, empty parts so a new instance can be written at once.
     */
    public NvodEventInfo() {
        epgEventInfo = new EpgEventInfo();
        tripleId = new DtvTripleId();
    }

    public static final Parcelable.Creator<NvodEventInfo> CREATOR = new Parcelable.Creator<NvodEventInfo>() {
        @Override
        public NvodEventInfo createFromParcel(Parcel in) {
            return new NvodEventInfo(in);
        }

        @Override
        public NvodEventInfo[] newArray(int size) {
            return new NvodEventInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both public fields must be non-null here, because each is written through its own
        // writeToParcel call.
        epgEventInfo.writeToParcel(dest, flags);
        tripleId.writeToParcel(dest, flags);
    }
}
