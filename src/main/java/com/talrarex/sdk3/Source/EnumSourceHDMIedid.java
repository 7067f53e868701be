package com.talrarex.sdk3.Source;

/** The EDID an HDMI input announces. */
public enum EnumSourceHDMIedid {
    EDID_1_4, EDID_2_0, EDID_AUTO
}
