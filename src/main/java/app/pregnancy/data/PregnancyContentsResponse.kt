/*
 * Groups three optional Content items, user, baby and affirmation, any of which may be null.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName
import app.pregnancy.data.Content

data class PregnancyContentsResponse(
    @SerializedName("user") val user: Content?,
    @SerializedName("baby") val baby: Content?,
    @SerializedName("affirmation") val affirmation: Content?
) : BaseModel()
