/*
 * Exposes the vskor endpoint path, computed by its lambda on the first getVSKOR call and cached
 * afterwards.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceUrl$SdkActivity$VSkorUrl {

    public static final ServiceUrl$SdkActivity$VSkorUrl INSTANCE = new ServiceUrl$SdkActivity$VSkorUrl();

    private static final Lazy vskorUrl = LazyKt.lazy(ServiceUrl$SdkActivity$VSkorUrl$VSKOR$2.INSTANCE);

    private ServiceUrl$SdkActivity$VSkorUrl() {
    }

    public final String getVSKOR() {
        return (String) vskorUrl.getValue();
    }
}
