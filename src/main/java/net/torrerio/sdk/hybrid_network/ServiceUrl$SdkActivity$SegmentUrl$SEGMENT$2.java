/*
 * Lambda that appends "/segmentation-data" to the cached activity path, producing
 * "sdk/activity/segmentation-data". It is evaluated once, through the Lazy in SegmentUrl, on the
 * first read.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * this class defines the endpoints for the segmentation data
 */
final class ServiceUrl$SdkActivity$SegmentUrl$SEGMENT$2 extends Lambda implements Function0 {

    public static final ServiceUrl$SdkActivity$SegmentUrl$SEGMENT$2 INSTANCE = new ServiceUrl$SdkActivity$SegmentUrl$SEGMENT$2();

    public ServiceUrl$SdkActivity$SegmentUrl$SEGMENT$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return ((Object) ServiceUrl$SdkActivity._access$getSDK_ACTIVITY(ServiceUrl$SdkActivity.INSTANCE)) + "/segmentation-data";
    }
}
