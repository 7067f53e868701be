/*
 * Parcelable holder for a ScifConfig plus a mode, a type and eight switch codes. The nested config
 * is written first and read first through ScifConfig.CREATOR, then the shorts follow as ints in
 * the same order.
 */
package com.telteren.android.tvapi.dtv.dvb.dvbs.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ScifConfigDb implements Parcelable {
    public ScifConfig config;
    public short mode;
    public short type;
    public static final int  PORT_COUNT = 8;
    /**
     * Exactly PORT_COUNT entries are written and read, so a replacement array shorter than 8 would
     * throw during writeToParcel.
     */
    public short switchCodes[] = new short[PORT_COUNT];
 
    public static final Parcelable.Creator<ScifConfigDb> CREATOR = new Parcelable.Creator<ScifConfigDb>() { 
        @Override
        public ScifConfigDb createFromParcel(Parcel in) { 
            return new ScifConfigDb(in); 
        }
  
        @Override
        public ScifConfigDb[] newArray(int size) { 
            return new ScifConfigDb[size]; 
        } 
    }; 

    public ScifConfigDb() {
        config = new ScifConfig();
        mode = 0;
        type = 0;
        
        for(int i=0; i<PORT_COUNT; ++i)
            switchCodes[i] = 0;
    }
   
    private ScifConfigDb(Parcel in){
        this.config = ScifConfig.CREATOR.createFromParcel(in);
        mode = (short) in.readInt();
        type = (short) in.readInt();
        for(int i=0; i<PORT_COUNT; ++i)
            switchCodes[i] = (short) in.readInt();
   }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // config must be non-null here, because its own writeToParcel is called on it.
        this.config.writeToParcel(dest, flags);
        dest.writeInt(this.mode);
        dest.writeInt(this.type);
        for(int i=0; i<PORT_COUNT; ++i)
            dest.writeInt(this.switchCodes[i]);
    }

}
