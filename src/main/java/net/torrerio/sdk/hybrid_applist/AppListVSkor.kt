package net.torrerio.sdk.hybrid_applist

import android.content.Context
import android.content.pm.ApplicationInfo
import kotlinx.coroutines.launch
import net.torrerio.sdk.hybrid_common.`Command$FeatureLibs`
import net.torrerio.sdk.hybrid_core.VlxHybridCoroutine
import net.torrerio.sdk.hybrid_core.VlxVScore
import net.torrerio.sdk.hybrid_core.vskor.VSkorDecorator
import net.torrerio.sdk.hybrid_core.vskor.VSkorOptions
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPref
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.FeatureLibFactory
import net.torrerio.sdk.hybrid_core_data.segments.api.SegmentApiImp
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.score.CalculatedAppDataPointsBy
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureTrainAppDataPoints

/**
 * Adds the installed user apps to the score: saves their package names, sets the segments they
 * match and turns the app-list feature on for the score worker.
 */
class AppListVSkor private constructor(vlxVScore: VlxVScore) : VSkorDecorator(vlxVScore), AppList {
    private lateinit var options: VSkorOptions

    override fun initialize(options: VSkorOptions) {
        this.options = options
        vlxVScore.initialize(options)
        saveFeatureData()
    }

    override fun getDataPoints(): List<Any?> = vlxVScore.dataPoints + collectDataPoints()

    override fun collectDataPoints() = vSkor.repository.let {
        CalculatedAppDataPointsBy(it.readAllSecureTrainAppDataPoints() as List<SecureTrainAppDataPoints>, it.readApplistData() as List<String>)
    }

    override fun saveFeatureData() {
        val context = options.context
        VlxHybridCoroutine.coreScope().launch {
            vSkor.repository.saveApplistData(getUserApps(context))
            SegmentApiImp.getInstance(context).setSegments()
            HybridPref.getInstance().setOn(context, FeatureLibFactory.INSTANCE.getLib(`Command$FeatureLibs`.INSTANCE.getAPP_LIST_LIB()))
        }
    }

    override fun getAllApps(context: Context): List<String> =
        context.packageManager.getInstalledApplications(0).map { it.packageName }

    override fun getUserApps(context: Context): List<String> =
        context.packageManager.getInstalledApplications(0).filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }.map { it.packageName }

    companion object {
        @Volatile
        private var instance: AppListVSkor? = null

        @JvmStatic
        fun getInstance(vlxVScore: VlxVScore): AppListVSkor =
            instance ?: synchronized(this) { instance ?: AppListVSkor(vlxVScore).also { instance = it } }
    }
}
