package net.torrerio.sdk.hybrid_core_data.hybridDbs.daos;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * saveScannedBLDevices takes a continuation as its last argument.
 */
public interface ScannedBLDevicesDao {
    Flow readAllScannedDevices();

    Object saveScannedBLDevices(List list, Continuation continuation);
}
