/*
 * Marks stored device segments as active or inactive from the names of installed apps, and serves
 * the active ones as a list or as a JSON array. setSegments takes app names and segments from its
 * arguments, or else from VSkorRepo and SegmentRepo. It collects each segment whose definition
 * contains an app name and passes them to updateSegments, which writes changed flags back through
 * SegmentRepo. getInstance builds one shared instance lazily.
 */
package net.torrerio.sdk.hybrid_core_data.segments.api

import android.content.Context
import kotlinx.coroutines.flow.first
import net.torrerio.sdk.hybrid_core_data.segments.SegmentRepo
import net.torrerio.sdk.hybrid_core_data.segments.SegmentRepoImp
import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegment
import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegmentKt.toJson
import net.torrerio.sdk.hybrid_core_data.vskor.VSkorRepo
import net.torrerio.sdk.hybrid_core_data.vskor.VSkorRepoImp
import org.json.JSONArray

class SegmentApiImp(private val segmentRepo: SegmentRepo, private val vskorRepo: VSkorRepo) : SegmentApi {
    companion object {
        @Volatile
        private var instance: SegmentApi? = null

        @JvmStatic
        fun getInstance(context: Context): SegmentApi {
            // The volatile read skips the lock once an instance exists, and the null check inside
            // the lock stops two threads that both saw null from building two instances.
            return instance ?: synchronized(this) {
                if (instance == null) {
                    instance = SegmentApiImp(
                        SegmentRepoImp.getInstance(context),
                        VSkorRepoImp.getInstance(context)
                    )
                }
                return instance as SegmentApi
            }
        }

    }

    /**
     * Update segments status as is activate in the database
     */
    suspend fun updateSegments(
        activatedSegments: List<DeviceSegment>,
        allSegments: List<DeviceSegment>
    ): Boolean {
        // If allSegments is empty nothing is written;
        // the result is always true.
        if (allSegments.isNotEmpty()) {
            // An activated segment not at 1 is written as 1, and a segment at 1 that is not
            // activated is written as 0; any other value with no activation, such as 2, is left
            // unwritten.
            allSegments.forEach { segment ->
                if (activatedSegments.contains(segment) && segment.isDeviceSegmented != 1) {
                    segmentRepo.updateSegment(newSegment = segment.copy(isDeviceSegmented = 1))
                } else {
                    if (segment.isDeviceSegmented == 1 && !activatedSegments.contains(segment)) {
                        segmentRepo.updateSegment(newSegment = segment.copy(isDeviceSegmented = 0))
                    }
                }
            }
        }
        return true
    }

    override suspend fun clearTable() {
        segmentRepo.clearTable()
    }

    override suspend fun getSegmentInfos(segments: List<DeviceSegment>?): List<DeviceSegment> {
        val result: MutableList<DeviceSegment> = mutableListOf()
        // When segments is null, the repo's flow is read once with first(), which takes its first
        // emitted list.
        val nowSegments = segments ?: segmentRepo.readAllSegmentInfo().first()
        if (!nowSegments.isEmpty()) {
            for (i in nowSegments.indices) {
                val segment = nowSegments[i]
                if (segment.isDeviceSegmented == 1) {
                    result.add(segment)
                }
            }
        }
        return result
    }

    override suspend fun getSegmentJSonArray(): JSONArray {
        val result = JSONArray()
        // Called without arguments, so the default null makes it read the segments from the repo.
        val segments = this.getSegmentInfos()
        for (segment in segments) {
            result.put(toJson(segment))
        }
        return result
    }

    override suspend fun setSegments(appNames: List<String>?, segments: List<DeviceSegment>?): Boolean {
        val activeSegments = mutableListOf<DeviceSegment>()
        val installApps = appNames ?: vskorRepo.readApplistData()
        // An app list that could not be read leaves the stored segments as they are.
        if (installApps.isEmpty()) return true
        // An empty segment list still reaches updateSegments, which then writes nothing.
        val allSegments = segments ?: segmentRepo.readAllSegmentInfo().first()

        if (installApps.isNotEmpty() && allSegments.isNotEmpty()) {
            installApps.forEach { installAppName ->
                for (i in allSegments.indices) {
                    val segment = allSegments[i]
                    // Each app activates every segment listing it: if apps of A and B
                    // both hold "x", both A and B are activated by "x".
                    if (segment.definition.contains(installAppName)) {
                        // A segment that names two installed apps is added twice, and the contains
                        // check in updateSegments gives the same outcome either way.
                        activeSegments.add(segment)
                    }
                }
            }
        }

        return updateSegments(activatedSegments = activeSegments, allSegments = allSegments)
    }
}
