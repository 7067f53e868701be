/*
 * Holds a demodulator's version, release number, build number and build date as char arrays of 4,
 * 2, 2 and 8 chars, and moves them through an Android Parcel. The no-argument constructor creates
 * every array filled with zero chars. writeToParcel writes the four arrays with writeCharArray,
 * and the Parcel constructor, used by CREATOR, allocates the same sizes and fills them with
 * readCharArray in the same order.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DtvDemodVersion
    implements Parcelable {
	
	/**
	 * Other Parts<BR>
     * Version<BR>
     * Default value: 4 zero chars
     */
    public char[] version;
    
    /**
	 * Other Parts<BR>
     * Release number<BR>
     * Default value: 2 zero chars
     */
    public char[] releaseNumber;
    
    /**
	 * Other Parts<BR>
     * Build number<BR>
     * Default value: 2 zero chars
     */
    public char[] buildNumber;
    
    /**
	 * Other Parts<BR>
     * Build date<BR>
     * Default value: 8 zero chars
     */
    public char[] buildDate;

	
	public DtvDemodVersion() {

		version = new char[4];
		releaseNumber = new char[2];
		buildNumber = new char[2];
		buildDate = new char[8];

		for (int i = 0; i < 4; i++) {
			version[i] = 0;
		}

		for (int i = 0; i < 2; i++) {
			releaseNumber[i] = 0;
		}

		for (int i = 0; i < 2; i++) {
			buildNumber[i] = 0;
		}

		for (int i = 0; i < 8; i++) {
			buildDate[i] = 0;
		}
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each array is written with its length, so the sizes sent depend on whatever arrays the
     * fields hold at this moment.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeCharArray(this.version);
        out.writeCharArray(this.releaseNumber);
        out.writeCharArray(this.buildNumber);
        out.writeCharArray(this.buildDate);
    }

    public static final Parcelable.Creator<DtvDemodVersion> CREATOR =
        new Parcelable.Creator<DtvDemodVersion>() {
        public DtvDemodVersion createFromParcel(Parcel in) {
            return new DtvDemodVersion(in);
        }

        public DtvDemodVersion[] newArray(int size) {
            return new DtvDemodVersion[size];
        }
    };

    /**
     * readCharArray fills an existing array and throws when the written length differs from the
     * one allocated here, so a field replaced with an array of another length before writing makes
     * reading fail.
     */
    public DtvDemodVersion(Parcel in) {
        this.version = new char[4];
        this.releaseNumber = new char[2];
        this.buildNumber = new char[2];
        this.buildDate = new char[8];

        in.readCharArray(this.version);
        in.readCharArray(this.releaseNumber);
        in.readCharArray(this.buildNumber);
        in.readCharArray(this.buildDate);
    }
}
