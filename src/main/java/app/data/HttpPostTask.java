/*
 * Runs one of two POST requests, chosen by the constructor used. Mode 0 parses JSON text, gzips
 * it, encrypts it when the compress flag and the upload-encryption setting are both on, sends it
 * over a PostConnection, and reads the reply. It reports the reply's errorCode and JSON to an
 * optional CallbackPayload and returns an android Message coded 1001 on success, 9001 for a
 * non-200 status or other failure, and 9002 for I/O failures. Mode 1 hands the JSON to
 * JsonRequestConnection and returns its Boolean result, using false when the result is null.
 */
package app.data;

import android.content.Context;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.torrerio.sdk.SettingsManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpPostTask extends Lambda implements Function0 {
    public final int mode;
    /**
     * Holds the JSON text in mode 0 and a Context in mode 1.
     */
    public final Object context;
    public final String url;
    /**
     * Holds the optional CallbackPayload in mode 0 and the JSONObject to send in mode 1.
     */
    public final Object postData;
    /**
     * In mode 0 the body is gzipped regardless. This flag only gates encryption and how a gzip
     * reply is read, and both also need uploadEncryptRule.
     */
    public final boolean compress;

    /**
     * Mode 0: str is the URL, str2 the JSON text, and callbackPayload may be null.
     */
    public HttpPostTask(String str, String str2, CallbackPayload callbackPayload, boolean z) {
        super(0);
        this.mode = 0;
        this.url = str;
        this.context = str2;
        this.postData = callbackPayload;
        this.compress = z;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        boolean fallback = false;
        switch (this.mode) {
            case 0:
                String urlAddress = this.url;
                // parse runs outside the try, so malformed text escapes as
                // IllegalArgumentException with no Message, callback or disconnect.
                JSONObject postData = parse((String) this.context);
                Intrinsics.checkNotNullParameter(urlAddress, "urlAddress");
                // The connection is built before the try, so a failure here also escapes.
                // Disconnect in finally covers only the later steps.
                HttpURLConnection urlConnection = new PostConnection(null, urlAddress, postData, this.compress).connection;
                CallbackPayload responseListener = (CallbackPayload) this.postData;
                Message msg = new Message();
                try {
                    // A body without a command key throws JSONException. The generic catch turns
                    // it into a 9001 Message and onError.
                    postData.getString("command");
                    postData.toString();
                    String string = postData.toString();
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                    gZIPOutputStream.write(string.getBytes("UTF-8"));
                    gZIPOutputStream.close();
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    String.valueOf(byteArray.length);
                    // Example: compress true and uploadEncryptRule true send encrypted gzip bytes;
                    // if either is false, the plain gzip bytes are sent.
                    byte[] key = this.compress && SettingsManager.getInstance().uploadEncryptRule ? AppDataUtils.encryptAes(byteArray) : byteArray;
                    Intrinsics.checkNotNullParameter(urlConnection,"urlConnection");
                    DataOutputStream dataOutputStream = new DataOutputStream(urlConnection.getOutputStream());
                    dataOutputStream.write(key);
                    dataOutputStream.flush();
                    dataOutputStream.close();
                    // Reading the status completes the request. IOExceptions raised here are
                    // reported as 9002.
                    int responseCode = urlConnection.getResponseCode();
                    String.valueOf(responseCode);
                    if (responseCode == 200) {
                        String body;
                        // Matches the content type case-insensitively. Any other type, or none, is
                        // read as an uncompressed body.
                        if ("application/gzip".equalsIgnoreCase(urlConnection.getContentType())) {
                            // With encryption active, WebServiceClient.readGzipBody reads the
                            // reply; otherwise it is decompressed here with a 64 KiB buffer.
                            if (this.compress && SettingsManager.getInstance().uploadEncryptRule) {
                                body = WebServiceClient.readGzipBody(urlConnection);
                            }else {
                                InputStream responseStream = urlConnection.getInputStream();
                                GZIPInputStream gZIPInputStream = new GZIPInputStream(responseStream, 65536);
                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                int readChar = 0;
                                // Reads one byte at a time until read returns -1 at the end of the
                                // stream.
                                while (readChar != -1) {
                                    readChar = gZIPInputStream.read();
                                    if (readChar != -1) {
                                        bos.write(readChar);
                                    }
                                }
                                gZIPInputStream.close();
                                bos.close();
                                byte[] bodyData = bos.toByteArray();
                                body = new String(bodyData, "UTF-8");

                            }
                        }else {
                            body = WebServiceClient.readBody(urlConnection);
                        }
                        // 1001 is set before parsing. If the body is not JSON or lacks errorCode,
                        // the catch replaces the message with 9001 and onResult is never called.
                        msg.what = 1001;
                        msg.obj = body;
                        JSONObject response = new JSONObject(body);
                        // The server's errorCode becomes the code for onResult;
                        // CacheResetCallback, for example, treats 0 as success.
                        int m = response.getInt("errorCode");
                        if (responseListener != null) {
                            responseListener.onResult(m,response);
                        }
                    }else {
                        // For a 500 status, msg.obj ends with "Error Code: 500" and onError gets a
                        // Throwable whose message is "500".
                        String message = "Service is not responding to request in gzipPostService. Error Code: " + responseCode;
                        msg = new Message();
                        msg.what = 9001;
                        msg.obj = message;
                        if (responseListener != null) {
                            responseListener.onError(new Throwable(String.valueOf(responseCode)));
                        }
                    }
                }catch (ProtocolException exception) {
                    String e = exception.toString();
                    msg = new Message();
                    msg.what = 9002;
                    msg.obj = e;
                    if (responseListener != null) {
                        responseListener.onError(exception);
                    }
                }catch (IOException imx) {
                    String m2 = imx.toString();
                    msg = new Message();
                    msg.what = 9002;
                    msg.obj = m2;
                    if (responseListener != null) {
                        responseListener.onError(imx);
                    }
                }catch (Exception e2){
                    String imx = e2.toString();
                    msg = new Message();
                    msg.what = 9001;
                    msg.obj = imx;
                    if (responseListener != null) {
                        responseListener.onError(e2);
                    }
                } finally {
                    // Runs after success and after every caught failure, releasing the connection.
                    urlConnection.disconnect();
                }
                result = msg;
                break;
            default:
                String urlAddress_2 = this.url;
                Context context = (Context) this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(urlAddress_2, "urlAddress");
                Intrinsics.checkNotNullParameter((JSONObject) this.postData, "postData");
                // The execute result is cast to Boolean, so a non-Boolean value throws
                // ClassCastException.
                Boolean canPost = (Boolean) new JsonRequestConnection(context, urlAddress_2, (JSONObject) this.postData, this.compress).execute().result;
                // A null result yields fallback, which is false. The boolean is boxed as the
                // returned Object.
                return canPost != null ? canPost.booleanValue() : fallback;

        }
        return result;
    }

    /** The JSON text WebService2.postMessage was given; Kotlin's caller had no checked exception here. */
    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            // Callers see IllegalArgumentException with the JSONException as cause, and nothing is
            // posted.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Mode 1: the Context, URL, JSON and compress flag go to JsonRequestConnection unchanged.
     */
    public HttpPostTask(Context context, String str, JSONObject json, boolean z) {
        super(0);
        this.mode = 1;
        this.context = context;
        this.url = str;
        this.postData = json;
        this.compress = z;
    }

}
