/*
 * Opens an HttpURLConnection for a RequestMethod and sets it up for that form before any I/O
 * happens. Both forms get 20-second connect and read timeouts and gzip octet-stream headers. Only
 * POST enables output and may add the encryption header. Callers get back a connection that has
 * not yet connected, and they do the writing and reading themselves.
 */
package net.torrerio.sdk.hybrid_network

import java.net.HttpURLConnection
import net.torrerio.sdk.hybrid_common.CommonSettings
import net.torrerio.sdk.hybrid_common.Constants

object URLConnectionFactory {
    fun getUrlFor(request: RequestMethod): HttpURLConnection {
        return when (request) {
            is RequestMethod.Post -> {
                val url = request.url
                val connection = url.openConnection() as HttpURLConnection
                connection.apply {
                    requestMethod = "POST"
                    // Output must be enabled before the body is written, or getOutputStream
                    // throws.
                    doOutput = true
                    connectTimeout = 20000
                    readTimeout = 20000
                    setRequestProperty(Constants.CONTENT_TYPE, Constants.OCTET_STREAM)
                    setRequestProperty(Constants.CONTENT_ENCODING, Constants.GZIP)
                    setRequestProperty(Constants.ACCEPT_ENCODING, Constants.APPLICATION_GZIP)
                    // The header is added only when both the request flag and the shared upload
                    // rule are true. If either is false, the header is left off.
                    if (request.enableEncryption && CommonSettings.INSTANCE.getUPLOAD_ENCRYPT_RULE())
                        setRequestProperty(Constants.HEADER_ENC_KEY, Constants.HEADER_ENC_VALUE)
                }
            }
            is RequestMethod.Get -> {
                val url = request.url
                val connection = url.openConnection() as HttpURLConnection
                connection.apply {
                    requestMethod = "GET"
                    connectTimeout = 20000
                    readTimeout = 20000
                    setRequestProperty(Constants.CONTENT_TYPE, Constants.OCTET_STREAM)
                    setRequestProperty(Constants.CONTENT_ENCODING, Constants.GZIP)
                    setRequestProperty(Constants.ACCEPT_ENCODING, Constants.APPLICATION_GZIP)
                }
            }
        }
    }
}
