/*
 * Describes one insight card from JSON: title, description, a CardType, and a required
 * CardTypeMetaData whose fields other than value are optional.
 */
package app.cycle.data

import model.BaseModel
import com.pridavo.app.data.source.datainsights.remote.model.CardType
import com.google.gson.annotations.SerializedName

data class DataInsightCardsResponse(
  @SerializedName("insightTitle") val insightTitle: String,
  @SerializedName("type") val type: CardType,
  @SerializedName("typeMetadata") val typeMetadata: CardTypeMetaData,
  @SerializedName("description") val description: String
) : BaseModel()
