/*
 * Carries 24 boolean rating flags as a value object that can cross an Android Parcel.
 * writeToParcel writes each flag as an int, 1 or 0, in field order, and CREATOR rebuilds an
 * instance through the private constructor, which reads the ints back in that same order. Both
 * sequences must stay in step: adding, removing or reordering a flag in only one of them shifts
 * every later value.
 */
package com.telteren.android.tvapi.dtv.atsc.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class UsaTvRatingInformation implements Parcelable {
	/** Rating flags, written to and read from a Parcel in declaration order. */
	public boolean ratingFlag1 = false;
	public boolean ratingFlag2 = false;
	public boolean ratingFlag3 = false;
	public boolean ratingFlag4 = false;
	public boolean ratingFlag5 = false;
	public boolean ratingFlag6 = false;
	public boolean ratingFlag7 = false;

	public boolean ratingFlag8 = false;
	public boolean ratingFlag9 = false;
	public boolean ratingFlag10 = false;
	public boolean ratingFlag11 = false;

	public boolean ratingFlag12 = false;
	public boolean ratingFlag13 = false;
	public boolean ratingFlag14 = false;
	public boolean ratingFlag15 = false;
	public boolean ratingFlag16 = false;

	public boolean ratingFlag17 = false;
	public boolean ratingFlag18 = false;
	public boolean ratingFlag19 = false;
	public boolean ratingFlag20 = false;
	public boolean ratingFlag21 = false;

	public boolean ratingFlag22 = false;
	public boolean ratingFlag23 = false;
	public boolean ratingFlag24 = false;

	/**
	 * Leaves every flag at its field default of false.
	 */
	public UsaTvRatingInformation() {
	} // end constructor

	/**
	 * Used by the CREATOR
	 */
	private UsaTvRatingInformation(Parcel in) {
		// Each read consumes one int, so this order must match writeToParcel exactly. Only the
		// value 1 becomes true; 0 or any other int, such as 2, becomes false. Example: a parcel
		// holding 1, 0, 0, ... yields ratingFlag1 true and ratingFlag2 false.
		ratingFlag1 = in.readInt() == 1 ? true : false;
		ratingFlag2 = in.readInt() == 1 ? true : false;
		ratingFlag3 = in.readInt() == 1 ? true : false;
		ratingFlag4 = in.readInt() == 1 ? true : false;
		ratingFlag5 = in.readInt() == 1 ? true : false;
		ratingFlag6 = in.readInt() == 1 ? true : false;
		ratingFlag7 = in.readInt() == 1 ? true : false;
		ratingFlag8 = in.readInt() == 1 ? true : false;
		ratingFlag9 = in.readInt() == 1 ? true : false;
		ratingFlag10 = in.readInt() == 1 ? true : false;
		ratingFlag11 = in.readInt() == 1 ? true : false;
		ratingFlag12 = in.readInt() == 1 ? true : false;
		ratingFlag13 = in.readInt() == 1 ? true : false;
		ratingFlag14 = in.readInt() == 1 ? true : false;
		ratingFlag15 = in.readInt() == 1 ? true : false;
		ratingFlag16 = in.readInt() == 1 ? true : false;
		ratingFlag17 = in.readInt() == 1 ? true : false;
		ratingFlag18 = in.readInt() == 1 ? true : false;
		ratingFlag19 = in.readInt() == 1 ? true : false;
		ratingFlag20 = in.readInt() == 1 ? true : false;
		ratingFlag21 = in.readInt() == 1 ? true : false;
		ratingFlag22 = in.readInt() == 1 ? true : false;
		ratingFlag23 = in.readInt() == 1 ? true : false;
		ratingFlag24 = in.readInt() == 1 ? true : false;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel contents hold no file descriptors, which fits because only plain
		// ints are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes 24 ints in total, one per flag, with true as 1 and false as 0; flags is not
		// consulted.
		dest.writeInt(ratingFlag1 ? 1 : 0);
		dest.writeInt(ratingFlag2 ? 1 : 0);
		dest.writeInt(ratingFlag3 ? 1 : 0);
		dest.writeInt(ratingFlag4 ? 1 : 0);
		dest.writeInt(ratingFlag5 ? 1 : 0);
		dest.writeInt(ratingFlag6 ? 1 : 0);
		dest.writeInt(ratingFlag7 ? 1 : 0);
		dest.writeInt(ratingFlag8 ? 1 : 0);
		dest.writeInt(ratingFlag9 ? 1 : 0);
		dest.writeInt(ratingFlag10 ? 1 : 0);
		dest.writeInt(ratingFlag11 ? 1 : 0);
		dest.writeInt(ratingFlag12 ? 1 : 0);
		dest.writeInt(ratingFlag13 ? 1 : 0);
		dest.writeInt(ratingFlag14 ? 1 : 0);
		dest.writeInt(ratingFlag15 ? 1 : 0);
		dest.writeInt(ratingFlag16 ? 1 : 0);
		dest.writeInt(ratingFlag17 ? 1 : 0);
		dest.writeInt(ratingFlag18 ? 1 : 0);
		dest.writeInt(ratingFlag19 ? 1 : 0);
		dest.writeInt(ratingFlag20 ? 1 : 0);
		dest.writeInt(ratingFlag21 ? 1 : 0);
		dest.writeInt(ratingFlag22 ? 1 : 0);
		dest.writeInt(ratingFlag23 ? 1 : 0);
		dest.writeInt(ratingFlag24 ? 1 : 0);
	}

	/**
	 * The Parcelable contract requires this static CREATOR so that the framework can rebuild
	 * instances from a Parcel.
	 */
	public static final Parcelable.Creator<UsaTvRatingInformation> CREATOR = new Parcelable.Creator<UsaTvRatingInformation>() {
		public UsaTvRatingInformation createFromParcel(Parcel in) {
			return new UsaTvRatingInformation(in);
		}

		public UsaTvRatingInformation[] newArray(int size) {
			// The returned array's elements are all null; callers fill it themselves.
			return new UsaTvRatingInformation[size];
		}
	};
} // end class UsaTvRatingInformation
