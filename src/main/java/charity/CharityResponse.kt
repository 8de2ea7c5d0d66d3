package charity

import model.BaseModel
import com.google.gson.annotations.SerializedName as b_2
data class CharityResponse(

	@b_2("cardTitle")
	val cardTitle: String,

	@b_2("id")
	val id: Int,

	@b_2("title")
	val title: String?,

	@b_2("description")
	val description: String,

	@b_2("image")
	val image: Image?,

	@b_2("primaryButtonTitle")
	val primaryButtonTitle: String,

	@b_2("primaryButtonUrl")
	val primaryButtonUrl: String?,

	@b_2("secondaryButtonTitle")
	val secondaryButtonTitle: String,

	@b_2("secondaryButtonUrl")
	val secondaryButtonUrl: String?
): BaseModel()
