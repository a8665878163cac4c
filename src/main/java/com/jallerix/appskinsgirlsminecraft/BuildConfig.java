package com.jallerix.appskinsgirlsminecraft;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.jallerix.appskinsgirlsminecraft";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jallerix";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.02";
}
