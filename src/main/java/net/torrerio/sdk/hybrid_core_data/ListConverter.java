/*
 * Turns lists into JSON text with Gson and parses JSON text back into a list of strings.
 */
package net.torrerio.sdk.hybrid_core_data;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;

import kotlin.collections.EmptyList;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import net.torrerio.sdk.hybrid_common.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ListConverter {
    public final String toJsonString(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        Class<?> cls = value.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
            // Keeps the IOException catch valid for the compiler.
            if (false) {
                throw (IOException) null;
            }
            JsonWriter jsonWriter = gson.newJsonWriter(stringWriter);
            // Serialises with the list's runtime class, so a list of a and b becomes the text
            // ["a","b"].
            gson.toJson(value, cls, jsonWriter);
            return stringWriter.toString();
        } catch (IOException e) {
            // Writer failures reach the caller as Gson's unchecked JsonIOException.
            throw new JsonIOException(e);
        }
    }

    public final List fromJsonToList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            // Parses into List<String> via StringListTypeToken; malformed text is logged and an
            // empty list is returned instead of an exception.
            return (List) new Gson().fromJson(value, new StringListTypeToken().getType());
        } catch (Exception e5) {
            LogUtils.INSTANCE.LOGE("RoomConverter", e5.getMessage());
            return EmptyList.INSTANCE;
        }
    }
}
