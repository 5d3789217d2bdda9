/*
 * Holds the shared "sdk/activity" base path behind a Lazy. The activity endpoint lambdas read it
 * through the static accessor and append their suffixes to it.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceUrl$SdkActivity {

    public static final ServiceUrl$SdkActivity INSTANCE = new ServiceUrl$SdkActivity();

    private static final Lazy sdkActivityUrl = LazyKt.lazy(ServiceUrl$SdkActivity$SDK_ACTIVITY$2.INSTANCE);

    private ServiceUrl$SdkActivity() {
    }

    /**
     * Accessor for the lazily built activity path.
     */
    public static final String _access$getSDK_ACTIVITY(ServiceUrl$SdkActivity activity) {
        // The argument is ignored; the value comes from the static Lazy.
        return (String) sdkActivityUrl.getValue();
    }
}
