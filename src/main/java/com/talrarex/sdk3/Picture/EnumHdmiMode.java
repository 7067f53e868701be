package com.talrarex.sdk3.Picture;

/** HDMI input modes. */
public enum EnumHdmiMode {
    AUTO, HDMI_1_4, HDMI_2_0
}
