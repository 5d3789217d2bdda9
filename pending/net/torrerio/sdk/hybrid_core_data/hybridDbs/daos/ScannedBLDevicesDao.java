package net.torrerio.sdk.hybrid_core_data.hybridDbs.daos;

import B4.h;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * saveScannedBLDevices takes a continuation as its last argument.
 */
public interface ScannedBLDevicesDao {
    h readAllScannedDevices();

    Object saveScannedBLDevices(List list, Continuation continuation);
}
