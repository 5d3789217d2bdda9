/*
 * Background work that gathers device data points, obtains a VSkor result and posts it as a
 * network event. doWork initializes the shared VSkor instance with the stored licence key and
 * builds the data point list. Phone-model points are always added, while app-list and Bluetooth
 * points are added only when their feature libraries are on. fetchVSkor then either reuses a
 * stored score or requests a new one, and sendToCloud posts the event before the finally block
 * stops network event collection.
 */
package net.torrerio.sdk.hybrid_core.vskor.workManager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.util.Date
import kotlinx.coroutines.delay
import net.torrerio.sdk.hybrid_common.`Command$FeatureLibs`
import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_common.TokenConstants
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPref
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.FeatureLibFactory
import net.torrerio.sdk.hybrid_core_data.vskor.VSkorRepo
import net.torrerio.sdk.hybrid_core_data.vskor.api.VScore
import net.torrerio.sdk.hybrid_core_data.vskor.api.VSkor
import net.torrerio.sdk.hybrid_core_data.vskor.api.VSkorOptions
import net.torrerio.sdk.hybrid_core_data.vskor.api.VSkorResponse
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.score.CalculatedAppDataPointsBy
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.score.CalculatedBLDataPointsBy
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.score.CalculatedPhoneModelDataPointsBy
import net.torrerio.sdk.hybrid_network.api.NetworkApi
import net.torrerio.sdk.hybrid_network.api.NetworkEventBus
import net.torrerio.sdk.hybrid_network.api.events.VSkorEvent
import net.torrerio.sdk.hybrid_core_data.vskor.entities.DbBLDevice
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureTrainAppDataPoints
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureTrainBLDataPoints
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureTrainPhoneModelDataPoints

internal class CalculateVSkor(
    val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    private val logTag = LogUtils.makeLogTag(CalculateVSkor::class.java)

    /**
     * Network event collection starts before anything else and is stopped in finally, so it spans
     * the whole run whether the run succeeds or fails. Any exception becomes Result.failure, which
     * WorkManager does not retry.
     */
    override suspend fun doWork(): Result {
        return try {
            NetworkApi.collectNetworkEvents(applicationContext)
            val licenceKey = HybridPref.getInstance().getLicenceKey(applicationContext)
            // These options are the data-layer VSkorOptions, not the core class, and the shared
            // VSkor instance is initialized with them before its repository is read.
            val vskor = VSkorOptions
                .Builder(applicationContext, licenceKey)
                .build()
                .let { VSkor.getInstance().apply { initialize(it) } }
            LogUtils.LOGI(logTag, "VSkor is initialized...")
            val repository = vskor.repository
            // The list is typed Any so it can hold all three calculation inputs in order: phone
            // model, then app list, then Bluetooth, with disabled features left out. For example,
            // with only Bluetooth on, the list holds two entries.
            val dataPoints = arrayListOf<Any>().apply {
                add(
                    CalculatedPhoneModelDataPointsBy(
                        repository.readAllSecureTrainPhoneModelDataPoints() as List<SecureTrainPhoneModelDataPoints>,
                        repository.readPhoneModel()
                    )
                )
                buildAppDataPoints(repository)?.let {
                    add(it)
                }
                buildBLDataPoints(repository)?.let {
                    add(it)
                }
            }

            LogUtils.LOGI(logTag, "Sending the score...")
            val response = fetchVSkor(vskor, dataPoints)
            sendToCloud(response)
            LogUtils.LOGI(logTag, "The score is sent...")
            Result.success()
        } catch (e: Exception) {
            LogUtils.LOGE(logTag, e.message)
            NetworkApi.cancelNetworkEvents()
            Result.failure()
        } finally {
            NetworkApi.cancelNetworkEvents()
        }
    }

    private fun fetchVSkor(
        vskor: VScore,
        dataPoints: ArrayList<Any>
    ): VSkorResponse {
        // A stored score of 250 is returned as SUCCESS without recalculating. A stored score of
        // 150, or no stored data, falls through to getScore with the on-device token.
        vskor.getLastCalculatedVSkorFromDb().let { vSkorFromDb ->
            LogUtils.LOGI(logTag, "VSkorFromDb: ${vSkorFromDb.data}")
            // A stored score above 200 is reused instead of calculating a new one
            if (vSkorFromDb.data != null && (vSkorFromDb.data as CalculatedVSkor?)?.score!! > 200) {
                return VSkorResponse.SUCCESS(vSkorFromDb.data!!)
            }
        }
        return vskor.getScore(TokenConstants.INSTANCE.getTOKEN_ON_DEVICE(), dataPoints)
    }

    /**
     * Returns null when the app-list feature library is off, so doWork leaves these points out
     * instead of adding empty ones.
     */
    private fun buildAppDataPoints(vSkorRepo: VSkorRepo): CalculatedAppDataPointsBy? {
        return if (HybridPref.getInstance().isOn(
                context,
                FeatureLibFactory.INSTANCE.getLib(`Command$FeatureLibs`.INSTANCE.getAPP_LIST_LIB())
            )
        ) {
            CalculatedAppDataPointsBy(
                vSkorRepo.readAllSecureTrainAppDataPoints() as List<SecureTrainAppDataPoints>,
                vSkorRepo.readApplistData() as List<String>
            )
        } else {
            null
        }
    }

    private fun buildBLDataPoints(vSkorRepo: VSkorRepo): CalculatedBLDataPointsBy? {
        return if (HybridPref.getInstance().isOn(
                context,
                FeatureLibFactory.INSTANCE.getLib(`Command$FeatureLibs`.INSTANCE.getBLUETOOTH_LIB())
            )
        ) {
            val devices = vSkorRepo.readBLPairedDevicesData()
            // When no paired devices are stored, the name list is empty. Every stored element must
            // be a DbBLDevice, or the cast throws and the work fails.
            val deviceNames = devices.map { (it as DbBLDevice).name }.ifEmpty { listOf<String>() }
            CalculatedBLDataPointsBy(
                vSkorRepo.readAllSecureTrainBLDataPoints() as List<SecureTrainBLDataPoints>,
                deviceNames
            )
        } else {
            null
        }
    }


    private suspend fun sendToCloud(
        vSkorResponse: VSkorResponse
    ) {
        LogUtils.LOGI(logTag, "SendToCloud is called...")

        // If the result has no data, the event falls back to score 0, confidence 0.1 and risk
        // class V8. logDate is the current time in epoch milliseconds.
        NetworkEventBus.INSTANCE.postEvent(
            VSkorEvent(
                net.torrerio.sdk.hybrid_core_models.VSkor().copy(
                    vscore = (vSkorResponse.data as CalculatedVSkor?)?.score ?: 0,
                    confidenceLevel = (vSkorResponse.data as CalculatedVSkor?)?.confidenceLevel ?: 0.1,
                    riskClass = (vSkorResponse.data as CalculatedVSkor?)?.riskCategory ?: "V8",
                    logDate = Date().time
                )
            )
        )
        LogUtils.LOGI(logTag, "NetworkEvent.VSkorEvent is called...")
        // The 7-second pause keeps the worker, and with it network event collection, running after
        // the post, because doWork's finally block cancels collection as soon as this function
        // returns.
        delay(7000)
    }

    private companion object {
        const val defaultFlag = 0
    }
}
