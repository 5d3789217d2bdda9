package net.torrerio.sdk.hybrid_core_data.segments.api

import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegment
import org.json.JSONArray

interface SegmentApi {
    /**
     * Get the active segments
     * If segments is null they are read from the database
     */
    suspend fun getSegmentInfos(segments: List<DeviceSegment>? = null): List<DeviceSegment>
    /**
     * Returns only segments with status 1, read from the database, one JSON object each.
     */
    suspend fun getSegmentJSonArray(): JSONArray

    /**
     * set segments one time
     * If are null it get data from database
     */
    suspend fun setSegments(appNames: List<String>? = null, segments: List<DeviceSegment>? = null): Boolean

    /**
     * Clear all segments records
     */
    suspend fun clearTable()
}
