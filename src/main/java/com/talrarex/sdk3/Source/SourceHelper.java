/*
 * Translates between the platform's integer source IDs and the SDK's EnumSource values, and
 * forwards source-related requests to the UNFSource singleton. Each public method fetches
 * UNFSource.getInstance() on every call. When the platform call takes a source, the method first
 * converts its EnumSource argument to a PL_SOURCE_ number, and it converts int results back on the
 * way out. The class keeps no state of its own beyond the constant table. Listeners extend the
 * nested ISourceNotifyListener, whose platform-facing callbacks convert raw IDs and hand them to
 * abstract EnumSource-typed methods; such a listener reaches the platform only through
 * registerNotifyListener.
 */
package com.talrarex.sdk3.Source;

import com.talrarex.unf.client.UNF_ID;

import com.talrarex.unf.Source.UNFSource;
import com.talrarex.unf.Source.UNFSourceNotifyListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances carry no fields, so any number of helpers act on the same UNFSource state. Only
 * ConvertToSourceItem is static, which lets the nested listener class call it without a helper
 * instance.
 */
public class SourceHelper {
    /**
     * Platform source IDs run contiguously from 0 to 31. ConvertToSourceItem and
     * ConvertToMWSourceId must each list every one of them. A constant left out of either switch
     * falls to the ANDROID default in that direction.
     */
    private static final int PL_SOURCE_ATV = 0;
    private static final int PL_SOURCE_DVBC = 1;
    private static final int PL_SOURCE_DTMB = 2;
    private static final int PL_SOURCE_CVBS1 = 3;
    private static final int PL_SOURCE_CVBS2 = 4;
    private static final int PL_SOURCE_VGA1 = 5;
    private static final int PL_SOURCE_VGA2 = 6;
    private static final int PL_SOURCE_YPBPR1 = 7;
    private static final int PL_SOURCE_YPBPR2 = 8;
    private static final int PL_SOURCE_HDMI1 = 9;
    private static final int PL_SOURCE_HDMI2 = 10;
    private static final int PL_SOURCE_HDMI3 = 11;
    private static final int PL_SOURCE_HDMI4 = 12;
    private static final int PL_SOURCE_HDMI5 = 13;
    private static final int PL_SOURCE_HDMI6 = 14;
    private static final int PL_SOURCE_F_HDMI1 = 15;
    private static final int PL_SOURCE_F_HDMI2 = 16;
    private static final int PL_SOURCE_DP1 = 17;
    private static final int PL_SOURCE_DP2 = 18;
    private static final int PL_SOURCE_OPS1 = 19;
    private static final int PL_SOURCE_OPS2 = 20;
    private static final int PL_SOURCE_ANDROID = 21;
    private static final int PL_SOURCE_MEDIA2 = 22;
    private static final int PL_SOURCE_SCART1 = 23;
    private static final int PL_SOURCE_SCART2 = 24;
    private static final int PL_SOURCE_DVBT = 25;
    private static final int PL_SOURCE_ATSC = 26;
    private static final int PL_SOURCE_DVBS = 27;
    private static final int PL_SOURCE_ISDBT = 28;
    private static final int PL_SOURCE_TYPEC = 29;
    private static final int PL_SOURCE_TYPEC2 = 30;
    private static final int PL_SOURCE_SDM = 31;

