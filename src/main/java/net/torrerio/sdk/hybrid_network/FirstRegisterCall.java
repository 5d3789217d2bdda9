package net.torrerio.sdk.hybrid_network;

import android.content.Context;

import org.json.JSONException;

/**
 * Checks whether the call has done once
 * @see WebService
 * @see GZipPostService
 */
public interface FirstRegisterCall {
    /**
     * True once registration has been saved as done; execute then skips sending.
     */
    public boolean isRegistered(Context appContext);

    public VlxResult execute(Context appContext) throws JSONException;

    public void saveFirstRegisterCall(Context appContext);
}
