package net.torrerio.wifideadspot;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "net.torrerio.wifideadspot";
    public static final String BUILD_TYPE = "release";
    public static final String LICENSE = "YOUR_LICENSE_KEY";
    public static final int VERSION_CODE = 6052;
    public static final String VERSION_NAME = "6.5.2";
}