    /**
     * Maps a raw platform ID to its EnumSource. Any value outside the 32 constants, such as -1 or
     * 32, yields ANDROID rather than null, so a caller cannot tell an unknown ID from a real
     * ANDROID source (21). Example: 10 gives HDMI2.
     */
    public static EnumSource ConvertToSourceItem(int source) {
        switch (source) {
            case PL_SOURCE_ATV: return EnumSource.ATV;
            case PL_SOURCE_DVBC: return EnumSource.DVBC;
            case PL_SOURCE_DTMB: return EnumSource.DTMB;
            case PL_SOURCE_CVBS1: return EnumSource.CVBS1;
            case PL_SOURCE_CVBS2: return EnumSource.CVBS2;
            case PL_SOURCE_VGA1: return EnumSource.VGA1;
            case PL_SOURCE_VGA2: return EnumSource.VGA2;
            case PL_SOURCE_YPBPR1: return EnumSource.YPBPR1;
            case PL_SOURCE_YPBPR2: return EnumSource.YPBPR2;
            case PL_SOURCE_HDMI1: return EnumSource.HDMI1;
            case PL_SOURCE_HDMI2: return EnumSource.HDMI2;
            case PL_SOURCE_HDMI3: return EnumSource.HDMI3;
            case PL_SOURCE_HDMI4: return EnumSource.HDMI4;
            case PL_SOURCE_HDMI5: return EnumSource.HDMI5;
            case PL_SOURCE_HDMI6: return EnumSource.HDMI6;
            case PL_SOURCE_F_HDMI1: return EnumSource.F_HDMI1;
            case PL_SOURCE_F_HDMI2: return EnumSource.F_HDMI2;
            case PL_SOURCE_DP1: return EnumSource.DP1;
            case PL_SOURCE_DP2: return EnumSource.DP2;
            case PL_SOURCE_OPS1: return EnumSource.OPS1;
            case PL_SOURCE_OPS2: return EnumSource.OPS2;
            case PL_SOURCE_ANDROID: return EnumSource.ANDROID;
            case PL_SOURCE_MEDIA2: return EnumSource.MEDIA2;
            case PL_SOURCE_SCART1: return EnumSource.SCART1;
            case PL_SOURCE_SCART2: return EnumSource.SCART2;
            case PL_SOURCE_DVBT: return EnumSource.DVBT;
            case PL_SOURCE_ATSC: return EnumSource.ATSC;
            case PL_SOURCE_DVBS: return EnumSource.DVBS;
            case PL_SOURCE_ISDBT: return EnumSource.ISDBT;
            case PL_SOURCE_TYPEC: return EnumSource.TYPEC;
            case PL_SOURCE_TYPEC2: return EnumSource.TYPEC2;
            case PL_SOURCE_SDM: return EnumSource.SDM;
            default: return EnumSource.ANDROID;
        }
    }

    /**
     * Inverse of ConvertToSourceItem for the listed constants, so 9 gives HDMI1 and HDMI1 gives 9
     * again. An unknown ID does not round-trip: 99 becomes ANDROID and then 21. A null argument
     * throws NullPointerException when the switch reads it, so every wrapper below that converts a
     * source fails the same way on null.
     */
    public int ConvertToMWSourceId(EnumSource source) {
        switch (source) {
            case ATV: return PL_SOURCE_ATV;
            case DVBC: return PL_SOURCE_DVBC;
            case DTMB: return PL_SOURCE_DTMB;
            case CVBS1: return PL_SOURCE_CVBS1;
            case CVBS2: return PL_SOURCE_CVBS2;
            case VGA1: return PL_SOURCE_VGA1;
            case VGA2: return PL_SOURCE_VGA2;
            case YPBPR1: return PL_SOURCE_YPBPR1;
            case YPBPR2: return PL_SOURCE_YPBPR2;
            case HDMI1: return PL_SOURCE_HDMI1;
            case HDMI2: return PL_SOURCE_HDMI2;
            case HDMI3: return PL_SOURCE_HDMI3;
            case HDMI4: return PL_SOURCE_HDMI4;
            case HDMI5: return PL_SOURCE_HDMI5;
            case HDMI6: return PL_SOURCE_HDMI6;
            case F_HDMI1: return PL_SOURCE_F_HDMI1;
            case F_HDMI2: return PL_SOURCE_F_HDMI2;
            case DP1: return PL_SOURCE_DP1;
            case DP2: return PL_SOURCE_DP2;
            case OPS1: return PL_SOURCE_OPS1;
            case OPS2: return PL_SOURCE_OPS2;
            case ANDROID: return PL_SOURCE_ANDROID;
            case MEDIA2: return PL_SOURCE_MEDIA2;
            case SCART1: return PL_SOURCE_SCART1;
            case SCART2: return PL_SOURCE_SCART2;
            case DVBT: return PL_SOURCE_DVBT;
            case ATSC: return PL_SOURCE_ATSC;
            case DVBS: return PL_SOURCE_DVBS;
            case ISDBT: return PL_SOURCE_ISDBT;
            case TYPEC: return PL_SOURCE_TYPEC;
            case TYPEC2: return PL_SOURCE_TYPEC2;
            case SDM: return PL_SOURCE_SDM;
            default: return PL_SOURCE_ANDROID;
        }
    }

