package com.telteren.android.tvapi.atv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class representing a ATV channel scan event. It includes short event code,
 * frequency, channel number, the progress of scan, the finished flag of scan.
 * {@hide}
 */
public class AtvEventScan implements Parcelable {
    /**
     * @hide
     */
    public short eventCode;

    /**
     * @hide
     */
    public int frequency;

    /**
     * @hide
     */
    public short channelNumber;

    /**
     * @hide
     */
    public short progress;

    /**
     * @hide
     */
    public boolean finished;

    /**
     * @hide
     */
    public AtvEventScan() {
        eventCode = 0;
        frequency = 0;
        channelNumber = 0;
        progress = 0;
        finished = false;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other shifts every later field.
     */
    private AtvEventScan(Parcel in) {
        // Shorts travel as full ints and the cast keeps the low 16 bits, so values written by this
        // class read back unchanged.
        eventCode = (short) in.readInt();
        frequency = in.readInt();
        channelNumber = (short) in.readInt();
        progress = (short) in.readInt();
        // Only 1 reads as true; any other int gives false.
        finished = in.readInt() == 1 ? true : false;
    }

    /**
     * @hide
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @hide
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Keep this order matched to the Parcel constructor.
        out.writeInt(eventCode);
        out.writeInt(frequency);
        out.writeInt(channelNumber);
        out.writeInt(progress);
        out.writeInt(finished ? 1 : 0);
    }

    /**
     * @hide
     */
    public static final Parcelable.Creator<AtvEventScan> CREATOR = new Parcelable.Creator<AtvEventScan>() {
        @Override
        public AtvEventScan createFromParcel(Parcel in) {
            return new AtvEventScan(in);
        }

        @Override
        public AtvEventScan[] newArray(int size) {
            return new AtvEventScan[size];
        }
    };
}
