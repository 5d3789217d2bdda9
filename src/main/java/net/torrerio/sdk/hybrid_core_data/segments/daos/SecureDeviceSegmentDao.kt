/*
 * Lets callers read and update device segments as plain DeviceSegment values while the stored rows
 * hold only encrypted strings. Reads go through decryptSegment, which decrypts each column with
 * DaoCrypto and parses the numeric fields back to Int. Updates go the other way: they build an
 * encrypted DeviceSegmentDb and pass it to dao.update.
 */
package net.torrerio.sdk.hybrid_core_data.segments.daos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.torrerio.sdk.hybrid_core_data.base.BaseRepo
import net.torrerio.sdk.hybrid_core_data.base.SecureConverter
import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegment
import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegmentDb
import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegmentKt.decryptDefinition
import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegmentKt.encryptDefinition
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto

class SecureDeviceSegmentDao(val dao: DeviceSegmentDao, val crypto: DaoCrypto) : BaseRepo,
    SecureConverter {
    /**
     * Any argument that is not a DeviceSegmentDb throws ClassCastException, and it uses the crypto
     * passed in rather than the field.
     */
    override fun decrypt(it: Any,crypto: DaoCrypto): Any {
        return decryptSegment(it as DeviceSegmentDb, crypto)
    }

    /**
     * Each list the DAO flow emits is rebuilt with every row decrypted.
     */
    override fun readAll(): Flow<List<DeviceSegment>> = dao.readAll().map { it.map { decryptSegment(it,crypto) } }

    /**
     * A null id becomes 0. A decrypted sid of "7" becomes 7, and non-numeric text throws
     * NumberFormatException.
     */
    fun decryptSegment(obj:DeviceSegmentDb,crypto: DaoCrypto):DeviceSegment{
        return DeviceSegment(
            obj.id ?: 0,
            crypto.decrypt(obj.sid).toInt(),
            crypto.decrypt(obj.country),
            decryptDefinition(obj, crypto) as List<Any>,
            crypto.decrypt(obj.method),
            crypto.decrypt(obj.operator),
            crypto.decrypt(obj.isDeviceSegmented).toInt())
    }

    /**
     * The id is stored in clear text, and the Int fields are written as decimal strings to match
     * the toInt calls in decryptSegment.
     */
    suspend fun updateSegment(args: DeviceSegment) {
        dao.update(DeviceSegmentDb(
            args.id,
            crypto.encrypt(args.sid.toString()),
            crypto.encrypt(args.country),
            encryptDefinition(args, crypto),
            crypto.encrypt(args.method),
            crypto.encrypt(args.operator),
            crypto.encrypt(args.isDeviceSegmented.toString())))
    }
}
