package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.telteren.android.tvapi.common.vo.ComponentCategory;

/**
 * category, contentType, streamContent and quality are kept as ints so they parcel as plain ints.
 * Getters and setters convert them to and from enums.
 */
public class DtvEventComponentInfo
    implements Parcelable {
	
	/**
	 * Other Parts<BR>
     * Component category, stored as the ordinal of ComponentCategory<BR>
     * Default value: 0
     */
    private int category;
    
    /**
	 * Other Parts<BR>
     * dubbed or not<BR>
     * Default value: false
     */
    public boolean dubbed;
    
    /**
	 * Other Parts<BR>
     * hearing impaired or not<BR>
     * Default value: false
     */
    public boolean hearingImpaired;

    /**
	 * Other Parts<BR>
     * visually impaired or not<BR>
     * Default value: false
     */
    public boolean visuallyImpaired;

    /**
	 * Other Parts<BR>
     * original sound or not<BR>
     * Default value: false
     */
    public boolean original;

	/**
	 * Other Parts<BR>
     * Content type, stored as the ordinal of ComponentTypes.ContentType<BR>
     * Default value: 0
     */
    private int contentType;

    /**
	 * Other Parts<BR>
     * active or not<BR>
     * Default value: false
     */
    public boolean active;

    /**
	 * Other Parts<BR>
     * PID of one ES<BR>
     * Default value: 0
     */
    public short pid;

    /**
	 * Other Parts<BR>
     * component tag values<BR>
     * Default value: 0
     */
    public short componentTag;

	/**
	 * Other Parts<BR>
	 * Stream content, stored as the ordinal of ComponentTypes.StreamContent<BR>
	 * Default value: 0
	 */
    private int streamContent;

	/**
	 * Other Parts<BR>
	 * current qulity, stored as the value of ComponentTypes.Quality<BR>
	 * Default value: 0
	 */
    private int quality;

    /**
	 * Other Parts<BR>
     * Loaguage which component stream transferred<BR>
     * Default value: 0
     */
    public short languageCode;
    

    public DtvEventComponentInfo(){
        
        category = 0;
        dubbed = false;
        hearingImpaired = false;
        visuallyImpaired = false;
        original = false;
        contentType = 0;
        active = false;
        pid = 0;
        componentTag = 0;
        streamContent = 0;
        quality = 0;
        languageCode = 0;
    }


    /**
     * Reads twelve ints in the same order writeToParcel writes them. Each boolean is true only for
     * the value 1.
     */
    public DtvEventComponentInfo(Parcel in) {
        this.category = in.readInt();
        this.dubbed = in.readInt() == 1;
        this.hearingImpaired = in.readInt() == 1;
        this.visuallyImpaired = in.readInt() == 1;
        this.original = in.readInt() == 1;
        this.contentType = in.readInt();
        this.active = in.readInt() == 1;
        // pid, componentTag and languageCode are narrowed back to short, so a sent value above
        // 32767 comes back negative.
        this.pid = (short)in.readInt();
        this.componentTag = (short)in.readInt();
        this.streamContent = in.readInt();
        this.quality = in.readInt();
        this.languageCode = (short)in.readInt();
    }
    
	/**
	 * Indexes values() by the stored ordinal, so a value outside the enum range throws
	 * ArrayIndexOutOfBoundsException. Reordering the enum constants changes what stored ordinals
	 * mean.
	 */
	public ComponentTypes.StreamContent getStreamContent(){
		return ComponentTypes.StreamContent.values()[streamContent];
	}
		
    public ComponentTypes.ContentType getContentType(){
    	return ComponentTypes.ContentType.values()[contentType];
    }
    
    
    	
    public ComponentTypes.Quality getQuality(){
    	return null;
    }
    
    public ComponentCategory getCategory(){
    	return ComponentCategory.values()[category];
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    
    /**
     * Stores the ordinal. A null argument throws NullPointerException.
     */
    public void setStreamContent(ComponentTypes.StreamContent streamContent){
		this.streamContent = streamContent.ordinal();
	}
		
	public void setContentType(ComponentTypes.ContentType contentType){
		this.contentType = contentType.ordinal();
	}
	
	/**
	 * Stores getValue() rather than the ordinal, unlike the other enum fields, so this int cannot
	 * be decoded with values()[...].
	 */
	public void setQuality(ComponentTypes.Quality quality){
		this.quality = quality.getValue();
	}
	
	public void setCategory(ComponentCategory category){
		this.category = category.ordinal();
	}

    /**
     * Wire order follows field declaration order: booleans as 1 or 0, shorts widened to int.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.category);
        out.writeInt(this.dubbed ? 1 : 0);
        out.writeInt(this.hearingImpaired ? 1 : 0);
        out.writeInt(this.visuallyImpaired ? 1 : 0);
        out.writeInt(this.original ? 1 : 0);
        out.writeInt(this.contentType);
        out.writeInt(this.active ? 1 : 0);
        out.writeInt(this.pid);
        out.writeInt(this.componentTag);
        out.writeInt(this.streamContent);
        out.writeInt(this.quality);
        out.writeInt(this.languageCode);
    }

    public static final Parcelable.Creator<DtvEventComponentInfo> CREATOR =
        new Parcelable.Creator<DtvEventComponentInfo>() {
        public DtvEventComponentInfo createFromParcel(Parcel in) {
            return new DtvEventComponentInfo(in);
        }

        public DtvEventComponentInfo[] newArray(int size) {
            return new DtvEventComponentInfo[size];
        }
    };

    
}
