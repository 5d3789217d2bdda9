package net.torrerio.sdk.hybrid_core_data;

import V3.a_2;

/**
 * Adds no members; everything it has comes from its superclass.
 */
public final class FromJsonTypeToken extends a_2 {
}
