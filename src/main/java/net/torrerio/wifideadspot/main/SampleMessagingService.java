/*
 * Receives Firebase Cloud Messaging callbacks and hands them to the Torrerio SDK, forwarding new
 * tokens directly and data pushes only when the SDK recognises them.
 */
package net.torrerio.wifideadspot.main;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import net.torrerio.sdk.Torrerio;

public class SampleMessagingService extends FirebaseMessagingService {
    private final String TAG = "SampleMessagingService";

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onNewToken(String token) {
        // The service itself is the context for the token handoff.
        Torrerio.handleNewFCMToken(this, token);
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage message) {
        Log.i("SampleMessagingService", "FCM message received on SampleMessagingService , trying to process");
        try {
            // Pushes with an empty data map are skipped with no log beyond the line above.
            if (message.getData().size() > 0) {
                Map<String, String> data = message.getData();
                // Pushes not recognised as Torrerio messages are only logged; nothing else handles
                // them here.
                if (Torrerio.isTorrerioMessage(data)) {
                    Torrerio.handleFCMMessageData(getApplicationContext(), data);
                } else {
                    Log.d("SampleMessagingService", "FCM message is not a TorrerioSDK push. No action taken.");
                }
            }
        } catch (Throwable t) {
            // Any Throwable from reading the data or from the SDK stops here, so only its message
            // is logged and the callback returns normally.
            Log.e("SampleMessagingService", "Error Messaging Service: " + t.getMessage());
        }
    }
}
