package net.torrerio.sdk;

import android.content.Context;

import app.data.AppDataUtils;

import org.json.JSONObject;

/**
 * Posts a finished test's result, under its test id and name, to the web service (on its own
 * thread, as the caller does not wait).
 */
final class AdWebView {
    AdWebView(Context context, String testId, String testName, String result) {
        new Thread(() -> {
            try {
                JSONObject json = new JSONObject();
                json.put("command", "test_result");
                json.put("testId", testId);
                json.put("testName", testName);
                json.put("result", result);
                AppDataUtils.postResult(context, json);
            } catch (Exception e) {
                e.getMessage();
            }
        }).start();
    }
}
