package net.torrerio.sdk.hybrid_core_data.vskor.daos.score

import kotlinx.coroutines.flow.Flow
import net.torrerio.sdk.hybrid_core_data.vskor.entities.ScoreClassification

interface ScoreClassificationDao {
    fun readAll(): Flow<List<ScoreClassification>>
}
