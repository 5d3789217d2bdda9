package net.torrerio.sdk.hybrid_core_data.vskor.daos.trainAppData

import net.torrerio.sdk.hybrid_core_data.vskor.entities.TrainAppDataPoints

interface TrainAppDataPointsDao {
    suspend fun readAll(): List<TrainAppDataPoints>
}
