/*
 * Creates a new HybridCall for a callType string by matching it against the DeviceRegisterCall and
 * SegmentCall command singletons; each call returns a fresh object.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates;

public final class ServiceCallDateFactory {
    public static final ServiceCallDateFactory INSTANCE = new ServiceCallDateFactory();

    private ServiceCallDateFactory() {
    }

    public final HybridCall getService(String callType) {
        if (callType.equals(HybridCallType$DeviceRegisterCall.INSTANCE.getCommand())) {
            return new DeviceRegisterCallEvent();
        } else if (callType.equals(HybridCallType$SegmentCall.INSTANCE.getCommand())) {
            return new net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.SegmentCallEvent();
        } else {
            // Unknown types throw IllegalArgumentException; a null callType throws
            // NullPointerException at equals.
            throw new IllegalArgumentException(callType + " is not define type for HybridCall ...");
        }
    }
}
