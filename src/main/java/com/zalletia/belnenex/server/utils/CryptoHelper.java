/*
 * Encrypts and decrypts a string with AesUtil, using a key derived by
 * LicenseChecker.decryptForLicense from a fixed series and the caller's key; that derived key is
 * the empty string when the licence status is -1.
 */
package com.zalletia.belnenex.server.utils;

import android.content.Context;

public class CryptoHelper {

    private CryptoHelper() {
    }

    public static String decrypt(Context context, String key, String input) throws Exception {
        return AesUtil.decrypt(LicenseChecker.decryptForLicense(context, "839315087291", key), input);
    }

    public static String encrypt(Context context, String key, String input) throws Exception {
        return AesUtil.encrypt(LicenseChecker.decryptForLicense(context, "839315087291", key), input);
    }
}
