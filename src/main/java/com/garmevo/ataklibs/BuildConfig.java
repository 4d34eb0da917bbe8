package com.garmevo.ataklibs;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.garmevo.ataklibs";
  public static final String BUILD_TYPE = "release";
  public static final String ATAK_LIBS_COMMIT_HASH = "dfcd601";
  public static final String ATAK_PACKAGE_NAME = "com.atakmap.app.civ";
  public static final String ALDANEX_SDK_VERSION = "2.5.19";
}
