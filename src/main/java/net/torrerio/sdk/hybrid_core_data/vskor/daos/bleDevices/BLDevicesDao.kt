package net.torrerio.sdk.hybrid_core_data.vskor.daos.bleDevices

import net.torrerio.sdk.hybrid_core_data.vskor.entities.DbBLDevice

interface BLDevicesDao {
    suspend fun saveBLPairedDevices(blPairedDevicesList: List<DbBLDevice>)

    suspend fun readAllPairedDevices(): List<DbBLDevice>
}
