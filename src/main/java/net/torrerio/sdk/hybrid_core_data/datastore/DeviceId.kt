/*
 * Wraps an id string, Constants.EMPTY by default, so that it can be serialized to JSON and passed
 * through a Parcel.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import net.torrerio.sdk.hybrid_common.Constants

@Serializable
data class DeviceId(val id: String = Constants.EMPTY) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceId> = object : Parcelable.Creator<DeviceId> {
            override fun createFromParcel(parcel: Parcel): DeviceId {
                // Reads fields in the order writeToParcel wrote them; here that is just the id,
                // and a null read throws.
                return DeviceId(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DeviceId?> = arrayOfNulls(size)
        }
    }
}
