/*
 * Returns the first decrypted phone-model entry, or Constants.EMPTY when the DAO returns an empty
 * list, so get(0) never runs on an empty list.
 */
package app.db.inserts

import net.torrerio.sdk.hybrid_common.Constants
import net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel.SecurePhoneModelDao

internal class LoadPhoneModel(private val dao: SecurePhoneModelDao) : suspend () -> Any? {
    override suspend fun invoke() = dao.readAllDecrypted().run {
        if (isNotEmpty()) get(0) else Constants.EMPTY
    }

}
