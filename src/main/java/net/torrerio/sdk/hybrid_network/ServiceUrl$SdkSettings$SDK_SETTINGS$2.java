/*
 * Supplies the constant base path "setting", which the settings lookup URL extends.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceUrl$SdkSettings$SDK_SETTINGS$2 extends Lambda implements Function0 {

    public static final ServiceUrl$SdkSettings$SDK_SETTINGS$2 INSTANCE = new ServiceUrl$SdkSettings$SDK_SETTINGS$2();

    public ServiceUrl$SdkSettings$SDK_SETTINGS$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "setting";
    }
}
