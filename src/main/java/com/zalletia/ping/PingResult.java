/*
 * Carries one ping request and its outcome. The host, count, limit and a StringBuffer come from
 * the constructor, while value and valid are filled later through setters. PingService builds one
 * with count and limit of 1, passes it to PingAnalyzer.analyze, and reads valid and value from the
 * returned object.
 */
package com.zalletia.ping;

public class PingResult {
    private String line;
    private int count;
    private StringBuffer buffer;
    private int limit;
    private String value;
    private boolean valid;

    public String getLine() {
        return line;
    }

    public int getCount() {
        return count;
    }

    public String getValue() {
        return value;
    }

    public int getLimit() {
        return limit;
    }

    public StringBuffer getBuffer() {
        return buffer;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Until their setters run, value stays null and valid stays false.
     */
    public PingResult(String line, int count, int limit, StringBuffer buffer) {
        this.line = line;
        this.limit = limit;
        this.count = count;
        this.buffer = buffer;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setBuffer(StringBuffer buffer) {
        this.buffer = buffer;
    }
}
