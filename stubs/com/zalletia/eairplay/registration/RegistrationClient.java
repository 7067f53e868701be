/*
 * Stand-in for the registration (licence) server client: like ServerClient it refuses every
 * request, whichever server address it is given.
 */
package com.zalletia.eairplay.registration;

import unnamed.ServerClient;

public final class RegistrationClient {
    private RegistrationClient() {}

    public static String register(String url, String user, String password, String product, String version,
                                  String packageName, String deviceId, String mac, String sn, String androidId,
                                  String details, String extra, String action) {
        return ServerClient.request(user, password, product, version, packageName, deviceId, mac, sn, androidId,
                details, extra, action);
    }
}
