package com.talrarex.sdk3.System;

/** What the board does at power on: stay in standby, open, or return to the last state. */
public enum EnumSystemPowerOnMode {
    STANDBY, OPEN, LAST
}
