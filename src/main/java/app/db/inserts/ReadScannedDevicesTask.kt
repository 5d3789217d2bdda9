/*
 * Takes one snapshot of the scanned-devices records from the DAO's flow.
 */
package app.db.inserts

import kotlinx.coroutines.flow.first
import net.torrerio.sdk.hybrid_core_data.hybridDbs.daos.SecureBLScannedDevicesDao

suspend fun readScannedDevices(
    scannedDevicesDao: SecureBLScannedDevicesDao
): Any? {
    // first() suspends until the first emission, then stops collecting; a flow that completes
    // empty throws NoSuchElementException.
    return scannedDevicesDao.readAll().first()
}
