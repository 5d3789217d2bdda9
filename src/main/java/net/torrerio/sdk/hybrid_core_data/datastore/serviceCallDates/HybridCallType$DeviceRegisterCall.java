/*
 * Singleton HybridCallType carrying the device-register event command; ServiceCallDateFactory
 * compares incoming call types against it to choose DeviceRegisterCallEvent.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates;

import net.torrerio.sdk.hybrid_common.Command$DeviceEvent;

public final class HybridCallType$DeviceRegisterCall extends HybridCallType {
    public static final HybridCallType$DeviceRegisterCall INSTANCE = new HybridCallType$DeviceRegisterCall();

    private HybridCallType$DeviceRegisterCall() {
        super(Command$DeviceEvent.INSTANCE.getDEVICE_REGISTER(), null);
    }

    /**
     * Any object of this type equals this one, consistent with the constant hashCode; the private
     * constructor allows just INSTANCE.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HybridCallType$DeviceRegisterCall)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1680970794;
    }

    @Override
    public String toString() {
        return "DeviceRegisterCall";
    }
}
