package net.torrerio.sdk;

/** The binder TorrerioService hands its clients: TorrerioServiceStub's codes read the service through {@link #service}. */
public final class ServiceContextHolder extends TorrerioServiceStub {
    public final TorrerioService service;

    public ServiceContextHolder(TorrerioService service) {
        this.service = service;
    }
}
