/*
 * Carries a fixed block of 300 IPPV program records, plus two counts, through an Android Parcel.
 * The no-argument constructor fills every slot with a new CaIPPVProgramInfo. writeToParcel writes
 * both counts as ints and then each slot in order, and the private Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class CaIPPVProgramInfos
    implements Parcelable {
	
	/**
	 * Other Parts<BR>
     * Total count of program information<BR>
     * Default value: 0
     */
    public short programCount;
    
    /**
	 * Other Parts<BR>
     * Total count of entitled programs<BR>
     * Default value: 0
     */
    public short totalCount;
    
    /**
	 * Other Parts<BR>
     * Each program information (300 entries)<BR>
     * Default value: new CaIPPVProgramInfo in every entry
     */
    public CaIPPVProgramInfo[] programs = new CaIPPVProgramInfo[300];

	
	public CaIPPVProgramInfos() {

		programCount = 0;
		totalCount = 0;
		
		for (int i = 0; i < programs.length; i++) {
			programs[i] = new CaIPPVProgramInfo();
		}
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All slots are written whatever programCount holds, so every slot must be non-null and the
     * array must keep 300 entries, because the reader always consumes exactly 300 records.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.programCount);
        out.writeInt(this.totalCount);
        
        for (int i = 0; i < programs.length; i++) {
        	this.programs[i].writeToParcel(out, flags);
        }
    }

    public static final Parcelable.Creator<CaIPPVProgramInfos> CREATOR =
        new Parcelable.Creator<CaIPPVProgramInfos>() {
        public CaIPPVProgramInfos createFromParcel(Parcel in) {
            return new CaIPPVProgramInfos(in);
        }

        public CaIPPVProgramInfos[] newArray(int size) {
            return new CaIPPVProgramInfos[size];
        }
    };

    private CaIPPVProgramInfos(Parcel in) {
        this.programCount = (short)in.readInt();
        this.totalCount = (short)in.readInt();
		for (int i = 0; i < 300; i++) {
			this.programs[i] = CaIPPVProgramInfo.CREATOR.createFromParcel(in);
		}
    }
}
