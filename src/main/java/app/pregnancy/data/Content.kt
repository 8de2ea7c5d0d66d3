package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName as b_2

data class Content(

	@b_2("id")
	val id: Int,

	@b_2("week")
	val week: Int,

	@b_2("day")
	val day: Int,

	@b_2("description")
	val description: String,

	@b_2("partnerDescription")
	val partnerDescription: String?,

	@b_2("type")
	val type: String,

	@b_2("trimester")
	val trimester: Int
): BaseModel()
