/*
 * Carries one date string, serializable by kotlinx.serialization and parcelable through the
 * hand-written writeToParcel and CREATOR pair.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import net.torrerio.sdk.hybrid_common.Constants

@Serializable
data class TodayDate(
    val date: String = Constants.EMPTY): Parcelable
{
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The only field written; createFromParcel must read it back in the same order.
        out.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TodayDate> = object : Parcelable.Creator<TodayDate> {
            override fun createFromParcel(parcel: Parcel): TodayDate {
                // The !! means a null string in the parcel throws NullPointerException here.
                return TodayDate(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TodayDate?> {
                return arrayOfNulls(size)
            }
        }
    }

}
