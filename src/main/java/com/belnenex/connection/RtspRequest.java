package com.belnenex.connection;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One RTSP-style request from a device: headers (after the request line) matched without regard
 * to case; readBody consumes the Content-Length bytes of body that follow the headers.
 */
public class RtspRequest {
    private final Map<String, String> headers = new HashMap<>();

    public RtspRequest(String text) {
        String[] lines = text.split("\r?\n");
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
            }
        }
    }

    public String getHeader(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    public void readBody(InputStream in) throws IOException {
        String length = getHeader("Content-Length");
        int size;
        try {
            size = length != null ? Integer.parseInt(length) : 0;
        } catch (NumberFormatException e) {
            throw new IOException("bad Content-Length: " + length);
        }
        if (size < 0) {
            throw new IOException("bad Content-Length: " + length);
        }
        byte[] body = new byte[Math.min(size, 8192)];
        int read = 0;
        while (read < size) {
            int n = in.read(body, 0, Math.min(body.length, size - read));
            if (n < 0) {
                throw new IOException("body cut at " + read + " of " + size);
            }
            read += n;
        }
    }
}
