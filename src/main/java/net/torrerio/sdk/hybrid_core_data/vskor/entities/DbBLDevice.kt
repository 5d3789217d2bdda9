package net.torrerio.sdk.hybrid_core_data.vskor.entities

/**
 * Holds the device fields as strings; rssi is the text "0" unless one is given.
 */
data class DbBLDevice(
    val macAddress: String ,
    val name: String ,
    val type: String,
    val minor: String ,
    val major: String,
    val rssi: String = "0"
)
