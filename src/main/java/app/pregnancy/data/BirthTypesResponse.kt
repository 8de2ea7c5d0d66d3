/*
 * Gson model for one birth type: the same fields as BirthTeam plus its own delivery types and
 * nested BirthTeam entries.
 */
package app.pregnancy.data

import model.BaseModel
import charity.Image
import com.google.gson.annotations.SerializedName
import app.pregnancy.data.DeliveryType

/**
 * common, deliveryTypes and birthTeams are non-null lists, unlike the optional descriptions and
 * image.
 */
data class BirthTypesResponse(

	@SerializedName("id")
	val id: Int,

	@SerializedName("title")
	val title: String,

	@SerializedName("description")
	val description: String?,

	@SerializedName("partnerDescription")
	val partnerDescription: String?,

	@SerializedName("type")
	val type: String,

	@SerializedName("common")
	val common: List<Common>,

	@SerializedName("image")
	val image: Image?,

	@SerializedName("deliveryTypes")
	val deliveryTypes: List<DeliveryType>,

	@SerializedName("birthTeams")
	val birthTeams: List<BirthTeam>
): BaseModel()
