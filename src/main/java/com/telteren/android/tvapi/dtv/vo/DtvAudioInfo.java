package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The class <code>DtvAudioInfo.java</code>
 * Structure For DTV get audio information
 * 
 * All audio info including intial default audio, diferent from AudioInfo
 */
public class DtvAudioInfo
    implements Parcelable {
   
    /**
     * Other Parts<BR>
     * number of audio tracks stored in the vo<BR>
     * Default value: 0
     */
    public short trackCount;
    
    /**
	 * Other Parts<BR>
     * array for storing audio info (16 entries)<BR>
     * Default value: new AudioInfo in every entry
     */
    public AudioInfo[] tracks = new AudioInfo[16];
    
    /**
	 * Other Parts<BR>
     * Intial default audio track, prior to DTV middleware but lower than client<BR>
     * Default value: 0
     */
    public short defaultTrack;
    
    /**
	 * Other Parts<BR>
     * Intial alternative audio track, prior to DTV middleware but lower than client<BR>
     * Default value: 0
     */
    public short altTrack;
    

    /**
     * Fills all 16 track slots so writeToParcel has no null entry to write.
     */
    public DtvAudioInfo(){
        
        trackCount = 0;
        defaultTrack = 0;
        altTrack = 0;
		
		for (int i = 0; i < tracks.length; i++) {
			tracks[i] = new AudioInfo();
		}
    }
    
    public DtvAudioInfo(Parcel in) {
        this.trackCount =(short) in.readInt();
        // All 16 track slots are read, matching writeToParcel, whatever the value of trackCount.
        for(int i = 0; i < tracks.length; i++)
        	this.tracks[i] = AudioInfo.CREATOR.createFromParcel(in);
        // defaultTrack and altTrack follow the tracks in the parcel. Their position depends on how
        // many tracks were read before them.
        this.defaultTrack = (short)in.readInt();
        this.altTrack = (short)in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // trackCount goes first, ahead of the track entries, and both track indices follow them.
        out.writeInt(this.trackCount);
        for (int i = 0; i < tracks.length; i++)
        	this.tracks[i].writeToParcel(out, flags);
        out.writeInt(this.defaultTrack);
        out.writeInt(this.altTrack);
    }

    public static final Parcelable.Creator<DtvAudioInfo> CREATOR =
        new Parcelable.Creator<DtvAudioInfo>() {
        public DtvAudioInfo createFromParcel(Parcel in) {
            return new DtvAudioInfo(in);
        }

        public DtvAudioInfo[] newArray(int size) {
            return new DtvAudioInfo[size];
        }
    };
}
