/*
 * Wraps a GZipPostService so its post is sent until one send succeeds and then is skipped, using a
 * single flag in HybridPref. Unlike the daily service, the flag is not keyed by the command, so
 * instances with different postData share it. execute reads the flag, sends only when it is unset,
 * and sets it only after a SUCCESS result.
 */
package net.torrerio.sdk.hybrid_network;

import android.content.Context;
import android.os.Message;

import net.torrerio.sdk.hybrid_common.JSonKeys;
import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPref;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Performs a call only once for GZipPostService object
 * Uses {@see HybridPref#isFirstRegisterDone} and {@see HybridPref#saveFirstRegisterDone} methods
 * @see FirstRegisterCall
 * @see GZipPostService
 * @see HybridPref
 */
public final class FirstRegisterGZipPostService implements FirstRegisterCall {
    private final JSONObject postData;
    private final String logTag;
    private final GZipPostService postService;

    public FirstRegisterGZipPostService(
        JSONObject postData, String urlAddress, boolean enableEncryption, GZipPostService.OnResponseListener responseListener) {
            Intrinsics.checkNotNullParameter(postData, "postData");
            Intrinsics.checkNotNullParameter(urlAddress, "urlAddress");

            this.postData = postData;
            logTag = LogUtils.INSTANCE.makeLogTag(FirstRegisterGZipPostService.class);
            postService = new GZipPostService(urlAddress, postData, enableEncryption, responseListener);
    }

    // mask bit 4: enableEncryption defaults to true, mask bit 8: responseListener defaults to null
    public FirstRegisterGZipPostService(
            JSONObject postData, String urlAddress, boolean enableEncryption,
            GZipPostService.OnResponseListener responseListener, int mask, DefaultConstructorMarker marker) {
            // Mask handling is the same as in the daily service: bit 4 forces encryption on, bit 8
            // drops the listener, and other bits and marker are ignored.
            this(postData, urlAddress, (mask & 4) != 0 ? true : enableEncryption, (mask & 8) != 0 ? null : responseListener);
    }

    @Override
    public VlxResult execute(Context appContext) throws JSONException {
        Intrinsics.checkNotNullParameter(appContext, "appContext");

        VlxResult res;
        if (isRegistered(appContext)) { // Already registered
            String msg = postData.getString(JSonKeys.INSTANCE.getCOMMAND()) + " is already registered...";
            LogUtils.INSTANCE.LOGE(logTag, msg);

            Message postMessage = new Message();
            // The skipped-send result is a VlxResult$Success carrying what 9001 and this message,
            // not a server reply, so callers cannot recover the first response from it.
            postMessage.what = 9001;
            postMessage.obj = msg;
            res = new VlxResult$Success(postMessage);
        } else {
            res = postService.sendData();
            if (res.getStatus() == ResultState.SUCCESS) { //Saves only if the call is successful
                // A failed send leaves the flag unset, so the next execute sends again.
                saveFirstRegisterCall(appContext);
            }
        }

        return res;
    }

    @Override
    public boolean isRegistered(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        // Reads one flag with no command key, unlike the daily service's per-command date.
        return HybridPref.Companion.getInstance().isFirstRegisterDone(appContext);
    }

    @Override
    public void saveFirstRegisterCall(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        HybridPref.Companion.getInstance().saveFirstRegisterDone(appContext);
    }
}
