/*
 * Wraps one tag string, defaulting to Constants.EMPTY, so it can be parcelled and serialized.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import net.torrerio.sdk.hybrid_common.Constants

@Parcelize
@Serializable
data class ETag(val tag: String = Constants.EMPTY) : Parcelable
