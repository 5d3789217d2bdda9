/*
 * Static accessors over the ETag fields and log tag that all WebService instances share. Because
 * the values live in static fields, a setter call here changes them for every request. clearETags
 * logs once and then resets both the settings and the rules ETags to null.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.torrerio.sdk.hybrid_common.LogUtils;

public final class WebService$Companion {
    public final void clearETags() {
        LogUtils.INSTANCE.LOGI(getTAG(), "Clear eTags for Settings and Rules");
        setETagForSettings(null);
        setETagForRules(null);
    }

    public final String getETagForRules() {
        return WebService.eTagForRules;
    }

    public final String getETagForSettings() {
        return WebService.eTagForSettings;
    }

    public final String getTAG() {
        return WebService.tag;
    }

    public final void setETagForRules(String str) {
        WebService.eTagForRules = str;
    }

    public final void setETagForSettings(String str) {
        WebService.eTagForSettings = str;
    }

    private WebService$Companion() {
    }

    /**
     * The marker is ignored; this constructor only delegates to the private one.
     */
    public WebService$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static void getETagForSettings$annotations() {
    }
}
