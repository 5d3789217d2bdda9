/*
 * Builds a request body that holds one customer id on top of the inherited base JSON.
 */
package app.devicesync

import android.content.Context
import constraint.tracker.SuspendStep
import org.json.JSONObject

data class CustomerId(
    private val customerId: String,
    override val command: String
) : SuspendStep() {
    suspend fun fillJson(context: Context): JSONObject {
        val jsonObject: JSONObject = buildBaseJson(context)
        // put replaces any value that buildBaseJson already stored under the same key.
        jsonObject.put(customerIdKey.value, customerId)
        return jsonObject
    }

    override fun toString(): String =
        "CustomerId(customerId=" + customerId + ", command=" + command + ")"
}
