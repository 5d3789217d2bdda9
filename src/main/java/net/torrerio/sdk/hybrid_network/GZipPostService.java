/*
 * Sends postData to one URL as a gzip body, optionally encrypted, and turns the HTTP outcome into
 * a VlxResult while also notifying an optional listener. The constructor builds the
 * HttpURLConnection through URLConnectionFactory and sets request properties. sendData then writes
 * the body, reads the response and disconnects in its finally block. Encryption applies only when
 * both the instance flag and CommonSettings UPLOAD_ENCRYPT_RULE are true, and the same pair
 * decides whether a gzip response is decrypted before it is decompressed. The Companion offers
 * getTAG and cancel, which only sets a shared static Message.
 */
package net.torrerio.sdk.hybrid_network;

import android.os.Message;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;

import net.torrerio.sdk.hybrid_common.CommonSettings;
import net.torrerio.sdk.hybrid_common.Constants;
import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_security.api.NetworkSecurity;
import net.torrerio.sdk.hybrid_security.network.NetworkCrypto;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Post gzipped datas to a specific url and get its response
 *
 * Usage:
 * new GZipPostService(urlAddress, postData, true, listener).sendData();
 */
public final class GZipPostService extends
    WebService { //TODO: WebService, PostService, Get redesign, implement a good observable substitute instead of using Handler for results...
    
    /**
     * Assigned before the static block that creates Companion, so getTAG returns the tag that is
     * already built.
     */
    static final String logTag = LogUtils.INSTANCE.makeLogTag(GZipPostService.class);
    public static final GZipPostService.Companion Companion;
    private GZipPostService.OnResponseListener responseListener;
    private HttpURLConnection urlConnection;    
    /**
     * Shared by all instances and written only by Companion.cancel; sendData never reads it.
     */
    static Message cancelMessage;

    public GZipPostService(
        String urlAddress, JSONObject postData, boolean enableEncryption, GZipPostService.OnResponseListener responseListener) {
        
        super(urlAddress, postData, enableEncryption);

        this.responseListener = responseListener;
        // createConnection assigns the field through setUrlConnection and runs
        // setRequestProperties on it while this constructor is still running; the enableEncryption
        // flag also goes into RequestMethod.Post there.
        urlConnection = createConnection(this.getUrl(), enableEncryption);
    }

    // mask bit 4: enableEncryption defaults to true, mask bit 8: responseListener defaults to null
    public GZipPostService(
            String urlAddress, JSONObject postData, boolean enableEncryption,
            GZipPostService.OnResponseListener responseListener, int mask, DefaultConstructorMarker marker) {
        // For example, mask 8 with a non-null listener still yields a null listener, so sendData
        // then reports only through its return value.
        this(urlAddress, postData, (mask & 4) != 0 ? true : enableEncryption, (mask & 8) != 0 ? null : responseListener);
    }

    private HttpURLConnection createConnection(URL url, boolean enableEncryption) {
        setUrlConnection(URLConnectionFactory.INSTANCE.getUrlFor(new RequestMethod.Post(url, enableEncryption)));
        setRequestProperties();
        return getUrlConnection();
    }

    @Override
    public HttpURLConnection getUrlConnection() {
        return urlConnection;
    }

    @Override
    public void setUrlConnection(HttpURLConnection urlConnection) {
        // A null connection fails this Kotlin null check before the field changes.
        Intrinsics.checkNotNullParameter(urlConnection, "<set-?>");
        this.urlConnection = urlConnection;
    }

    /**
     * Returns Success only for what 1001 (HTTP 200), otherwise Error with the message. 9001 means
     * another status or a general exception. 9002 means a protocol or IO error. The listener gets
     * onSuccess only for a non-empty 200 body that parses as JSON.
     */
    @Override
    public VlxResult sendData() {
        Message postMessage = new Message();

        try {
            LogUtils.INSTANCE.LOGD(logTag, "Request Web Service URL: ", getUrlAddress());
            LogUtils.INSTANCE.LOGD(logTag,
                "GZIP DATA !_" + getPostData().getString("command") + "_! Request Web Service: ",
                getPostData().toString());

            // A missing lat key is only logged; the request is still sent.
            if (!getPostData().has("lat"))
                LogUtils.INSTANCE.LOGE(logTag,
                    "Post document does not have locationInfo for --" +
                            getPostData().getString("command") +
                            "-- , please check if this is the intented behaviour.");

            // The JSON text is encoded as UTF-8 and gzipped, and the logged size is the gzipped
            // byte count.
            byte[] gzippedData = GZip.INSTANCE.compress(getPostData().toString());
            LogUtils.INSTANCE.LOGD(logTag, "GZIP DATA Request size(gzipped): ", String.valueOf(gzippedData.length), " bytes.");
            
            URLConnection urlConnection = this.getUrlConnection();
            byte[] buffer = gzippedData;
            
            if (getEnableEncryption() && CommonSettings.INSTANCE.getUPLOAD_ENCRYPT_RULE()) {
                NetworkCrypto ns = NetworkSecurity.Companion.getInstance();                
                // Encryption wraps the already gzipped bytes, so the receiver must decrypt before
                // it gunzips.
                buffer = ns.encrypt(gzippedData);
            }
                            
            Intrinsics.checkNotNullParameter(urlConnection, "urlConnection");
            // Content-Length comes from the final buffer, so with encryption on it is the
            // encrypted length. It must be set before getOutputStream starts the request.
            urlConnection.setRequestProperty(Constants.INSTANCE.getCONTENT_LENGTH(), String.valueOf(buffer.length));
                        
            DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
            wr.write(buffer);
            wr.flush();
            wr.close();

            // getResponseCode blocks until the status line arrives; an IOException here goes to
            // the 9002 branch.
            int responseCode = this.getUrlConnection().getResponseCode();
            LogUtils.INSTANCE.LOGD(logTag, "ResponseCode: ", String.valueOf(responseCode));
                                
            if (responseCode == 200) {
                String responseString = "";
                // The content type is compared with APPLICATION_GZIP ignoring case only, so a gzip
                // type that carries extra parameters takes the plain-text branch.
                if (StringsKt.equals(Constants.INSTANCE.getAPPLICATION_GZIP(), this.getUrlConnection().getContentType(), true)) {
                    // decompresses gzip data
                    if (getEnableEncryption() && CommonSettings.INSTANCE.getUPLOAD_ENCRYPT_RULE()) {
                        URLConnection conn = this.getUrlConnection();
                        Intrinsics.checkNotNullParameter(conn, "urlConnection");
                        InputStream responseStream = conn.getInputStream();
                        Intrinsics.checkNotNullExpressionValue(responseStream, "getInputStream(...)");
                        byte[] responseBuffer = GZip.INSTANCE.streamToByteArray(responseStream);
                        NetworkCrypto ns = NetworkSecurity.Companion.getInstance();                
                        // The whole body is buffered first because decrypt takes a byte array; the
                        // result is then gunzipped and read as UTF-8.
                        responseString = GZip.INSTANCE.decompress(ns.decrypt(responseBuffer));                        
                    } else {
                        responseString = GZip.INSTANCE.decompress(this.getUrlConnection().getInputStream());                        
                    }
                } else { // plain text response
                    responseString = WebService.readResponse(this.getUrlConnection());
                }

                postMessage = new Message();
                // what stays 1001 even for an empty body, so an empty 200 returns Success with an
                // empty string while the listener gets onError.
                postMessage.what = 1001;
                postMessage.obj = responseString;

                if (responseString != null && !responseString.isEmpty()) {                    
                    LogUtils.INSTANCE.LOGD(logTag, "Response Web Service: ", responseString);
                    // A non-JSON body throws here, and the generic catch replaces the 1001 message
                    // with 9001. The call then returns Error and the listener gets onError instead
                    // of onSuccess.
                    JSONObject jsonObj = new JSONObject(responseString);

                    // An exception thrown by onSuccess is also caught by the generic catch, so the
                    // same listener then gets onError and the result becomes Error.
                    if (responseListener != null) { responseListener.onSuccess(jsonObj); }
                }
                else if (responseListener != null) { responseListener.onError(new Throwable("Response is null or empty")); }
            }
            else {
                // For example, a 404 gives what 9001, an Error result holding this text ending in
                // 404, and a listener Throwable whose message is just 404.
                String errorMessage = "Service is not responding to request in gzipPostService. Error Code: " + String.valueOf(responseCode);
                postMessage = new Message();
                postMessage.what = 9001;
                postMessage.obj = errorMessage;

                if (responseListener != null) { responseListener.onError(new Throwable(String.valueOf(responseCode))); }
            }
        } catch (ProtocolException ex) {
            // ProtocolException is a subclass of IOException, so this catch must stay before the
            // IOException one; both map to 9002.
            LogUtils.INSTANCE.LOGE(logTag, "ClientProtocolException in gzipPostService", ex);
            postMessage = new Message();
            postMessage.what = 9002;
            postMessage.obj = ex.toString();

            if (responseListener != null) { responseListener.onError(ex); }
        } catch (IOException ex) {
            LogUtils.INSTANCE.LOGE(logTag, "IOException in gzipPostService", ex);
            postMessage = new Message();
            postMessage.what = 9002;
            postMessage.obj = ex.toString();

            if (responseListener != null) { responseListener.onError(ex); }
        } catch (Exception ex) {
            LogUtils.INSTANCE.LOGE(logTag, "Exception in gzipPostService", ex);
            postMessage = new Message();
            postMessage.what = 9001;
            postMessage.obj = ex.toString();

            if (responseListener != null) { responseListener.onError(ex); }
        } finally {
            try {
                this.getUrlConnection().disconnect();
            } catch(Exception ex) {
                // only an IOException is logged, anything else is rethrown
                if (!(ex instanceof IOException)) {
                    throw ex;
                }
                LogUtils.INSTANCE.LOGE(logTag, "Exception while disconnecting the urlConnection", ex);
            }
        }

        // Only what 1001 becomes Success. Both 9001 and 9002 become an Error that holds the text
        // of obj but not the code.
        return postMessage.what == 1001 ? new VlxResult$Success(postMessage) : new VlxResult$Error(String.valueOf(postMessage.obj));
    }

    /**
     * Both methods are called synchronously on the thread running sendData. onError gets the
     * caught exception, a Throwable with the status code, or one for an empty body.
     */
    public interface OnResponseListener {
        void onError(Throwable err);
        void onSuccess(JSONObject response);
    }    

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Takes one Message from the global pool on the first call and sets its what to 9003;
         * later calls reuse the same Message.
         */
        public final void cancel() {
            if (cancelMessage == null) {
                cancelMessage = Message.obtain();
            }

            if (cancelMessage != null) {
                cancelMessage.what = 9003; //TODO : Check this code!!! Smells bad!!!
            }
        }

        public final String getTAG() {
            return GZipPostService.logTag;
        }
    }

    static {
        // Runs after logTag is assigned, since static initializers run in source order.
        GZipPostService.Companion companion = new GZipPostService.Companion((DefaultConstructorMarker)null);
        Companion = companion;
    }
}
