package net.torrerio.sdk.hybrid_core_data.vskor.daos.calculatedVScore

import kotlinx.coroutines.flow.Flow
import net.torrerio.sdk.hybrid_core_data.vskor.entities.CalculatedVScore

interface CalculatedVScoreDao {
    suspend fun saveCalculatedVScore(calculatedVScore: CalculatedVScore): Long

    fun readScoreFor(logDate: String): Flow<List<CalculatedVScore>>

    fun readAll(): Flow<List<CalculatedVScore>>
}
