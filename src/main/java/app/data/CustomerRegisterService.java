package app.data;

import org.json.JSONObject;

/** Takes the custom data the host app hands to Torrerio.sendCustomData. */
public interface CustomerRegisterService {
    void onCustomData(JSONObject data);
}
