/*
 * Declares the DVB-specific TV control contract on top of DtvCommonControl. It covers choosing a
 * DTV route, keeping satellite, transponder and user-location tables addressed by slot numbers,
 * and driving the dish through DiSEqC, tone-burst, 22 kHz and LNB power settings. It also covers
 * querying mux, signal, country and language data. Callers register scan and signal callbacks
 * through setters, and every method declares TvException for failures.
 */
package com.telteren.android.tvapi.dtv.dvb;

import com.telteren.android.tvapi.common.vo.DtvProgramSignalInfo;
import com.telteren.android.tvapi.common.vo.ScanCallbackHolder.ScanCallback;
import com.telteren.android.tvapi.dtv.common.DtvCommonControl;
import com.telteren.android.tvapi.dtv.dvb.dvbs.vo.DvbsTransponderInfo;
import com.telteren.android.tvapi.dtv.dvb.dvbs.vo.LocationInfo;
import com.telteren.android.tvapi.dtv.dvb.dvbs.vo.SatelliteInfo;
import com.telteren.android.tvapi.dtv.dvb.vo.DvbMuxInfo;
import com.telteren.android.tvapi.dtv.vo.DemodVersionRequest;
import com.telteren.android.tvapi.dtv.vo.DtvDemodVersion;
import com.telteren.android.tvapi.dtv.vo.SignalCallback;

import unnamed.TvException;

public interface DvbTvControl extends DtvCommonControl{
    int getDtvRouteCount() throws TvException;
    
    boolean switchDtvRoute(short id) throws TvException;

    void setDtvRoute(short  strDtvRoute) throws TvException;

    void setFavoriteRegion(int  u8Region) throws TvException;

    /**
     * A transponder is addressed by its satellite number together with its number within that
     * satellite, the same pair taken by updateTransponderInfo and getTransponderInfo.
     */
    boolean deleteTransponderInfo(int nSatNum, int nTPNum) throws TvException;

    /**
     * Takes the same satellite number as deleteSatelliteInfo, getSatelliteInfo and
     * getTransponderCount.
     */
    boolean isSatelliteSlotValid(int nSatNum) throws TvException;

    int getValueByIndex(int index) throws TvException;

    int getUserLocationCount() throws TvException;

    LocationInfo getUserLocationInfo(int nLocNum) throws TvException;

    boolean deleteSatelliteInfo(int nSatNum) throws TvException;

    boolean addSatelliteInfo(SatelliteInfo satInfo) throws TvException;

    boolean updateSatelliteInfo (int nSatNum, SatelliteInfo satInfo) throws TvException;

    boolean setDiSEqCSwitchPort(int value, int status) throws TvException;

    boolean setDishToneburstMode(int value) throws TvException;

    boolean setDish22KMode(int value) throws TvException;

    boolean sendDiSEqCMotorCommand(int cmdType) throws TvException;

    /**
     * Pairs with getCurrentSatelliteNumber, just as setCurrentTransponderNumber pairs with
     * getCurrentTransponderNumber, which read the selection back.
     */
    boolean setCurrentSatelliteNumber(int satNum) throws TvException;

    boolean setCurrentTransponderNumber(int tpNum) throws TvException;

    boolean verifySlotFrequency() throws TvException;

    boolean setDishLNBPowerMode(int parm) throws TvException;

    int getCurrentSatelliteNumber() throws TvException;

    int getCurrentTransponderNumber() throws TvException;

    boolean addTransponderInfo(int satNum, DvbsTransponderInfo tpInfo) throws TvException;

    boolean updateTransponderInfo(int satNum, int tpNum, DvbsTransponderInfo tpInfo) throws TvException;

    SatelliteInfo getSatelliteInfo(int satNum) throws TvException;

    DvbsTransponderInfo getTransponderInfo(int satNum, int tpNum) throws TvException;

    int getCurrentSatelliteCount() throws TvException;

    int getTransponderCount(int satNum) throws TvException;

    DtvDemodVersion getDemodVersion(DemodVersionRequest req) throws TvException;

    String getCountryCode() throws TvException;

    String getLanguageCode() throws TvException;

    DvbMuxInfo getMuxInfoByProgramNumber(int programNo, short tunerType) throws TvException;

    DvbMuxInfo getCurrentMuxInfo() throws TvException;

    int getAntennaType() throws TvException;

    boolean setProgramSortByType(int type) throws TvException;

    void enableAutoClock() throws TvException;

    void disableAutoClock() throws TvException;

    DtvProgramSignalInfo getCurrentSignalInformation() throws TvException;

    boolean unlockChannel() throws TvException;

    void setSignalCallback(SignalCallback callback) throws TvException;
    
    int[] getLogoData() throws TvException;

    void setScanCallback(ScanCallback callback) throws TvException;

    /**
     * Redeclared from DtvCommonControl; the annotation requires a supertype method with this same
     * signature.
     */
    @Override
    int getCcMode() throws TvException;

    @Override
    void setCcMode(int mode) throws TvException;

    void setCurrentEventStatus(int serviceID, boolean status) throws TvException;
    
    @Override
    int[] getChannelLogoARGB() throws TvException;
}
