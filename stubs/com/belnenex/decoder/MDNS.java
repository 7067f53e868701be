/*
 * Stand-in for the native library's Bonjour advertiser: JmDNS announces the receiver as
 * _airplay._tcp and _raop._tcp on the AirPlay port, under the receiver name.
 */
package com.belnenex.decoder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

public class MDNS {
    public static final int AIRPLAY_PORT = 7000;
    private final String name;
    private JmDNS jmdns;

    public MDNS(String name) {
        this.name = name;
    }

    public synchronized void start() {
        new Thread(() -> {
            synchronized (MDNS.this) {
                try {
                    jmdns = JmDNS.create();
                    Map<String, String> props = new HashMap<>();
                    props.put("model", "AppleTV3,2");
                    props.put("srcvers", "220.68");
                    jmdns.registerService(ServiceInfo.create("_airplay._tcp.local.", name, AIRPLAY_PORT, 0, 0, props));
                    jmdns.registerService(ServiceInfo.create("_raop._tcp.local.", "000000000000@" + name, AIRPLAY_PORT, 0, 0, props));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, "mdns").start();
    }

    public synchronized void stop() {
        final JmDNS old = jmdns;
        jmdns = null;
        if (old != null) {
            new Thread(() -> {
                old.unregisterAllServices();
                try {
                    old.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }, "mdns-stop").start();
        }
    }

    public String getName() {
        return name;
    }
}
