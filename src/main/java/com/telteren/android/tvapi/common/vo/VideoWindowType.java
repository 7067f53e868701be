package com.telteren.android.tvapi.common.vo;

/** A window of the TV picture, in panel pixels. */
public class VideoWindowType {
    public int x;
    public int y;
    public int width;
    public int height;
}