    public void autoAdjust() {
        UNFSource.getInstance().UNFAutoAdjust();
    }

    /**
     * Makes the same platform call as setPreViewSourceWindow, but with the flag false. The two
     * methods differ only in that boolean, and x, y, w and h are handed through untouched in both.
     */
    public boolean changePreViewSource(EnumSource src, int x, int y, int w, int h) {
        return UNFSource.getInstance().UNFChangeSourceAndSetWindow(ConvertToMWSourceId(src), false, x, y, w, h);
    }

    /**
     * This overload has no rectangle and calls a different platform method,
     * UNFChangePreViewSource, passing both flags unchanged after converting the source.
     */
    public boolean changePreViewSource(EnumSource src, boolean isPreviewSource, boolean isOptimize){
        return UNFSource.getInstance().UNFChangePreViewSource(ConvertToMWSourceId(src), isPreviewSource, isOptimize);
    }

    public void changeToSource(EnumSource src) {
        UNFSource.getInstance().UNFChangeToSource(ConvertToMWSourceId(src));
    }

    public boolean changeToSourceInFreedomMode(EnumSource sourceId, int left, int top, int width, int height, boolean needChaneWindow){
        return UNFSource.getInstance().UNFChangeToSourceInFreedomMode(ConvertToMWSourceId(sourceId), left, top, width, height, needChaneWindow);
    }

    /**
     * Unlike the other switching calls, this one passes no source; only x and y go to the
     * platform.
     */
    public void changeToSourceInMultiWindowMode(int x, int y) {
        UNFSource.getInstance().UNFChangeToSourceInMultiWindowMode(x, y);
    }

    /**
     * disableInput and enableInput use one platform setter with a fixed flag, keyed by the
     * converted PL_SOURCE_ ID, and return the platform's boolean as is.
     */
    public boolean disableInput(EnumSource source) {
        return UNFSource.getInstance().setInputEnable(ConvertToMWSourceId(source), false);
    }

    public boolean enableInput(EnumSource source) {
        return UNFSource.getInstance().setInputEnable(ConvertToMWSourceId(source), true);
    }

    /**
     * The list is created lazily inside the loop, so a null or zero-length platform array returns
     * null rather than an empty list, unlike getAvailSourceList, and callers must null-check.
     * Unknown IDs appear as ANDROID, so the list can hold ANDROID more than once.
     */
    public List<EnumSource> getAllSourceIdList() {
        int[] result = UNFSource.getInstance().UNFGetAllSourceIdList();
        List<EnumSource> sourceIds = null;
        if (result != null) {
            for (int i = 0; i < result.length; i++) {
                if (sourceIds == null) {
                    sourceIds = new ArrayList<>();
                }

                sourceIds.add(ConvertToSourceItem(result[i]));
            }
        }

        return sourceIds;
    }

    /**
     * Indexes EnumSource.values() with the raw platform value instead of going through
     * ConvertToSourceItem. The value is read as an ordinal, and one outside 0..values().length-1
     * gives null. This matches setAppointSourcePowerOn, which writes
     * the ordinal.
     */
    public EnumSource getAppointSourcePowerOn() {
        return UNF_ID.at(EnumSource.values(), UNFSource.getInstance().UNFGetAppointSourcePowerOn());
    }

    public boolean getArcEnable() {
        return UNFSource.getInstance().UNFGetArcEnable();
    }

    public boolean getAutoSourceSwitch() {
        return UNFSource.getInstance().UNFGetAutoSourceSwitch();
    }

    public int getAutoSourceUiEnable() {
        return UNFSource.getInstance().UNFGetAutoSourceUIEnable();
    }

    /**
     * Always returns a list, which is empty when the platform array is null or empty. Order and
     * duplicates follow the platform array. Each entry passes through ConvertToSourceItem, so an
     * unknown ID such as 40 becomes ANDROID.
     */
    public List<EnumSource> getAvailSourceList() {
        List<EnumSource> sourceList = new ArrayList<>();
        int[] mwSourceList = UNFSource.getInstance().UNFGetAvailSourceList();
        if (mwSourceList != null) {
            for (int i = 0; i < mwSourceList.length; i++) {
                EnumSource enumSource = ConvertToSourceItem(mwSourceList[i]);
                sourceList.add(enumSource);
            }
        }

        return sourceList;
    }

