/*
 * A symptom's id, texts, type string and priority, with optional imageUrl and frequency;
 * CycleSymptomAttribute shares all but frequency and adds logged-day data.
 */
package app.cycle.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class Symptom(
  @SerializedName("id") val id: Int,
  @SerializedName("title") val title: String,
  @SerializedName("description") val description: String,
  @SerializedName("type") val type: String,
  @SerializedName("priority") val priority: Int,
  @SerializedName("imageUrl") val imageUrl: String?,
  @SerializedName("frequency") val frequency: Int?
) : BaseModel()
