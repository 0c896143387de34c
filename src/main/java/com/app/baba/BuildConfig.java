package com.app.baba;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.app.baba";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "1.1.6";
}
