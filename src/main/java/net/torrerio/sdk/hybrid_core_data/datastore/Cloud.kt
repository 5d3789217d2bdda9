/*
 * Holds one string that can be saved as JSON through kotlinx.serialization and passed through a
 * Parcel as an Android Parcelable.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Cloud(val isOn: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(isOn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cloud> = object : Parcelable.Creator<Cloud> {
            override fun createFromParcel(parcel: Parcel): Cloud {
                // Reads back the single string that writeToParcel wrote, and throws if it reads a
                // null.
                return Cloud(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Cloud?> = arrayOfNulls(size)
        }
    }
}
