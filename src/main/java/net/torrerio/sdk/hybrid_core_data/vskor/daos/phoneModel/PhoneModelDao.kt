package net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel

import net.torrerio.sdk.hybrid_core_data.vskor.entities.PhoneModel

interface PhoneModelDao {
    suspend fun save(phoneModel: PhoneModel): Long

    suspend fun readAll(): List<PhoneModel>
}
