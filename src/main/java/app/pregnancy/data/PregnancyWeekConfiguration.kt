/*
 * Content for one pregnancy week: week number, title, description, optional partnerDescription and
 * a list of WeekElement2 items; only partnerDescription may be null.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class PregnancyWeekConfiguration(
    @SerializedName("week") val week: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("partnerDescription") val partnerDescription: String?,
    @SerializedName("elements") val elements: List<WeekElement2>,
) : BaseModel()
