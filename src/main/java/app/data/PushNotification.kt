package app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * A push of the SDK, read from the data of a Firebase message (its "vlx_json_payload"). The parcel
 * starts with the fields in ParcelableFactory's order (type 11). launchType picks the command
 * (CommandUtils.createCommand), command the action its dialog's OK runs.
 */
@Parcelize
class PushNotification(
    @JvmField var title: String? = null,
    @JvmField var message: String? = null,
    @JvmField var url: String? = null,
    @JvmField var thirdPartyKey: String? = null,
    @JvmField var launchType: String? = null,
    @JvmField var enableReminder: Boolean = false,
    @JvmField var cancelActive: Boolean = false,
    @JvmField var customMsgBody: String? = null,
    @JvmField var command: String? = null,
    @JvmField var transactionId: String? = null,
    val launchUrl: String? = null,
    @JvmField var image: String? = null,
    @JvmField var convertOnly: String? = null,
    @JvmField var convertFlag: String? = null,
    @JvmField var impressionTrackUrl: String? = null,
    @JvmField var iconCachePath: String? = null,
    @JvmField var clickUrl: String? = null,
    @JvmField var packageName: String? = null,
    @JvmField var intentAction: String? = null,
    @JvmField var duration: String? = null,
    @JvmField var uploadUrl: String? = null,
    @JvmField var rich: Boolean = false,
    @JvmField var okActionEnabled: Boolean = false,
    @JvmField var waitTime: Long = 0,
) : Parcelable {
    companion object {
        /** Each value comes as a string, as Firebase delivers data; a missing key stays null. */
        @JvmStatic
        fun fromJson(json: JSONObject): PushNotification {
            fun text(key: String): String? = if (json.has(key)) json.getString(key) else null
            return PushNotification(text("title"), text("message"), text("url"), text("thirdPartyKey"),
                text("launchType"), json.optBoolean("enableReminder"), json.optBoolean("cancelActive"),
                text("customMsgBody"), text("command"), text("transactionId"), text("launchUrl"), text("image"),
                text("convertOnly"), text("convertFlag"), text("impressionTrackUrl"), null, text("clickUrl"),
                text("packageName"), text("intentAction"), text("duration"), text("uploadUrl"),
                json.optBoolean("rich"), json.optBoolean("okActionEnabled"), json.optLong("waitTime"))
        }
    }
}
