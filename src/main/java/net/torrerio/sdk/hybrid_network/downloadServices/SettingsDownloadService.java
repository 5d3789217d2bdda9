/*
 * Downloads settings with a conditional GET, keeping the last ETag both in the shared WebService
 * companion field and in persisted preferences.
 */
package net.torrerio.sdk.hybrid_network.downloadServices;

import android.content.Context;
import android.text.TextUtils;

import net.torrerio.sdk.hybrid_common.Constants;
import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPref;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPreferences;
import net.torrerio.sdk.hybrid_network.WebService;
import net.torrerio.sdk.hybrid_network.WebService$Companion;

import org.json.JSONObject;

public final class SettingsDownloadService extends DownloadService {
   private final Context context;

   public SettingsDownloadService(Context context, String urlAddress, JSONObject postData) {
      // Mask 4 makes the false ignored, so encryption takes DownloadService's default of true.
      super(urlAddress, postData, false, 4, null);
      this.context = context;
   }

   public final Context getContext() {
      return this.context;
   }

   @Override
   public String getETag() {
      // A null shared tag is reported as empty.
      String eTag = WebService.Companion.getETagForSettings();
      if (eTag == null) {
         eTag = "";
      }

      return eTag;
   }

   @Override
   public void setETag() {
      String headerField = this.getUrlConnection().getHeaderField(Constants.INSTANCE.getE_TAG());
      // A missing or empty ETag header leaves both stored copies unchanged.
      if (!TextUtils.isEmpty(headerField)) {
         WebService$Companion companion = WebService.Companion;
         companion.setETagForSettings(headerField);
         HybridPreferences preferences = HybridPref.Companion.getInstance();
         Context context = this.context;
         preferences.saveETag(context, headerField);
         LogUtils.INSTANCE.LOGI(companion.getTAG(), "ETag value for Settings is updated with : ".concat(headerField));
      }

   }

   @Override
   public void setRequestProperties() {
      // The header is only sent when a non-empty tag is known, so a request with no stored tag
      // carries no If-None-Match; this runs from the super constructor before context is set and
      // uses only the connection and the shared tag.
      if (WebService.Companion.getETagForSettings() != null && this.getETag().length() > 0) {
         this.getUrlConnection().setRequestProperty(Constants.INSTANCE.getIF_NONE_MATCH(), this.getETag());
      }

   }
}
