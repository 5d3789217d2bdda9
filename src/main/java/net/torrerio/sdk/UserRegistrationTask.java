/*
 * Sends user registration data and returns a Boolean. Null or empty JSON returns FALSE without any
 * network call. When gcmUpstreamEnabled is set, the data goes to SyncSender and TRUE is returned
 * once send returns. Otherwise the JSON is posted to a register endpoint and the post's own
 * Boolean is returned.
 */
package net.torrerio.sdk;

import android.content.Context;

import app.data.SyncSender;
import app.data.AppDataUtils;
import app.data.CoroutineScopes;
import app.data.WebService2;

import java.util.concurrent.Callable;

final class UserRegistrationTask implements Callable {
    final Context context;
    final org.json.JSONObject registrationData;

    public UserRegistrationTask(org.json.JSONObject registrationData, Context context) {
        this.registrationData = registrationData;
        this.context = context;
    }

    @Override
    public final Object call() {
        org.json.JSONObject jSONObject = this.registrationData;
        Boolean result;
        if (jSONObject != null && jSONObject.length() > 0) {
            if (SettingsManager.getInstance().gcmUpstreamEnabled) {
                SyncSender.send(this.context, null, this.registrationData, CoroutineScopes.getDefaultScope());
                result = Boolean.TRUE;
            } else {
                StringBuilder sb = new StringBuilder();
                // cachedToken is used as the base of the URL with "w/user/register" appended. A
                // null token appends the text "null".
                sb.append(AppDataUtils.cachedToken);
                sb.append("w/user/register");
                result = WebService2.postBoolean(this.context, sb.toString(), this.registrationData, true, CoroutineScopes.getDefaultScope());
            }
        } else {
            result = Boolean.FALSE;
        }
        return result;
    }
}
