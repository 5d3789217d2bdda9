/*
 * Exposes configuration keys and values from DataKeyProvider as lazily computed singletons: each
 * field wraps one provider initializer, which runs on the first getValue and whose result is
 * cached afterwards, and each getter casts that cached value to a String or Boolean.
 */
package net.torrerio.sdk.hybrid_core_data;

import applist.DataKeyProvider;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class DataConstants {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads wait for one another
     * instead of racing.
     */
    public static final Lazy hmacAlgorithm = LazyKt.lazy(DataKeyProvider.HMAC_ALGORITHM);
    public static final Lazy jwtTokenKey = LazyKt.lazy(DataKeyProvider.JWT_TOKEN_KEY);
    public static final Lazy tokenExpired = LazyKt.lazy(DataKeyProvider.TOKEN_EXPIRED);
    public static final Lazy cloudEnabledKey = LazyKt.lazy(DataKeyProvider.CLOUD_ENABLED_KEY);
    public static final Lazy licenceKey = LazyKt.lazy(DataKeyProvider.LICENCE_KEY);
    public static final Lazy firstRegisterKey = LazyKt.lazy(DataKeyProvider.FIRST_REGISTER_KEY);
    public static final Lazy deviceIdDailyKey = LazyKt.lazy(DataKeyProvider.DEVICE_ID_DAILY_KEY);
    public static final Lazy deviceIdCreatedKey = LazyKt.lazy(DataKeyProvider.DEVICE_ID_CREATED_KEY);
    public static final Lazy deviceIdUniqueKey = LazyKt.lazy(DataKeyProvider.DEVICE_ID_UNIQUE_KEY);
    public static final Lazy sdkSettings = LazyKt.lazy(DataKeyProvider.SDK_SETTINGS);
    public static final Lazy emptyString = LazyKt.lazy(DataKeyProvider.EMPTY_STRING);
    public static final Lazy dataStoreFileName = LazyKt.lazy(DataKeyProvider.DATA_STORE_FILE_NAME);
    public static final Lazy etagKey = LazyKt.lazy(DataKeyProvider.ETAG_KEY);
    public static final Lazy sdkTag = LazyKt.lazy(DataKeyProvider.SDK_TAG);
    /**
     * Placed among the lazy fields without effect on them: none of the initializers run during
     * class loading, so field order does not change any value.
     */
    public static final DataConstants INSTANCE = new DataConstants();
    public static final Lazy separator = LazyKt.lazy(DataKeyProvider.SEPARATOR);
    public static final Lazy trueValue = LazyKt.lazy(DataKeyProvider.TRUE_VALUE);
    public static final Lazy falseValue = LazyKt.lazy(DataKeyProvider.FALSE_VALUE);

    /**
     * Only INSTANCE exists; the fields are static, so INSTANCE and direct field access reach the
     * same cached values.
     */
    private DataConstants() {
    }

    /**
     * The String getters cast the cached value, so a provider value of another type fails here
     * rather than where it is used.
     */
    public final String getEmptyString() {
        return (String) emptyString.getValue();
    }

    public final String getSeparator() {
        return (String) separator.getValue();
    }

    public final String getDataStoreFileName() {
        return (String) dataStoreFileName.getValue();
    }

    /**
     * Unboxes the cached Boolean; a provider value of another type fails here with
     * ClassCastException, and a null one with NullPointerException.
     */
    public final boolean getTrueValue() {
        return ((Boolean) trueValue.getValue()).booleanValue();
    }

    public final boolean getFalseValue() {
        return ((Boolean) falseValue.getValue()).booleanValue();
    }

    public final String getHmacAlgorithm() {
        return (String) hmacAlgorithm.getValue();
    }

    public final String getJwtTokenKey() {
        return (String) jwtTokenKey.getValue();
    }

    public final String getSdkTag() {
        return (String) sdkTag.getValue();
    }

    public final String getFirstRegisterKey() {
        return (String) firstRegisterKey.getValue();
    }

    public final String getTokenExpired() {
        return (String) tokenExpired.getValue();
    }

    public final String getDeviceIdDailyKey() {
        return (String) deviceIdDailyKey.getValue();
    }

    public final String getDeviceIdCreatedKey() {
        return (String) deviceIdCreatedKey.getValue();
    }

    public final String getCloudEnabledKey() {
        return (String) cloudEnabledKey.getValue();
    }

    public final String getDeviceIdUniqueKey() {
        return (String) deviceIdUniqueKey.getValue();
    }

    public final String getSdkSettings() {
        return (String) sdkSettings.getValue();
    }

    public final String getLicenceKey() {
        return (String) licenceKey.getValue();
    }

    public final String getEtagKey() {
        return (String) etagKey.getValue();
    }
}
