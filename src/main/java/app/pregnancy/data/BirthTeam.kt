package app.pregnancy.data

import model.BaseModel
import charity.Image
import com.google.gson.annotations.SerializedName as b_2

data class BirthTeam(

	@b_2("id")
	val id: Int,

	@b_2("title")
	val title: String,

	@b_2("description")
	val description: String?,

	@b_2("partnerDescription")
	val partnerDescription: String?,

	@b_2("type")
	val type: String,

	@b_2("common")
	val common: List<Common>,

	@b_2("image")
	val image: Image?
): BaseModel()
