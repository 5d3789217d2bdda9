/*
 * Lambda that appends "/vskor" to the cached activity path, producing "sdk/activity/vskor". It is
 * evaluated once, through the Lazy in VSkorUrl, on the first read.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * this class defines the endpoints for the vskor data
 */
final class ServiceUrl$SdkActivity$VSkorUrl$VSKOR$2 extends Lambda implements Function0 {

    public static final ServiceUrl$SdkActivity$VSkorUrl$VSKOR$2 INSTANCE = new ServiceUrl$SdkActivity$VSkorUrl$VSKOR$2();

    public ServiceUrl$SdkActivity$VSkorUrl$VSKOR$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return ((Object) ServiceUrl$SdkActivity._access$getSDK_ACTIVITY(ServiceUrl$SdkActivity.INSTANCE)) + "/vskor";
    }
}
