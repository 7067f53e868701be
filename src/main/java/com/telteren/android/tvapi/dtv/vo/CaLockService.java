package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The class <code>CaLockService.java</code>
 * Information of service lock status
 */
public class CaLockService
    implements Parcelable {

    /**
     * Not set or parcelled by this class.
     */
    public short reserved1;

    /**
     * Not set or parcelled by this class.
     */
    public short reserved2;
	
	/**
     * Other Parts<BR>
     * Service Id<BR>
     * Default value: 0
     */
    public int serviceId;
    
    /**
     * Other Parts<BR>
     * Network Id<BR>
     * Default value: 0
     */
    public int networkId;
    
    /**
	 * Other Parts<BR>
     * Lock type of service<BR>
     * Default value: 0 (#EN_MSAPI_CA_LOCKTYPE_NONE)
     */
    public short lockType;
    
    /**
	 * Other Parts<BR>
     * Lock state of service( 0: none - non scrambled, 1: scrambled - no Cak and no EMM , 2: unlocked -Cak is true & in lock file, 3: unlocked -Cak is true & not in lock file<BR>
     * Default value: 0 (#EN_MSAPI_CA_LOCKSRV_NONE_NON)
     */
    public short lockState;
    
    /**
	 * Other Parts<BR>
     * Lock code of service (an index with the name of allocated private data)<BR>
     * Default value: 0
     */
    public short lockCode;
    
    /**
	 * Other Parts<BR>
     * Component information (5 entries)<BR>
     * Default value: new CaComponent in every entry
     */
    public CaComponent[] components = new CaComponent[5];

	
	/**
	 * Every component slot is filled so writeToParcel can write all five without a null check.
	 * reserved1 and reserved2 stay at the Java default 0.
	 */
	public CaLockService() {

		serviceId = 0;
		networkId = 0;
		lockType = 0;
		lockState = 0;
		lockCode = 0;
		
		for (int i = 0; i < 5; i++) {
			components[i] = new CaComponent();
		}
	}

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Order on the wire is serviceId, networkId, lockType, lockState, lockCode, then five
        // CaComponent entries. The Parcel constructor reads the same order, and the reserved
        // fields are not part of it.
        out.writeInt(this.serviceId);
        out.writeInt(this.networkId);
        out.writeInt(this.lockType);
        out.writeInt(this.lockState);
        out.writeInt(this.lockCode);
        
        for (int i = 0; i < 5; i++) {
        	this.components[i].writeToParcel(out, flags);
        }
    }

    public static final Parcelable.Creator<CaLockService> CREATOR =
        new Parcelable.Creator<CaLockService>() {
        public CaLockService createFromParcel(Parcel in) {
            return new CaLockService(in);
        }

        public CaLockService[] newArray(int size) {
            return new CaLockService[size];
        }
    };

    private CaLockService(Parcel in) {
        this.serviceId = in.readInt();
        this.networkId = in.readInt();
        // The short fields travel as ints, and the cast keeps only the low 16 bits. For example,
        // 65537 reads back as 1.
        this.lockType = (short)in.readInt();
        this.lockState = (short)in.readInt();
        this.lockCode = (short)in.readInt();
		// Always reads five components, the same count the writer emits.
		for (int i = 0; i < 5; i++) {
			this.components[i] = CaComponent.CREATOR.createFromParcel(in);
		}
    }
}
