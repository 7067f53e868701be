package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The class <code>DtvNetworkRegionInfo.java</code>
 * Network region information
 */
public class DtvNetworkRegionInfo
    implements Parcelable {

    /**
	 * Other Parts<BR>
     * Number of regions<BR>
     * Default value: 0
     */
    public short regionCount;
    
    /**
	 * Other Parts<BR>
     * Region information<BR>
     * Default value: empty array
     */
    public DtvNetworkRegion[] regions;
    

	public DtvNetworkRegionInfo() {

		regionCount = 0;
		regions = new DtvNetworkRegion[regionCount];
		
		for (int i = 0; i < regions.length; i++) {
			regions[i] = new DtvNetworkRegion();
		}
	}

    /**
     * regionCount is read first, then the regions. The loop length comes from the regions array,
     * not from regionCount.
     */
    public DtvNetworkRegionInfo(Parcel in) {
        this.regionCount = (short)in.readInt();
        this.regions = new DtvNetworkRegion[regionCount];
		for (int i = 0; i < regions.length; i++) {
			this.regions[i] = DtvNetworkRegion.CREATOR.createFromParcel(in);
		}
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same layout the Parcel constructor reads: the number of regions, then one DtvNetworkRegion
     * per array slot.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.regions.length);
        for (int i = 0; i < regions.length; i++) {
        	this.regions[i].writeToParcel(out, flags);
        }
    }

    public static final Parcelable.Creator<DtvNetworkRegionInfo> CREATOR =
        new Parcelable.Creator<DtvNetworkRegionInfo>() {
        public DtvNetworkRegionInfo createFromParcel(Parcel in) {
            return new DtvNetworkRegionInfo(in);
        }

        public DtvNetworkRegionInfo[] newArray(int size) {
            return new DtvNetworkRegionInfo[size];
        }
    };
}
