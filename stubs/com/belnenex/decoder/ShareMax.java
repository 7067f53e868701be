/*
 * Stand-in for the native library that decrypts a sender's mirror stream with the key of its
 * pairing. The engine that makes that key is not here, so frames pass through unchanged.
 */
package com.belnenex.decoder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ShareMax {
    private static final Map<String, ShareMax> instances = new ConcurrentHashMap<>();
    private static String libraryPath;

    public static void init(String name, String libPath) {
        libraryPath = libPath;
    }

    public static ShareMax getInstance(String ip) {
        return instances.computeIfAbsent(ip, k -> new ShareMax());
    }

    public void BelneNexG(byte[] in, int length, byte[] out) {
        System.arraycopy(in, 0, out, 0, length);
    }
}
