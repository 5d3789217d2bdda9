/*
 * Builds a settings JSON with licence, device id, a fixed application code and the OS API level.
 * It does not extend BaseModel and starts from an empty JSONObject instead of createBaseJson.
 */
package net.torrerio.sdk.hybrid_core_models

import android.content.Context
import android.os.Build

import net.torrerio.sdk.hybrid_common.Constants
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPref

import org.json.JSONObject

data class SettingsJson(
    var licence: String = Constants.EMPTY,
    var clientDeviceId: String = Constants.EMPTY,
    val applicationCode: String = "ANDROID",
    var osVersion: String = Constants.EMPTY
) {

    fun toJSon(appContext: Context): JSONObject {
        val base = JSONObject()
        // Each call reloads the device id and licence from HybridPref, overwriting any constructor
        // values.
        this.clientDeviceId = HybridPref.getInstance().getUniqueDeviceId(appContext)
        this.licence = HybridPref.getInstance().getLicenceKey(appContext)
        // Stores the API level as text, for example "33", not the release name used in DeviceInfo.
        this.osVersion = Build.VERSION.SDK_INT.toString()

        base.put("licence", licence)
        base.put("clientDeviceId", clientDeviceId)
        base.put("applicationCode", applicationCode)
        base.put("osVersion", osVersion)
        return base
    }


}
