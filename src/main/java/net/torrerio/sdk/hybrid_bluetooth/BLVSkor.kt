package net.torrerio.sdk.hybrid_bluetooth

import android.bluetooth.BluetoothManager
import kotlinx.coroutines.launch
import net.torrerio.sdk.hybrid_common.`Command$FeatureLibs`
import net.torrerio.sdk.hybrid_common.Constants
import net.torrerio.sdk.hybrid_core.VlxHybridCoroutine
import net.torrerio.sdk.hybrid_core.VlxVScore
import net.torrerio.sdk.hybrid_core.bluetooth.PairedDevices
import net.torrerio.sdk.hybrid_core.vskor.VSkorDecorator
import net.torrerio.sdk.hybrid_core.vskor.VSkorOptions
import net.torrerio.sdk.hybrid_core_data.blDevices.BLDevice
import net.torrerio.sdk.hybrid_core_data.blDevices.BLDeviceKt
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPref
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.FeatureLibFactory
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.score.CalculatedBLDataPointsBy
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureTrainBLDataPoints
import net.torrerio.sdk.hybrid_core_data.vskor.entities.DbBLDevice
import org.json.JSONArray

/**
 * Adds the paired Bluetooth devices to the score: saves them, turns the Bluetooth feature on for
 * the score worker and sends them through PairedDevices. Reading them needs BLUETOOTH_CONNECT on
 * API 31+; without it the hybrid scope logs the refusal and the feature stays off.
 */
class BLVSkor private constructor(vlxVScore: VlxVScore) : VSkorDecorator(vlxVScore) {
    private lateinit var options: VSkorOptions

    override fun initialize(options: VSkorOptions) {
        this.options = options
        vlxVScore.initialize(options)
        saveFeatureData()
    }

    override fun getDataPoints(): List<Any?> = vlxVScore.dataPoints + collectDataPoints()

    override fun collectDataPoints() = vSkor.repository.let { repo ->
        CalculatedBLDataPointsBy(repo.readAllSecureTrainBLDataPoints() as List<SecureTrainBLDataPoints>,
            repo.readBLPairedDevicesData().map { (it as DbBLDevice).name })
    }

    override fun saveFeatureData() {
        val context = options.context
        VlxHybridCoroutine.coreScope().launch {
            val paired = context.getSystemService(BluetoothManager::class.java)?.adapter?.bondedDevices.orEmpty().map {
                BLDevice(0, it.name ?: Constants.EMPTY, BLDeviceKt.deviceTypeOf(it.type), it.address, Constants.EMPTY, Constants.EMPTY)
            }
            vSkor.repository.saveBLPairedDevicesData(paired)
            HybridPref.getInstance().setOn(context, FeatureLibFactory.INSTANCE.getLib(`Command$FeatureLibs`.INSTANCE.getBLUETOOTH_LIB()))
            PairedDevices.INSTANCE.sendData(context, JSONArray(paired.map { BLDeviceKt.toJson(it) }))
        }
    }

    companion object {
        @Volatile
        private var instance: BLVSkor? = null

        @JvmStatic
        fun getInstance(vlxVScore: VlxVScore): BLVSkor =
            instance ?: synchronized(this) { instance ?: BLVSkor(vlxVScore).also { instance = it } }
    }
}
