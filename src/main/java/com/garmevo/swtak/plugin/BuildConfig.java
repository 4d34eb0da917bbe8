package com.garmevo.swtak.plugin;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.garmevo.swtak.plugin";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "civ";
    public static final int VERSION_CODE = 16030;
    public static final String VERSION_NAME = "1.1.19 - [5.6.0]";
    public static final String PLUGIN_VERSION = "1.1.19";
    public static final String ALDANEX_SDK_VERSION = "2.5.19";
    public static final String ATAK_APP_VERSION = "5.6.0";
    public static final String ATAK_PACKAGE_NAME = "com.atakmap.app.civ";
}
