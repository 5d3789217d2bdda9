package net.torrerio.sdk.hybrid_core_data;

import applist.DataKeyProvider;

import c4.Lazy;

import c4.LazyKt;

/**
 * Holds data-layer keys and settings as Lazy fields built from DataKeyProvider entries; the
 * getters unwrap them with getValue().
 */
public final class DataConstants {
    public static final Lazy hmacAlgorithm = LazyKt.d(DataKeyProvider.HMAC_ALGORITHM);
    public static final Lazy jwtTokenKey = LazyKt.d(DataKeyProvider.JWT_TOKEN_KEY);
    public static final Lazy tokenExpired = LazyKt.d(DataKeyProvider.TOKEN_EXPIRED);
    public static final Lazy cloudEnabledKey = LazyKt.d(DataKeyProvider.CLOUD_ENABLED_KEY);
    public static final Lazy licenceKey = LazyKt.d(DataKeyProvider.LICENCE_KEY);
    public static final Lazy firstRegisterKey = LazyKt.d(DataKeyProvider.FIRST_REGISTER_KEY);
    public static final Lazy deviceIdDailyKey = LazyKt.d(DataKeyProvider.DEVICE_ID_DAILY_KEY);
    public static final Lazy deviceIdCreatedKey = LazyKt.d(DataKeyProvider.DEVICE_ID_CREATED_KEY);
    public static final Lazy deviceIdUniqueKey = LazyKt.d(DataKeyProvider.DEVICE_ID_UNIQUE_KEY);
    public static final Lazy sdkSettings = LazyKt.d(DataKeyProvider.SDK_SETTINGS);
    public static final Lazy emptyString = LazyKt.d(DataKeyProvider.EMPTY_STRING);
    public static final Lazy dataStoreFileName = LazyKt.d(DataKeyProvider.DATA_STORE_FILE_NAME);
    public static final Lazy etagKey = LazyKt.d(DataKeyProvider.ETAG_KEY);
    public static final Lazy sdkTag = LazyKt.d(DataKeyProvider.SDK_TAG);
    /**
     * The getters read only static fields, so INSTANCE sitting between the other declarations does
     * not change what they return.
     */
    public static final DataConstants INSTANCE = new DataConstants();
    public static final Lazy separator = LazyKt.d(DataKeyProvider.SEPARATOR);
    public static final Lazy trueValue = LazyKt.d(DataKeyProvider.TRUE_VALUE);
    public static final Lazy falseValue = LazyKt.d(DataKeyProvider.FALSE_VALUE);

    private DataConstants() {
    }

    /**
     * Every getter casts the stored value, so an entry of the wrong type fails with
     * ClassCastException on first read.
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
     * Unboxing means a null value here throws NullPointerException instead of returning false.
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
