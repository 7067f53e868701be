/*
 * Builds a CRLF-terminated first line and header lines as text, then joins them with an optional
 * copied body into one byte array. endHeaders or endHeadersIfNeeded must run before toBytes for
 * the blank separator line to appear, because toBytes adds none.
 */
package unnamed;

import java.util.Arrays;

public class HeaderBuilder {

    private StringBuilder buffer = new StringBuilder();

    private byte[] body;

    private boolean headersEnded = false;

    public HeaderBuilder(String firstLine) {
        buffer.append(firstLine + "\r\n");
    }

    public void addHeader(String key, int value) {
        buffer.append(key + ": " + value + "\r\n");
    }

    public void addHeader(String key, String value) {
        buffer.append(key + ": " + value + "\r\n");
    }

    public void endHeadersIfNeeded() {
        if (!headersEnded) {
            endHeaders();
        }
    }

    public void endHeaders() {
        buffer.append("\r\n");
        headersEnded = true;
    }

    public byte[] toBytes() {

        // getBytes with no argument encodes with the platform default charset.
        byte[] headerBytes = buffer.toString().getBytes();

        if (body == null) {
            return headerBytes;
        } else {
            byte[] bodyBytes = new byte[headerBytes.length + body.length];
            System.arraycopy(headerBytes, 0, bodyBytes, 0, headerBytes.length);
            System.arraycopy(body, 0, bodyBytes, headerBytes.length, body.length);
            return bodyBytes;
        }
    }

    public void setBody(byte[] binaryBody, int start, int length) {
        // The slice is copied, so later changes to binaryBody do not reach the output.
        body = Arrays.copyOfRange(binaryBody, start, start + length);
    }

    @Override
    public String toString() {
        return " > " + buffer.toString().replaceAll("\r\n", "\r\n > ");
    }

}
