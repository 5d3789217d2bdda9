package net.torrerio.sdk.hybrid_core_data.vskor.daos.trainPhoneModel

import kotlinx.coroutines.flow.Flow
import net.torrerio.sdk.hybrid_core_data.vskor.entities.TrainPhoneModelDataPoints

interface TrainPhoneModelDao {
    fun readAll(): Flow<List<TrainPhoneModelDataPoints>>

    suspend fun readById(id: Int): TrainPhoneModelDataPoints?
}
