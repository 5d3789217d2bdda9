/*
 * Incoming messages with a non-empty data map are checked with Torrerio.isTorrerioMessage and, if
 * accepted, passed to Torrerio.handleFCMMessageData with the application context; all other
 * messages are ignored. On a new token, the token is saved in SdkPreferences before it is
 * registered together with the stored device id and web service endpoint.
 */
package net.torrerio.sdk.fcm;

import android.util.Log;

import app.data.AppDataUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import net.torrerio.sdk.SdkPreferences;
import net.torrerio.sdk.Torrerio;

/**
 * Passes only Torrerio data messages to the SDK and re-registers the device on token refresh.
 */
public class TorrerioDefaultMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Any Throwable is logged instead of rethrown, so a failure while handling one message
        // cannot escape this callback.
        try {
            if (remoteMessage.getData().size() > 0) {
                Map<String, String> data = remoteMessage.getData();

                if (!Torrerio.isTorrerioMessage(data)) {
                    return;
                }

                Torrerio.handleFCMMessageData(getApplicationContext(), data);
            }
        } catch (Throwable e) {
            Log.e("TorrerioMessaging", "Failed to handle FCM message", e);
        }
    }

    @Override
    public void onNewToken(String newToken) {
        SdkPreferences.getInstance().setDeviceToken(this, newToken);

        AppDataUtils.registerGcmToken(
                this,
                newToken,
                SdkPreferences.getInstance().getDeviceId(this),
                SdkPreferences.getInstance().getWebServiceEndpoint(this)
        );
    }
}
