/*
 * Exposes the segmentation-data endpoint path, computed by its lambda on the first getSEGMENT call
 * and cached afterwards.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceUrl$SdkActivity$SegmentUrl {

    public static final ServiceUrl$SdkActivity$SegmentUrl INSTANCE = new ServiceUrl$SdkActivity$SegmentUrl();

    private static final Lazy segmentUrl = LazyKt.lazy(ServiceUrl$SdkActivity$SegmentUrl$SEGMENT$2.INSTANCE);

    private ServiceUrl$SdkActivity$SegmentUrl() {
    }

    public final String getSEGMENT() {
        return (String) segmentUrl.getValue();
    }
}
