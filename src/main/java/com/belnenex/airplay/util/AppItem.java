package com.belnenex.airplay.util;

/** An app entry of the settings file: its background, package and label. */
public class AppItem {
    public String bg;
    public String packageName;
    public String label;
}
