/*
 * Gson model for a charity card: titles, description, an optional image and two buttons, each with
 * a required title and an optional URL.
 */
package charity

import model.BaseModel
import com.google.gson.annotations.SerializedName
/**
 * Of the text fields only title may be null.
 */
data class CharityResponse(

	@SerializedName("cardTitle")
	val cardTitle: String,

	@SerializedName("id")
	val id: Int,

	@SerializedName("title")
	val title: String?,

	@SerializedName("description")
	val description: String,

	@SerializedName("image")
	val image: Image?,

	@SerializedName("primaryButtonTitle")
	val primaryButtonTitle: String,

	@SerializedName("primaryButtonUrl")
	val primaryButtonUrl: String?,

	@SerializedName("secondaryButtonTitle")
	val secondaryButtonTitle: String,

	@SerializedName("secondaryButtonUrl")
	val secondaryButtonUrl: String?
): BaseModel()
