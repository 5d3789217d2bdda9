/*
 * Holds a service URL and offers the two raw steps of an HTTP exchange: writing a request body
 * with its length header, and reading the response as one string.
 */
package app.devicesync;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public abstract class WebServiceConnection {
    public final URL serviceUrl;

    static {
        LogUtils2.truncateWithPrefix("WebService");
    }

    public static void writeRequestBody(HttpURLConnection urlConnection, byte[] body) throws IOException {
        // The length header has to be set before getOutputStream, because request properties can
        // no longer change once the connection is open.
        urlConnection.setRequestProperty((String) HeaderKeys.contentLengthHeader.getValue(), String.valueOf(body.length));
        DataOutputStream dataOutputStream = new DataOutputStream(urlConnection.getOutputStream());
        dataOutputStream.write(body);
        dataOutputStream.flush();
        dataOutputStream.close();
    }

    /**
     * Lines are joined with no separator, so a body of "a", a newline and "b" comes back as "ab";
     * an empty body gives an empty string.
     */
    public static String readResponseBody(HttpURLConnection urlConnection) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), (String) HeaderKeys.ifNoneMatchHeader.getValue()));
        StringBuilder sb = new StringBuilder();
        try {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
        } catch (IOException e) {
            // The reader is closed before a read error goes on to the caller.
            bufferedReader.close();
            throw e;
        }
        String response = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(response, "toString(...)");
        // Once the body is fully read, a failure while closing is ignored and the text is still
        // returned.
        try {
            bufferedReader.close();
            return response;
        }
        catch (Exception e) {
            kotlin.Lazy prefix = LogUtils2.lazyPrefix;
            return response;
        }
    }

    public WebServiceConnection(String urlAddress, org.json.JSONObject outerJson) throws MalformedURLException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlAddress, "urlAddress");
        // A malformed address throws MalformedURLException before the field is set.
        this.serviceUrl = new URL(urlAddress);
    }
}
