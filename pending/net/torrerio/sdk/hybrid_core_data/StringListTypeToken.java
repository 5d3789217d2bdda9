package net.torrerio.sdk.hybrid_core_data;

import V3.a_2;

/**
 * Its getType() tells fromJsonToList what type of List to build.
 */
public final class StringListTypeToken extends a_2 {
}
