/*
 * Prepares a POST connection to the inherited serviceUrl with fixed timeouts and headers; the JSON
 * is only passed to the superclass.
 */
package app.devicesync

import org.json.JSONObject
import java.net.HttpURLConnection

class PostConnection(urlAddress: String, jsonObject: JSONObject?) :
    WebServiceConnection(urlAddress, jsonObject) {

    companion object {
        @JvmField
        val TAG = LogUtils2.truncateWithPrefix(PostConnection::class.java.simpleName)
    }

    val connection: HttpURLConnection =
        (serviceUrl.openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            // Twenty seconds each for connecting and for reading.
            connectTimeout = 20_000
            readTimeout = 20_000
            setRequestProperty(
                HeaderKeys.contentTypeHeader.value,
                HeaderKeys.octetStreamType.value
            )
            setRequestProperty(
                HeaderKeys.contentEncodingHeader.value,
                HeaderKeys.etagHeader.value
            )
            setRequestProperty(
                HeaderKeys.acceptEncodingHeader.value,
                HeaderKeys.gzipMimeType.value
            )
            setRequestProperty(HeaderKeys.sdkStateKey.value, HeaderKeys.appStateKey.value)
        }

}
