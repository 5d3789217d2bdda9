package net.torrerio.sdk.hybrid_network;

import android.content.Context;

import org.json.JSONException;

/**
 * Checks whether the call has been done today
 * @see WebService
 * @see GZipPostService
 */
public interface DailyCall {
    /**
     * True when this call already ran today; execute then skips sending and still returns a
     * Success result.
     */
    public boolean isCalledToday(Context appContext);

    public VlxResult execute(Context appContext) throws JSONException;

    public void saveCalledDate(Context appContext) throws JSONException;
}
