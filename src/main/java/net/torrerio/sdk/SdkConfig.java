package net.torrerio.sdk;

/**
 * The SDK's settings. The speed tests stop once they have moved this many bytes.
 */
public final class SdkConfig {
    private static final SdkConfig instance = new SdkConfig();

    public long downloadTestMaxLimit = 500L * 1024 * 1024;
    public long uploadTestMaxLimit = 200L * 1024 * 1024;

    public static SdkConfig getInstance() {
        return instance;
    }
}
