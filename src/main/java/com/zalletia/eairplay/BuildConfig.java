package com.zalletia.eairplay;

public final class BuildConfig {
  public static final  boolean DEBUG = Boolean.parseBoolean("false");
  public static final  String BUILD_TYPE = "release";
  public static final  String FLAVOR = "common";
  public static final  int VERSION_CODE = 20231113;
  public static final  String VERSION_NAME = "10.11.13.pro";
  public static final  String PACKAGE_NAME = "com.zalletia.eairplay";
    public static final  String BUILD_TIME = "2023-11-13 06:32:37";
}
