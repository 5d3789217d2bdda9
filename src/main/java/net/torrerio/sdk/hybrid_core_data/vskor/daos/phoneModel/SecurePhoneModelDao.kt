/*
 * Keeps phone model names encrypted in storage but compares them as plain text. saveIfAbsent
 * decrypts every stored row through readAllDecrypted, then encrypts and saves the name only if it
 * is not already there.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel

import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_data.base.SecureConverter
import net.torrerio.sdk.hybrid_core_data.vskor.entities.PhoneModel
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto

internal class SecurePhoneModelDao(val dao: PhoneModelDao, val crypto: DaoCrypto) :
    SecureConverter {

    override fun decrypt(o: Any, crypto: DaoCrypto): Any = decryptModel(obj = (o as PhoneModel), crypto)

    fun decryptModel(obj: PhoneModel, crypto: DaoCrypto): String =crypto.decrypt(obj.phoneModel)

    /**
     * Returns false for a duplicate, meaning a stored row that decrypts to the same name.
     * Otherwise it returns true only when dao.save returns a value above zero.
     */
    suspend fun saveIfAbsent(phoneModel: PhoneModel): Boolean {
        val list = readAllDecrypted()
        return if (list.isNotEmpty()&& list.contains(phoneModel.phoneModel)){
            LogUtils.LOGI("SecurePhoneModelDao","${phoneModel.phoneModel} is Already Saved...")
            false
        }else{
            // Only the name is encrypted; entryDate is stored as given.
            val model = PhoneModel(phoneModel = crypto.encrypt(phoneModel.phoneModel), entryDate = phoneModel.entryDate)
             dao.save(model).compareTo(0L) > 0
        }
    }

    suspend fun readAllDecrypted(): List<String> {
        val list: List<PhoneModel> = dao.readAll()
        return list.map { pm ->
            return@map decryptModel(obj = pm,crypto = crypto)
        }
    }

}
