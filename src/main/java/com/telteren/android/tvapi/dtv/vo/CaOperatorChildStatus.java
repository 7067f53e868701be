package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable status of an operator child. By the field docs, childName matters only for a
 * name-change status and enabled only for a disable command.
 */
public class CaOperatorChildStatus
    implements Parcelable {
	
	/**
	 * Other Parts<BR>
     * Result value of program disable event<BR>
     * Default value: 0 (#EN_MSAPI_CA_OPERATOR_CHILD_SUCCEEDED)
     */
    public short statusCode;
    
    /**
	 * Other Parts<BR>
     * Child id<BR>
     * Default value: 0
     */
    public short childId;
    
    /**
	 * Other Parts<BR>
     * Child type<BR>
     * Default value: 0 (#EN_MSAPI_CA_OPERATOR_CHILD_TYPE_NONE)
     */
    public short childType;
    
    /**
	 * Other Parts<BR>
     * Status value (flags or bitmap: depend on statusCode)<BR>
     * Default value: 0
     */
    public int childValue;
    
    /**
	 * Other Parts<BR>
     * Child name (valid only when statusCode = #EN_MSAPI_CA_OPERATOR_CHILD_STATUS_NAME_CHANGE)(≤ #CA_OPERATOR_CHILD_NAME_MAX_LENGTH)<BR>
     * Default value: ""
     */
    public String childName;
    
    /**
	 * Other Parts<BR>
     * TRUE or FALSE (valid only when statusCode= #EN_MSAPI_CA_OPERATOR_CHILD_STATUS_COMMAND_DISABLE)<BR>
     * Default value: false
     */
    public boolean enabled;

	
	public CaOperatorChildStatus() {

		statusCode = 0;
		childId = 0;
		childType = 0;
		childValue = 0;
		childName = "";
		enabled = false;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wire order is four ints, the name string, then enabled as 1 or 0. The Parcel constructor
     * follows the same order.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.statusCode);
        out.writeInt(this.childId);
        out.writeInt(this.childType);
        out.writeInt(this.childValue);
        out.writeString(this.childName);
        out.writeInt(this.enabled ? 1 : 0);
    }

    public static final Parcelable.Creator<CaOperatorChildStatus> CREATOR =
        new Parcelable.Creator<CaOperatorChildStatus>() {
        public CaOperatorChildStatus createFromParcel(Parcel in) {
            return new CaOperatorChildStatus(in);
        }

        public CaOperatorChildStatus[] newArray(int size) {
            return new CaOperatorChildStatus[size];
        }
    };

    private CaOperatorChildStatus(Parcel in) {
        this.statusCode = (short)in.readInt();
        this.childId = (short)in.readInt();
        this.childType = (short)in.readInt();
        this.childValue = in.readInt();
        // If a null name was written, readString returns null, so childName is not sure to be ""
        // after unparcelling.
        this.childName = in.readString();
        // Only the exact value 1 maps to true. Any other int, such as 2, reads as false.
        this.enabled = (in.readInt() == 1);
    }
}
