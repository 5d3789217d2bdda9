package app.data

import android.util.Pair
import net.torrerio.sdk.db.aggregatedSpeedStat.AggSpeedStatsTable
import net.torrerio.sdk.db.allStat.AllStatsTable
import net.torrerio.sdk.db.offline.OfflineTable

object StatsQueryCoroutine {
    // ALL_STAT rows not yet sent and not aggregated, newest first.
    suspend fun unsentAllStats(): List<AllStatsTable> {
        // Filtering and order come from the DAO query; the list is passed on as is.
        val result = DatabaseHolder2.db.getAppActivityDao().getUnsentAllStats()
        return result

    }

    // Sum of ACTIVE_SESSION_DURATION over ALL_STAT, 0 when there are no rows.
    @JvmStatic
    suspend fun totalActiveDuration(): Long {
        return DatabaseHolder2.db.getAppActivityDao().getDuration() ?: 0L

    }

    /**
     * The has* checks below only compare a single DAO value with 0 and read no rows.
     */
    @JvmStatic
    suspend fun hasAllStatRows(): Boolean {
        return DatabaseHolder2.db.getAppActivityDao().getCount() > 0

    }

    // Sum of MEMORY over AGGREGATED_APPLICATIONS_SPEEDS, 0.0 when there are no rows.
    @JvmStatic
    suspend fun totalMemory(): Double {
        return DatabaseHolder2.db.getWebServiceDao().getTotalMemory()
            ?: 0.0

    }

    @JvmStatic
    suspend fun hasActivityRows(): Boolean {
        return DatabaseHolder2.db.getBackgroundSyncDao().getActivityCount() > 0

    }

    @JvmStatic
    suspend fun hasAppSpeedRows(): Boolean {
        return DatabaseHolder2.db.getAppInfoDao().getAppSpeed() > 0

    }

    @JvmStatic
    suspend fun hasBackgroundSyncRows(): Boolean {
        return DatabaseHolder2.db.getAllStatDao().getRowCount() > 0

    }

    @JvmStatic
    suspend fun hasSyncRows(): Boolean {
        return DatabaseHolder2.db.getAppSpeedDao().getRowCount() > 0

    }

    @JvmStatic
    suspend fun hasAggregatedRows(): Boolean {
        return DatabaseHolder2.db.getWebServiceDao().getAggReportCount() > 0
    }

    @JvmStatic
    suspend fun isFirstRegistrationDone(): Boolean {
        // The DAO result is returned as is, with no fallback.
        return DatabaseHolder2.db.getAppSpeedDao().isFirstRegistrationExecuted()
    }

    // All rows of AGGREGATED_SPEED_STAT.
    @JvmStatic
    suspend fun aggregatedSpeedStats(): List<AggSpeedStatsTable> {
        return DatabaseHolder2.db.getSettingsDao().getAll()

    }

    // All rows of OFFLINE.
    @JvmStatic
    suspend fun offlineRequests(): List<OfflineTable> {
        return DatabaseHolder2.db.getFirstRegistrationDao().getAllOfflineRequests()

    }

    // Average CPU over AGGREGATED_APPLICATIONS_SPEEDS, 0.0 when there are no rows.
    @JvmStatic
    suspend fun averageCpu(): Double {
        return DatabaseHolder2.db.getWebServiceDao().getAverageCpu()
            ?: 0.0
    }

    // Latest JSON rules and their ETag from SETTINGS_RULES.
    @JvmStatic
    suspend fun rulesPair(): Pair<String?, String?> {
        // Both fields may be null and go into the Pair unchecked, so callers must handle a missing
        // rules body or ETag.
        val first: RulesColumn = DatabaseHolder2.db.getApplicationSpeedDao().getPendingUrls()

        // android.util.Pair, so Java callers read the public first and second fields.
        return Pair(first.jsonRules, first.eTagRules)

    }

    // Latest JSON settings and their ETag from SETTINGS_RULES.
    @JvmStatic
    suspend fun settingsPair(): Pair<String?, String?> {
        // Same null rules as rulesPair apply to settings and their ETag.
        val first: SettingsRow = DatabaseHolder2.db.getApplicationSpeedDao().getPendingSettings()
        return Pair(first.jsonSettings, first.eTagSettings)

    }
}
