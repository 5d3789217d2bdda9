/*
 * Describes the device-register service call as a HybridCall: the command defaults to the register
 * command, and setSentDate returns todayDate applied to a new Date.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates

import java.util.Date

import net.torrerio.sdk.hybrid_common.`Command$DeviceEvent`
import net.torrerio.sdk.hybrid_common.CommonHybridDateKt.todayDate

data class DeviceRegisterCallEvent(
    val callCommand: String = `Command$DeviceEvent`.INSTANCE.getDEVICE_REGISTER(),
) : HybridCall {
    override fun getCommand(): String
        = callCommand

    override fun setSentDate(): String = todayDate(Date())
}
