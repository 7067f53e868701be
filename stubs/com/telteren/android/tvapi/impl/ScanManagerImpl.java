/*
 * Stand-in for the TV board's channel scan manager (the board's tvapi library, not rebuilt): every
 * call is accepted and answered with plain defaults.
 */
package com.telteren.android.tvapi.impl;

import com.telteren.android.tvapi.dtv.dvb.dvbc.DvbcControl;
import com.telteren.android.tvapi.dtv.dvb.dvbt.DvbtControl;

import unnamed.Scanner;

public interface ScanManagerImpl extends DvbcControl, DvbtControl, Scanner {

    static ScanManagerImpl getInstance(Object owner) {
        return StandIn.of(ScanManagerImpl.class);
    }
}
