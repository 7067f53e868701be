/*
 * Packs two int values into a Parcel. writeToParcel writes preInt0 and then preInt1, and the
 * private constructor, reached through CREATOR, reads them back in that same order.
 */
package com.telteren.android.tvapi.factory.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class CvteChannelData4DtvPre implements Parcelable {
	public static final Parcelable.Creator<CvteChannelData4DtvPre> CREATOR;
	public int preInt0 = 0;
	public int preInt1 = 0;

	static {
		CREATOR = new Parcelable.Creator<CvteChannelData4DtvPre>() {
			@Override
			public CvteChannelData4DtvPre createFromParcel(Parcel parcel) {
				return new CvteChannelData4DtvPre(parcel);
			}

			@Override
			public CvteChannelData4DtvPre[] newArray(int size) {
				return new CvteChannelData4DtvPre[size];
			}
		};
	}

	public CvteChannelData4DtvPre() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads preInt0 first and preInt1 second. Swapping these lines would silently exchange the two
	 * values after a round trip.
	 */
	private CvteChannelData4DtvPre(Parcel parcel) {
		super();
		this.preInt0 = parcel.readInt();
		this.preInt1 = parcel.readInt();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(this.preInt0);
		parcel.writeInt(this.preInt1);
	}
}
