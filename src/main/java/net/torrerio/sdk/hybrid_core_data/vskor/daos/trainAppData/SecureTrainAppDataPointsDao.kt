/*
 * Decrypts stored TrainAppDataPoints rows into SecureTrainAppDataPoints and tolerates failures at
 * two levels. loadAppDataPoints reads all rows in one suspend call and passes each through
 * decryptAppDataPoints. There, each field falls back to Constants.EMPTY or 0.0 on its own, and any
 * exception that still escapes replaces the whole row with defaultSecureTrainAppDataPoints.
 * Decryption is serialised on a private lock.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.trainAppData

import net.torrerio.sdk.hybrid_common.Constants
import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_data.base.SecureConverter
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureTrainAppDataPoints
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureTrainAppDataPointsKt.defaultSecureTrainAppDataPoints
import net.torrerio.sdk.hybrid_core_data.vskor.entities.TrainAppDataPoints
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto

internal class SecureTrainAppDataPointsDao(
    val dao: TrainAppDataPointsDao,
    val crypto: DaoCrypto
) : SecureConverter {

    private val TAG = "SecureTrainAppDataPointsDao"
    /**
     * Monitor held by decryptAppDataPoints, so only one thread at a time decrypts through this
     * instance.
     */
    private val lock = Object()

    suspend fun loadAppDataPoints() : List<SecureTrainAppDataPoints>{
        return dao.readAll().map {
            try {
                decryptAppDataPoints(it, crypto)
            } catch (e: Exception) {
                LogUtils.LOGE(TAG, "Err: ${e.message}")
                // A row whose conversion throws is replaced rather than dropped, so the result
                // keeps exactly one entry per stored row.
                defaultSecureTrainAppDataPoints()
            }
        }
    }

    override fun decrypt(o: Any, crypto: DaoCrypto): Any {
        return decryptAppDataPoints(o as TrainAppDataPoints, crypto)
    }

    fun decryptAppDataPoints(obj: TrainAppDataPoints, crypto: DaoCrypto): SecureTrainAppDataPoints {
        synchronized(lock) {
            val dataPointId = obj.id

            // Each field has its own try, so one bad field leaves the others intact. For example,
            // a stdevUnscaledScore that decrypts to non-numeric text becomes 0.0, while uidName
            // and avgUnscaledScore keep their decrypted values.
            val uidName = try {
                crypto.decrypt(obj.uidName)
            } catch (e: Exception) {
                LogUtils.LOGE(TAG, "uidName: ${obj.uidName} err: ${e.message}")
                Constants.EMPTY
            }

            //avgUnscaledScore
            val avgUnscaledScore = try {
                crypto.decrypt(obj.avgUnscaledScore).toDouble()
            } catch (e: Exception) {
                LogUtils.LOGE(TAG, "avgUnscaledScore: ${obj.avgUnscaledScore} err: ${e.message}")
                0.0
            }

            //stdevUnscaledScore
            val stdevUnscaledScore = try {
                crypto.decrypt(obj.stdevUnscaledScore).toDouble()
            } catch (e: Exception) {
                LogUtils.LOGE(TAG, "stdevUnscaledScore: ${obj.stdevUnscaledScore} err: ${e.message}")
                0.0
            }

            val appData =
                SecureTrainAppDataPoints(
                    dataPointId, uidName,
                    avgUnscaledScore, stdevUnscaledScore
                )

            LogUtils.LOGI(TAG, "AppData: $appData")

            return appData
        }
    }
}
