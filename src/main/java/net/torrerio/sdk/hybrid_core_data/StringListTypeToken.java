/*
 * Captures List<String> so Gson can parse JSON arrays into string lists.
 */
package net.torrerio.sdk.hybrid_core_data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {
}
