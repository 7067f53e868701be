/*
 * Stand-in for rx2dnssd's service description (the library is not served by a registry): only
 * what CCastDnsHelper builds.
 */
package com.github.druk.rx2dnssd;

import java.util.HashMap;
import java.util.Map;

public class BonjourService {
    private final String serviceName;
    private final String regType;
    private final String domain;
    private final Map<String, String> txtRecords;
    private final int port;

    private BonjourService(Builder builder) {
        serviceName = builder.serviceName;
        regType = builder.regType;
        domain = builder.domain;
        txtRecords = builder.txtRecords;
        port = builder.port;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getRegType() {
        return regType;
    }

    public String getDomain() {
        return domain;
    }

    public Map<String, String> getTxtRecords() {
        return txtRecords;
    }

    public int getPort() {
        return port;
    }

    @Override
    public String toString() {
        return serviceName + "." + regType + domain + ":" + port;
    }

    public static class Builder {
        private final String serviceName;
        private final String regType;
        private final String domain;
        private Map<String, String> txtRecords = new HashMap<>();
        private int port;

        public Builder(int flags, int ifIndex, String serviceName, String regType, String domain) {
            this.serviceName = serviceName;
            this.regType = regType;
            this.domain = domain;
        }

        public Builder dnsRecords(Map<String, String> records) {
            txtRecords = records;
            return this;
        }

        public Builder port(int port) {
            this.port = port;
            return this;
        }

        public BonjourService build() {
            return new BonjourService(this);
        }
    }
}
