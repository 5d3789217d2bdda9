/*
 * Declares the single Preferences DataStore behind the SDK, kept in a file named by DataConstants
 * and reached through getVlxHybridDataStore.
 */
package net.torrerio.sdk.hybrid_core_data.datastore;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import net.torrerio.sdk.hybrid_core_data.DataConstants;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class HybridPrefImpKt {
    public static final ReadOnlyProperty vlxHybridDataStoreDelegate;
    public static final KProperty[] properties;

    static

    {
        // Property reference handed to the DataStore delegate.
        PropertyReference1Impl property = new PropertyReference1Impl(HybridPrefImpKt.class, "vlxHybridDataStore", "getVlxHybridDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        properties = new KProperty[]{property};
        // The arguments give no corruption handler (null), no migrations (an empty list for any
        // context), and a dedicated IO scope with a SupervisorJob, separate from
        // DataStoreCoroutine's scope and without its logging handler.
        vlxHybridDataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore(DataConstants.INSTANCE.getDataStoreFileName(), null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public static final DataStore<Preferences> getVlxHybridDataStore(Context context) {
        // The delegate builds the DataStore on first access and returns that same instance
        // afterwards, so every Context shares one store for the file.
        return ((PreferenceDataStoreSingletonDelegate) vlxHybridDataStoreDelegate).getValue(context, properties[0]);
    }
}
