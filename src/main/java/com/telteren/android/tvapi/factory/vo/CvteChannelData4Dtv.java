/*
 * Packs twenty-two int values and one string into a Parcel using the standard Parcelable pattern.
 * writeToParcel emits the fields in a fixed sequence, and the private Parcel constructor, reached
 * through CREATOR, consumes them in that same sequence. Any field added here must appear in both
 * methods at the same position.
 */
package com.telteren.android.tvapi.factory.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class CvteChannelData4Dtv implements Parcelable {
	public static final Parcelable.Creator<CvteChannelData4Dtv> CREATOR;
	public int channelInt0 = 0;
	public int channelInt1 = 0;
	/**
	 * Fields are declared in text-sort order (0, 1, 10, 11, ...), but both parcel methods use
	 * numeric order 0 through 21. A new field's place in the stream therefore follows the two
	 * methods, not the declaration list.
	 */
	public int channelInt10 = 0;
	public int channelInt11 = 0;
	public int channelInt12 = 0;
	public int channelInt13 = 0;
	public int channelInt14 = 0;
	public int channelInt15 = 0;
	public int channelInt16 = 0;
	public int channelInt17 = 0;
	public int channelInt18 = 0;
	public int channelInt19 = 0;
	public int channelInt2 = 0;
	public int channelInt20 = 0;
	public int channelInt21 = 0;
	public int channelInt3 = 0;
	public int channelInt4 = 0;
	public int channelInt5 = 0;
	public int channelInt6 = 0;
	public int channelInt7 = 0;
	public int channelInt8 = 0;
	public int channelInt9 = 0;
	public String channelString = null;

	static {
		CREATOR = new Parcelable.Creator<CvteChannelData4Dtv>() {
			@Override
			public CvteChannelData4Dtv createFromParcel(Parcel parcel) {
				return new CvteChannelData4Dtv(parcel);
			}

			@Override
			public CvteChannelData4Dtv[] newArray(int size) {
				return new CvteChannelData4Dtv[size];
			}
		};
	}

	public CvteChannelData4Dtv() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Consumes 22 ints and then one string, mirroring writeToParcel. If a Parcel was written with
	 * a different count or order, every later field is misaligned and the string is read from the
	 * wrong position.
	 */
	private CvteChannelData4Dtv(Parcel parcel) {
		super();
		this.channelInt0 = parcel.readInt();
		this.channelInt1 = parcel.readInt();
		this.channelInt2 = parcel.readInt();
		this.channelInt3 = parcel.readInt();
		this.channelInt4 = parcel.readInt();
		this.channelInt5 = parcel.readInt();
		this.channelInt6 = parcel.readInt();
		this.channelInt7 = parcel.readInt();
		this.channelInt8 = parcel.readInt();
		this.channelInt9 = parcel.readInt();
		this.channelInt10 = parcel.readInt();
		this.channelInt11 = parcel.readInt();
		this.channelInt12 = parcel.readInt();
		this.channelInt13 = parcel.readInt();
		this.channelInt14 = parcel.readInt();
		this.channelInt15 = parcel.readInt();
		this.channelInt16 = parcel.readInt();
		this.channelInt17 = parcel.readInt();
		this.channelInt18 = parcel.readInt();
		this.channelInt19 = parcel.readInt();
		this.channelInt20 = parcel.readInt();
		this.channelInt21 = parcel.readInt();
		this.channelString = parcel.readString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Writes channelInt0 to channelInt21 in numeric order with channelString last. The flags
		// argument is not used.
		parcel.writeInt(this.channelInt0);
		parcel.writeInt(this.channelInt1);
		parcel.writeInt(this.channelInt2);
		parcel.writeInt(this.channelInt3);
		parcel.writeInt(this.channelInt4);
		parcel.writeInt(this.channelInt5);
		parcel.writeInt(this.channelInt6);
		parcel.writeInt(this.channelInt7);
		parcel.writeInt(this.channelInt8);
		parcel.writeInt(this.channelInt9);
		parcel.writeInt(this.channelInt10);
		parcel.writeInt(this.channelInt11);
		parcel.writeInt(this.channelInt12);
		parcel.writeInt(this.channelInt13);
		parcel.writeInt(this.channelInt14);
		parcel.writeInt(this.channelInt15);
		parcel.writeInt(this.channelInt16);
		parcel.writeInt(this.channelInt17);
		parcel.writeInt(this.channelInt18);
		parcel.writeInt(this.channelInt19);
		parcel.writeInt(this.channelInt20);
		parcel.writeInt(this.channelInt21);
		parcel.writeString(this.channelString);
	}
}
