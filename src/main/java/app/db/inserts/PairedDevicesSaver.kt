/*
 * Hands the device list fixed at construction to the DAO's savePairedDevices; calling it again
 * sends the same list again.
 */
package app.db.inserts

import net.torrerio.sdk.hybrid_core_data.blDevices.BLDevice
import net.torrerio.sdk.hybrid_core_data.vskor.daos.bleDevices.SecureBLPairedDevicesDao

internal class PairedDevicesSaver(
    private val dao: SecureBLPairedDevicesDao,
    private val devices: List<BLDevice>,
) {

    suspend operator fun invoke() {
        dao.savePairedDevices(devices)
    }
}
