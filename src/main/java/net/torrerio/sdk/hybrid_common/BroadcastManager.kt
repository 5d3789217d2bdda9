package net.torrerio.sdk.hybrid_common

import android.content.Context
import android.content.Intent

/**
 * Builds explicit broadcasts: the intent names the receiver class, so only that receiver gets it.
 */
object BroadcastManager {
    fun createIntent(context: Context, receiver: Class<*>, action: String): Intent =
        Intent(context, receiver).setAction(action)
}
