/*
 * Describes one restriction record, with an id, user type, restriction text, description, scopes
 * and a validity flag, as a mutable Parcelable for passing between processes. writeToParcel and
 * the Parcel constructor, reached through CREATOR, must use the same sequence: a presence byte
 * with an optional long for id, then four Strings, then a byte for valid.
 */
package com.talrarex.middleware.sdkprovider.multiuser;

import android.os.Parcel;
import android.os.Parcelable;

public class XbhUserRestriction implements Parcelable {
    public String desc;
    /**
     * Boxed so that it can be null; the parcel format adds a presence byte to carry that case.
     */
    public Long id;
    public String restriction;
    public String scopes;
    public String userType;
    public boolean valid;

    public XbhUserRestriction() {
    }

    protected XbhUserRestriction(Parcel parcel) {
        // A presence byte of 0 means id was null and no long follows; otherwise the next long is
        // the id. For example, id 7 is written as byte 1 followed by long 7 and is read back as
        // Long 7.
        this.id = parcel.readByte() == 0 ? null : Long.valueOf(parcel.readLong());
        this.userType = parcel.readString();
        this.restriction = parcel.readString();
        this.desc = parcel.readString();
        this.scopes = parcel.readString();
        this.valid = parcel.readByte() != 0;
    }

    /**
     * Unlike the Parcel constructor, this takes its values in declaration-like order and accepts
     * null for id.
     */
    public XbhUserRestriction(Long id, String userType, String restriction, String desc, String scopes, boolean valid) {
        this.id = id;
        this.userType = userType;
        this.restriction = restriction;
        this.desc = desc;
        this.scopes = scopes;
        this.valid = valid;
    }

    public int describeContents() {
        return 0;
    }

    public String getDesc() {
        return this.desc;
    }

    public Long getId() {
        return this.id;
    }

    public String getRestriction() {
        return this.restriction;
    }

    public String getScopes() {
        return this.scopes;
    }

    public String getUserType() {
        return this.userType;
    }

    public boolean isValid() {
        return this.valid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRestriction(String restriction) {
        this.restriction = restriction;
    }

    public void setScopes(String scopes) {
        this.scopes = scopes;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String toString() {
        return "XbhUserRestriction{id=" + this.id + ", userType='" + this.userType + "', restriction='" + this.restriction + "', desc='" + this.desc + "', scopes='" + this.scopes + "', valid=" + this.valid + '}';
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // writeLong cannot carry null, and unboxing a null Long would throw NullPointerException,
        // so a null id is written as a single 0 byte.
        if (this.id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.id.longValue());
        }
        parcel.writeString(this.userType);
        parcel.writeString(this.restriction);
        parcel.writeString(this.desc);
        parcel.writeString(this.scopes);
        parcel.writeByte(this.valid ? (byte) 1 : 0);
    }

    public static final Creator<XbhUserRestriction> CREATOR = new Creator<XbhUserRestriction>() {
        public XbhUserRestriction createFromParcel(Parcel parcel) {
            return new XbhUserRestriction(parcel);
        }

        public XbhUserRestriction[] newArray(int size) {
            return new XbhUserRestriction[size];
        }
    };
}
