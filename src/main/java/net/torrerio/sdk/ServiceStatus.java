package net.torrerio.sdk;

public enum ServiceStatus {
    RUNNING, DISABLED
}
