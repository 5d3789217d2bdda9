/*
 * Downloads SDK settings: download hands call a block that builds a SettingsDownloadService from
 * the context, a URL derived from params, and params itself, sends the request, and reduces the
 * reply to its data as a string.
 */
package net.torrerio.sdk.hybrid_network.downloadServices.events

import android.content.Context
import net.torrerio.sdk.hybrid_common.Constants
import net.torrerio.sdk.hybrid_network.ServiceUrl
import net.torrerio.sdk.hybrid_network.`ServiceUrl$SdkSettings`
import net.torrerio.sdk.hybrid_network.downloadServices.SettingsDownloadService
import org.json.JSONObject

data class SettingsEvent(val params: JSONObject) : DownloadEvent() {
    override fun download(context: Context) =
        call( {
            SettingsDownloadService(
                context,
                "${ServiceUrl.INSTANCE.getMAIN_URL()}${`ServiceUrl$SdkSettings`.INSTANCE.getSettingUrlWith(params)}",
                params
            ).sendData()
                .run {
                    // A null data yields Constants.EMPTY, so the block never returns null.
                    data?.toString() ?: Constants.EMPTY
                }
        }, this )
}
