/*
 * Holds a score result with its confidence level, risk class and log time, and writes them onto
 * the base JSON under a command name.
 */
package net.torrerio.sdk.hybrid_core_models

import android.content.Context
import net.torrerio.sdk.hybrid_common.Command
import net.torrerio.sdk.hybrid_common.Constants
import net.torrerio.sdk.hybrid_common.JSonKeys
import org.json.JSONObject

data class VSkor(
    val callCommand: String = Command.INSTANCE.getVSKOR_DATA(),
    val vscore: Int = Constants.VSKOR_DEFAULT,
    val confidenceLevel: Double = Constants.CONFIDENCE_LEVEL_DEFAULT,
    val riskClass: String = Constants.RISK_CLASS_DEFAULT,
    val logDate: Long = 0
) : BaseModel() {
    override fun getCommand(): String = callCommand

    override fun toJSon(appContext: Context): JSONObject {

        return createBaseJson(appContext).apply {
            put(JSonKeys.INSTANCE.getVSCORE(), vscore)
            put(JSonKeys.INSTANCE.getCONFIDENCE_LEVEL(), confidenceLevel)
            put(JSonKeys.INSTANCE.getRISK_CLASS(), riskClass)
            // The integer division turns milliseconds into whole seconds and truncates, e.g. 1999
            // becomes 1; the default of 0 stays 0.
            put(JSonKeys.INSTANCE.getLOG_DATE(), logDate / 1000)
        }
    }
}
