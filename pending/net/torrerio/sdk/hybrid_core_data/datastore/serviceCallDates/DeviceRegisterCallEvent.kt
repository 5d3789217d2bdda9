package net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates

import java.util.Date

import net.torrerio.sdk.hybrid_common.Command
import net.torrerio.sdk.hybrid_common.todayDate

data class DeviceRegisterCallEvent(
    val callCommand: String = Command.DeviceEvent.DEVICE_REGISTER,
) : HybridCall {
    override val command: String
        get() = callCommand

    /**
     * Formats the current time on every call rather than a time fixed at construction.
     */
    override fun setSentDate(): String = todayDate(Date())
}
