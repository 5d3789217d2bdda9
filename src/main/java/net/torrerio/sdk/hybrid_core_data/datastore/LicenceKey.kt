/*
 * Holds the licence key string that SaveLicenceKeyEdit encodes to JSON and encrypts, and writes it
 * to a Parcel for passing between Android components.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import net.torrerio.sdk.hybrid_common.Constants

@Serializable
data class LicenceKey(
    val key: String = Constants.EMPTY
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(key) }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LicenceKey> {
            override fun createFromParcel(parcel: Parcel): LicenceKey {
                // If the parcel holds null here, the !! throws a NullPointerException;
                // writeToParcel only writes the non-null key.
                return LicenceKey(parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<LicenceKey?> = arrayOfNulls(size)
        }
    }
}