    public int getClock() {
        return UNFSource.getInstance().UNFGetClock();
    }

    /**
     * Converts the enum to its platform ID first, then returns whatever string the platform gives
     * for that ID.
     */
    public String getCurPlatformSourceInputID(EnumSource sourceType) {
        return UNFSource.getInstance().UNFGetCurPlatformSourceInputID(ConvertToMWSourceId(sourceType));
    }

    /**
     * The platform value is used directly as an EnumSourceStatus ordinal. A value outside the
     * enum's range gives null.
     */
    public EnumSourceStatus getCurSignalStatus() {
        return UNF_ID.at(EnumSourceStatus.values(), UNFSource.getInstance().UNFGetCurSignalStatus());
    }

    /**
     * An unrecognised current ID reads back as ANDROID because of ConvertToSourceItem's default,
     * never as null.
     */
    public EnumSource getCurSourceId() {
        return ConvertToSourceItem(UNFSource.getInstance().UNFGetCurSourceId());
    }

    /**
     * Passes sourceId.ordinal() rather than the PL_SOURCE_ number from ConvertToMWSourceId, the
     * same key setCustomSourceName writes with. A null sourceId throws NullPointerException before
     * the platform is called.
     */
    public String getCustomSourceName(EnumSource sourceId) {
        return UNFSource.getInstance().UNFGetCustomSourceName(sourceId.ordinal());
    }

    public int getHPosition() {
        return UNFSource.getInstance().UNFGetHPosition();
    }

    public boolean getHdmiOutEnable() {
        return UNFSource.getInstance().UNFGetHdmiOutEnable();
    }

    public boolean getHdmiOutHdcpEnable() {
        return UNFSource.getInstance().UNFGetHdmiOutHdcpEnable();
    }

    public int getHdmiOutTimmingFormat() {
        return UNFSource.getInstance().UNFGetHdmiOutTimming();
    }

    /**
     * The platform value is taken as an EnumSourceHDMIedid ordinal. Out-of-range values give null, and
     * setHdmirxEdidType writes the ordinal back.
     */
    public EnumSourceHDMIedid getHdmirxEdidType() {
        return UNF_ID.at(EnumSourceHDMIedid.values(), UNFSource.getInstance().UNFGetHdmirxEdidType());
    }

    /**
     * Keyed by the PL_SOURCE_ ID, the same key that enableInput and disableInput write with.
     */
    public boolean getInputEnable(EnumSource sourceId) {
        return UNFSource.getInstance().getInputEnable(ConvertToMWSourceId(sourceId));
    }

    public int getNoSignalStandby() {
        return UNFSource.getInstance().UNFGetNoSignalStandby();
    }

    public boolean getNoSignalStandbyEnable() {
        return UNFSource.getInstance().UNFGetNoSignalStandbyEnable();
    }

    public boolean getOpsFollowBoot() {
        return UNFSource.getInstance().UNFGetOpsFollowBoot();
    }

    /**
     * The mode string is returned as the platform gives it; setOpsStartMode passes its string back
     * unchanged.
     */
    public String getOpsStartMode() {
        return UNFSource.getInstance().UNFGetOpsStartMode();
    }

    public int getPhase() {
        return UNFSource.getInstance().UNFGetPhase();
    }

    /**
     * This is a plain int type, not an EnumSource, and it is read through a different platform
     * call from the appointed source of getAppointSourcePowerOn.
     */
    public int getPowerOnChangeSourceType() {
        return UNFSource.getInstance().UNFGetPowerOnChangeSourceType();
    }

    /**
     * Also keyed by ordinal() like getCustomSourceName, not by ConvertToMWSourceId.
     */
    public String getSourceName(EnumSource sourceId) {
        return UNFSource.getInstance().UNFGetSourceName(sourceId.ordinal());
    }

    public int getVPosition() {
        return UNFSource.getInstance().UNFGetVPosition();
    }

    public boolean isHdmiOutConnected() {
        return UNFSource.getInstance().UNFGetHdmiOutConnectStatus();
    }

    public boolean isOpsOn() {
        return UNFSource.getInstance().UNFIsOpsOn();
    }

