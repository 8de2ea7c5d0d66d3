/*
 * Bundles an insight card's title, type, metadata and description, parcelling the type by its
 * constant name and the metadata inline through CardTypeMetaData's own read and write.
 */
package com.pridavo.app.domain.repository.datainsights.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class DataInsightCard(
    val insightTitle: String,
    val type: CardType,
    val typeMetadata: CardTypeMetaData,
    val description: String
) : BaseItem() {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        CardType.valueOf(parcel.readString()!!),
        CardTypeMetaData(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, dest: Int) {
        out.writeString(insightTitle)
        out.writeString(type.name)
        // The second parameter is the flags value and is passed on unchanged.
        typeMetadata.writeToParcel(out, dest)
        out.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DataInsightCard> {
        override fun createFromParcel(parcel: Parcel): DataInsightCard = DataInsightCard(parcel)
        override fun newArray(size: Int): Array<DataInsightCard?> = arrayOfNulls(size)
    }
}
