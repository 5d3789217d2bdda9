/*
 * Lambda that appends "/register" to the cached activity path, producing "sdk/activity/register".
 * It runs only once, through the Lazy in DeviceUrl, the first time getDEVICE_REGISTER is called.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * this class defines the endpoints for registering the device
 */
final class ServiceUrl$SdkActivity$DeviceUrl$DEVICE_REGISTER$2 extends Lambda implements Function0 {

    public static final ServiceUrl$SdkActivity$DeviceUrl$DEVICE_REGISTER$2 INSTANCE = new ServiceUrl$SdkActivity$DeviceUrl$DEVICE_REGISTER$2();

    public ServiceUrl$SdkActivity$DeviceUrl$DEVICE_REGISTER$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return ((Object) ServiceUrl$SdkActivity._access$getSDK_ACTIVITY(ServiceUrl$SdkActivity.INSTANCE)) + "/register";
    }
}
