/*
 * Wraps ScannedBLDevicesDao so that scanned Bluetooth device rows are encrypted with a DaoCrypto
 * when written and decrypted when read. syncDevices takes one decrypted snapshot from readAll,
 * merges the incoming devices with it, and saves the rows that encryptDevice builds.
 */
package net.torrerio.sdk.hybrid_core_data.hybridDbs.daos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import java.util.Date

import net.torrerio.sdk.hybrid_core_data.base.BaseRepo
import net.torrerio.sdk.hybrid_core_data.base.SecureConverter
import net.torrerio.sdk.hybrid_core_data.blDevices.BLDevice
import net.torrerio.sdk.hybrid_core_data.hybridDbs.entities.DbScannedBLDevice
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto

class SecureBLScannedDevicesDao(
    val scannedDevicesDao: ScannedBLDevicesDao,
    val daoCrypto: DaoCrypto
) : BaseRepo, SecureConverter {

    /**
     * Casts without a check, so any object that is not a DbScannedBLDevice throws
     * ClassCastException.
     */
    override fun decrypt(o: Any, cr: DaoCrypto): DbScannedBLDevice {

        val dn = o as DbScannedBLDevice
        return decryptDevice(dn, cr)
    }

    /**
     * Only the text fields go through crypto; entryDate and updatedDate are stored unencrypted and
     * copied as they are.
     */
    fun decryptDevice(obj: DbScannedBLDevice, crypto: DaoCrypto): DbScannedBLDevice {
        return DbScannedBLDevice(
            macAddress = crypto.decrypt(obj.macAddress),
            deviceName = crypto.decrypt(obj.deviceName),
            entryDate = obj.entryDate,
            deviceType = crypto.decrypt(obj.deviceType),
            minor = crypto.decrypt(obj.minor),
            major = crypto.decrypt(obj.major),
            rssi = crypto.decrypt(obj.rssi),
            updatedDate = obj.updatedDate
        )
    }

    override fun readAll(): Flow<List<DbScannedBLDevice>> {
        return scannedDevicesDao.readAllScannedDevices().map { devices ->
            devices.map { device ->
                decryptDevice(device, daoCrypto)
            }
        }
    }

    /**
     * Pairs the given devices with the stored ones by position. Pairs with the same MAC address
     * update the stored row (keeping its entry date); the others, and the devices past the stored
     * count, are saved as new rows.
     */
    suspend fun syncDevices(devices: List<BLDevice>) {
        if(devices.isEmpty()) return
        val currentDevices:List<DbScannedBLDevice> = readAll().first()
        if(currentDevices.isEmpty())
        {
            scannedDevicesDao.saveScannedBLDevices(devices.map { encryptDevice(it) })
        }else {
            // zip stops at the shorter list, so with 3 devices and 5 stored rows only indices 0 to
            // 2 are paired and rows 3 and 4 are left untouched.
            val (matchedList, unmatchedList) = devices.zip(currentDevices).partition { (a, b) -> a.macAddress == b.macAddress }

            val updatedList = matchedList.map { (a, b) ->
                with(encryptDevice(a)) {
                    b.copy(
                        deviceName = deviceName,
                        deviceType = deviceType,
                        minor = minor,
                        major = major,
                        macAddress = macAddress,
                        rssi = rssi,
                        updatedDate = updatedDate
                    )
                }
            }

            // With 4 devices and 2 stored rows, indices 0 and 1 are paired and drop(2) adds
            // devices 2 and 3; with 2 devices and 4 rows, drop yields nothing.
            val addedList = unmatchedList.map {(k, _) -> encryptDevice(k) } +
                devices.drop(currentDevices.size).map { encryptDevice(it) }
            scannedDevicesDao.saveScannedBLDevices(updatedList + addedList)
        }
    }

    fun encryptDevice(device: BLDevice): DbScannedBLDevice {
        // One Date is shared by entryDate and updatedDate, so a new row starts with equal
        // timestamps.
        val date = Date()
        return DbScannedBLDevice(
            macAddress = daoCrypto.encrypt(device.macAddress),
            deviceName = daoCrypto.encrypt(device.name),
            entryDate = date,
            deviceType = daoCrypto.encrypt(device.type),
            minor = daoCrypto.encrypt(device.minor),
            major = daoCrypto.encrypt(device.major),
            rssi = daoCrypto.encrypt(device.rssi.toString()),
            updatedDate = date
        )
    }
}
