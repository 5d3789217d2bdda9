/*
 * Decrypts each stored ScoreClassification row with DaoCrypto into a SecureScoreClassification.
 * readAll converts every list the underlying Flow emits this way, and decrypt offers the same
 * conversion through SecureConverter.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.score

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.torrerio.sdk.hybrid_core_data.base.BaseRepo
import net.torrerio.sdk.hybrid_core_data.base.SecureConverter
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureScoreClassification
import net.torrerio.sdk.hybrid_core_data.vskor.entities.ScoreClassification
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto

class SecureScoreClassificationDao(val dao : ScoreClassificationDao, val crypto: DaoCrypto) : BaseRepo, SecureConverter {

    override fun readAll(): Flow<List<SecureScoreClassification>> = dao.readAll().map { list ->
        if (list.isEmpty()) emptyList() else list.map { convertScoreClassification(it, crypto) }
    }

    /**
     * The id is copied as is, name is decrypted as text, and rangeMin and rangeMax are decrypted
     * then parsed with toInt. A failed decrypt or a non-integer plaintext throws out of this call
     * and out of the readAll flow.
     */
    fun convertScoreClassification(obj : ScoreClassification, crypto: DaoCrypto) : SecureScoreClassification {
        val score = SecureScoreClassification(
            obj.id,
            crypto.decrypt(obj.name),
            crypto.decrypt(obj.rangeMin).toInt(),
            crypto.decrypt(obj.rangeMax).toInt()
        )
        return score
    }

    override fun decrypt(o: Any, crypto: DaoCrypto): Any {
        return convertScoreClassification(o as ScoreClassification, crypto)
    }
}
