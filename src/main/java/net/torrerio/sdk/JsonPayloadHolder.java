package net.torrerio.sdk;

import android.os.Bundle;

/** The data of an SDK push message, as its "vlx_json_payload" JSON text. */
public final class JsonPayloadHolder {
    public final Bundle bundle;

    public JsonPayloadHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getJsonPayload() {
        return bundle.getString("vlx_json_payload");
    }
}
