/*
 * Hands a phone model to the DAO's saveIfAbsent and returns that call's result unchanged.
 */
package app.db.inserts

import net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel.SecurePhoneModelDao
import net.torrerio.sdk.hybrid_core_data.vskor.entities.PhoneModel

internal suspend fun savePhoneModel(dao: SecurePhoneModelDao, model: PhoneModel): Any? =
    dao.saveIfAbsent(model)
