package net.torrerio.sdk.hybrid_core_models

import android.content.Context
import net.torrerio.sdk.hybrid_common.Command
import net.torrerio.sdk.hybrid_common.Constants
import net.torrerio.sdk.hybrid_common.JSonKeys
import org.json.JSONObject

data class VSkor(
    override val command: String = Command.VSKOR_DATA,
    val vscore: Int = Constants.VSKOR_DEFAULT,
    val confidenceLevel: Double = Constants.CONFIDENCE_LEVEL_DEFAULT,
    val riskClass: String = Constants.RISK_CLASS_DEFAULT,
    val logDate: Long = 0
) : BaseModel() {

    override fun toJSon(appContext: Context): JSONObject {

        return createBaseJson(appContext).apply {
            put(JSonKeys.VSCORE, vscore)
            put(JSonKeys.CONFIDENCE_LEVEL, confidenceLevel)
            put(JSonKeys.RISK_CLASS, riskClass)
            // Milliseconds become whole seconds by integer division, so 1500 becomes 1 and the
            // remainder is dropped.
            put(JSonKeys.LOG_DATE, logDate / 1000)
        }
    }
}
