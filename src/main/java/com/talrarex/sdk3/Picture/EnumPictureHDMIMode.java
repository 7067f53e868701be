package com.talrarex.sdk3.Picture;

/** How an HDMI picture is treated. */
public enum EnumPictureHDMIMode {
    PC, VIDEO
}
