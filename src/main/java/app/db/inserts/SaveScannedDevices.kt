/*
 * Passes the scanned-device list to the DAO's syncDevices. Because invoke has a block body, it
 * returns Unit rather than a value.
 */
package app.db.inserts

import net.torrerio.sdk.hybrid_core_data.blDevices.BLDevice
import net.torrerio.sdk.hybrid_core_data.hybridDbs.daos.SecureBLScannedDevicesDao

class SaveScannedDevices(private val dao: SecureBLScannedDevicesDao, private val devices: List<BLDevice>) : suspend () -> Any? {
    override suspend fun invoke() {
        dao.syncDevices(devices)
    }
}
