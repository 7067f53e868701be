/*
 * Holds one digital TV service's descriptive and tuning values as a mutable bean that only stores
 * them. Values go in all at once through the full constructor or one at a time through setters,
 * and come out through the matching getters. Nothing is checked, derived or kept in step between
 * fields. The no-argument constructor gives a blank record with empty strings and a fresh empty
 * triple-id list, while the full constructor keeps whatever references it is given. The list from
 * getTripleIds is the record's own, so changing it changes the record.
 */
package com.telteren.android.tvapi.dtv.vo;

import com.telteren.android.tvapi.common.vo.DtvTripleId;

import java.util.ArrayList;

/**
 * Dtv Service Info
 */
public class DtvServiceInfo {

    /**
     * Zero in a blank record, so a zero here does not by itself show whether the value was ever
     * set.
     */
    private int programIndex;

    /**
     * Declared as a short, so callers holding an int must cast it, and values above 32767 wrap to
     * negative numbers.
     */
    private short serviceType;

    /**
     * This flag and the flags below it are independent booleans, and no code here ties one to
     * another. For example, setting tuned leaves stored unchanged.
     */
    private boolean freeCa;

    private boolean hidden;

    private boolean running;

    private boolean ecmAvailable;

    private boolean updated;

    private boolean stored;

    private boolean tuned;

    private boolean locked;

    private boolean scheduled;

    /**
     * Kept exactly as given with no unit conversion, so the value read back always equals the
     * value last set.
     */
    private int frequency;

    /**
     * An int, unlike pmtPid below, which is a short, so the two fields accept different ranges and
     * need different casts.
     */
    private int pcrPid;

    private int lcn;

    /**
     * A short like serviceType, and nothing in this class compares records by it; any ordering is
     * up to callers.
     */
    private short sortIndex;

    /**
     * Separate from serviceName further down: the two are set and read independently, and nothing
     * keeps them equal.
     */
    private String name;

    private int symbolRate;

    /**
     * This field and the transmission values after it are raw ints with no mapping to named
     * constants here, so their meaning depends on the code that fills them.
     */
    private int constellation;

    private int codeRate;

    private int guardInterval;

    private int transmissionMode;

    private int hierarchy;

    private int modulation;

    /**
     * A short, so a 16-bit value above 32767 reads back negative, and masking with 0xFFFF recovers
     * the unsigned number.
     */
    private short pmtPid;

    /**
     * Stored and returned as a single int exactly as given; no method here splits it into parts.
     */
    private int serviceFlags;

    private short streamType;

    /**
     * Can be replaced, or set to null, through setTripleIds or the full constructor; only the
     * no-argument constructor ensures a non-null list.
     */
    private ArrayList<DtvTripleId> tripleIds;

    private boolean epgReady;

    private boolean timeShifted;

    private boolean nvodReference;

    /**
     * Empty in a blank record, but the setter and the full constructor accept null, so after
     * either one a non-null value cannot be assumed.
     */
    private String providerName;

    private String serviceName;

    /**
     * Numbers become zero and flags false, which matches Java's defaults. The three strings are
     * set to empty and the list is created so that getters on a fresh record return no nulls.
     */
    public DtvServiceInfo() {
        programIndex = 0;
        serviceType = 0;
        freeCa = false;
        hidden = false;
        running = false;
        ecmAvailable = false;
        updated = false;
        stored = false;
        tuned = false;
        locked = false;
        scheduled = false;
        frequency = 0;
        pcrPid = 0;
        lcn = 0;
        sortIndex = 0;
        name = "";
        symbolRate = 0;
        constellation = 0;
        codeRate = 0;
        guardInterval = 0;
        transmissionMode = 0;
        hierarchy = 0;
        modulation = 0;
        pmtPid = 0;
        serviceFlags = 0;
        streamType = 0;
        tripleIds = new ArrayList<DtvTripleId>();
        epgReady = false;
        timeShifted = false;
        nvodReference = false;
        providerName = "";
        serviceName = "";
    }

    /**
     * Takes every field by position in declaration order, and with so many adjacent booleans and
     * ints, two swapped arguments still compile. Strings and the list are stored by reference, so
     * the caller's list stays shared with this record.
     */
    public DtvServiceInfo(int programIndex, short serviceType,
                          boolean freeCa, boolean hidden, boolean running,
                          boolean ecmAvailable, boolean updated, boolean stored,
                          boolean tuned, boolean locked, boolean scheduled,
                          int frequency, int pcrPid, int lcn, short sortIndex,
                          String name, int symbolRate, int constellation,
                          int codeRate, int guardInterval, int transmissionMode,
                          int hierarchy, int modulation, short pmtPid,
                          int serviceFlags, short streamType,
                          ArrayList<DtvTripleId> tripleIds, boolean epgReady,
                          boolean timeShifted, boolean nvodReference,
                          String providerName, String serviceName) {
        this.programIndex = programIndex;
        this.serviceType = serviceType;
        this.freeCa = freeCa;
        this.hidden = hidden;
        this.running = running;
        this.ecmAvailable = ecmAvailable;
        this.updated = updated;
        this.stored = stored;
        this.tuned = tuned;
        this.locked = locked;
        this.scheduled = scheduled;
        this.frequency = frequency;
        this.pcrPid = pcrPid;
        this.lcn = lcn;
        this.sortIndex = sortIndex;
        this.name = name;
        this.symbolRate = symbolRate;
        this.constellation = constellation;
        this.codeRate = codeRate;
        this.guardInterval = guardInterval;
        this.transmissionMode = transmissionMode;
        this.hierarchy = hierarchy;
        this.modulation = modulation;
        this.pmtPid = pmtPid;
        this.serviceFlags = serviceFlags;
        this.streamType = streamType;
        this.tripleIds = tripleIds;
        this.epgReady = epgReady;
        this.timeShifted = timeShifted;
        this.nvodReference = nvodReference;
        this.providerName = providerName;
        this.serviceName = serviceName;
    }

