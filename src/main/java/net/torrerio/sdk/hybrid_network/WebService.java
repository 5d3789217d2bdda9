package net.torrerio.sdk.hybrid_network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.torrerio.sdk.hybrid_common.Constants;
import net.torrerio.sdk.hybrid_common.LogUtils;

import org.json.JSONObject;

/**
 * This class is the base Request object. Other objects extend this class to add their specific attributes/functionality
 *
 */
public abstract class WebService {

    /**
     * This method returns an instance of HttpURLConnection which will need to be configured and opened to perform network operations.
     * @return an instance of HttpURLConnection
     */
    public abstract HttpURLConnection getUrlConnection();

    public abstract VlxResult sendData();

    /**
     * This method will set the url connection for the current WebService instance
     * @param urlConn HttpURLConnection instance to be set
     */
    public abstract void setUrlConnection(HttpURLConnection urlConn);

    /**
     * TAG used for logging.
     */
    final static String tag = LogUtils.INSTANCE.makeLogTag("WebService");

    /**
     * e-tag to keep track of setting change.
     */
    static String eTagForSettings;

    /**
     * e-tag to keep track of rules change.
     */
    static String eTagForRules;

    /**
     * The e-tag statics are shared by every WebService. They are read and written through this
     * companion and the static wrappers.
     */
    public static final WebService$Companion Companion = new WebService$Companion(null);

    public static final String getETagForSettings() {
        return Companion.getETagForSettings();
    }

    public static final void setETagForSettings(String s) {
        Companion.setETagForSettings(s);
    }

    /**
     * @return a reference to the URL object for this request
     */
    public final URL getUrl() {
        return url;
    }

    /**
     * This method will return true if the data sent or received is encrypted and false otherwise.
     * @return true if the data sent or received is encrypted and false otherwise.
     */
    public final boolean getEnableEncryption() {
        return enableEncryption;
    }


    /**
     * @return the data to be POSTed to the server
     */
    public final JSONObject getPostData() {
        return postData;
    }

    /**
     * @return url of the server to contact which is not converted into a URL object
     */
    public final String getUrlAddress() {
        return urlAddress;
    }

    /**
     * URL pointing to the url server
     */
    private final URL url;
    /**
     * If true, the data sent and received will be encrypted. By default, this is false.
     */
    private final boolean enableEncryption;

    /**
     * The data to be POSTed to the server
     */
    private final JSONObject postData;

    /**
     * The url for the server that this object will POST to
     */
    private final String urlAddress;

    /**
     * Initializes the urlAddress, the data to POST, the encryption flag and the URL object
     * @param _urlAddress URL address to connect to as a string
     * @param _postData The data to POST
     */
    public WebService(String _urlAddress, JSONObject _postData, boolean _enableEncryption) {
        // Any Throwable from the constructor, such as a MalformedURLException for a bad address,
        // is rethrown unchanged. Callers can get that checked exception even though none is
        // declared.
        try {
            urlAddress = _urlAddress;
            postData = _postData;
            enableEncryption  = _enableEncryption;
            url = new URL(_urlAddress);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encryption defaults to false when bit 4 of the mask is set.
     */
    public WebService(String _urlAddress, JSONObject _postData, boolean _enableEncryption, int defaultsMask, DefaultConstructorMarker marker) {
        // Only the 4 bit of defaultsMask is tested. Mask 5 or 4 forces encryption to false, while
        // mask 3 or 0 keeps the passed flag.
        this(_urlAddress, _postData, (defaultsMask & 4) != 0 ? false : _enableEncryption);
    }

    /**
     * Subclasses may override this to set their request properties
     */
    public void setRequestProperties() {
    }

    /**
     * This method will return the string contents of the reader
     * @param urlConnection the connection to read from
     */

    public static String readResponse(HttpURLConnection urlConnection) throws IOException {
        // Reads the whole body with the charset from Constants.INSTANCE.getUTF8().
        BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), Constants.INSTANCE.getUTF8()));
        String contents;
        StringBuilder buffer = new StringBuilder();
        try {
            do {
                contents = reader.readLine();
                // readLine returns null only at end of stream. Line breaks are dropped, so a body
                // "a\nb" comes back as "ab".
                if (contents == null) {
                    break;
                }
                buffer.append(contents);
            }
            while (true);

            contents = buffer.toString();
        } finally {
            // A failure to close is only logged, and the contents read so far are still returned.
            try {
                reader.close();
            } catch (Exception e) {
                LogUtils.INSTANCE.LOGE(tag, "Exception while closing reader", e);
            }
        }
        return contents;
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)"; it never
        // returns.
        throw (T) thrown;
    }
}
