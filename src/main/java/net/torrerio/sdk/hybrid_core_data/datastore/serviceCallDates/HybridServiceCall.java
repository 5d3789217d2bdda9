/*
 * Contract for saving and reading a date string for a given HybridCall using an app Context.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates;

import android.content.Context;

public interface HybridServiceCall {
    void saveServiceCallDate(Context appContext, HybridCall hybridCall);

    String getServiceCallDate(Context appContext, HybridCall hybridCall);
}
