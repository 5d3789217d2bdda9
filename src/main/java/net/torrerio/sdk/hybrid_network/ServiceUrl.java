package net.torrerio.sdk.hybrid_network;

/**
 * Holds the base URL of the web services.
 */
public final class ServiceUrl {

    public static final ServiceUrl INSTANCE = new ServiceUrl();

    private static String mainUrl = "https://api.example/";

    private ServiceUrl() {}

    public final String getMAIN_URL() {
        return mainUrl;
    }

    /**
     * Stores the value as given, null included; nothing checks or normalises it.
     */
    public final void setMAIN_URL(String str) {
        mainUrl = str;
    }
}
