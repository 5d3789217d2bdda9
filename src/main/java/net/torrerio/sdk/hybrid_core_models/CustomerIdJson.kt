/*
 * Holds a customer identifier and serializes it as the shared base JSON from createBaseJson, with
 * the identifier added under the customer-id key.
 */
package net.torrerio.sdk.hybrid_core_models

import android.content.Context

import net.torrerio.sdk.hybrid_common.`Command$UserEvent`
import net.torrerio.sdk.hybrid_common.JSonKeys

import org.json.JSONObject

data class CustomerIdJson(
    val customerId: String,
    val callCommand: String = `Command$UserEvent`.INSTANCE.getREGISTER_CUSTOMER_ID()
) : BaseModel() {
    /**
     * Returns the command given at construction, which defaults to the register-customer-id user
     * event.
     */
    override fun getCommand(): String = callCommand

    override fun toJSon(appContext: Context): JSONObject {
        val base = createBaseJson(appContext)
        base.put(JSonKeys.INSTANCE.getCustomerId(), customerId)
        return base
    }
}
