/*
 * Gson model for one content item placed by week, day and trimester, with a required description
 * and optional partner text.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class Content(

	@SerializedName("id")
	val id: Int,

	@SerializedName("week")
	val week: Int,

	@SerializedName("day")
	val day: Int,

	@SerializedName("description")
	val description: String,

	@SerializedName("partnerDescription")
	val partnerDescription: String?,

	@SerializedName("type")
	val type: String,

	@SerializedName("trimester")
	val trimester: Int
): BaseModel()
