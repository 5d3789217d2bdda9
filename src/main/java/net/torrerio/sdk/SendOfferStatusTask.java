/*
 * Builds an offer-status message from the launcher's context and API key, the status type and the
 * session id. When the upstream-messaging setting is on, it sends the message through SyncSender.
 * Otherwise it posts the message over HTTP to the web service's offer-status path, with a callback
 * that ignores the reply. Any exception is swallowed.
 */
package net.torrerio.sdk;

import app.data.CallbackPayload;
import app.data.CoroutineScopes;
import app.data.SyncSender;
import app.data.WebService2;

import org.json.JSONObject;

final class SendOfferStatusTask implements Runnable {

    final String sessionId;
    final TaskLauncher owner;
    final int type;

    public SendOfferStatusTask(TaskLauncher outerClass, int status, String sid) {
        owner = outerClass;
        type = status;
        sessionId = sid;
    }

    @Override
    public final void run() {
        try {
            String webServiceEndpoint = SdkPreferences.getInstance().getWebServiceEndpoint(TaskLauncher.getContext(owner));
            JSONObject message = new RequestBuilder(TaskLauncher.getContext(owner), TaskLauncher.getApiKey(owner), type, sessionId).getBody();
            if (SettingsManager.getInstance().gcmUpstreamEnabled) {
                SyncSender.send(TaskLauncher.getContext(owner), TaskLauncher.getApiKey(owner), message, CoroutineScopes.getDefaultScope());
            } else {
                CallbackPayload httpCallback = new OfferStatusCallback();
                // The path is appended with no separator, so the URL is well formed only if the
                // stored endpoint ends in a slash.
                String endpoint = webServiceEndpoint + "w/rtco/offer-status";
                WebService2.postMessage(endpoint, message.toString(), httpCallback, true, CoroutineScopes.getDefaultScope());
            }
        } catch (Exception e) {
            int unused = TaskLauncher.defaultFlag;
        }

    }
}
