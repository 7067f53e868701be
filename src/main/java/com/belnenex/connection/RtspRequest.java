package com.belnenex.connection;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One RTSP-style request from a device: the request line, headers matched without regard to case,
 * and a body of Content-Length bytes read from the stream after the headers.
 */
public class RtspRequest {
    private final String requestLine;
    private final Map<String, String> headers = new HashMap<>();
    private byte[] body = new byte[0];

    public RtspRequest(String text) {
        String[] lines = text.split("\r?\n");
        requestLine = lines.length > 0 ? lines[0] : "";
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
            }
        }
    }

    public String getRequestLine() {
        return requestLine;
    }

    public String getHeader(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    public byte[] getBody() {
        return body;
    }

    public void readBody(InputStream in) throws IOException {
        String length = getHeader("Content-Length");
        int size = length != null ? Integer.parseInt(length) : 0;
        body = new byte[size];
        int read = 0;
        while (read < size) {
            int n = in.read(body, read, size - read);
            if (n < 0) {
                throw new IOException("body cut at " + read + " of " + size);
            }
            read += n;
        }
    }
}
