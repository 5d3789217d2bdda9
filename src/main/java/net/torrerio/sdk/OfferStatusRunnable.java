/*
 * Requests the status of one offer on a background thread. It builds a RequestBuilder body with a
 * limit of 20 and no extra value. If gcmUpstreamEnabled is set it sends the body through
 * SyncSender; otherwise it POSTs it to the stored endpoint plus w/rtco/offer-status with an
 * OfferStatusCallback.
 */
package net.torrerio.sdk;

import app.data.CallbackPayload;
import app.data.CoroutineScopes;
import app.data.SyncSender;
import app.data.WebService2;

import org.json.JSONObject;

final class OfferStatusRunnable implements Runnable {
   private final int limit;
   private final String offerId;
   private final VLagDialog dialog;
   private final String extra;

   public OfferStatusRunnable(VLagDialog dialog, String offerId) {
      this.dialog = dialog;
      this.offerId = offerId;
      this.limit = 20;
      this.extra = null;
   }

   @Override
   public final void run() {
      try {
         String endpoint = SdkPreferences.getInstance().getWebServiceEndpoint(this.dialog.getApplicationContext());
         JSONObject params = (new RequestBuilder(this.dialog.getApplicationContext(), this.offerId, this.limit, this.extra)).getBody();
         // The setting is read from SettingsManager on each run, so a change takes effect on the
         // next run.
         if(SettingsManager.getInstance().gcmUpstreamEnabled) {
            SyncSender.send(this.dialog.getApplicationContext(), this.offerId, params, CoroutineScopes.getDefaultScope());
         } else {
            CallbackPayload callback = new OfferStatusCallback();
            String url1 = endpoint + "w/rtco/offer-status";
            WebService2.postMessage(url1, params.toString(), callback, true, CoroutineScopes.getDefaultScope());
         }
      } catch (Exception ex) {
         int none  = VLagDialog.NONE;
      }

   }
}
