package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The class defined entitled programs state
 */
public class CaServiceEntitles
    implements Parcelable {

	/**
	 * Other Parts<BR>
	 * Count of entitled program<BR>
	 * Default value: 0
	 */
	public short entitleCount;

	/**
	 * Other Parts<BR>
	 * Total count of entitled programs<BR>
	 * Default value: 0
	 */
	public short totalCount;

	/**
	 * Other Parts<BR>
	 * Each program information (300 entries)<BR>
	 * Default value: new CaServiceEntitle in every entry
	 */
	public CaServiceEntitle[] entitles = new CaServiceEntitle[300];


	/**
	 * Fills all 300 slots so writeToParcel can write every entry without a null check.
	 */
	public CaServiceEntitles() {

		entitleCount = 0;
		totalCount = 0;

		for (int i = 0; i < 300; i++) {
			entitles[i] = new CaServiceEntitle();
		}
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes both counts, then all 300 entries whatever entitleCount says, so the parcel layout
     * has a fixed size. The Parcel constructor expects exactly this layout.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.entitleCount);
        out.writeInt(this.totalCount);

        for (int i = 0; i < 300; i++) {
        	this.entitles[i].writeToParcel(out, flags);
        }
    }

    public static final Parcelable.Creator<CaServiceEntitles> CREATOR =
        new Parcelable.Creator<CaServiceEntitles>() {
        public CaServiceEntitles createFromParcel(Parcel in) {
            return new CaServiceEntitles(in);
        }

        public CaServiceEntitles[] newArray(int size) {
            return new CaServiceEntitles[size];
        }
    };

    private CaServiceEntitles(Parcel in) {
        // Both counts come back as short, keeping only the low 16 bits of each int.
        this.entitleCount = (short)in.readInt();
        this.totalCount = (short)in.readInt();
		for (int i = 0; i < 300; i++) {
			this.entitles[i] = CaServiceEntitle.CREATOR.createFromParcel(in);
		}
    }
}
