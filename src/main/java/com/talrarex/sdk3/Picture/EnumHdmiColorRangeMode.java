package com.talrarex.sdk3.Picture;

/** HDMI colour ranges, with the middleware's own codes. */
public enum EnumHdmiColorRangeMode {
    AUTO(0), LIMITED(1), FULL(2);

    private final int code;

    EnumHdmiColorRangeMode(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }
}
