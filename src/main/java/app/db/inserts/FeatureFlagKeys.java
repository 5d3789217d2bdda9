/*
 * Holds Lazy wrappers around DataKeyProvider initializers, most typed as String preference keys;
 * each value is computed on first getValue and then reused. getPrimaryKey reads the untyped
 * primaryKey and casts it to String.
 */
package app.db.inserts;

import androidx.datastore.preferences.core.Preferences;

import applist.DataKeyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Lazily resolved values taken from {@link DataKeyProvider}. */
public abstract class FeatureFlagKeys {

    /**
     * Untyped, unlike the others; getPrimaryKey casts its value.
     */
    public static final Lazy primaryKey = LazyKt.lazy(DataKeyProvider.HYBRID_DATA_STORE_TAG);

    /**
     * LazyKt.lazy runs the initializer once, under a lock, on first access.
     */
    public static final Lazy<Preferences.Key<String>> DeviceId = LazyKt.lazy(DataKeyProvider.SECONDARY_KEY);

    public static final Lazy<Preferences.Key<String>> DailyDeviceId = LazyKt.lazy(DataKeyProvider.TERTIARY_KEY);

    public static final Lazy<Preferences.Key<String>> DeviceIdCreatedDate = LazyKt.lazy(DataKeyProvider.QUATERNARY_KEY);

    public static final Lazy<Preferences.Key<String>> LicenceKey = LazyKt.lazy(DataKeyProvider.QUINARY_KEY);

    public static final Lazy<Preferences.Key<String>> Cloud = LazyKt.lazy(DataKeyProvider.SENARY_KEY);

    public static final Lazy<Preferences.Key<String>> FirstRegisterDone = LazyKt.lazy(DataKeyProvider.SEPTENARY_KEY);

    public static final Lazy<Preferences.Key<String>> ETag = LazyKt.lazy(DataKeyProvider.OCTONARY_KEY);

    public static final Lazy<Preferences.Key<String>> SdkSettings = LazyKt.lazy(DataKeyProvider.NONARY_KEY);

    // Created only for their side effects; the results are not kept.
    static {
        LazyKt.lazy(DataKeyProvider.DENARY_KEY);
        LazyKt.lazy(DataKeyProvider.DATA_STORE_HANDLE);
    }

    /**
     * The first call runs the initializer; a non-String value throws ClassCastException here.
     */
    public static String getPrimaryKey() {
        return (String) primaryKey.getValue();
    }

}
