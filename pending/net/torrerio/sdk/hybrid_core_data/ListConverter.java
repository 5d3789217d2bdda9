package net.torrerio.sdk.hybrid_core_data;

import O3.l_2;

import W3.b_2;

import com.google.gson.JsonIOException;

import kotlin.collections.EmptyList;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import net.torrerio.sdk.hybrid_common.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ListConverter {
    /**
     * The list's runtime class is passed as the type, and that class carries no element type.
     */
    public final String toJsonString(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        l_2 gson = new l_2();
        Class<?> cls = value.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
            // Keeps the IOException catch valid for the compiler.
            if (false) {
                throw (IOException) null;
            }
            b_2 jsonWriter = new b_2(stringWriter);
            jsonWriter.f = gson.f;
            jsonWriter.e = false;
            jsonWriter.h = false;
            gson.d(value, cls, jsonWriter);
            return stringWriter.toString();
        } catch (IOException e) {
            // An IOException from writing is rethrown unchecked as Gson's JsonIOException.
            throw new JsonIOException(e);
        }
    }

    public final List fromJsonToList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            return (List) new l_2().b(value, new StringListTypeToken().getType());
        } catch (Exception e5) {
            LogUtils.INSTANCE.LOGE("RoomConverter", e5.getMessage());
            return EmptyList.INSTANCE;
        }
    }
}
