/*
 * Media info accessors; getTitle and getUri both always return null.
 */
package com.zalletia.emedia;

public class MediaInfo {
    public String getTitle() {
        return null;
    }

    public String getUri() {
        return null;
    }
}
