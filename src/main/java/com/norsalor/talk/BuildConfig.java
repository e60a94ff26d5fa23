package com.norsalor.talk;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.norsalor.talk2";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "gplay";
    public static final int VERSION_CODE = 260000002;
    public static final String VERSION_NAME = "26.0.0 Alpha 02";
    public static final String PERMISSION_LOCAL_BROADCAST = "PRIVATE_BROADCAST";
    public static final boolean DEBUG = false;
}
