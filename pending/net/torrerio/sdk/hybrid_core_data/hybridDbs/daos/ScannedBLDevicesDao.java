package net.torrerio.sdk.hybrid_core_data.hybridDbs.daos;

import B4.h;

import f4.d_2;

import java.util.List;

/**
 * saveScannedBLDevices takes a continuation as its last argument.
 */
public interface ScannedBLDevicesDao {
    h readAllScannedDevices();

    Object saveScannedBLDevices(List list, d_2 continuation);
}
