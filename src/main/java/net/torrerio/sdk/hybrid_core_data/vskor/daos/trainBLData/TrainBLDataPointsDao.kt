package net.torrerio.sdk.hybrid_core_data.vskor.daos.trainBLData

import kotlinx.coroutines.flow.Flow
import net.torrerio.sdk.hybrid_core_data.vskor.entities.TrainBLDataPoints

interface TrainBLDataPointsDao {
    fun readAll(): Flow<List<TrainBLDataPoints>>
}
