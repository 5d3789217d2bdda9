package net.torrerio.sdk.hybrid_core_data.datastore;

import M0.f_2;

import W.b_2;

import android.content.Context;

import androidx.datastore.core.DataStore;

import net.torrerio.sdk.hybrid_core_data.DataConstants;

import p4.k_2;

import q4.a_2;

import u4.c_2;

public final class HybridPrefImpKt {
    public static final a_2 vlxHybridDataStoreDelegate;
    public static final c_2[] properties;

    /**
     * properties must be filled before any getVlxHybridDataStore call, which passes properties[0]
     * to the delegate.
     */
    static

    {
        // Property reference handed to the DataStore delegate.
        k_2 property = new k_2(HybridPrefImpKt.class, "vlxHybridDataStore", "getVlxHybridDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        properties = new c_2[]{property};
        // Created once, in the static initializer, and named by DataConstants' data store name.
        vlxHybridDataStoreDelegate = f_2.u(DataConstants.INSTANCE.getDataStoreName());
    }

    public static final DataStore getVlxHybridDataStore(Context context) {
        return ((b_2) vlxHybridDataStoreDelegate).a(context, properties[0]);
    }
}
