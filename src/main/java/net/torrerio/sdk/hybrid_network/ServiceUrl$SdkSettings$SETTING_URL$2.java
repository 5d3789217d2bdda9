/*
 * Lambda that appends "/find" to the settings base path, producing "setting/find". It runs once,
 * through the settingUrl Lazy.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceUrl$SdkSettings$SETTING_URL$2 extends Lambda implements Function0 {

    public static final ServiceUrl$SdkSettings$SETTING_URL$2 INSTANCE = new ServiceUrl$SdkSettings$SETTING_URL$2();

    public ServiceUrl$SdkSettings$SETTING_URL$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return ((Object) ServiceUrl$SdkSettings._access$getSDK_SETTINGS(ServiceUrl$SdkSettings.INSTANCE)) + "/find";
    }
}
