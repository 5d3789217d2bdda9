/*
 * Moves Bluetooth paired-device rows between plain and encrypted form around the wrapped
 * BLDevicesDao. Saving encrypts every field of each BLDevice, turning rssi into a string first,
 * and stores the whole batch in one DAO call. Reading fetches all stored rows and decrypts each
 * field back with the same DaoCrypto passed to the constructor.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.bleDevices

import net.torrerio.sdk.hybrid_core_data.base.SecureConverter
import net.torrerio.sdk.hybrid_core_data.blDevices.BLDevice
import net.torrerio.sdk.hybrid_core_data.vskor.entities.DbBLDevice
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto

internal class SecureBLPairedDevicesDao(private val dao: BLDevicesDao, private val crypto: DaoCrypto) :
    SecureConverter {

    /**
     * The cast makes any object other than a DbBLDevice throw ClassCastException. The result is a
     * new row with every field decrypted, and rssi stays a string.
     */
    override fun decrypt(obj: Any, crypto: DaoCrypto): DbBLDevice {
        (obj as DbBLDevice).apply {
            return DbBLDevice(
                name = crypto.decrypt(this.name),
                type = crypto.decrypt(this.type),
                macAddress = crypto.decrypt(this.macAddress),
                minor = crypto.decrypt(this.minor),
                major = crypto.decrypt(this.major),
                rssi = crypto.decrypt(this.rssi)
            )
        }
    }

    suspend fun readDecryptedPairedDevices(): List<DbBLDevice> {
        return dao.readAllPairedDevices().map {
            decrypt(it, crypto)
        }
    }

    suspend fun savePairedDevices(blDevices: List<BLDevice>) {
        // An empty list skips the DAO call entirely, so nothing is written.
        if (blDevices.isNotEmpty()) {
            val blDevicesDb = ArrayList<DbBLDevice>()
            // Each device is encrypted one field at a time, so six encrypt calls are made per
            // device.
            blDevices.forEach {
                blDevicesDb.add(
                    DbBLDevice(
                        name = crypto.encrypt(it.name),
                        type = crypto.encrypt(it.type),
                        macAddress = crypto.encrypt(it.macAddress),
                        minor = crypto.encrypt(it.minor),
                        major = crypto.encrypt(it.major),
                        rssi = crypto.encrypt(it.rssi.toString())
                    )
                )
            }
            dao.saveBLPairedDevices(blDevicesDb)
        }
    }
}
