/*
 * Stand-in for the TV board's DTV player (the board's tvapi library, not rebuilt): every call is
 * accepted and answered with plain defaults.
 */
package com.telteren.android.tvapi.impl;

import com.telteren.android.tvapi.dtv.dvb.DvbTvControl;

import unnamed.Player;

public interface PlayerImpl extends Player, DvbTvControl {

    static PlayerImpl getInstance(Object owner) {
        return StandIn.of(PlayerImpl.class);
    }
}
