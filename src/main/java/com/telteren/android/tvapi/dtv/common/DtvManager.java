/*
 * Static entry points for the digital-TV services. Player and DVB control requests build a new
 * PlayerFactory, and scan-manager, DVB-C, DVB-T and scanner requests build a new
 * ScanManagerFactory, so one implementation type is handed out under several interface types. The
 * CA, CI, EPG, OAD and subtitle managers come from each class's own getInstance method, which may
 * throw TvException.
 */
package com.telteren.android.tvapi.dtv.common;

import com.telteren.android.tvapi.common.TvManager;
import com.telteren.android.tvapi.dtv.dvb.DvbTvControl;
import com.telteren.android.tvapi.dtv.dvb.dvbc.DvbcControl;
import com.telteren.android.tvapi.dtv.dvb.dvbt.DvbtControl;

import unnamed.Player;
import unnamed.Scanner;
import unnamed.TvException;

public final class DtvManager extends TvManager
{
    public static Player getPlayer()
    {
        // The protected createPlayer is reachable here only because both classes share a package.
        return new PlayerFactory().createPlayer();
    }

    public static CaManager getCaManager() throws TvException
    {
        return CaManager.getInstance();
    }

    public static CiManager getCiManager() throws TvException
    {
        return CiManager.getInstance();
    }

    public static DtvBaseControl getScanManager()
    {
        return new ScanManagerFactory().createScanManager();
    }

    /**
     * This follows the same path as getPlayer, so the PlayerImpl is also returned as a
     * DvbTvControl.
     */
    public static DvbTvControl getDvbManager()
    {
        return new PlayerFactory().createPlayer();
    }

    public static DvbcControl getDvbcManager()
    {
        return new ScanManagerFactory().createScanManager();
    }

    public static Scanner getScanner()
    {
        return new ScanManagerFactory().createScanManager();
    }

    public static DvbtControl getDvbtManager()
    {
        return new ScanManagerFactory().createScanManager();
    }

    public static EpgManager getEpgManager() throws TvException
    {
        return EpgManager.getInstance();
    }

    public static OadManager getOadManager() throws TvException
    {
        return OadManager.getInstance();
    }

    public static SubtitleManager getSubtitleManager() throws TvException
    {
        return SubtitleManager.getInstance();
    }
}
