/*
 * Maps a Bluetooth command name to its endpoint path. Both paths are built by their lambdas on
 * first use and then cached by the Lazy fields.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.torrerio.sdk.hybrid_common.Command$BLEvent;

/**
 * this class defines the endpoints for the paired and scanned Bluetooth devices
 */
public final class ServiceUrl$SdkActivity$Bluetooth {

    public static final ServiceUrl$SdkActivity$Bluetooth INSTANCE = new ServiceUrl$SdkActivity$Bluetooth();

    private static final Lazy pairedUrl = LazyKt.lazy(ServiceUrl$SdkActivity$Bluetooth$PAIRED_URL$2.INSTANCE);

    private static final Lazy scannedUrl = LazyKt.lazy(ServiceUrl$SdkActivity$Bluetooth$SCANNED_URL$2.INSTANCE);

    private ServiceUrl$SdkActivity$Bluetooth() {
    }

    /**
     * The name is compared by equals against the paired and scan event constants. A match returns
     * the cached path and any other name returns an empty string. A null name throws
     * NullPointerException, because equals is called on it.
     */
    public final String getBLUrlBy(String str) {
        Command$BLEvent event = Command$BLEvent.INSTANCE;
        if (str.equals(event.getPAIRED_BLUETOOTH_DEVICES())) {
            return (String) pairedUrl.getValue();
        }
        return str.equals(event.getSCAN_BLE_DEVICES()) ? (String) scannedUrl.getValue() : "" ;
    }
}
