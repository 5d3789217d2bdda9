/*
 * Request model that sends device segments under the SEGMENT_DATA command by adding the given
 * array to the shared base JSON.
 */
package net.torrerio.sdk.hybrid_core_models;

import android.content.Context;

import net.torrerio.sdk.hybrid_common.Command;
import net.torrerio.sdk.hybrid_common.JSonKeys;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentInfoJson extends BaseModel {
    public final JSONArray deviceSegments;

    public SegmentInfoJson(JSONArray deviceSegments) {
        this.deviceSegments = deviceSegments;
    }

    @Override // net.torrerio.sdk.hybrid_core_models.BaseModel
    public String getCommand() {
        return Command.INSTANCE.getSEGMENT_DATA();
    }

    @Override // net.torrerio.sdk.hybrid_core_models.BaseModel
    public JSONObject toJSon(Context appContext) throws JSONException {
        // The base header is built first, which also refreshes the device id, licence key and app
        // uid on this object.
        JSONObject json = createBaseJson(appContext);
        // The array is stored by reference, so changes made after construction appear in later
        // payloads; a null array makes JSONObject.put remove the key instead of storing it.
        json.put(JSonKeys.INSTANCE.getSegments(), this.deviceSegments);
        return json;
    }
}
