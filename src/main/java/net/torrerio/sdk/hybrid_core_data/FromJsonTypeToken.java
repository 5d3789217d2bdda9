/*
 * Subclasses Gson's TypeToken without supplying any type argument.
 */
package net.torrerio.sdk.hybrid_core_data;

import com.google.gson.reflect.TypeToken;

public final class FromJsonTypeToken extends TypeToken {
}
