/*
 * Persists SDK values in an Android preferences DataStore. Each save wraps the raw value in a
 * small model type and passes it, with a KeyStoreCrypto, to secureEdit, whose callback receives
 * the encrypted form and writes it under a preference key. Each read maps store.data through
 * secureMap, takes the first snapshot and pulls one field out of the decoded model. Fixed keys
 * come from FeatureFlagKeys, while service-call dates and feature flags use a key built from the
 * object's command string. Most reads turn failures into an empty string or false, but getDeviceId
 * and getDeviceIdCreatedDate rethrow.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import android.annotation.SuppressLint
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.db.inserts.FeatureFlagKeys
import kotlinx.coroutines.flow.first
import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_common.CommonHybridDateKt.todayDate
import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.Feature
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.HybridCall
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto
import java.util.Date

// Encrypted preference storage for SDK identifiers, settings and feature flags.
object HybridDataStore{

    /**
     * The lambda stores only the encrypted value it is handed, never licenceKey itself, under
     * FeatureFlagKeys.LicenceKey.value, which is the key getLicenceKey reads back.
     */
    suspend fun saveLicenceKey(store: DataStore<Preferences>, licenceKey: String, crypto: KeyStoreCrypto) {
        val model = LicenceKey(licenceKey)
        store.secureEdit(model, crypto) { preferences, encryptedValue ->
            preferences[FeatureFlagKeys.LicenceKey.value] = encryptedValue
        }
    }

    /**
     * first() reads one snapshot of the store instead of following later updates; any exception
     * while reading or decrypting yields DataConstants.INSTANCE.getEmptyString().
     */
    suspend fun getLicenceKey(store: DataStore<Preferences>, crypto: KeyStoreCrypto) = try {
        store.data.secureMap<LicenceKey>(crypto) { preferences -> preferences[FeatureFlagKeys.LicenceKey.value] }.first().key
    } catch (e: Exception) {
        Log.e(FeatureFlagKeys.getPrimaryKey(),"Get LicenceKey Error -> ${e.message}")
        DataConstants.INSTANCE.getEmptyString()
    }


    /**
     * Writing again under FeatureFlagKeys.ETag.value replaces any earlier tag, and loadETag reads
     * it back.
     */
    suspend fun saveETag(value: String, store: DataStore<Preferences>, crypto: KeyStoreCrypto) {
        val eTag = ETag(value)
        store.secureEdit(eTag, crypto) { preferences, encryptedValue ->
            preferences[FeatureFlagKeys.ETag.value] = encryptedValue
        }
    }

    /**
     * Any failure yields the empty string, so callers cannot tell a tag that was never saved from
     * one that could not be read.
     */
    suspend fun loadETag(store: DataStore<Preferences>, crypto: KeyStoreCrypto) = try {
        store.data.secureMap<ETag>(crypto) { preferences -> preferences[FeatureFlagKeys.ETag.value] }.first().tag
    } catch (e: Exception) {
        Log.e(FeatureFlagKeys.getPrimaryKey(),"Get LicenceKey Error -> ${e.message}")
        DataConstants.INSTANCE.getEmptyString()
    }

    suspend fun saveSettings(store: DataStore<Preferences>, jsonString: String, crypto: KeyStoreCrypto) {
        val sdkSettings = SdkSettings(jsonString)
        store.secureEdit(sdkSettings, crypto) { preferences, encryptedValue ->
            preferences[FeatureFlagKeys.SdkSettings.value] = encryptedValue
        }
    }

    /**
     * Returns the JSON text exactly as saveSettings stored it, with no parsing here, or the empty
     * string on any failure.
     */
    suspend fun getSettings(store: DataStore<Preferences>, crypto: KeyStoreCrypto) = try {
        store.data.secureMap<SdkSettings>(crypto) { preferences -> preferences[FeatureFlagKeys.SdkSettings.value] }.first().jsonString
    } catch (e: Exception) {
        Log.e(FeatureFlagKeys.getPrimaryKey(),"Get SdkSettings Error -> ${e.message}")

        DataConstants.INSTANCE.getEmptyString()
    }

    suspend fun saveDeviceId(store: DataStore<Preferences>, id: String, crypto: KeyStoreCrypto) {
        val deviceId = DeviceId(id)
        store.secureEdit(deviceId, crypto) { preferences, encryptedValue ->
            preferences[FeatureFlagKeys.DeviceId.value] = encryptedValue
        }
    }

    /**
     * Performs two separate edits: the id is written first, then today's date through
     * saveDeviceIdCreatedDate. That method catches its own exceptions, so a failed date write
     * leaves the new daily id stored beside an older or absent date. A failure in the first edit
     * propagates and skips the date write.
     */
    suspend fun saveDailyDeviceId(store: DataStore<Preferences>, id: String, crypto: KeyStoreCrypto) {
        val deviceId = DeviceId(id)
        store.secureEdit(deviceId, crypto) { preferences, encryptedValue ->
            preferences[FeatureFlagKeys.DailyDeviceId.value] = encryptedValue
        }

        // todayDate turns the current Date into the String that getDeviceIdCreatedDate later
        // returns.
        val todayDate = todayDate(Date())
        saveDeviceIdCreatedDate(store,todayDate,crypto)
    }

    /**
     * Unlike getDailyDeviceId, failures are logged and then rethrown, so callers must catch them;
     * the permanent id has no empty-string fallback.
     */
    suspend fun getDeviceId(store: DataStore<Preferences>, crypto: KeyStoreCrypto) = try {

        store.data.secureMap<DeviceId>(crypto) { preferences -> preferences[FeatureFlagKeys.DeviceId.value] }.first().id
    } catch (e: Exception) {

        LogUtils.LOGE(FeatureFlagKeys.getPrimaryKey(),"DeviceID Error -> ${e.message}")
        throw e
    }

    /**
     * Reads the entry written by saveDailyDeviceId under DailyDeviceId, not the permanent DeviceId
     * entry. Errors give the empty string.
     */
    suspend fun getDailyDeviceId(store: DataStore<Preferences>, crypto: KeyStoreCrypto) = try {

        store.data.secureMap<DeviceId>(crypto) { preferences -> preferences[FeatureFlagKeys.DailyDeviceId.value] }.first().id
    } catch (e: Exception) {

        LogUtils.LOGE(FeatureFlagKeys.getPrimaryKey(),"DeviceID Error -> ${e.message}")
        DataConstants.INSTANCE.getEmptyString()
    }

    /**
     * Suppresses Lint's log-tag length check for the Log.i call below.
     */
    @SuppressLint("LongLogTag")
    suspend fun saveDeviceIdCreatedDate(store: DataStore<Preferences>, deviceCreatedDate: String, crypto: KeyStoreCrypto)  {
        val todayDate = TodayDate(deviceCreatedDate)
        Log.i(FeatureFlagKeys.getPrimaryKey(),"saveDeviceIdCreatedDate call secureEdit for --> $todayDate ")
        // Errors are logged and swallowed, so callers such as saveDailyDeviceId finish normally
        // even when the date was not stored.
        try {
            store.secureEdit(todayDate, crypto) { preferences, encryptedValue ->
                preferences[FeatureFlagKeys.DeviceIdCreatedDate.value] = encryptedValue
            }

        }catch (e: Exception) {

            LogUtils.LOGE(FeatureFlagKeys.getPrimaryKey(),"SaveDeviceIdCreatedDate $todayDate Date Error -> ${e.message}")
        }
    }

    /**
     * Rethrows after logging both the message and the stack trace, so callers must handle a
     * missing or unreadable date themselves.
     */
    suspend fun getDeviceIdCreatedDate(store: DataStore<Preferences>, crypto: KeyStoreCrypto) = try {

        store.data.secureMap<TodayDate>(crypto) { preferences -> preferences[FeatureFlagKeys.DeviceIdCreatedDate.value] }.first().date
    }  catch (e: Exception) {

        LogUtils.LOGE(FeatureFlagKeys.getPrimaryKey(),"DeviceIDCreated Date Error -> ${e.message}")
        LogUtils.LOGE(FeatureFlagKeys.getPrimaryKey(),"DeviceIDCreated Date Stacktrace -> ${e.stackTrace.contentToString()}")
        throw e
    }

    /**
     * A missing or unreadable entry gives DataConstants.INSTANCE.getFalseValue() instead of an exception.
     */
    suspend fun isFirstRegistrationDone(store: DataStore<Preferences>, crypto: KeyStoreCrypto) = try {

        store.data.secureMap<FirstRegisterDone>(crypto) { preferences -> preferences[FeatureFlagKeys.FirstRegisterDone.value] }.first().isDone
    }  catch (e: Exception) {

        LogUtils.LOGE(FeatureFlagKeys.getPrimaryKey(),"Get ServiceCalledDate Error for ${FeatureFlagKeys.FirstRegisterDone.value} -> ${e.message}")
        DataConstants.INSTANCE.getFalseValue()
    }


    /**
     * The key is stringPreferencesKey(featureCall.command), so each distinct command gets its own
     * dated entry, and saving the same command again replaces its previous date. The stored string
     * is whatever featureCall.setSentDate() returns at save time.
     */
    suspend fun saveServiceCalledDate(featureCall: HybridCall,store: DataStore<Preferences>, crypto: KeyStoreCrypto) {
        val todayDate = TodayDate(featureCall.setSentDate())
        store.secureEdit(todayDate, crypto) { preferences, encryptedValue ->
            preferences[stringPreferencesKey(featureCall.command)] = encryptedValue
        }
    }


    /**
     * Looks up the same command-derived key. A command that was never saved, or whose entry fails
     * to decode, gives the empty string.
     */
    suspend fun getServiceCalledDate(featureCall: HybridCall,store: DataStore<Preferences>,  crypto: KeyStoreCrypto) = try {

        store.data.secureMap<TodayDate>(crypto) { preferences -> preferences[stringPreferencesKey(featureCall.command)] }.first().date
    } catch (e: Exception) {

        LogUtils.LOGE(FeatureFlagKeys.getPrimaryKey(),"Get ServiceCalledDate Error for ${featureCall.command} -> ${e.message}")
        DataConstants.INSTANCE.getEmptyString()
    }


    /**
     * Stores the whole Feature encrypted under its command string, the same key scheme
     * saveServiceCalledDate uses. Failures are logged with message and stack trace and are not
     * rethrown.
     */
    suspend fun setFeature(feature: Feature,store: DataStore<Preferences>, crypto: KeyStoreCrypto) {
        try {

            store.secureEdit(feature, crypto) { preferences, encryptedValue ->
                preferences[stringPreferencesKey(feature.command)] = encryptedValue
            }
        } catch (e: Exception) {

            LogUtils.LOGE(FeatureFlagKeys.getPrimaryKey(),"Get ServiceCalledDate Error for ${feature.command} -> ${e.message}")
            LogUtils.LOGE(FeatureFlagKeys.getPrimaryKey(),"Get ServiceCalledDate Error for ${feature.command} -> ${e.stackTrace.contentToString()}")
        }
    }

    /**
     * Any read or decrypt failure returns DataConstants.INSTANCE.getFalseValue(), so an unreadable flag
     * looks the same as one set to the default.
     */
    suspend fun isFeatureOn(feature: Feature, store: DataStore<Preferences>,crypto: KeyStoreCrypto): Boolean {

        // The argument only supplies the key; the result comes from setOn() on the Feature decoded
        // from storage, not on the one passed in.
        return try {

            store.data.secureMap<Feature>(crypto) { preferences -> preferences[stringPreferencesKey(feature.command)] }.first().setOn()
        } catch (e: Exception) {

            LogUtils.LOGE(FeatureFlagKeys.getPrimaryKey(),"Get ServiceCalledDate Error for ${feature.command} -> ${e.message}")
            DataConstants.INSTANCE.getFalseValue()
        }
    }

    /**
     * Cloud holds the flag as a String, and only an exact "true" counts as enabled.
     */
    suspend fun isCloudEnabled(store: DataStore<Preferences>, crypto: KeyStoreCrypto): Boolean {

        return try {

            // For example, saveCloudEnabled(true) stores Cloud("true"), which matches here and
            // returns true. "false", "TRUE" or any other text returns false.
            store.data.secureMap<Cloud>(crypto) { preferences -> preferences[FeatureFlagKeys.Cloud.value] }.first().isOn == "true"
        } catch (e: Exception) {

            LogUtils.LOGE(FeatureFlagKeys.getPrimaryKey(),"isCloudEnabled Error -> ${e.message}")
            DataConstants.INSTANCE.getFalseValue()
        }
    }

    /**
     * The object is stored as given under FeatureFlagKeys.FirstRegisterDone.value, and
     * isFirstRegistrationDone later reads its isDone field. Errors are logged and swallowed.
     */
    suspend fun setFirstRegisterDone(serviceCalledStatus: FirstRegisterDone,store: DataStore<Preferences>, crypto: KeyStoreCrypto) {
        try {

            store.secureEdit(serviceCalledStatus, crypto) { preferences, encryptedValue ->
                preferences[FeatureFlagKeys.FirstRegisterDone.value] = encryptedValue
            }

        } catch (e: Exception) {
                LogUtils.LOGE(FeatureFlagKeys.getPrimaryKey(),"setFirstRegisterDone Error for ${FeatureFlagKeys.FirstRegisterDone.value} -> ${e.message}")
                LogUtils.LOGE(FeatureFlagKeys.getPrimaryKey(),"setFirstRegisterDone Error for ${FeatureFlagKeys.FirstRegisterDone.value} -> ${e.stackTrace.contentToString()}")
        }

    }

    /**
     * Boolean.toString() gives "true" or "false", which is the form isCloudEnabled compares
     * against.
     */
    suspend fun saveCloudEnabled(serviceCalledStatus: Boolean, store: DataStore<Preferences>, crypto: KeyStoreCrypto) {
        val cloudEnabled = Cloud(serviceCalledStatus.toString())

        try {

            store.secureEdit(cloudEnabled, crypto) { preferences, encryptedValue ->
                preferences[FeatureFlagKeys.Cloud.value] = encryptedValue
            }

        } catch (e: Exception) {

            // The write failure is swallowed, so the caller cannot tell the flag was not saved.
            // isCloudEnabled would then report the previously stored value, or false.
            LogUtils.LOGE(FeatureFlagKeys.getPrimaryKey(),"saveCloudEnabled $cloudEnabled Error -> ${e.message}")
        }

    }
}
