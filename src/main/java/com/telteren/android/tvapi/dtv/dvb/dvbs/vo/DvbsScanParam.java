/*
 * Carries satellite scan settings (scan type, frequency, polarity, symbol rate and a blind-scan
 * flag) plus two int arrays across a Parcel. writeToParcel and the private Parcel constructor must
 * keep the same field order, since CREATOR rebuilds the object by reading the values back in that
 * sequence.
 */
package com.telteren.android.tvapi.dtv.dvb.dvbs.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DvbsScanParam implements Parcelable {

	/**
	 * The default constructor sets neither array; a null array is written as a null marker, and
	 * createIntArray reads it back as null.
	 */
	public int[] pids;
	public int[] ids;
	public static final Parcelable.Creator<DvbsScanParam> CREATOR = new Parcelable.Creator<DvbsScanParam>() { 
        @Override
        public DvbsScanParam createFromParcel(Parcel in) {
            return new DvbsScanParam(in); 
        }
   
        @Override
        public DvbsScanParam[] newArray(int size) {
            return new DvbsScanParam[size]; 
        }
    }; 

	private int scanType;
	private int frequency;
	private short polarity;
	/**
	 * Polarity and symbol rate are shorts, so they are written as ints and narrowed on reading; a
	 * symbol rate above 32767 cannot be held.
	 */
	private short symbolRate;
	private boolean blindScan;

	public DvbsScanParam() {
		scanType = 0;
		frequency = 0;
		polarity = 0;
		symbolRate = 0;
		blindScan = false;
	}

    private DvbsScanParam(Parcel in) {
        scanType = in.readInt();
        frequency = in.readInt();
        polarity = (short) in.readInt();
        symbolRate = (short) in.readInt();
        // Blind scan travels as 1 or 0, and any other value reads back as false.
        blindScan = (in.readInt() == 1) ? true : false;
    
        pids = in.createIntArray();
        ids = in.createIntArray();
   }

	public int getFrequency() {
		return frequency;
	}

	public short getPolarity() {
		return polarity;
	}

	public short getSymbolRate() {
		return symbolRate;
	}

	public int getScanType() {
		return scanType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

    public boolean isBlindScan() {
        return blindScan;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setBlindScan(boolean blindScan) {
        this.blindScan = blindScan;
    }

    public void setPolarity(short polarity) {
        this.polarity = polarity;
    }

    public void setSymbolRate(short symbolRate) {
        this.symbolRate = symbolRate;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }
   
	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(scanType);
        dest.writeInt(frequency);
        dest.writeInt(polarity);
        dest.writeInt(symbolRate);
        dest.writeInt(this.blindScan ? 1 : 0);
        
        dest.writeIntArray(pids);
        dest.writeIntArray(ids);
	}

}
