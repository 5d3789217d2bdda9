/*
 * Singleton factory that turns a VlxDeviceIdType into a device id strategy: DAILY gives a random
 * id per call, UNIQUE a persisted one.
 */
package net.torrerio.sdk.hybrid_deviceid;

import kotlin.NoWhenBranchMatchedException;

/**
 * Factory that returns the device id implementation for a given type
 */
public final class VlxDeviceIdFactory {

    private VlxDeviceIdFactory() {

    }

    public static final VlxDeviceIdFactory INSTANCE = new VlxDeviceIdFactory();

    /**
     * Builds a new instance on every call; a null type makes the switch throw
     * NullPointerException.
     */
    public final VlxDeviceId getDeviceIdFor(VlxDeviceIdType type) {
        switch (type) {
            case DAILY:
                return new DailyDeviceIdImp();
            case UNIQUE:
                return new UniqueDeviceIdImp();
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
