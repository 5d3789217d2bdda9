package net.torrerio.sdk;

/**
 * Whether the device is connected, as WifiStateTask last saw it.
 */
public final class NetworkStateHolder2 {
    public static Boolean connected = Boolean.FALSE;
}
