/*
 * Supplier for the paired-devices endpoint. It appends "/paired-devices" to the activity path,
 * giving "sdk/activity/paired-devices". The Bluetooth holder wraps its singleton in a Lazy, so
 * this runs only on the first read.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceUrl$SdkActivity$Bluetooth$PAIRED_URL$2 extends Lambda implements Function0 {

    public static final ServiceUrl$SdkActivity$Bluetooth$PAIRED_URL$2 INSTANCE = new ServiceUrl$SdkActivity$Bluetooth$PAIRED_URL$2();

    public ServiceUrl$SdkActivity$Bluetooth$PAIRED_URL$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return ((Object) ServiceUrl$SdkActivity._access$getSDK_ACTIVITY(ServiceUrl$SdkActivity.INSTANCE)) + "/paired-devices";
    }
}
