/*
 * Holds one scanned device's address, name, type, minor, major and rssi as strings, plus entry and
 * update dates.
 */
package net.torrerio.sdk.hybrid_core_data.hybridDbs.entities

import java.util.Date

data class DbScannedBLDevice(
    val macAddress: String,
    val deviceName: String,
    val deviceType: String,
    val minor: String,
    val major: String,
    val rssi: String,
    val entryDate: Date,
    val updatedDate: Date,
)
