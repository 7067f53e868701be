package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The class <code>CaStartIPPVBuyDlgInfo.java</code>
 * IPPV buy dialog information
 */
public class CaStartIPPVBuyDlgInfo
	implements Serializable, Parcelable {

	/**
	 * Fixed for Java serialization. Changing it stops forms serialized before the change from
	 * being read back.
	 */
	private static final long serialVersionUID = -2356912323236760L;

    /**
	 * Other Parts<BR>
	 * Service ID of program for IPPV<BR>
	 * Default value: 0
	 */
	public short serviceId;

	/**
	 * Other Parts<BR>
	 * End time of program for IPPV<BR>
	 * Default value: 0
	 */
	public int duration;

	/**
	 * Other Parts<BR>
	 * Tier code of program for IPPV (not parcelled)<BR>
	 * Default value: 0
	 */
	public short tierCode;

    /**
	 * Other Parts<BR>
     * Flags (which is depends on CAM. middleware dissolve without analyze flag value)<BR>
     * Default value: 0
     */
    public short flags;

    /**
	 * Other Parts<BR>
     * Block code(reason of pin code input dialog) (not parcelled)<BR>
     * Default value: 0
     */
    public short blockCode;

	/**
	 * Other Parts<BR>
	 * Operating status (#EN_MSAPI_CA_IPPV_DLG_...) (not parcelled)<BR>
	 * Default value: 0
	 */
	public short status;

	/**
	 * Other Parts<BR>
	 * Dialog type (#EN_MSAPI_CA_IPPV_DLG_...)<BR>
	 * Default value: 0
	 */
	public short dialogType;

	/**
	 * Other Parts<BR>
	* Price information of program for IPPV (2 entries)<BR>
	 * Default value: new CaIPPVPrice in every entry
	 */
	public CaIPPVPrice[] prices = new CaIPPVPrice[2];


	/**
	 * tierCode, blockCode and status keep the Java default 0. They are never written to or read
	 * from a parcel, so they come back as 0 after passing through one.
	 */
	public CaStartIPPVBuyDlgInfo() {

		duration = 0;
		dialogType = 0;
		serviceId = 0;
		flags = 0;

		for (int i = 0; i < 2; i++) {
			prices[i] = new CaIPPVPrice();
		}
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The wire order differs from the field order: duration, dialogType, serviceId, flags, then
     * two prices. The parameter flags hides the field here: this.flags is the field, while the
     * plain flags passed to the prices is the writeToParcel argument.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.duration);
        out.writeInt(this.dialogType);
        out.writeInt(this.serviceId);
        out.writeInt(this.flags);

        for (int i = 0; i < 2; i++) {
        	this.prices[i].writeToParcel(out, flags);
        }
    }

    public static final Parcelable.Creator<CaStartIPPVBuyDlgInfo> CREATOR =
        new Parcelable.Creator<CaStartIPPVBuyDlgInfo>() {
        public CaStartIPPVBuyDlgInfo createFromParcel(Parcel in) {
            return new CaStartIPPVBuyDlgInfo(in);
        }

        public CaStartIPPVBuyDlgInfo[] newArray(int size) {
            return new CaStartIPPVBuyDlgInfo[size];
        }
    };

    private CaStartIPPVBuyDlgInfo(Parcel in) {
       this.duration = in.readInt();
       this.dialogType = (short)in.readInt();
       this.serviceId = (short)in.readInt();
       this.flags = (short)in.readInt();
	   // Always reads two prices, matching the writer.
	   for (int i = 0; i < 2; i++) {
		   this.prices[i] = CaIPPVPrice.CREATOR.createFromParcel(in);
	   }
    }


	public int 				getDuration() { return duration; }

	public CaIPPVPrice[] 	getPrices() { return prices; }

	public short 			getStatus() { return status; }

	public short 			getServiceId() { return serviceId; }

	public short 			getDialogType() { return dialogType; }

	public short 			getTierCode()	{ return tierCode; }

	public short 			getFlags()	{ return flags; }

	public short 			getBlockCode()	{ return blockCode; }


	public void 	setDuration(int duration) { this.duration = duration; }

	/**
	 * Keeps the caller's array as given. writeToParcel uses indices 0 and 1, so the array needs at
	 * least two non-null entries.
	 */
	public void 	setPrices(CaIPPVPrice[] prices) { this.prices = prices; }

	public void 	setStatus(short status) { this.status = status; }

	public void 	setServiceId(short serviceId) { this.serviceId = serviceId; }

	public void 	setDialogType(short dialogType) { this.dialogType = dialogType; }

	public void 	setTierCode(short tierCode) { this.tierCode = tierCode; }

	public void 	setFlags(short flags) { this.flags = flags; }

	public void 	setBlockCode(short blockCode) { this.blockCode = blockCode; }

}
