/*
 * Obtains the scan-manager implementation by passing itself to ImplAccessor.getScanManagerImpl,
 * and DtvManager returns it under four interface types.
 */
package com.telteren.android.tvapi.dtv.common;

import com.telteren.android.tvapi.impl.ImplAccessor;
import com.telteren.android.tvapi.impl.ScanManagerImpl;

public class ScanManagerFactory extends ImplAccessor
{
    protected ScanManagerImpl createScanManager()
    {
        return ImplAccessor.getScanManagerImpl(this);
    }
}
