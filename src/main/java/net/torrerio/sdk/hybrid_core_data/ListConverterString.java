/*
 * Thin wrapper that forwards list-to-string and string-to-list conversion to one ListConverter,
 * which is either supplied or created by default.
 */
package net.torrerio.sdk.hybrid_core_data;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ListConverterString {
    public final ListConverter converter;

    public ListConverterString() {
        // Mask 1 tells the bridge constructor to substitute a new ListConverter for the null
        // argument.
        this(null, 1, null);
    }

    public ListConverterString(ListConverter listConverter) {
        Intrinsics.checkNotNullParameter(listConverter, "converter");
        this.converter = listConverter;
    }

    public final ListConverter getConverter() {
        return this.converter;
    }

    public final String convertToString(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return this.converter.toJsonString(value);
    }

    public final List convertFromString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Inherits the converter's behaviour: bad JSON gives an empty list, not an exception.
        return this.converter.fromJsonToList(value);
    }

    public /* synthetic */ ListConverterString(ListConverter listConverter, int i7, DefaultConstructorMarker defaultConstructorMarker) {
        this((i7 & 1) != 0 ? new ListConverter() : listConverter);
    }
}
