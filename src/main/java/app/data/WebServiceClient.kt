/*
 * Builds a configured POST connection in the constructor and lets subclasses adjust it through
 * onConnected; post then sends the JSON gzipped, AES-encrypted when gzipEnabled and the upload
 * encryption setting are both on, and readReply decodes the answer. That same condition sets the
 * request header and picks the reply decoder, each reading the setting at its own call.
 */
package app.data

import android.content.Context
import net.torrerio.sdk.SettingsManager
import org.json.JSONObject
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Base for web service calls: opens a gzip-encoded POST connection to the given address.
 */
abstract class WebServiceClient(
    @JvmField val context: Context?,
    urlAddress: String,
    val postData: JSONObject,
    val gzipEnabled: Boolean
) {

    companion object {
        private val vlxTag = AppDataUtils.toVlxTag("WebService")

        @JvmField var eTag: String? = null
        var e: String? = null

        /**
         * Reads the response, decrypts it and unzips it into a UTF-8 string.
         */
        @JvmStatic
        fun readGzipBody(urlConnection: HttpURLConnection): String {
            // Reads the whole stream one byte at a time into memory first, since decryptAes takes
            // the complete byte array.
            val inputStream = urlConnection.inputStream
            val rawOutputStream = ByteArrayOutputStream()

            var b = 0
            while (b != -1) {
                b = inputStream.read()
                if (b != -1) {
                    rawOutputStream.write(b)
                }
            }

            inputStream.close()
            rawOutputStream.close()
            val encryptedBytes = rawOutputStream.toByteArray()

            // Always decrypts, so this suits only replies that were encrypted; readReply checks
            // the setting before choosing it.
            val byteArrays = AppDataUtils.decryptAes(encryptedBytes)
            val byteArrayInputStream = ByteArrayInputStream(byteArrays, 0, byteArrays.size)
            val gZIPInputStream = GZIPInputStream(byteArrayInputStream, 65536)
            val out = ByteArrayOutputStream()

            var byte2 = 0
            while (byte2 != -1) {
                byte2 = gZIPInputStream.read()
                if (byte2 != -1) {
                    out.write(byte2)
                }
            }

            gZIPInputStream.close()
            out.close()

            return String(out.toByteArray(), Charsets.UTF_8)
        }

        @JvmStatic
        fun readBody(urlConnection: HttpURLConnection): String {
            // readLine strips line endings, so a reply with several lines comes back joined with
            // no separators.
            val rd = BufferedReader(InputStreamReader(urlConnection.inputStream, "UTF-8"))

            val sb = StringBuilder()
            var line: String?
            while (true) {
                line = rd.readLine()
                if (line == null) {
                    break
                }
                sb.append(line)
            }

            // A failure while closing is ignored because the text has already been read.
            try {
                rd.close()
            } catch (ignored: Exception) {
            }

            return sb.toString()
        }
    }

    @JvmField var connection: HttpURLConnection = URL(urlAddress).openConnection() as HttpURLConnection

    init {
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Both timeouts are in milliseconds, 20 s each; the gzip Content-Encoding header is set on
        // every request.
        connection.connectTimeout = 20000
        connection.readTimeout = 20000
        connection.setRequestProperty("Content-Encoding", "gzip")
        if (gzipEnabled && SettingsManager.getInstance().uploadEncryptRule) {
            connection.setRequestProperty("X-VLX-Ec", "EC_TOKEN_PLACEHOLDER")
        }
        // onConnected runs during base construction, before any subclass property initializers, so
        // overrides must not depend on subclass state.
        onConnected()
    }

    open fun onConnected() {}

    /** Writes postData gzipped (and encrypted, as the header says) and returns the response code. */
    fun post(): Int {
        val bytes = ByteArrayOutputStream()
        // use closes the gzip stream before the bytes are taken, so its trailer is written into
        // them.
        GZIPOutputStream(bytes).use { it.write(postData.toString().toByteArray(Charsets.UTF_8)) }
        val body = if (gzipEnabled && SettingsManager.getInstance().uploadEncryptRule) AppDataUtils.encryptAes(bytes.toByteArray()) else bytes.toByteArray()
        connection.outputStream.use { it.write(body) }
        // Reading responseCode sends the request and waits for the status.
        return connection.responseCode
    }

    /** The reply's text: decrypted and gunzipped when it came as application/gzip. */
    fun readReply(): String = if ("application/gzip".equals(connection.contentType, true)) {
        // The content type is matched ignoring case; an encrypted gzip reply is decrypted then
        // gunzipped, a plain gzip reply only gunzipped, and anything else is read as text lines.
        if (gzipEnabled && SettingsManager.getInstance().uploadEncryptRule) readGzipBody(connection)
        else String(GZIPInputStream(connection.inputStream).readBytes(), Charsets.UTF_8)
    } else readBody(connection)
}
