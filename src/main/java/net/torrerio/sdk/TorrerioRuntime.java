package net.torrerio.sdk;

/** The SDK's runtime in this process: the TorrerioService that owns it, while one runs. */
public final class TorrerioRuntime {
    private static final TorrerioRuntime instance = new TorrerioRuntime();
    public volatile TorrerioService service;

    public static TorrerioRuntime getInstance() {
        return instance;
    }
}
