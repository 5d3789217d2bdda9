/*
 * Supplies the extras key for the JSON payload, as the value of CustomDataBroadcast's lazy
 * dataKey.
 */
package net.torrerio.sdk.customdata;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DataKeyName extends Lambda implements Function0 {
    public static final DataKeyName INSTANCE = new DataKeyName();

    public DataKeyName() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "custom_data_data";
    }
}
