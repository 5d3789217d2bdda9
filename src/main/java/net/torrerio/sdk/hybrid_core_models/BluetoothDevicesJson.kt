package net.torrerio.sdk.hybrid_core_models

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * Payload of the Bluetooth device lists: the base fields and the devices array; subclasses give
 * the command.
 */
abstract class BluetoothDevicesJson(val blDevices: JSONArray) : BaseModel() {
    override fun toJSon(appContext: Context): JSONObject = createBaseJson(appContext).put("devices", blDevices)
}
