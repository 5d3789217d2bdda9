/*
 * Callback for the offer-status HTTP post that ignores both the result and any error. Each method
 * only reads TaskLauncher.defaultFlag and discards it.
 */
package net.torrerio.sdk;

import app.data.CallbackPayload;

import org.json.JSONObject;

final class OfferStatusCallback implements CallbackPayload {

    public OfferStatusCallback() {
    }

    @Override
    public final void onResult(int statusCode, JSONObject data) {
        int unused = TaskLauncher.defaultFlag;
    }

    @Override
    public final void onError(Throwable throwable) {
        int unused = TaskLauncher.defaultFlag;
    }
}
