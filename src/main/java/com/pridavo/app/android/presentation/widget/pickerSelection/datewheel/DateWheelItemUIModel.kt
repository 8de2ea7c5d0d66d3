/*
 * Holds one wheel row: an optional display title and its Date, compared by value over both fields.
 * Parcelable support lets the row travel in a Bundle. writeToParcel writes the title and then the
 * date as a Serializable, and createFromParcel must read them back in that same order.
 */
package com.pridavo.app.android.presentation.widget.pickerSelection.datewheel

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

class DateWheelItemUIModel(val title: String?, val date: Date) : Parcelable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DateWheelItemUIModel) return false

    if (title != other.title) return false
    if (date != other.date) return false

    return true
  }

  override fun hashCode(): Int {
    // A null title hashes to 0, which matches equals treating two null titles as equal.
    var result = title?.hashCode() ?: 0
    result = 31 * result + date.hashCode()
    return result
  }

  override fun toString(): String {
    return "DateWheelItemUIModel(title=$title, date=$date)"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
    out.writeSerializable(date)
  }

  companion object CREATOR : Parcelable.Creator<DateWheelItemUIModel> {
    override fun createFromParcel(parcel: Parcel): DateWheelItemUIModel {
      // The cast assumes the serialized value written second was a Date.
      return DateWheelItemUIModel(parcel.readString(), parcel.readSerializable() as Date)
    }

    override fun newArray(size: Int): Array<DateWheelItemUIModel?> {
      return arrayOfNulls(size)
    }
  }
}
