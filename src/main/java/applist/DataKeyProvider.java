package applist;

import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function whose result depends on kind: the data-layer names and values DataConstants,
 * FeatureFlagKeys and HybridDeviceIdImp read lazily, by calling invoke().
 */
public final class DataKeyProvider extends Lambda implements Function0 {

    public static final DataKeyProvider HMAC_ALGORITHM = new DataKeyProvider(0, 0);
    public static final DataKeyProvider JWT_TOKEN_KEY = new DataKeyProvider(0, 1);
    public static final DataKeyProvider TOKEN_EXPIRED = new DataKeyProvider(0, 2);
    public static final DataKeyProvider CLOUD_ENABLED_KEY = new DataKeyProvider(0, 3);
    public static final DataKeyProvider LICENCE_KEY = new DataKeyProvider(0, 4);
    public static final DataKeyProvider FIRST_REGISTER_KEY = new DataKeyProvider(0, 5);
    public static final DataKeyProvider DEVICE_ID_DAILY_KEY = new DataKeyProvider(0, 6);
    public static final DataKeyProvider DEVICE_ID_CREATED_KEY = new DataKeyProvider(0, 7);
    public static final DataKeyProvider DEVICE_ID_UNIQUE_KEY = new DataKeyProvider(0, 8);
    public static final DataKeyProvider SDK_SETTINGS = new DataKeyProvider(0, 9);
    public static final DataKeyProvider EMPTY_STRING = new DataKeyProvider(0, 10);
    public static final DataKeyProvider DATA_STORE_FILE_NAME = new DataKeyProvider(0, 11);
    public static final DataKeyProvider ETAG_KEY = new DataKeyProvider(0, 12);
    public static final DataKeyProvider SDK_TAG = new DataKeyProvider(0, 13);
    public static final DataKeyProvider SEPARATOR = new DataKeyProvider(0, 14);
    public static final DataKeyProvider TRUE_VALUE = new DataKeyProvider(0, 15);
    public static final DataKeyProvider FALSE_VALUE = new DataKeyProvider(0, 16);
    public static final DataKeyProvider HYBRID_DEVICE_ID_KEY = new DataKeyProvider(0, 17);
    public static final DataKeyProvider HYBRID_DATA_STORE_TAG = new DataKeyProvider(0, 18);
    public static final DataKeyProvider SECONDARY_KEY = new DataKeyProvider(0, 19);
    public static final DataKeyProvider TERTIARY_KEY = new DataKeyProvider(0, 20);
    public static final DataKeyProvider QUATERNARY_KEY = new DataKeyProvider(0, 21);
    public static final DataKeyProvider QUINARY_KEY = new DataKeyProvider(0, 22);
    public static final DataKeyProvider SENARY_KEY = new DataKeyProvider(0, 23);
    public static final DataKeyProvider SEPTENARY_KEY = new DataKeyProvider(0, 24);
    public static final DataKeyProvider OCTONARY_KEY = new DataKeyProvider(0, 25);
    public static final DataKeyProvider NONARY_KEY = new DataKeyProvider(0, 26);
    public static final DataKeyProvider DENARY_KEY = new DataKeyProvider(0, 27);
    public static final DataKeyProvider DATA_STORE_HANDLE = new DataKeyProvider(0, 28);

    public final int kind;

    public DataKeyProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Kinds 3 to 9 and 12 are the names the data store keeps each value under; kinds 19 to 26 are
     * the preference keys built from those same names, one key per value. Kind 27 (DENARY_KEY) has
     * no reader in the tree.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "HmacSHA256";
            case 1:
                return "jwt_token";
            case 2:
                return "Token expired";
            case 3:
                return "cloud_enabled";
            case 4:
                return "licence_key";
            case 5:
                return "first_register_done";
            case 6:
                return "daily_device_id";
            case 7:
                return "daily_device_id_created_date";
            case 8:
                return "unique_device_id";
            case 9:
                return "sdk_settings";
            case 10:
                return "";
            case 11:
            case 28:
                return "vlxHybridDataStore";
            case 12:
                return "etag";
            case 13:
                return "HybridSDK";
            case 14:
                return ",";
            case 15:
                return Boolean.TRUE;
            case 16:
                return Boolean.FALSE;
            case 17:
                return "HybridDeviceId";
            case 18:
                return "HybridDataStore";
            case 19:
                return PreferencesKeys.stringKey((String) DEVICE_ID_UNIQUE_KEY.invoke());
            case 20:
                return PreferencesKeys.stringKey((String) DEVICE_ID_DAILY_KEY.invoke());
            case 21:
                return PreferencesKeys.stringKey((String) DEVICE_ID_CREATED_KEY.invoke());
            case 22:
                return PreferencesKeys.stringKey((String) LICENCE_KEY.invoke());
            case 23:
                return PreferencesKeys.stringKey((String) CLOUD_ENABLED_KEY.invoke());
            case 24:
                return PreferencesKeys.stringKey((String) FIRST_REGISTER_KEY.invoke());
            case 25:
                return PreferencesKeys.stringKey((String) ETAG_KEY.invoke());
            case 26:
                return PreferencesKeys.stringKey((String) SDK_SETTINGS.invoke());
            default:
                return PreferencesKeys.stringKey((String) SDK_TAG.invoke());
        }
    }
}
