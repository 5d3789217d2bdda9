/*
 * Base for the sync service calls, plus the HTTP exchange they share. Subclasses implement
 * execute; postRequest returns a flow whose body is a MessageDispatcher, and gzipPostService does
 * the blocking work: it logs and encodes the JSON request, encrypts it through NetworkSecurity,
 * writes it, and turns the response or any failure into an android Message. The what code is 1001
 * for a received body, 9001 for a bad status or a general error, and 9002 for protocol or I/O
 * errors.
 */
package app.devicesync;

import android.content.Context;
import android.os.Message;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.util.zip.GZIPInputStream;

import codec.ByteCodec;
import net.torrerio.sdk.core.network.ResultState;
import net.torrerio.sdk.hybrid_security.api.NetworkSecurity;

public abstract class WebServiceCall {
    /**
     * Set from the runtime subclass's simple name through LogUtils2.truncateWithPrefix, so each
     * subclass gets its own tag.
     */
    public final String logTag;

    public WebServiceCall() {
        kotlin.Lazy prefix = LogUtils2.lazyPrefix;
        logTag = LogUtils2.truncateWithPrefix(getClass().getSimpleName());
    }

    public abstract Object execute(Context context, kotlin.coroutines.Continuation continuation);

    public static kotlinx.coroutines.flow.Flow<Message> postRequest(WebServiceCall webServiceCall, String urlAddress, String payload) {
        // Only urlAddress is null-checked, and nothing runs until the returned flow is collected.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlAddress, "urlAddress");

        return kotlinx.coroutines.flow.FlowKt.flow(new MessageDispatcher(webServiceCall, urlAddress, payload, null));
    }

    public static final Message gzipPostService(WebServiceCall webServiceCall, String urlAddress, org.json.JSONObject request) throws IOException {
        Message message;
        // The connection is opened before the try, so a failure here reaches the caller as an
        // exception instead of a Message, and disconnect is not called for it.
        HttpURLConnection urlConnection = new PostConnection(urlAddress, request).getConnection();
        try {
            LogUtils2.logConcat("Request Web Service URL: ", urlAddress);
            // A request without "command" makes getString throw JSONException, which the last
            // catch turns into a 9001 message.
            String cmd = request.getString("command");
            LogUtils2.logConcat("GZIP DATA !_"+cmd+"_! Request Web Service: ", request.toString());

            if (!request.has("lat")) {
                cmd = request.getString("command");
            }

            // Order matters: encode the JSON text, encrypt the bytes, then write them with their
            // length header, all before the response code is asked for.
            byte[] requestBytes = ByteCodec.encode(request.toString());
            LogUtils2.logGzipSize(String.valueOf(requestBytes.length));
            WebServiceConnection.writeRequestBody(urlConnection, NetworkSecurity.getInstance().encrypt(requestBytes));
            // getResponseCode sends the request if it has not gone yet and blocks until the status
            // line arrives.
            int responseCode = urlConnection.getResponseCode();

            LogUtils2.logConcat("ResponseCode: ", String.valueOf(responseCode));

            // Only 200 counts as success; 204 or 500, for example, gives a 9001 message naming the
            // code.
            if (responseCode == 200) {
                Object result;
                try {
                    // Encrypted gzip bodies are decrypted and unpacked, anything else is read as plain text
                    if (kotlin.text.StringsKt.equals((String) HeaderKeys.gzipMimeType.getValue(), urlConnection.getContentType(), true)) {
                        InputStream inputStream = urlConnection.getInputStream();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
                        byte[] decodedByteArray = ByteCodec.readBytes(inputStream);

                        byte[] decryptBytes = NetworkSecurity.getInstance().decrypt(decodedByteArray);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(decryptBytes);
                        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decryptBytes, 0, decryptBytes.length);

                        // The decrypted bytes are gunzipped with a 65536-byte buffer and decoded
                        // as UTF-8.
                        result = new String(ByteCodec.readBytes(new GZIPInputStream(byteArrayInputStream, 65536)), kotlin.text.Charsets.UTF_8);
                    }
                    else {
                        result = WebServiceConnection.readResponseBody(urlConnection);
                    }
                }
                catch (Throwable error) {
                    // Read, decrypt or unzip errors are captured here as a Result.Failure, so they
                    // skip the outer catches and the body falls back to the coreDataStoreLabel
                    // text.
                    result = kotlin.ResultKt.createFailure(error);

                }

                if (!(result instanceof kotlin.Result.Failure)) {
                    String body = (String) result;
                    kotlin.Lazy prefix = LogUtils2.lazyPrefix;
                }
                Throwable failure = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
                if (failure != null) {
                    kotlin.Lazy prefix = LogUtils2.lazyPrefix;
                    failure.getMessage();
                    String label = (String) HeaderKeys.coreDataStoreLabel.getValue();
                }
                String fallback = (String) HeaderKeys.coreDataStoreLabel.getValue();
                String str = (String) (result instanceof kotlin.Result.Failure ? fallback : result);
                message = new Message();
                message.what = 1001;
                message.obj = str;

                // A non-empty body is parsed as a JSONObject only to check it; a body that is not
                // JSON throws, and the general catch replaces the 1001 message with a 9001 one.
                if (str.length()!=0) {
                    kotlin.Lazy lazyPrefix = LogUtils2.lazyPrefix;
                    String logTag = PostConnection.TAG;
                    LogUtils2.logConcat("Response Web Service: ", str);
                    new org.json.JSONObject(str);
                }

            } else {
                String errorString = "Service is not responding to request in gzipPostService. Error Code: " + responseCode;

                message = new Message();
                message.what = 9001;
                message.obj = errorString;
            }

        }
        catch (ProtocolException e) {
            kotlin.Lazy prefix = LogUtils2.lazyPrefix;
            String errorString = e.toString();
            message = new Message();
            message.what = 9002;
            message.obj = errorString;

        }
        catch (IOException ioException) {
            kotlin.Lazy prefix = LogUtils2.lazyPrefix;
            String errorString = ioException.toString();
            message = new Message();
            message.what = 9002;
            message.obj = errorString;

        }
        catch (Exception exception) {
            kotlin.Lazy prefix = LogUtils2.lazyPrefix;
            String errorString = exception.toString();
            message = new Message();
            message.what = 9001;
            message.obj = errorString;

        }
        finally {
            // Runs whether the exchange succeeded or failed, releasing the connection.
            urlConnection.disconnect();
        }
        ResultState resultState = ResultState.SUCCESS;
        return message;
    }
}
