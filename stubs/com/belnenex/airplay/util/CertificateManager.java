/*
 * Stand-in for the vendor's Chromecast certificate service, which sends the monthly device
 * certificates encrypted for each licensed receiver. It cannot be had here, so no certificate is
 * ever available and the Chromecast protocol stays uninitialised.
 */
package com.belnenex.airplay.util;

import android.content.Context;

public class CertificateManager {
    private static final CertificateManager instance = new CertificateManager();
    private Context context;

    public static CertificateManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void ensureThisMonthCert() {
    }

    public void ensureNextMonthCert() {
    }

    public boolean decryptAndStoreCert() {
        return false;
    }

    public String getKey() {
        return null;
    }

    public String getCert() {
        return null;
    }

    public String getSign() {
        return null;
    }
}
