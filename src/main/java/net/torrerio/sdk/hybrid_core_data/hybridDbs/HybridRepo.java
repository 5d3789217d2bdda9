/*
 * Contract for reading all stored scanned devices and for saving a list of them; HybridRepoImp
 * implements it.
 */
package net.torrerio.sdk.hybrid_core_data.hybridDbs;

import java.util.List;

public interface HybridRepo {
    List readAllScannedDevices();

    void saveBLScannedDevices(List list);
}
