/*
 * Lists input sources in a fixed order. The trailing comments mark every fifth ordinal, so ATV is
 * 0, HDMI1 is 9 and SDM is 31, and inserting a constant shifts every later ordinal.
 */
package com.talrarex.sdk3.Source;

public enum EnumSource {
    ATV,            //0
    DVBC,
    DTMB,
    CVBS1,
    CVBS2,

    VGA1,           //5
    VGA2,
    YPBPR1,
    YPBPR2,
    HDMI1,

    HDMI2,          //10
    HDMI3,
    HDMI4,
    HDMI5,
    HDMI6,

    F_HDMI1,        //15
    F_HDMI2,
    DP1,
    DP2,
    OPS1,

    OPS2,           //20
    ANDROID,
    MEDIA2,
    SCART1,
    SCART2,

    DVBT,           //25
    ATSC,
    DVBS,
    ISDBT,
    TYPEC,

    TYPEC2,         //30
    SDM;
}
