/*
 * Carries one log entry, with an optional nested LogType, through an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must agree on the field order: id, date, description, type. The
 * nullable id and type each get a 0/1 flag first. The date goes as a Serializable and the
 * description as a nullable string.
 */
package com.pridavo.app.domain.repository.mylogs.model

import android.os.Parcel
import com.pridavo.app.domain.repository.base.model.BaseItem
import java.util.Date

data class Log(
    val id: Int? = null,
    val date: Date? = null,
    val description: String? = null,
    val type: LogType? = null
) : BaseItem() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeSerializable(date)
        out.writeString(description)
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            type.writeToParcel(out, flags)
        }
    }


    companion object {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Log> = object : android.os.Parcelable.Creator<Log> {
            override fun createFromParcel(parcel: Parcel): Log {
                // Named arguments are evaluated in source order, so the reads run in the order
                // they were written. An id of 5 reads flag 1 and then 5, while a null id reads
                // only flag 0.
                return Log(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    date = parcel.readSerializable() as Date?,
                    description = parcel.readString(),
                    type = if (parcel.readInt() != 0) LogType.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<Log?> = arrayOfNulls(size)
        }
    }
}
