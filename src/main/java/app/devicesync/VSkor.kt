/*
 * A SuspendStep whose commandName is the command given at construction. toJson adds the device
 * model and application list under RequestKeys keys to the object from createJson.
 */
package app.devicesync

import android.content.Context
import constraint.tracker.SuspendStep

data class VSkor(
    private val applicationList: org.json.JSONArray,
    private val deviceModel: String,
    override val command: String
) : SuspendStep() {
    override fun commandName(): String = command
    suspend fun toJson(context: Context): org.json.JSONObject = createJson(context).apply {
        put(RequestKeys.deviceModelKey, deviceModel)
        put(RequestKeys.applicationListKey, applicationList)
    }

}
