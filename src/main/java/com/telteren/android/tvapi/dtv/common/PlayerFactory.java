/*
 * Obtains the player implementation by passing itself, an ImplAccessor subclass, to
 * ImplAccessor.getPlayerImpl.
 */
package com.telteren.android.tvapi.dtv.common;

import com.telteren.android.tvapi.impl.ImplAccessor;
import com.telteren.android.tvapi.impl.PlayerImpl;

public class PlayerFactory extends ImplAccessor
{
    protected PlayerImpl createPlayer()
    {
        return ImplAccessor.getPlayerImpl(this);
    }
}
