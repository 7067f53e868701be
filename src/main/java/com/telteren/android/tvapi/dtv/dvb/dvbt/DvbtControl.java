/*
 * Declares terrestrial control on top of DtvBaseControl: resolving LCN conflicts and selecting a
 * region or a regional channel list.
 */
package com.telteren.android.tvapi.dtv.dvb.dvbt;

import com.telteren.android.tvapi.dtv.common.DtvBaseControl;

import unnamed.TvException;

public interface DvbtControl extends DtvBaseControl{
    boolean resolveConflictLcn() throws TvException;
    
    boolean setRegion(String countryCode, short regionID, short parentID, int enableDefaultRegion) throws TvException;
    
    boolean setRegionalChannelListID(int id) throws TvException;
}
