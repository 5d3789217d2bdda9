/*
 * Declares reading and saving a stored list of BL paired-device data.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.features;

import java.util.List;

public interface BLFeature {
    List readBLPairedDevicesData();

    void saveBLPairedDevicesData(List list);
}
