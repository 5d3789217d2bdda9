/*
 * Contract for repositories that expose all their data as one Kotlin Flow.
 */
package net.torrerio.sdk.hybrid_core_data.base;

import kotlinx.coroutines.flow.Flow;

public interface BaseRepo {
    Flow readAll();
}
