package net.torrerio.sdk;

import android.content.Context;
import android.content.Intent;

/** Builds the SDK's broadcasts to its own receivers. */
public final class BroadcastSender {
    private static final BroadcastSender instance = new BroadcastSender();

    public static BroadcastSender getInstance() {
        return instance;
    }

    /** An intent with the action, for the receiver class of this app. */
    public static Intent createIntent(Context context, Class<?> receiver, String action) {
        return new Intent(context, receiver).setAction(action);
    }
}
