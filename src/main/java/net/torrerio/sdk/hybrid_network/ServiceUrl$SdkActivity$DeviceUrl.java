/*
 * Exposes the device-register endpoint path, built lazily by the DEVICE_REGISTER lambda on the
 * first getter call and cached afterwards.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceUrl$SdkActivity$DeviceUrl {

    public static final ServiceUrl$SdkActivity$DeviceUrl INSTANCE = new ServiceUrl$SdkActivity$DeviceUrl();

    private static final Lazy deviceUrl = LazyKt.lazy(ServiceUrl$SdkActivity$DeviceUrl$DEVICE_REGISTER$2.INSTANCE);

    private ServiceUrl$SdkActivity$DeviceUrl() {
    }

    public final String getDEVICE_REGISTER() {
        return (String) deviceUrl.getValue();
    }
}
