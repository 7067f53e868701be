/*
 * Declares cable control on top of DtvBaseControl: scanning from a start frequency with a given
 * modulation, symbol rate and network ID (optionally as a blind scan), a quick scan, and reading
 * or setting the default network ID.
 */
package com.telteren.android.tvapi.dtv.dvb.dvbc;

import com.telteren.android.tvapi.common.vo.ScanParamVo;
import com.telteren.android.tvapi.dtv.common.DtvBaseControl;

import unnamed.CableModulation;
import unnamed.TvException;

public interface DvbcControl extends DtvBaseControl{
    @Deprecated
    void setDefaultScanParam(ScanParamVo scanParam) throws TvException;

    boolean scanWithParameters(short startFreq, CableModulation modulationMode, int symbolRate, int networkId, short startAddress, boolean bBlindScan)
            throws TvException;

    boolean startQuickScan() throws TvException;

    void setDefaultNetworkId(int networkId) throws TvException;

    int getDefaultHomingChannelFrequency() throws TvException;

    int getDefaultNetworkId() throws TvException;
}
