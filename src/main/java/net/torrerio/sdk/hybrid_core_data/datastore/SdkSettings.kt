/*
 * Wraps the settings as one string that SaveSettingsEdit JSON-encodes, encrypts and saves, and
 * that can also travel through a Parcel.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import net.torrerio.sdk.hybrid_common.Constants

/**
 * With the default Json, a jsonString equal to its default is not encoded, so such settings
 * serialize as {}.
 */
@Serializable
data class SdkSettings(
    val jsonString: String = Constants.EMPTY
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(jsonString) }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SdkSettings> {
            override fun createFromParcel(parcel: Parcel): SdkSettings {
                return SdkSettings(parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<SdkSettings?> = arrayOfNulls(size)
        }
    }
}