    public boolean isOpsPlugIn() {
        return UNFSource.getInstance().UNFIsOpsPlugIn();
    }

    /**
     * The listener object itself is handed to the platform. unregisterNotifyListener passes its
     * argument to the matching platform removal call, so keep the instance registered here.
     */
    public void registerNotifyListener(ISourceNotifyListener listener) {
        UNFSource.getInstance().UNFRegisterUNFSourceListener(listener);
    }

    /**
     * Writes ordinal(), not the PL_SOURCE_ ID, which is the encoding getAppointSourcePowerOn reads
     * back. Other source calls use the ID table, so the two numbers can differ for the same
     * constant.
     */
    public boolean setAppointSourcePowerOn(EnumSource sourceId) {
        return UNFSource.getInstance().UNFSetAppointSourcePowerOn(sourceId.ordinal());
    }

    public void setArcEnable(boolean bEnable) {
        UNFSource.getInstance().UNFSetArcEnable(bEnable);
    }

    /**
     * Both flags go to one platform call in the given order: the switch state first, then the HDMI
     * scan flag.
     */
    public void setAutoSourceSwitch(boolean autoSwitchOnoff,boolean hdmiSrcScan){
        UNFSource.getInstance().UNFSetAutoSourceSwitch(autoSwitchOnoff,hdmiSrcScan);
    }

    public boolean setAutoSourceUiEnable(boolean bEnable) {
        return UNFSource.getInstance().UNFSetAutoSourceUIEnable(bEnable);
    }

    /**
     * setClock, setHPosition, setPhase and setVPosition pass pos unchanged with no range check in
     * this class.
     */
    public boolean setClock(int pos) {
        return UNFSource.getInstance().UNFSetClock(pos);
    }

    /**
     * The one-argument form calls the platform's one-argument overload directly. It does not
     * forward to the two-argument form with a default video flag.
     */
    public boolean setCurrentSourceMute(boolean bMute) {
        return UNFSource.getInstance().UNFSetCurrentSourceMute(bMute);
    }

    public boolean setCurrentSourceMute(boolean isMute,boolean isVideoMute){
        return UNFSource.getInstance().UNFSetCurrentSourceMute( isMute, isVideoMute);
    }

    /**
     * Keyed by ordinal(). A null eSrcType throws before the platform is called, while the name
     * string is passed on as given, including null.
     */
    public boolean setCustomSourceName(EnumSource eSrcType, String CustomSourceName) {
        return UNFSource.getInstance().UNFSetCustomSourceName(eSrcType.ordinal(),CustomSourceName);
    }

    public boolean setHPosition(int pos) {
        return UNFSource.getInstance().UNFSetHPosition(pos);
    }

    public boolean setHdmiOutEnable(boolean bEnable) {
        return UNFSource.getInstance().UNFSetHdmiOutEnable(bEnable);
    }

    /**
     * Unlike setHdmiOutEnable, this setter returns nothing, so the caller gets no success result
     * from the platform.
     */
    public void setHdmiOutHdcp(boolean hdcpEnable){
        UNFSource.getInstance().UNFSetHdmiOutHdcpEnable(hdcpEnable);
    }

    public boolean setHdmiOutTimmingFormat(int hdmiTimmingFormat) {
        return UNFSource.getInstance().UNFSetHdmiOutTimming(hdmiTimmingFormat);
    }

    /**
     * Writes the ordinal, the same encoding getHdmirxEdidType reads. A null argument throws
     * NullPointerException.
     */
    public boolean setHdmirxEdidType(EnumSourceHDMIedid hdmiEdidType) {
        return UNFSource.getInstance().UNFSetHdmirxEdidType(hdmiEdidType.ordinal());
    }

    /**
     * The time value is passed unchanged. The enable flag has its own setter,
     * setNoSignalStandbyEnable.
     */
    public void setNoSignalStandby(int noSignalStandbyTime){
        UNFSource.getInstance().UNFSetNoSignalStandby(noSignalStandbyTime);
    }

    public boolean  setNoSignalStandbyEnable(boolean noSignalStandbyEnable){
        return UNFSource.getInstance().UNFSetNoSignalStandbyEnable(noSignalStandbyEnable);
    }

