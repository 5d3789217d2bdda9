/*
 * A zero-argument function returning "save_offer_status"; Command.rtcoOfferStatus uses its
 * INSTANCE as a lazy initializer, evaluated only on first access.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$RTCO_OFFER_STATUS extends Lambda 
    implements Function0 {
    public static final Command$RTCO_OFFER_STATUS INSTANCE = new
    Command$RTCO_OFFER_STATUS();

    public Command$RTCO_OFFER_STATUS() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "save_offer_status";
    }
}
