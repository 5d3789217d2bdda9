/*
 * Defines the closed set of events that push data to the cloud. Each subclass builds a URL and a
 * JSON body in sendToCloudWith and hands them to one of the three helpers here. Each helper wraps
 * a post service in a channelFlow that parses the body into a JSONObject, runs the post, sends one
 * Message and then completes.
 */
package net.torrerio.sdk.hybrid_network.api.events

import android.content.Context
import android.os.Message
import kotlinx.coroutines.flow.channelFlow
import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_network.DailyGZipPostService
import net.torrerio.sdk.hybrid_network.FirstRegisterGZipPostService
import net.torrerio.sdk.hybrid_network.GZipPostService
import org.json.JSONObject

sealed class NetworkEvent {

    /**
     * The tag is built from the runtime subclass name, so each event logs under its own name, such
     * as FirstRegisterEvent.
     */
    val logTag = LogUtils.makeLogTag(this.javaClass.simpleName)

    abstract suspend fun sendToCloudWith(appContext: Context)

    // Each post emits a single response message; an empty message is emitted when the post fails or returns nothing.
    fun firstRegisterPost(appContext: Context, urlAddress: String, post: String, indication: Boolean = true,
                          onResponseListener: GZipPostService.OnResponseListener? = null) = channelFlow {
        try {

            val gZipPostService = FirstRegisterGZipPostService(JSONObject(post), urlAddress, indication, onResponseListener)
            // If data is null, an empty Message.obtain() is used; if data is not a Message, the
            // cast throws and the catch sends an empty one instead.
            val msg = gZipPostService.execute(appContext).data as Message? ?: Message.obtain()
            trySend(msg)
        } catch (e: Exception) {
            LogUtils.LOGE(logTag, "Error: ${e.message}")
            trySend(Message.obtain())
        }
    }

    fun gzipPostData(urlAddress: String, post: String, indication: Boolean = true,
                     onResponseListener: GZipPostService.OnResponseListener? = null) = channelFlow {
        try {
            // Unlike the other two helpers, this one takes no Context and calls sendData rather
            // than execute.
            val msg = GZipPostService(urlAddress,
                JSONObject(post), indication, onResponseListener).sendData().data as Message?
                ?: Message.obtain()
            trySend(msg)
        } catch (e: Exception) {
            LogUtils.LOGE(logTag, "Error: ${e.message}")
            trySend(Message.obtain())
        }

    }

    fun gzipPostDataDaily(appContext: Context, urlAddress: String, post: String, indication: Boolean = true,
                          onResponseListener: GZipPostService.OnResponseListener? = null) = channelFlow  {
        try {
            val gZipPostService = DailyGZipPostService(JSONObject(post), urlAddress, indication, onResponseListener)
            val msg = gZipPostService.execute(appContext).data as Message? ?: Message.obtain()
            trySend(msg)
        } catch (e: Exception) {
            LogUtils.LOGE(logTag, "Error: ${e.message}")
            trySend(Message.obtain())
        }
    }

}
