/*
 * One symptom within a cycle, with Symptom's descriptive fields plus daysLogged integers and a
 * daysLoggedTotal read from JSON rather than counted from that list; frequencyLoggedTotal may be
 * null.
 */
package app.cycle.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class CycleSymptomAttribute(
  @SerializedName("id") val id: Int,
  @SerializedName("title") val title: String,
  @SerializedName("description") val description: String,
  @SerializedName("type") val type: String,
  @SerializedName("priority") val priority: Int,
  @SerializedName("imageUrl") val imageUrl: String?,
  @SerializedName("daysLogged") val daysLogged: List<Int>,
  @SerializedName("daysLoggedTotal") val daysLoggedTotal: Int,
  @SerializedName("frequencyLoggedTotal") val frequencyLoggedTotal: Int?
) : BaseModel()
