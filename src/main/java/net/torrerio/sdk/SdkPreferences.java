/*
 * Reads and writes the SDK's persisted settings: endpoint, device id and token, license key,
 * registration and delay dates, upload times, channel name and several flags. One shared instance
 * serves the instance methods. Each opens its file on first use with the Context it is handed and
 * keeps it in prefs, so later Context arguments are ignored. Writes use apply, which updates the
 * in-memory values at once and saves to disk in the background, so a read right after a write sees
 * the new value within the process.
 */
package net.torrerio.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.data.DateFormats;

import java.util.Date;

/**
 * Holds the SDK settings. Instance methods use the "TORRERIO_SDK" file and cache it lazily in
 * prefs. Some static methods use the default shared preferences, others the "FILE_COMMUNITY_INFO"
 * file. A key must be read from the same file it was written to.
 */
public final class SdkPreferences {


   /**
    * Set on the first instance call and kept for the life of the instance; null until then.
    */
   private SharedPreferences prefs;

    /**
     * Created on the first getInstance call and reused after that.
     */
    private  static SdkPreferences instance;

    private  SdkPreferences(){}
    public static SdkPreferences getInstance(){
        if (instance == null){
            instance = new SdkPreferences();
        }
       return instance;
    }
   public final String getWebServiceEndpoint(Context applicationContext) {
      if(this.prefs == null) {
         // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Every instance
         // method repeats this null check before touching prefs.
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // Returns null when no endpoint was ever stored.
      return this.prefs.getString("web_service_endpoint", (String)null);
   }

   public final String getDeviceId(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // Returns null until a device id has been stored under device_id.
      return this.prefs.getString("device_id", (String)null);
   }

   /**
    * Static, so it opens the "TORRERIO_SDK" file directly, the same file isFirstRegisterDone
    * reads. Failures are only logged.
    */
   public static void markFirstRegisterDone(Context applicationContext) {
      try {
         applicationContext.getSharedPreferences("TORRERIO_SDK", 0).edit().putBoolean("vlx_first_register_done", true).apply();
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   public static boolean isServiceDisabled(Context applicationContext) {
      try {
         SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
         // Reads true when the key was never written, so the service counts as disabled until
         // setServiceDisabled(false) is called; if reading throws, false is returned.
         return sharedPreferences.getBoolean("isServiceDisabled", true);
      } catch (Exception ex) {
         ex.printStackTrace();
         return  false;
      }
   }

   public static void setServiceDisabled(Context applicationContext, boolean isServiceDisabled) {
      try {
         SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
         // Uses the same default preferences file as isServiceDisabled, so the two stay paired.
         sharedPreferences.edit().putBoolean("isServiceDisabled", isServiceDisabled).apply();
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }

   /**
    * Stored in the default shared preferences, so a reader must use that file and not
    * TORRERIO_SDK.
    */
   public static void setNeverAskPermission(Context context, boolean neverAskPermission) {
      try {
         SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
         sharedPreferences.edit().putBoolean("neverAskPermission", neverAskPermission).apply();
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }

   public static void setDataUsagePage(Context context, boolean dataUsagePage) {
      try {
         SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
         // Also in the default shared preferences, alongside neverAskPermission and
         // isServiceDisabled.
         sharedPreferences.edit().putBoolean("dataUsagePage", dataUsagePage).apply();
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }

   public static void markFlag(Context context, String flagType) {
      try {
         SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
         // flagType is used as the key itself, so each distinct string marks a separate true flag;
         // calling again just rewrites true.
         sharedPreferences.edit().putBoolean(flagType, true).apply();
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   public final boolean isFirstRegisterDone(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // Reads false until markFirstRegisterDone has run. Both use TORRERIO_SDK, and within one
      // process getSharedPreferences returns the same object, so the cached prefs sees the static
      // write.
      return this.prefs.getBoolean("vlx_first_register_done", false);
   }

   public final void setDelayServiceNumberOfDays(int delayServiceNumberOfDays, Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // Stored as given; nothing here limits it to positive values.
      this.prefs.edit().putInt("VLX_DELAY_SERVICE_NUMBER_OF_DAYS", delayServiceNumberOfDays).apply();
   }

   public final int getDelayServiceNumberOfDays(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // Returns 3 when no count was stored.
      return this.prefs.getInt("VLX_DELAY_SERVICE_NUMBER_OF_DAYS", 3);
   }

   public final void ensureDelayServiceDate(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      String delayServiceDate = this.getDelayServiceDate(applicationContext);
      // The date is written only while none is stored, so the first call fixes it and later calls
      // leave it alone; an empty stored string also counts as none.
      if(delayServiceDate.equals("")) {

         // Formatted with the shared DateFormats.DATE_FORMAT, the same formatter the other date
         // setters use.
         String date = DateFormats.DATE_FORMAT.format(new Date());

         this.prefs.edit().putString("VLX_DELAY_SERVICE_DATE", date).apply();
      }

   }

   public final String getDelayServiceDate(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // Returns an empty string, not null, when unset, which ensureDelayServiceDate relies on.
      return this.prefs.getString("VLX_DELAY_SERVICE_DATE", "");
   }

   public final void updateRegisterServiceDate(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      String date = DateFormats.DATE_FORMAT.format(new Date());

      // Unlike the delay date, this one is overwritten on every call.
      this.prefs.edit().putString("VLX_REGISTER_SERVICE_DATE", date).apply();
   }

   public final String getRegisterServiceDate(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      return this.prefs.getString("VLX_REGISTER_SERVICE_DATE", "");
   }

   public final void updateRegisterPushServiceDate(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      String date = DateFormats.DATE_FORMAT.format(new Date());

      // The push registration date has its own key, so it changes independently of
      // VLX_REGISTER_SERVICE_DATE.
      this.prefs.edit().putString("VLX_REGISTER_PUSH_SERVICE_DATE", date).apply();
   }

   public final String getRegisterPushServiceDate(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      return this.prefs.getString("VLX_REGISTER_PUSH_SERVICE_DATE", "");
   }

   public final void updatePairedDevicesDate(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      String date = DateFormats.DATE_FORMAT.format(new Date());

      // Overwritten on every call, like the register dates.
      this.prefs.edit().putString("PAIRED_DEVICES_DATE", date).apply();
   }

   public final String getPairedDevicesDate(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      return this.prefs.getString("PAIRED_DEVICES_DATE", "");
   }

   public final void updatePrevAppUploadTimeSystem(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // Stores wall-clock milliseconds from System.currentTimeMillis; the user variant below
      // stores the same kind of value under its own key.
      long systemElapsedTime = System.currentTimeMillis();
      this.prefs.edit().putLong("prev_app_upload_time_system", systemElapsedTime).apply();
   }

   public final long getPrevAppUploadTimeSystem(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // Returns 0 when no upload time was recorded.
      return this.prefs.getLong("prev_app_upload_time_system", 0L);
   }

   public final void updatePrevAppUploadTimeUser(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      long userElapsedTime = System.currentTimeMillis();
      // Uses the same clock as updatePrevAppUploadTimeSystem; the two keys differ only in name.
      this.prefs.edit().putLong("prev_app_upload_time_user", userElapsedTime).apply();
   }

   public final long getPrevAppUploadTimeUser(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      return this.prefs.getLong("prev_app_upload_time_user", 0L);
   }

   public final void setAppPrefix(Context applicationContext, String appPrefix) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      this.prefs.edit().putString("app_prefix", appPrefix).apply();
   }

   public final String getAppPrefix(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // Returns an empty string when unset.
      return this.prefs.getString("app_prefix", "");
   }

   public final void setPromotionChannelName(Context applicationContext, String promotionChannelName) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      this.prefs.edit().putString("promotion_channel_name", promotionChannelName).apply();
   }

   public final String getPromotionChannelName(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // Falls back to Promotions when no name is stored.
      return this.prefs.getString("promotion_channel_name", "Promotions");
   }

   public final void setLicenseKey(Context applicationContext, String licenseKey) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      this.prefs.edit().putString("torrerio_license_key", licenseKey).apply();
   }

   public final String getLicenseKeyOrBlank(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // Same key as getLicenseKey, but this one returns an empty string instead of null when
      // unset, so CommandRequest always gets a string for licenseKey.
      return this.prefs.getString("torrerio_license_key", "");
   }




   public final void setMonitoringMode(Context applicationContext, boolean monitoringMode) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // Stored in TORRERIO_SDK and read back by isMonitoringMode, which defaults to false.
      this.prefs.edit().putBoolean("monitoring_mode", monitoringMode).apply();
   }

   public final boolean isMonitoringMode(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      return this.prefs.getBoolean("monitoring_mode", false);
   }

   public final boolean isAppVskorEnabled(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // Reads true until the key is written.
      return this.prefs.getBoolean("app_vskor_enabled", true);
   }

   public final void setWebServiceEndpoint(Context applicationContext, String endpoint) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // Overwrites the endpoint that getWebServiceEndpoint returns and OfferStatusRunnable uses.
      this.prefs.edit().putString("web_service_endpoint", endpoint).apply();
   }

   public final void setDeviceToken(Context applicationContext, String token) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // getDeviceToken returns null until this has run.
      this.prefs.edit().putString("device_token", token).apply();
   }

   public final String getDeviceToken(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      return this.prefs.getString("device_token", (String)null);
   }

   public final String getLicenseKey(Context applicationContext) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // Returns null when no key is stored; use getLicenseKeyOrBlank where a non-null string is
      // needed.
      return this.prefs.getString("torrerio_license_key", (String)null);
   }

   public final void setAlarmResetTime(Context applicationContext, long time) {
      if(this.prefs == null) {
         this.prefs = applicationContext.getSharedPreferences("TORRERIO_SDK", 0);
      }

      this.prefs.edit().putLong("alarm_reset_time", time).apply();
   }

   public static void setApplicationTrackingEnabled(Context applicationContext, boolean trackingEnabled) {
      // Uses the FILE_COMMUNITY_INFO file, separate from both TORRERIO_SDK and the default
      // preferences.
      SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("FILE_COMMUNITY_INFO", 0);
      sharedPreferences.edit().putBoolean("KEY_APPLICATION_TRACKING_ENABLED", trackingEnabled).apply();
   }

   public static void setMyPriority(int priority, Context applicationContext) {
      SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("FILE_COMMUNITY_INFO", 0);
      // Also stored in FILE_COMMUNITY_INFO; the priority is saved as given, with no range check.
      sharedPreferences.edit().putInt("KEY_MY_PRIORITY", priority).apply();
   }

   public final long getTotalConsumption(Context context) {
      if (this.prefs == null) {
         // Same lazy setup as the other instance methods, here using the context parameter.
         this.prefs = context.getSharedPreferences("TORRERIO_SDK", 0);
      }

      // Returns 0 when TOTAL_CONSUMPTION was never stored.
      return this.prefs.getLong("TOTAL_CONSUMPTION", 0L);
   }



}
