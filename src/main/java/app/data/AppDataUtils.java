package app.data;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;

import net.torrerio.sdk.SettingsManager;
import net.torrerio.sdk.hybrid_common.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import net.torrerio.sdk.hybrid_security.api.NetworkSecurity;

/**
 * Sends measurement results to the web service endpoint that the host app set
 * (TORRERIO_SDK/web_service_endpoint).
 */
public final class AppDataUtils {
    static final String DEFAULT_ENDPOINT = "https://api.example/";
    static final String RESULT_PATH = "w/stfuncs/result";

    /**
     * Uploads one ping run; type 3 is a host, 4 a gateway and 5 an ISP hop. True when the server
     * took it.
     */
    public static boolean sendPingResults(Context context, String ip, List delays, double average, int count, int type, String testId) {
        try {
            JSONObject json = new JSONObject();
            json.put("command", "ping_result");
            json.put("type", type);
            json.put("ip", ip);
            json.put("delays", new JSONArray(delays));
            json.put("average", average);
            json.put("count", count);
            json.put("testId", testId);
            return postResult(context, json);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * POSTs the JSON to the result path of the endpoint; true on HTTP 200.
     */
    public static boolean postResult(Context context, JSONObject json) {
        HttpURLConnection connection = null;
        try {
            String endpoint = context.getSharedPreferences("TORRERIO_SDK", Context.MODE_PRIVATE)
                    .getString("web_service_endpoint", DEFAULT_ENDPOINT);
            connection = (HttpURLConnection) new URL(endpoint + RESULT_PATH).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The web-service endpoint TorrerioService started with; UserRegistrationTask posts to it. */
    public static String cachedToken = DEFAULT_ENDPOINT;

    /** Encrypts an upload with the SDK's network cipher (one constant key, as its other ciphers have). */
    public static byte[] encryptAes(byte[] bytes) throws GeneralSecurityException {
        return NetworkSecurity.Companion.getInstance().encrypt(bytes);
    }

    public static byte[] decryptAes(byte[] bytes) throws GeneralSecurityException {
        return NetworkSecurity.Companion.getInstance().decrypt(bytes);
    }

    /** Registers the device's Firebase token with the web service. */
    public static void registerGcmToken(Context context, String token, String deviceId, String endpoint) {
        try {
            JSONObject json = new JSONObject();
            json.put("command", "register_gcm_token");
            json.put("deviceID", deviceId);
            json.put("token", token);
            WebService2.postMessage(endpoint + "w/device/gcm-token", json.toString(), null, true, CoroutineScopes.getDefaultScope());
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * The point the distance (meters) away from the start along the heading (degrees clockwise
     * from north), on a sphere of the Earth's mean radius.
     */
    public static LatLng computeOffset(LatLng from, double distance, double heading) {
        double angle = distance / 6371009.0;
        double bearing = Math.toRadians(heading);
        double latitude = Math.toRadians(from.latitude);
        double sinLatitude = Math.sin(latitude) * Math.cos(angle) + Math.cos(latitude) * Math.sin(angle) * Math.cos(bearing);
        double longitude = Math.toRadians(from.longitude) + Math.atan2(Math.sin(angle) * Math.cos(latitude) * Math.sin(bearing),
                Math.cos(angle) - Math.sin(latitude) * sinLatitude);
        return new LatLng(Math.toDegrees(Math.asin(sinLatitude)), Math.toDegrees(longitude));
    }

    /** Puts the flag under its key and hands back the settings, for the next flag. */
    public static SettingsManager putFlag(boolean value, Map<String, String> map, String key) {
        map.put(key, String.valueOf(value));
        return SettingsManager.getInstance();
    }

    /** The log tag of an SDK class. */
    public static String toVlxTag(String name) {
        return LogUtils.makeLogTag(name);
    }
}
