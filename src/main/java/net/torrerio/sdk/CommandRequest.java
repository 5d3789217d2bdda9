/*
 * Builds the JSON body for a command the SDK sends. The subclass names the command, and the
 * constructor fills in device, network, location, time and license data gathered from Utils,
 * TorrerioService and the collector helpers. getBody returns that same object, so later edits to
 * it change what callers send.
 */
package net.torrerio.sdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract class CommandRequest {
   private JSONObject body = new JSONObject();

   public CommandRequest(Context applicationContext, JSONArray playList) {
      try {
         // getCommand runs here, inside the base constructor and before any subclass field
         // initializers, so an override must not read the subclass's own fields.
         this.body.put("command", this.getCommand());
         this.body.put("batteryLevel", Utils.getBatteryLevel(applicationContext));
         this.body.put("deviceID", Utils.loadDeviceId(applicationContext));
         this.body.put("isUserActive", TorrerioService.isUserActive);

         this.body.put("sdkVersion", "6.1.9");
         this.body.put("licenseKey", SdkPreferences.getInstance().getLicenseKeyOrBlank(applicationContext));
         this.body.put("playList", playList);
         this.body.put("isoCountryCode", Utils.getIsoCountryCode(applicationContext));
         String geo = Utils.getGeoCountryCode(applicationContext);
         if(!TextUtils.isEmpty(geo)) {
            this.body.put("geoCountryCode", geo);
         }

         this.body.put("roaming", TorrerioService.isRoaming);
         if(TorrerioService.location != null) {
            this.body.put("lat", TorrerioService.location.getLatitude());
            this.body.put("lon", TorrerioService.location.getLongitude());
         }

         long checkTime = System.currentTimeMillis();
         this.body.put("at", checkTime);
         TimeZone tz = TimeZone.getDefault();
         // ty is the default zone's offset from UTC at time at, in milliseconds and including
         // daylight saving; a UTC+2 zone gives 7200000.
         this.body.put("ty", tz.getOffset(checkTime));
         this.body.put("dataConnectionType", NetworkInfoHelper.getNetworkType().name());
          NetworkStateHolder.captureSnapshot().appendTo(this.body);

          CellSignalCollector.getSignalInfo().writeSummary(this.body);

         if(TorrerioService.licenseKeys != null) {
            Set keys = TorrerioService.licenseKeys.keySet();
            JSONArray values = new JSONArray();
            Iterator it = keys.iterator();

            // Only the map's values are sent, in the map's key iteration order; the keys
            // themselves are dropped.
            while(it.hasNext()) {
               values.put(TorrerioService.licenseKeys.get((String)it.next()));
            }

            this.body.put("licenseKeys", values);
         }



      } catch (JSONException ex) {
         ex.printStackTrace();
      }

   }

   public abstract String getCommand();

   public final JSONObject getBody() {
      return this.body;
   }
}
