/*
 * A serializable, parcelable pair of an integer type id and a string value. The serialized names
 * match the property names. Parcel support writes the int and then the string, and the CREATOR
 * reads them back in that same order.
 */
package com.melvatra.common.bean.composition

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialType(
    @SerialName("paramsTypeId")
    val paramsTypeId: Int,
    @SerialName("paramsValue")
    val paramsValue: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paramsTypeId)
        parcel.writeString(paramsValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaterialType> = object : Parcelable.Creator<MaterialType> {
            override fun createFromParcel(parcel: Parcel): MaterialType {
                // The read order must mirror writeToParcel. The non-null assertion holds because
                // the value written is a non-null String.
                return MaterialType(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MaterialType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
