/*
 * Pairs a device event command, by default the first-device-register command, with a registered
 * flag that starts false.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import net.torrerio.sdk.hybrid_common.Command

data class FirstRegisterEvent(
    val command: String = Command.DeviceEvent.FIRST_DEVICE_REGISTER,
    val isRegistered: Boolean = false
)
