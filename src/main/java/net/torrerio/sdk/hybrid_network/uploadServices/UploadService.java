/*
 * Sends one gzipped JSON document by POST and reports whether the server accepted it: the
 * constructor opens the connection and applies request headers, and sendData compresses the post
 * data, optionally encrypts it, writes it, then decodes the reply by content type and checks its
 * errorCode. When sendData returns, the result is Success carrying a boolean, which is false for
 * any HTTP, server or handled failure; the connection is disconnected afterwards on every path.
 */
package net.torrerio.sdk.hybrid_network.uploadServices;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.torrerio.sdk.hybrid_common.CommonSettings;
import net.torrerio.sdk.hybrid_common.Constants;
import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_network.GZip;
import net.torrerio.sdk.hybrid_network.RequestMethod;
import net.torrerio.sdk.hybrid_network.URLConnectionFactory;
import net.torrerio.sdk.hybrid_network.VlxResult;
import net.torrerio.sdk.hybrid_network.VlxResult$Success;
import net.torrerio.sdk.hybrid_network.WebService;
import net.torrerio.sdk.hybrid_network.WebService$Companion;
import net.torrerio.sdk.hybrid_security.api.NetworkSecurity;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public class UploadService extends WebService {
   private HttpURLConnection urlConnection;

   public UploadService(String urlAddress, JSONObject postData, boolean enableEncryption) {
      super(urlAddress, postData, enableEncryption);
      // The connection is opened here, so setRequestProperties overrides run before any subclass
      // constructor body and before sendData writes the body.
      this.urlConnection = this.openConnection(this.getUrl(), enableEncryption);
   }

   // Bit 4 of the mask means enableEncryption takes its default value (false)
   public UploadService(String urlAddress, JSONObject postData, boolean enableEncryption, int mask, DefaultConstructorMarker marker) {
      this(urlAddress, postData, (mask & 4) != 0 ? false : enableEncryption);
   }

   private final HttpURLConnection openConnection(URL url, boolean enableEncryption) {
      this.setUrlConnection(URLConnectionFactory.INSTANCE.getUrlFor(new RequestMethod.Post(url, enableEncryption)));
      this.setRequestProperties();
      return this.getUrlConnection();
   }

   @Override
   public HttpURLConnection getUrlConnection() {
      return this.urlConnection;
   }

   @Override
   public VlxResult sendData() {
      try {
         boolean uploaded;
         try {
            LogUtils utils = LogUtils.INSTANCE;
            WebService$Companion companion = WebService.Companion;
            utils.LOGV(companion.getTAG(), "Request Web Service URL: ", this.getUrlAddress());
            String tag = companion.getTAG();
            // getString throws when the post data has no command, which sends control to the catch
            // below.
            String message = "UPLOAD DATA !_" + this.getPostData().getString("command") + "_! Request Web Service: ";
            String requestData = this.getPostData().toString();
            utils.LOGV(tag, message, requestData);
            // A missing lat key is only logged; the upload still goes ahead.
            if (!this.getPostData().has("lat")) {
               utils.LOGD(companion.getTAG(), "Post document does not have locationInfo for --" + this.getPostData().getString("command") + "-- , please check if this is the intented behaviour.");
            }

            GZip zip = GZip.INSTANCE;
            byte[] body = zip.compress(this.getPostData().toString());
            utils.LOGV(companion.getTAG(), "UPLOAD DATA Request size(gzipped): " + body.length + " bytes.");
            URLConnection connection = this.getUrlConnection();
            // Encryption needs both the instance flag and the global rule; with the flag true but
            // the rule false, the plain gzip bytes are sent. It runs after compression, so
            // Content-Length below counts the encrypted bytes.
            if (this.getEnableEncryption() && CommonSettings.INSTANCE.getUPLOAD_ENCRYPT_RULE()) {
               body = NetworkSecurity.Companion.getInstance().encrypt(body);
            }

            Constants constants = Constants.INSTANCE;
            connection.setRequestProperty(constants.getCONTENT_LENGTH(), String.valueOf(body.length));
            // Writing the body sends the request; getResponseCode below then waits for the reply.
            DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
            stream.write(body);
            stream.flush();
            stream.close();
            int responseCode = this.getUrlConnection().getResponseCode();
            utils.LOGV(companion.getTAG(), "ResponseCode: ", String.valueOf(responseCode));
            if (responseCode == 200) {
               String response;
               // The content-type check ignores case; a gzip reply under the same two encryption
               // conditions is read whole, decrypted, then decompressed, the reverse of how the
               // body was built, and any other type is read as plain text.
               if (StringsKt.equals(constants.getAPPLICATION_GZIP(), this.getUrlConnection().getContentType(), true)) {
                  if (this.getEnableEncryption() && CommonSettings.INSTANCE.getUPLOAD_ENCRYPT_RULE()) {
                     InputStream inputStream = this.getUrlConnection().getInputStream();
                     byte[] encrypted = zip.streamToByteArray(inputStream);
                     response = zip.decompress(NetworkSecurity.Companion.getInstance().decrypt(encrypted));
                  } else {
                     response = zip.decompress(this.getUrlConnection().getInputStream());
                  }
               } else {
                  response = WebService.readResponse(this.getUrlConnection());
               }

               JSONObject json = new JSONObject(response);
               String responseTag = companion.getTAG();
               String responseMessage = "UPLOAD DATA !_" + this.getPostData().getString("command") + "_! Response Web Service: ";
               String responseData = json.toString();
               utils.LOGD(responseTag, responseMessage, responseData);
               // Only a 200 reply whose JSON has errorCode 0 counts as uploaded; a missing
               // errorCode throws and is treated as failure.
               if (json.getInt("errorCode") == 0) {
                  utils.LOGD(companion.getTAG(), "collected data is successfully uploaded in uploadData for !_" + this.getPostData().getString("command") + "_!");
                  uploaded = true;
               } else {
                  utils.LOGD(companion.getTAG(), "collected data got error code from server in uploadData for !_" + this.getPostData().getString("command") + "_!");
                  uploaded = false;
               }
            } else {
               utils.LOGD(companion.getTAG(), "collected data is failed while uploading in uploadData for !_" + this.getPostData().getString("command") + "_!");
               uploaded = false;
            }
         } catch (Exception e) {
            LogUtils.INSTANCE.LOGD(WebService.Companion.getTAG(), "Exception while uploading collected data in !_" + this.getPostData().getString("command") + "_! uploadData", e);
            uploaded = false;
         } finally {
            try {
               this.getUrlConnection().disconnect();
            } catch (Exception e) {
               LogUtils.INSTANCE.LOGD(WebService.Companion.getTAG(), "Exception while disconnecting the urlConnection", e);
            }
         }

         LogUtils.INSTANCE.LOGV(WebService.Companion.getTAG(), "!_" + this.getPostData().getString("command") + "_! Upload data completed, returning  " + uploaded);
         return new VlxResult$Success(uploaded);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void setUrlConnection(HttpURLConnection urlConnection) {
      this.urlConnection = urlConnection;
   }

   // Rethrows checked exceptions (e.g. from JSONObject.getString) without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased, so the original
      // throwable is thrown as it is; the return type only lets the caller write throw.
      throw (T) thrown;
   }
}