    public boolean setOpsFollowBoot(boolean mcuEnable) {
        return UNFSource.getInstance().UNFSetOpsFollowBoot(mcuEnable);
    }

    public boolean setOpsPowerEnable(boolean enable){
        return UNFSource.getInstance().UNFSetOpsPowerEnable(enable);
    }

    public boolean setOpsPowerLongPress() {
        return UNFSource.getInstance().UNFSetOpsPowerLongPress();
    }

    public boolean setOpsPowerTurnOff() {
        return UNFSource.getInstance().UNFSetOpsPowerTurnOff();
    }

    public boolean setOpsPowerTurnOn() {
        return UNFSource.getInstance().UNFSetOpsPowerTurnOn();
    }

    /**
     * The platform takes an int, so true is sent as 1 and false as 0.
     */
    public boolean setOpsReset(boolean bHigh) {
        return UNFSource.getInstance().UNFSetOpsReset(bHigh ? 1 : 0);
    }

    public boolean setOpsStartMode(String mode) {
        return UNFSource.getInstance().UNFSetOpsStartMode(mode);
    }

    public boolean setPhase(int pos) {
        return UNFSource.getInstance().UNFSetPhase(pos);
    }

    public boolean setPowerOnChangeSourceType(int type) {
        return UNFSource.getInstance().UNFSetPowerOnChangeSourceType(type);
    }

    /**
     * Identical to the rectangle overload of changePreViewSource except that the second argument
     * is true.
     */
    public boolean setPreViewSourceWindow(EnumSource src,int x,int y,int w,int h){
        return UNFSource.getInstance().UNFChangeSourceAndSetWindow(ConvertToMWSourceId(src), true, x, y, w, h);
    }

    public boolean setVPosition(int pos) {
        return UNFSource.getInstance().UNFSetVPosition(pos);
    }

    public void unregisterNotifyListener(ISourceNotifyListener listener) {
        UNFSource.getInstance().UNFUnregisterUNFSourceListener(listener);
    }

    /**
     * Adapter between the platform's int-based UNFSourceNotifyListener callbacks and
     * EnumSource-typed abstract methods; subclasses implement only the seven abstract ones.
     * Because the class is static, it needs no SourceHelper instance and converts through the
     * static ConvertToSourceItem.
     */
    public static abstract class ISourceNotifyListener implements UNFSourceNotifyListener {
        public abstract void onAvailableInputsChanged(EnumSource src,boolean addedSource);
        public abstract void onBeforeSourceSwitch(EnumSource src);
        public abstract void onSourceNameChanged(EnumSource src);
        public abstract void onSourcePlugIn(EnumSource src);
        public abstract void onSourcePlugOut(EnumSource src);
        public abstract void onSourceSelectComplete(EnumSource src);
        public abstract void onSourceSignalChanged(EnumSourceStatus srcSignalStaus);

        /**
         * Each source callback converts the ID through ConvertToSourceItem before delegating, so
         * an unknown platform ID reaches the subclass as ANDROID, never as null. addedSource is
         * forwarded unchanged.
         */
        @Override
        public void UNFOnAvailableInputsChanged(int source, boolean addedSource) {
            onAvailableInputsChanged(ConvertToSourceItem(source), addedSource);
        }

        @Override
        public void UNFOnBeforeSourceSwitch(int source) {
            onBeforeSourceSwitch(ConvertToSourceItem(source));
        }

        @Override
        public void UNFOnSourceNameChanged(int source) {
            onSourceNameChanged(ConvertToSourceItem(source));
        }

        @Override
        public void UNFOnSourcePlugIn(int source) {
            onSourcePlugIn(ConvertToSourceItem(source));
        }

        @Override
        public void UNFOnSourcePlugOut(int source) {
            onSourcePlugOut(ConvertToSourceItem(source));
        }

        @Override
        public void UNFOnSourceSelectComplete(int source) {
            onSourceSelectComplete(ConvertToSourceItem(source));
        }

        @Override
        public void UNFOnSourceSignalChanged(int srcSignalStaus) {
            // Unlike the source callbacks, the signal status is indexed straight into
            // EnumSourceStatus.values(). An out-of-range value is passed on as null instead
            // of being mapped to a default.
            onSourceSignalChanged(UNF_ID.at(EnumSourceStatus.values(), srcSignalStaus));
        }
    }
}
