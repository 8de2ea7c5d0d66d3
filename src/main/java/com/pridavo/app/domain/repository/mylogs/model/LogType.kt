/*
 * Writes a log type into an Android Parcel and rebuilds it from one, and Log also writes it inline
 * inside its own parcel. The id gets a 0/1 presence flag. Title, description and type are nullable
 * strings written and read in that fixed order, so writeToParcel and createFromParcel must change
 * together.
 */
package com.pridavo.app.domain.repository.mylogs.model

import android.os.Parcel
import com.pridavo.app.domain.repository.base.model.BaseItem

data class LogType(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val type: String? = null
) : BaseItem() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The id is preceded by a 0/1 presence flag
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(title)
        out.writeString(description)
        out.writeString(type)
    }


    companion object {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<LogType> = object : android.os.Parcelable.Creator<LogType> {
            override fun createFromParcel(parcel: Parcel): LogType {
                // Reading takes exactly what writeToParcel wrote, so the parcel is left at the
                // next value, such as the following log in a MyLogs list.
                return LogType(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    title = parcel.readString(),
                    description = parcel.readString(),
                    type = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LogType?> = arrayOfNulls(size)
        }
    }
}
