/*
 * Supplies, on each call, the fixed error text for a web service endpoint that could not be set,
 * through a single shared zero-argument function object.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Constants$WEBSERVICE_ENDPOINT_NOT_ABLE_TO_SET_ENDPOINT$2 extends Lambda implements Function0 {
    public static final Constants$WEBSERVICE_ENDPOINT_NOT_ABLE_TO_SET_ENDPOINT$2 INSTANCE = new Constants$WEBSERVICE_ENDPOINT_NOT_ABLE_TO_SET_ENDPOINT$2();

    public Constants$WEBSERVICE_ENDPOINT_NOT_ABLE_TO_SET_ENDPOINT$2() {
        // Arity zero is passed because Function0 takes no arguments.
        super(0);
    }

    @Override
    public final String invoke() {
        return "WebService Endpoint was not able to set correctly. Please connect with Acme representative.";
    }
}
