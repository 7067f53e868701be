/*
 * Stand-in for the registration servers' addresses, which are not in the source: both point at
 * this machine, where RegistrationClient refuses.
 */
package com.zalletia.eairplay.registration;

public final class RegistrationConfig {
    public static final String primaryUrl = "http://localhost/register";
    public static final String backupUrl = "http://localhost/register";

    private RegistrationConfig() {}
}
