package app.pregnancy.data

import model.BaseModel
import charity.Image
import com.google.gson.annotations.SerializedName as b_2
import app.pregnancy.data.DeliveryType as DeliveryType2

data class BirthTypesResponse(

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
	val image: Image?,

	@b_2("deliveryTypes")
	val deliveryTypes: List<DeliveryType2>,

	@b_2("birthTeams")
	val birthTeams: List<BirthTeam>
): BaseModel()
