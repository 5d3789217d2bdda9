/*
 * Process-wide SDK flags kept in static fields behind a singleton INSTANCE, with getters, setters
 * and a parser that updates the flags from JSON. parseSettings returns false for empty text, for
 * unparsable JSON or for a failure while reading keys; otherwise it returns true, including when
 * no "settings" object is present. Only the disable-encryption key and the send-raw-data key
 * change state. Other keys are only logged, and flags that are missing from the input keep their
 * current values.
 */
package net.torrerio.sdk.hybrid_common;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CommonSettings {
    public static boolean enableSendRawData;
    public static final CommonSettings INSTANCE = new CommonSettings();
    public static final Lazy tag$delegate = LazyKt.lazy(CommonSettings$TAG$2.INSTANCE);
    public static boolean uploadEncryptRule = true;
    /**
     * 28800000 ms is 8 hours.
     */
    public static long andCheckCalculateVskorInterval = 28800000L;

    private CommonSettings() {
    }

    public final long getAND_CHECK_CALCULATE_VSKOR() {
        return andCheckCalculateVskorInterval;
    }

    public final boolean getENABLE_SEND_RAW_DATA() {
        return enableSendRawData;
    }

    public final boolean getUPLOAD_ENCRYPT_RULE() {
        return uploadEncryptRule;
    }

    public final void setAND_CHECK_CALCULATE_VSKOR(long interval) {
        andCheckCalculateVskorInterval = interval;
    }

    public final void setENABLE_SEND_RAW_DATA(boolean enabled) {
        enableSendRawData = enabled;
    }

    public final void setUPLOAD_ENCRYPT_RULE(boolean encrypt) {
        uploadEncryptRule = encrypt;
    }

    public final boolean parseSettings(String settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        // The whole raw settings string is written to the debug log before any check is made.
        LogUtils.INSTANCE.LOGD((String) tag$delegate.getValue(), "ParseValue:\r\n " + settings);
        if (settings.length() <= 0) {
            return false;
        }
        JSONObject job;
        try {
            job = new JSONObject(settings);
        } catch (Exception e) {
            try {
                LogUtils.INSTANCE.LOGE((String) tag$delegate.getValue(), "Exception in parseSettings", e.toString());
                return false;
            } catch (Exception logError) {
                LogUtils.INSTANCE.LOGE((String) tag$delegate.getValue(), "Exception in parseSettings", logError);
                return false;
            }
        }
        try {
            JSONObject settingsJson = job.optJSONObject("settings");
            if (settingsJson == null) {
                return true;
            }
            Iterator<String> iterator = settingsJson.keys();
            Intrinsics.checkNotNullExpressionValue(iterator, "keys(...)");
            while (iterator.hasNext()) {
                String key = iterator.next();
                LogUtils.INSTANCE.LOGI((String) tag$delegate.getValue(), "Key: " + ((Object) key) + " - Value: " + settingsJson.opt(key));
                if (Intrinsics.areEqual(key, JSonKeys.INSTANCE.getDISABLE_ENCRYPTION())) {
                    // The key disables encryption, so its value is inverted: true sets
                    // uploadEncryptRule to false. A value that optBoolean cannot read as true
                    // gives false, which turns the rule on.
                    uploadEncryptRule = !settingsJson.optBoolean(key);
                } else if (Intrinsics.areEqual(key, JSonKeys.INSTANCE.getENABLE_SEND_RAW_DATA())) {
                    enableSendRawData = settingsJson.optBoolean(key);
                }
            }
            return true;
        } catch (Exception ne) {
            LogUtils.INSTANCE.LOGE((String) tag$delegate.getValue(), "Exception in parseSettings", ne);
            return false;
        }
    }
}
