/*
 * Returns the result of the paired-devices DAO's readDecryptedPairedDevices call without further
 * processing.
 */
package app.db.inserts

import net.torrerio.sdk.hybrid_core_data.vskor.daos.bleDevices.SecureBLPairedDevicesDao

internal class LoadPairedDevices(private val dao: SecureBLPairedDevicesDao) : suspend () -> Any? {
    override suspend fun invoke() = dao.readDecryptedPairedDevices()
}
