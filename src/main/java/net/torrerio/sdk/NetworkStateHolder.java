package net.torrerio.sdk;

import app.data.ActivityType;

import java.util.ArrayList;

/**
 * The shared Wi-Fi state: the connection state, the last scan's access points and one snapshot of
 * the connected network that every reader shares.
 */
public final class NetworkStateHolder {
    public static ActivityType connectionType = ActivityType.NOT_CONNECTED;
    public static ArrayList cellInfoList = new ArrayList();
    private static final WifiInfoEntity snapshot = new WifiInfoEntity();

    public static WifiInfoEntity buildSnapshot() {
        return snapshot;
    }

    public static WifiInfoEntity captureSnapshot() {
        return snapshot;
    }
}
