/*
 * Supplies the fixed error text for a web service endpoint that lacks a trailing forward slash,
 * through a single shared zero-argument function object.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Constants$WEBSERVICE_ENDPOINT_NOT_CONTAIN_FORWARD_SLASH_AT_THE_END$2 extends Lambda implements Function0 {
    /**
     * One stateless instance is enough, since invoke always returns the same text.
     */
    public static final Constants$WEBSERVICE_ENDPOINT_NOT_CONTAIN_FORWARD_SLASH_AT_THE_END$2 INSTANCE = new Constants$WEBSERVICE_ENDPOINT_NOT_CONTAIN_FORWARD_SLASH_AT_THE_END$2();

    public Constants$WEBSERVICE_ENDPOINT_NOT_CONTAIN_FORWARD_SLASH_AT_THE_END$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "WebService Endpoint does not contain forward slash at the end. WebService path must end with a forward slash at the end(xxx.xxx.net/).";
    }
}
