package net.torrerio.sdk.hybrid_core_data.hybridDbs.daos

import kotlinx.coroutines.flow.Flow
import net.torrerio.sdk.hybrid_core_data.hybridDbs.entities.DbScannedBLDevice

/**
 * saveScannedBLDevices suspends until the rows are written.
 */
interface ScannedBLDevicesDao {
    fun readAllScannedDevices(): Flow<List<DbScannedBLDevice>>

    suspend fun saveScannedBLDevices(list: List<DbScannedBLDevice>)
}
