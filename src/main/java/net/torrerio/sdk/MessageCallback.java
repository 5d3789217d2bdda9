package net.torrerio.sdk;

/**
 * Owner of a TraceRouter that is not driven by listeners.
 */
public interface MessageCallback {
}
