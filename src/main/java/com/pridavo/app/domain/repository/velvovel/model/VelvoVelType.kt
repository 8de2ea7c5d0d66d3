/*
 * Enum of string keys, made Parcelable by hand: writeToParcel writes the constant's name and
 * createFromParcel reads it back with valueOf.
 */
package com.pridavo.app.domain.repository.velvovel.model

import android.os.Parcel
import android.os.Parcelable

enum class VelvoVelType(val key: String) : Parcelable {
    NORMAL("normal"),
    PREVENT_PREGNANCY("prevent_pregnancy"),
    ENCOURAGE_PREGNANCY("encourage_pregnancy"),
    PARTNER_CYCLE("partner_cycle"),
    PREGNANT("pregnant"),
    UNKNOWN("unknown");

    companion object {

        fun findByKey(key: String): VelvoVelType {
            // The match is exact and case-sensitive, so "partner_cycle" gives PARTNER_CYCLE while
            // "Partner_Cycle" or any unknown key gives UNKNOWN.
            return entries.firstOrNull { key == it.key } ?: UNKNOWN
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<VelvoVelType> {

            override fun newArray(size: Int): Array<VelvoVelType?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): VelvoVelType {
                // This reads the enum name, not the key, so it must stay paired with
                // writeToParcel; a name outside the enum makes valueOf throw.
                return VelvoVelType.valueOf(parcel.readString()!!)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
