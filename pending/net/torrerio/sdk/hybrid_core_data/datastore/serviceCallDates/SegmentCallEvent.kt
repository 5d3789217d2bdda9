package net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates

import java.util.Date

import net.torrerio.sdk.hybrid_common.Command
import net.torrerio.sdk.hybrid_common.todayDate

data class SegmentCallEvent(
    val callCommand: String = Command.SEGMENT_DATA
) : HybridCall {
    override val command: String
        get() = callCommand

    /**
     * The date comes from the moment of the call, so it is never cached.
     */
    override fun setSentDate(): String = todayDate(Date())

}
