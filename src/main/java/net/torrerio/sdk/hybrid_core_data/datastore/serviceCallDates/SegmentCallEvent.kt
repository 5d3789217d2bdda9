/*
 * Describes the segment-data service call as a HybridCall: the command defaults to the
 * segment-data command, and setSentDate passes a new Date to todayDate.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates

import java.util.Date

import net.torrerio.sdk.hybrid_common.Command
import net.torrerio.sdk.hybrid_common.CommonHybridDateKt.todayDate

data class SegmentCallEvent(
    val callCommand: String = Command.INSTANCE.getSEGMENT_DATA()
) : HybridCall {
    override fun getCommand(): String
        = callCommand

    override fun setSentDate(): String = todayDate(Date())

}
