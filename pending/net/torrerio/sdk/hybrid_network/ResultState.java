package net.torrerio.sdk.hybrid_network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum ResultState {
    SUCCESS,
    ERROR;

    /**
     * Built once from values(), so getEntries does not copy the array on each call.
     */
    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
