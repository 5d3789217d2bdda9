/*
 * Returns the first value the DAO's readAll flow emits, a one-shot snapshot rather than a
 * subscription.
 */
package app.db.inserts

import kotlinx.coroutines.flow.first
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceDataPointCount.SecureFenceDataPointCountDao

internal class FenceDataPointCountReader(
    private val dao: SecureFenceDataPointCountDao,
) {

    suspend operator fun invoke() = dao.readAll().first()
}
