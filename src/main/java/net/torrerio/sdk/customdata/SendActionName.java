/*
 * Supplies the intent action string that CustomDataBroadcast's lazy actionName yields;
 * ReceiveCoroutine ignores any intent with a different action.
 */
package net.torrerio.sdk.customdata;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SendActionName extends Lambda implements Function0 {
    public static final SendActionName INSTANCE = new SendActionName();

    public SendActionName() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "net.torrerio.sdk.ACTION_CUSTOM_DATA_SEND";
    }
}
