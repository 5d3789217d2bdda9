package constraint.tracker

import android.content.Context
import app.devicesync.CredentialStore
import app.devicesync.DeviceIdResolver
import app.devicesync.RequestFields
import org.json.JSONObject

/**
 * Base of the core SDK's request payloads: the JSON every request starts from (command, device
 * id, licence key, SDK version, app uid and package) and the field-name lazies the payloads add
 * their fields under.
 */
abstract class SuspendStep {
    abstract val command: String

    open fun commandName(): String = command

    protected val customerIdKey: Lazy<String> = RequestFields.lazyKey19 as Lazy<String>
    protected val deviceTypeKey: Lazy<String> = RequestFields.lazyKey7 as Lazy<String>
    protected val advertisingIdKey: Lazy<String> = RequestFields.lazyKey8 as Lazy<String>
    protected val carrierKey: Lazy<String> = RequestFields.lazyKey10 as Lazy<String>
    protected val appVersionKey: Lazy<String> = RequestFields.lazyKey9 as Lazy<String>
    protected val cpuArchitectureKey: Lazy<String> = RequestFields.lazyKey11 as Lazy<String>
    protected val cpuModelKey: Lazy<String> = RequestFields.lazyKey12 as Lazy<String>
    protected val deviceModelKey: Lazy<String> = RequestFields.lazyKey13 as Lazy<String>
    protected val languageKey: Lazy<String> = RequestFields.lazyKey14 as Lazy<String>
    protected val osVersionKey: Lazy<String> = RequestFields.lazyKey15 as Lazy<String>
    protected val totalMemoryKey: Lazy<String> = RequestFields.lazyKey16 as Lazy<String>
    protected val externalStorageKey: Lazy<String> = RequestFields.lazyKey17 as Lazy<String>
    protected val screenSizeKey: Lazy<String> = RequestFields.lazyKey18 as Lazy<String>

    /**
     * The licence key is the one TorrerioCore.initialize saved in the credential store.
     */
    suspend fun buildBaseJson(context: Context): JSONObject = JSONObject().apply {
        put(RequestFields.lazyKey0.value as String, commandName())
        put(RequestFields.lazyKey1.value as String, DeviceIdResolver.resolveDeviceId(context))
        put(RequestFields.lazyKey2.value as String, CredentialStore.readStoredCredential(context))
        put(RequestFields.lazyKey3.value as String, SDK_VERSION)
        put(RequestFields.lazyKey4.value as String, context.applicationInfo.uid)
        put(RequestFields.lazyKey5.value as String, context.packageName)
    }

    suspend fun createJson(context: Context): JSONObject = buildBaseJson(context)

    companion object {
        const val SDK_VERSION = "1.0"
    }
}
