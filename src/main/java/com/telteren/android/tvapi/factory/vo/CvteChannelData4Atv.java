/*
 * Packs five int values and one string into an Android Parcel so the record can be passed wherever
 * a Parcelable is accepted. The private Parcel constructor reads the fields back in exactly the
 * order writeToParcel writes them. CREATOR is what the framework calls to rebuild instances.
 */
package com.telteren.android.tvapi.factory.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class CvteChannelData4Atv implements Parcelable {
	public static final Parcelable.Creator<CvteChannelData4Atv> CREATOR;
	public int channelInt0 = 0;
	public int channelInt1 = 0;
	public int channelInt2 = 0;
	public int channelInt3 = 0;
	public int channelInt4 = 0;
	public String channelString = null;

	static {
		CREATOR = new Parcelable.Creator<CvteChannelData4Atv>() {
			@Override
			public CvteChannelData4Atv createFromParcel(Parcel parcel) {
				return new CvteChannelData4Atv(parcel);
			}

			@Override
			public CvteChannelData4Atv[] newArray(int size) {
				return new CvteChannelData4Atv[size];
			}
		};
	}

	public CvteChannelData4Atv() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads the five ints and then the string. This order must match writeToParcel, or each field
	 * receives another field's value.
	 */
	private CvteChannelData4Atv(Parcel parcel) {
		super();
		this.channelInt0 = parcel.readInt();
		this.channelInt1 = parcel.readInt();
		this.channelInt2 = parcel.readInt();
		this.channelInt3 = parcel.readInt();
		this.channelInt4 = parcel.readInt();
		this.channelString = parcel.readString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(this.channelInt0);
		parcel.writeInt(this.channelInt1);
		parcel.writeInt(this.channelInt2);
		parcel.writeInt(this.channelInt3);
		parcel.writeInt(this.channelInt4);
		parcel.writeString(this.channelString);
	}
}