    public boolean isEcmAvailable() {
        return ecmAvailable;
    }

    public boolean isTimeShifted() {
        return timeShifted;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public boolean isFreeCa() {
        return freeCa;
    }

    public boolean isEpgReady() {
        return epgReady;
    }

    /**
     * Returns the raw short, which may be negative for values above 32767, as noted on the field.
     */
    public short getPmtPid() {
        return pmtPid;
    }

    public int getGuardInterval() {
        return guardInterval;
    }

    public short getServiceType() {
        return serviceType;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getHierarchy() {
        return hierarchy;
    }

    public int getModulation() {
        return modulation;
    }

    public int getProgramIndex() {
        return programIndex;
    }

    public short getStreamType() {
        return streamType;
    }

    /**
     * Returns the stored list itself rather than a copy, so additions by the caller show up in
     * this record; the result is null if null was set.
     */
    public ArrayList<DtvTripleId> getTripleIds() {
        return tripleIds;
    }

    public int getServiceFlags() {
        return serviceFlags;
    }

    public int getConstellation() {
        return constellation;
    }

    public int getTransmissionMode() {
        return transmissionMode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getSymbolRate() {
        return symbolRate;
    }

    public int getLcn() {
        return lcn;
    }

    public String getName() {
        return name;
    }

    public String getProviderName() {
        return providerName;
    }

    public short getSortIndex() {
        return sortIndex;
    }

    public int getPcrPid() {
        return pcrPid;
    }

    public int getCodeRate() {
        return codeRate;
    }

    public boolean isStored() {
        return stored;
    }

    public boolean isTuned() {
        return tuned;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isNvodReference() {
        return nvodReference;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isUpdated() {
        return updated;
    }

    /**
     * Takes a short, so an int must be cast by the caller, and any bits above 16 are dropped by
     * that cast.
     */
    public void setPmtPid(short pmtPid) {
        this.pmtPid = pmtPid;
    }

    public void setGuardInterval(int guardInterval) {
        this.guardInterval = guardInterval;
    }

    public void setStored(boolean stored) {
        this.stored = stored;
    }

    public void setServiceType(short serviceType) {
        this.serviceType = serviceType;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setTuned(boolean tuned) {
        this.tuned = tuned;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setHierarchy(int hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setModulation(int modulation) {
        this.modulation = modulation;
    }

    public void setProgramIndex(int programIndex) {
        this.programIndex = programIndex;
    }

    public void setStreamType(short streamType) {
        this.streamType = streamType;
    }

    /**
     * Stores the reference as given with no copy and no null check, so later changes the caller
     * makes to the list affect this record.
     */
    public void setTripleIds(ArrayList<DtvTripleId> tripleIds) {
        this.tripleIds = tripleIds;
    }

    public void setNvodReference(boolean nvodReference) {
        this.nvodReference = nvodReference;
    }

    public void setServiceFlags(int serviceFlags) {
        this.serviceFlags = serviceFlags;
    }

    public void setConstellation(int constellation) {
        this.constellation = constellation;
    }

    public void setTransmissionMode(int transmissionMode) {
        this.transmissionMode = transmissionMode;
    }

    /**
     * Changes only serviceName; the separate name field keeps its old value.
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public void setSymbolRate(int symbolRate) {
        this.symbolRate = symbolRate;
    }

    public void setEcmAvailable(boolean ecmAvailable) {
        this.ecmAvailable = ecmAvailable;
    }

    public void setTimeShifted(boolean timeShifted) {
        this.timeShifted = timeShifted;
    }

    public void setLcn(int lcn) {
        this.lcn = lcn;
    }

    /**
     * Changes only name; serviceName keeps its old value.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setSortIndex(short sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setScheduled(boolean scheduled) {
        this.scheduled = scheduled;
    }

    public void setPcrPid(int pcrPid) {
        this.pcrPid = pcrPid;
    }

    public void setCodeRate(int codeRate) {
        this.codeRate = codeRate;
    }

    public void setFreeCa(boolean freeCa) {
        this.freeCa = freeCa;
    }

    public void setEpgReady(boolean epgReady) {
        this.epgReady = epgReady;
    }


}
