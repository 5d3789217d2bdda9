/*
 * Exposes the customer-register endpoint path. The value comes from the CUSTOMER_ID lambda through
 * a Lazy, so it is computed on the first getter call and reused afterwards.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * this class defines the endpoints for getting the customer id
 */
public final class ServiceUrl$SdkActivity$CustomerIdUrl {

    public static final ServiceUrl$SdkActivity$CustomerIdUrl INSTANCE = new ServiceUrl$SdkActivity$CustomerIdUrl();

    private static final Lazy customerIdUrl = LazyKt.lazy(ServiceUrl$SdkActivity$CustomerIdUrl$CUSTOMER_ID$2.INSTANCE);

    private ServiceUrl$SdkActivity$CustomerIdUrl() {
    }

    public final String getCUSTOMER_ID() {
        return (String) customerIdUrl.getValue();
    }
}
