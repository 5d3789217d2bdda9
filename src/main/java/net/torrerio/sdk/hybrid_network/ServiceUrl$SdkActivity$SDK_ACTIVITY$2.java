/*
 * Supplies the constant base path "sdk/activity", which the activity endpoint lambdas all extend
 * through a shared Lazy.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceUrl$SdkActivity$SDK_ACTIVITY$2 extends Lambda implements Function0 {

    public static final ServiceUrl$SdkActivity$SDK_ACTIVITY$2 INSTANCE = new ServiceUrl$SdkActivity$SDK_ACTIVITY$2();

    public ServiceUrl$SdkActivity$SDK_ACTIVITY$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "sdk/activity";
    }
}
