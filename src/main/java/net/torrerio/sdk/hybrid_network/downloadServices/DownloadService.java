/*
 * Base for GET downloads that return an encrypted body: the constructor opens the connection and
 * lets the subclass add headers, sendData fires the request, and on 200 it reads, decrypts and
 * parses the body before asking the subclass to store the reply's ETag. Subclasses supply the ETag
 * hooks and setRequestProperties, so a stored tag can be sent and the server can answer 304.
 * sendData returns Success with a string, which is empty when nothing new was read.
 */
package net.torrerio.sdk.hybrid_network.downloadServices;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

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

public abstract class DownloadService extends WebService {
   private HttpURLConnection urlConnection;

   public DownloadService(String urlAddress, JSONObject postData, boolean enableEncryption) {
      super(urlAddress, postData, enableEncryption);
      // openConnection runs inside the constructor, so a subclass's setRequestProperties override
      // executes before that subclass's own constructor body and must not depend on its fields.
      this.urlConnection = this.openConnection();
   }

   // Bit 4 of the mask means enableEncryption takes its default value (true)
   public DownloadService(String urlAddress, JSONObject postData, boolean enableEncryption, int mask, DefaultConstructorMarker marker) {
      this(urlAddress, postData, (mask & 4) != 0 ? true : enableEncryption);
   }

   private final HttpURLConnection openConnection() {
      // The connection is stored before setRequestProperties runs because overrides read it
      // through getUrlConnection.
      this.setUrlConnection(URLConnectionFactory.INSTANCE.getUrlFor(new RequestMethod.Get(this.getUrl(), this.getEnableEncryption())));
      this.setRequestProperties();
      return this.getUrlConnection();
   }

   /**
    * Returns an empty string for any status other than 200; on 200 the whole stream is read into
    * bytes, decrypted as one block, then decoded as UTF-8.
    */
   private final String readDecryptedResponse() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
      String response = "";
      int responseCode = this.getUrlConnection().getResponseCode();
      System.out.println("GET Response Code :: " + responseCode);
      if (responseCode == 200) {
         InputStream inputStream = this.getUrlConnection().getInputStream();
         byte[] bytes = GZip.INSTANCE.streamToByteArray(inputStream);
         bytes = NetworkSecurity.Companion.getInstance().decrypt(bytes);
         response = new String(bytes, Charsets.UTF_8);
      } else {
         System.out.println("GET request did not work.");
      }

      return response;
   }

   @Override
   public HttpURLConnection getUrlConnection() {
      return this.urlConnection;
   }

   @Override
   public VlxResult sendData() {
      // Stays empty on 304, on any other non-200 status and on any exception, so callers can tell
      // "nothing new" only by the empty string.
      String response = Constants.INSTANCE.getEMPTY();
      String command;
      try {
         command = this.getPostData().getString("command");
      } catch (Exception e) {
         LogUtils.INSTANCE.LOGE(WebService.Companion.getTAG(), "No command for " + this.getPostData());
         command = Constants.INSTANCE.getEMPTY();
      }

      try {
         LogUtils utils = LogUtils.INSTANCE;
         WebService$Companion companion = WebService.Companion;
         utils.LOGD(companion.getTAG(), "Request Web Service URL: ", this.getUrlAddress());
         String tag = companion.getTAG();
         String message = "DOWNLOAD DATA !_" + command + "_! Request Web Service: ";
         String requestData = this.getPostData().toString();
         utils.LOGD(tag, message, requestData);
         GZip zip = GZip.INSTANCE;
         byte[] compressed = zip.compress(this.getPostData().toString());
         utils.LOGD(companion.getTAG(), "DOWNLOAD DATA Request size(gzipped): ", String.valueOf(compressed.length), " bytes.");
         // Reading the status is what sends the GET, so the headers from setRequestProperties must
         // already be in place.
         int responseCode = this.getUrlConnection().getResponseCode();
         utils.LOGD(companion.getTAG(), "ResponseCode: ", String.valueOf(responseCode));
         if (responseCode != 200) {
            // A 304 comes back when the server accepts the tag sent by setRequestProperties; the
            // body is not read and the stored ETag is left as it was.
            if (responseCode != 304) {
               utils.LOGD(companion.getTAG(), "downloadData failed for !_" + command + "_!");
               utils.LOGD(companion.getTAG(), "HttpResponse is not 200 OK in download " + responseCode + " ");
            } else {
               utils.LOGD(companion.getTAG(), "HttpResponse is 304 NOT MODIFIED for DownloadService");
            }
         } else {
            response = this.readDecryptedResponse();
            // A body that is not valid JSON throws here and lands in the catch, so response still
            // holds the raw decrypted text but setETag is skipped.
            JSONObject json = new JSONObject(response);
            // The new ETag is stored only once the body was read, decrypted and parsed, so a
            // failed reply is asked for again with the old tag.
            this.setETag();
            String responseTag = companion.getTAG();
            String responseMessage = "DOWNLOAD DATA !_" + command + "_! Response Web Service: ";
            String responseData = json.toString();
            utils.LOGD(responseTag, responseMessage, responseData);
         }
      } catch (Exception e) {
         LogUtils.INSTANCE.LOGE(WebService.Companion.getTAG(), "Exception while downloading collected data in !_" + command + "_! downloadData", e);
      } finally {
         try {
            // Disconnect runs on every path, and its own failure is only logged so it cannot
            // replace the result.
            this.getUrlConnection().disconnect();
         } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(WebService.Companion.getTAG(), "Exception while disconnecting the urlConnection", e);
         }
      }

      LogUtils.INSTANCE.LOGD(WebService.Companion.getTAG(), "!_" + command + "_! Download data completed, returning  " + response);
      return new VlxResult$Success(response);
   }

   @Override
   public void setUrlConnection(HttpURLConnection urlConnection) {
      this.urlConnection = urlConnection;
   }

   /**
    * getETag gives the tag to send; setETag reads the new tag from the finished connection's
    * headers, so it is only meaningful after the response has arrived.
    */
   public abstract String getETag();

   public abstract void setETag();
}
