/*
 * Holds a stop-IPPV dialog message (channel, enabled flag, code, text, level and timeout) and
 * moves it through an Android Parcel. writeToParcel and the private Parcel constructor share one
 * six-field order: shorts widened to int, the flag as 1 or 0, and the text as a string. A change
 * to either order must be made to the other. Plain getters and setters expose each field.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class CaStopIPPVBuyDlgInfo
    implements Parcelable {
	
	/**
	 * Other Parts<BR>
     * ID of channel/service that is associated with the message<BR>
     * Default value: 0
     */
    public short channel;
    
    /**
	 * Other Parts<BR>
     * TRUE or FALSE<BR>
     * Default value: false
     */
    public boolean enabled;
    
    /**
	 * Other Parts<BR>
     * Code of message<BR>
     * Default value: 0
     */
    public short code;
    
    /**
	 * Other Parts<BR>
     * Message text (≤ #CA_IPPV_STOP_TEXT_MAX_LENGTH)<BR>
     * Default value: ""
     */
    public String message;
    
    /**
	 * Other Parts<BR>
     * Operating level<BR>
     * Default value: 0
     */
    public short level;
    
    /**
	 * Other Parts<BR>
     * Operating or display time out (sec.)<BR>
     * Default value: 0
     */
    public short timeout;

	
	public CaStopIPPVBuyDlgInfo() {

		channel = 0;
		enabled = false;
		code = 0;
		message = "";
		level = 0;
		timeout = 0;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly, since the reader takes
     * values by position and not by name.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.channel);
        // On reading, only the value 1 maps back to true, so this writes exactly 1 for true and 0
        // for false.
        out.writeInt(this.enabled ? 1 : 0);
        out.writeInt(this.code);
        out.writeString(this.message);
        out.writeInt(this.level);
        out.writeInt(this.timeout);
    }

    public static final Parcelable.Creator<CaStopIPPVBuyDlgInfo> CREATOR =
        new Parcelable.Creator<CaStopIPPVBuyDlgInfo>() {
        public CaStopIPPVBuyDlgInfo createFromParcel(Parcel in) {
            return new CaStopIPPVBuyDlgInfo(in);
        }

        public CaStopIPPVBuyDlgInfo[] newArray(int size) {
            return new CaStopIPPVBuyDlgInfo[size];
        }
    };

    private CaStopIPPVBuyDlgInfo(Parcel in) {
        // Each short comes back through a cast, which restores the written value because it was
        // widened from a short; for example, a channel of -5 is written as int -5 and cast back to
        // -5.
        this.channel = (short)in.readInt();
        this.enabled = (in.readInt() == 1);
        this.code = (short)in.readInt();
        // A null message set through setMessage is written as a null string and comes back as
        // null, not as the default empty string.
        this.message = in.readString();
        this.level = (short)in.readInt();
        this.timeout = (short)in.readInt();
    }

	public short 	getChannel()	{ return channel; }

	public short 	getCode()	{ return code; }

	public short 	getLevel()	{ return level; }

	public short 	getTimeout()	{ return timeout; }

	public boolean getEnabled() { return enabled; }

	public String 	getMessage()	{ return message; }

	   public void 	setChannel(short channel)	{ this.channel = channel; }

	   public void 	setCode(short code)	{ this.code = code; }

	   public void 	setLevel(short level)	{ this.level = level; }

	   public void 	setTimeout(short timeout)	{ this.timeout = timeout; }

	   public void setEnabled(boolean enabled) { this.enabled = enabled; }

	   public void 	setMessage(String message)	{ this.message = message; }
}
