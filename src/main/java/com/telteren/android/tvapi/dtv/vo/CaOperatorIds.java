package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The class <code>CaOperatorIds.java</code>
 * Information on allowable operator Ids
 */
public class CaOperatorIds
	implements Parcelable {

	/**
	 * Other Parts<BR>
	 * number of allowable operator Ids<BR>
	 * Default value: 0
	 */
	public short count;

	/**
	 * Other Parts<BR>
	 * all allowable operator Ids<BR>
	 * Default value: null
	 */
	public short[] ids;


	public CaOperatorIds() {

		count = 0;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes count first, then each id as an int. The loop is bounded by ids.length, not by count.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.count);

        for (int i = 0; ids != null && i < ids.length; i++) {
        	out.writeInt(this.ids[i]);
        }
    }

    public static final Parcelable.Creator<CaOperatorIds> CREATOR =
        new Parcelable.Creator<CaOperatorIds>() {
        public CaOperatorIds createFromParcel(Parcel in) {
            return new CaOperatorIds(in);
        }

        public CaOperatorIds[] newArray(int size) {
            return new CaOperatorIds[size];
        }
    };

    private CaOperatorIds(Parcel in) {
        // count and each id are narrowed back to short, keeping only their low 16 bits.
        this.count = (short)in.readInt();
        this.ids = new short[this.count];
        for (int i= 0; i < ids.length; i++) {
        	this.ids[i] = (short)in.readInt();
        }
    }
}
