/*
 * Wraps a GZipPostService so that its post is sent only when the date stored in HybridPref for its
 * command is not today, as judged by CommonHybridDateKt.isTodayDate. The command string in
 * postData picks a HybridCall through ServiceCallDateFactory, and the check and the save both use
 * that key, so instances with the same command share one daily slot. execute checks isCalledToday
 * first, sends only when it returns false, and stores the date only after a SUCCESS result.
 */
package net.torrerio.sdk.hybrid_network;

import android.content.Context;
import android.os.Message;

import net.torrerio.sdk.hybrid_common.CommonHybridDateKt;
import net.torrerio.sdk.hybrid_common.JSonKeys;
import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPref;
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.HybridCall;
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.ServiceCallDateFactory;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Performs a call only once in a day for GZipPostService object
 * Uses one of the methods in HybridPref
 * @see DailyCall
 * @see GZipPostService
 * @see HybridPref
 */
public final class DailyGZipPostService implements DailyCall {
    private final JSONObject postData;
    private final String logTag;
    /**
     * Built in the constructor, so the connection object exists even when execute later skips the
     * send.
     */
    private final GZipPostService postService;

    public DailyGZipPostService(
        JSONObject postData, String urlAddress, boolean enableEncryption, GZipPostService.OnResponseListener responseListener) {
            Intrinsics.checkNotNullParameter(postData, "postData");
            Intrinsics.checkNotNullParameter(urlAddress, "urlAddress");

            this.postData = postData;
            logTag = LogUtils.INSTANCE.makeLogTag(DailyGZipPostService.class);
            postService = new GZipPostService(urlAddress, postData, enableEncryption, responseListener);
    }

    // mask bit 4: enableEncryption defaults to true, mask bit 8: responseListener defaults to null
    public DailyGZipPostService(
            JSONObject postData, String urlAddress, boolean enableEncryption,
            GZipPostService.OnResponseListener responseListener, int mask, DefaultConstructorMarker marker) {
            // Only bits 4 and 8 of mask are read, and marker is ignored. For example, mask 12
            // gives encryption true and a null listener whatever was passed, while mask 0 keeps
            // both arguments.
            this(postData, urlAddress, (mask & 4) != 0 ? true : enableEncryption, (mask & 8) != 0 ? null : responseListener);
    }

    @Override
    public VlxResult execute(Context appContext) throws JSONException {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        VlxResult res;
        // A true result here also covers a failed date lookup, so on any error in isCalledToday
        // nothing is sent.
        if (isCalledToday(appContext)) { //Already called
            String msg = postData.getString(JSonKeys.INSTANCE.getCOMMAND()) + " is called today...";
            LogUtils.INSTANCE.LOGE(logTag, msg);
                        
            Message postMessage = new Message();
            // A 9001 inside VlxResult$Success marks a skipped call; sendData uses the same code
            // for its own failures but wraps those in VlxResult$Error.
            postMessage.what = 9001;
            postMessage.obj = msg;
            res = new VlxResult$Success(postMessage);
        }
        else { //Has not called
            res = postService.sendData();
            // An error result leaves the stored date unchanged, so the next execute on the same
            // day sends again.
            if (res.getStatus() == ResultState.SUCCESS) //Saves only if the call is successful
                saveCalledDate(appContext);
        }

        return res;
    }

    @Override
    public boolean isCalledToday(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        String command;
        boolean res;

        try {
            command = postData.getString(JSonKeys.INSTANCE.getCOMMAND());
            Intrinsics.checkNotNull(command);
            HybridCall hybridCall = ServiceCallDateFactory.INSTANCE.getService(command);
            res = CommonHybridDateKt.isTodayDate(HybridPref.Companion.getInstance().getServiceCallDate(appContext, hybridCall));
        } catch(Exception ex) {
            LogUtils.INSTANCE.LOGE(logTag, "isCalledToday() has exception --> " + ex.getMessage());
            // Any failure, such as a missing command key, counts as already called. execute then
            // reads the command again, and a missing key escapes from it as a JSONException.
            res = true;
        }

        return res;
    }

    @Override
    public void saveCalledDate(Context appContext) throws JSONException {
        Intrinsics.checkNotNullParameter(appContext, "appContext");

        String command = postData.getString(JSonKeys.INSTANCE.getCOMMAND());
        Intrinsics.checkNotNull(command);
        HybridCall hybridCall = ServiceCallDateFactory.INSTANCE.getService(command);
        // Writes the entry for the same HybridCall that isCalledToday reads, so both must derive
        // it from the same command string.
        HybridPref.Companion.getInstance().saveServiceCallDate(appContext, hybridCall);
    }
}
