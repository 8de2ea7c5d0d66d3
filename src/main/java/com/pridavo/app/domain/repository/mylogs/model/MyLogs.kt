/*
 * Groups logs under one date and passes them through an Android Parcel. The date is written as a
 * Serializable. The list is written as a presence flag, then a count, then each Log through its
 * own writeToParcel. createFromParcel reads them back in that same order and rebuilds each entry
 * with Log.CREATOR.
 */
package com.pridavo.app.domain.repository.mylogs.model

import android.os.Parcel
import com.pridavo.app.domain.repository.base.model.BaseItem
import java.util.Date

data class MyLogs(
    val date: Date? = null,
    val logs: List<Log>? = null
) : BaseItem() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(date)
        // Presence flag, then the size, then each log
        if (logs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count tells the reader how many Logs follow. An empty list writes flag 1 and
            // size 0, and it comes back as an empty list, not null.
            out.writeInt(logs.size)
            for (log in logs) {
                log.writeToParcel(out, flags)
            }
        }
    }


    companion object {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<MyLogs> = object : android.os.Parcelable.Creator<MyLogs> {
            override fun createFromParcel(parcel: Parcel): MyLogs {
                val date = parcel.readSerializable() as Date?
                val logs: ArrayList<Log>?
                if (parcel.readInt() == 0) {
                    logs = null
                } else {
                    val size = parcel.readInt()
                    logs = ArrayList(size)
                    for (i in 0 until size) {
                        logs.add(Log.CREATOR.createFromParcel(parcel))
                    }
                }
                return MyLogs(
                    date = date,
                    logs = logs
                )
            }

            override fun newArray(size: Int): Array<MyLogs?> = arrayOfNulls(size)
        }
    }
}
