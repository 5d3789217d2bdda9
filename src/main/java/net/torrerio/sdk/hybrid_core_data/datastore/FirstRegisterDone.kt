/*
 * Carries one required done flag, with no default, so it can be parcelled and serialized.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FirstRegisterDone(val isDone: Boolean) : Parcelable
