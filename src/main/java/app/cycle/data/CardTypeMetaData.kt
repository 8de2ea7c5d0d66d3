/*
 * Holds the extra details of a data insight card, read from JSON by Gson through the
 * SerializedName keys; every field except value is nullable.
 */
package app.cycle.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class CardTypeMetaData(
  @SerializedName("value") val value: String,
  @SerializedName("percentColors") val percentColors: List<String>?,
  @SerializedName("expandDetails") val expandDetails: ExpandDetails?,
  @SerializedName("buttonText") val buttonText: String?,
  @SerializedName("buttonExpansionType") val buttonExpansionType: String?,
  @SerializedName("buttonExpansionTypeId") val buttonExpansionTypeId: Int?,
  @SerializedName("imageUrl") val imageUrl: String?
) : BaseModel()
