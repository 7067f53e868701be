/*
 * Pairs the present/following event data of an EIT with a flag saying whether an event exists, and
 * moves both through an Android Parcel. The nested EitCurrentEventPf writes itself first, then the
 * flag as 1 or 0, and the Parcel constructor reads them back in that order.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The class <code>DtvEitInfo.java</code>
 * Eit information
 */
public class DtvEitInfo
    implements Parcelable {
	
	/**
	 * Other Parts<BR>
     * PF information<BR>
     * Default value: EitCurrentEventPf
     */
    public EitCurrentEventPf presentFollowing;
    
    /**
	 * Other Parts<BR>
     * has event or not<BR>
     * Default value: false
     */
    public boolean hasEvent;

	
	public DtvEitInfo() {

		presentFollowing = new EitCurrentEventPf();
		hasEvent = false;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
    	// presentFollowing must be non-null, and it goes first because the Parcel constructor
    	// reads it before the flag.
    	this.presentFollowing.writeToParcel(out, flags);
        out.writeInt(this.hasEvent ? 1 : 0);
    }

    public static final Parcelable.Creator<DtvEitInfo> CREATOR =
        new Parcelable.Creator<DtvEitInfo>() {
        public DtvEitInfo createFromParcel(Parcel in) {
            return new DtvEitInfo(in);
        }

        public DtvEitInfo[] newArray(int size) {
            return new DtvEitInfo[size];
        }
    };

    public DtvEitInfo(Parcel in) {
        this.presentFollowing = EitCurrentEventPf.CREATOR.createFromParcel(in);
        // Only 1 reads back as true; any other int gives false.
        this.hasEvent = (in.readInt() == 1);
    }
}
